/*
 * Binds each RaceReboundBean to one list row: an optional rebound tip, the condition and
 * historical-result texts, and a prediction line of one or two color-coded tokens rendered from
 * HTML. Row backgrounds alternate by position parity. Each tip branch sets text, background and
 * text color, so a reused holder carries none of those over from its previous row.
 */
package cn.belrotec.score.module.main.model.datail.member.rebound;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.race.bean.RaceReboundBean;
import cn.belrotec.score.utils.ColorUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ExtremeRaceReboundAdapter extends BaseQuickAdapter<RaceReboundBean, BaseViewHolder> {
    public ExtremeRaceReboundAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, RaceReboundBean item) {
        if(item.getFeature()!=null){
            // streakType 1 shows reboundTips as plain white text on a background built from the
            // feature's hex color. Any other type builds colored HTML from reboundTipsArr; for
            // example ["胜", "平"] yields "当前" followed by two font-tagged tokens.
            if(item.getFeature().getStreakType()==1){
                holder.setText(R.id.tv_reboundTip,item.getFeature().getReboundTips());
                int color= ColorUtils.HextoColor(item.getFeature().getColor());
                holder.setBackgroundColor(R.id.tv_reboundTip,color);
                holder.setTextColorRes(R.id.tv_reboundTip,R.color.white);
            }else {
                List<String> list=item.getFeature().getReboundTipsArr();
                StringBuffer str=new StringBuffer("当前");
                for (int i = 0; i < list.size(); i++) {
                    String color=getResultColor(list.get(i));
                    str.append(String.format("<font color=\"%s\">%s</font>", color, list.get(i)));
                }
                holder.setText(R.id.tv_reboundTip, Html.fromHtml(str.toString()));
                holder.setBackgroundColor(R.id.tv_reboundTip, Color.TRANSPARENT);
                holder.setTextColorRes(R.id.tv_reboundTip,R.color.common_text_color1);
            }
        }
        // The tip row is hidden whenever feature is null, so tip text left from an earlier binding
        // stays out of sight.
        holder.setGone(R.id.ll_reboundTip,item.getFeature()==null?true:false);
        holder.setText(R.id.tv_matchTip,item.getCondition());
        holder.setText(R.id.tv_teamTip,item.getHisResult());
        holder.setText(R.id.tv_trendTip, Html.fromHtml(updateResult(item.getPredict())));
        // Even layout positions (0, 2, 4...) get one background and odd ones the other, giving
        // striped rows.
        if(holder.getLayoutPosition()%2==0){
            holder.setBackgroundResource(R.id.ll_bg,R.color.bottom_main_tab_bg);
        }else {
            holder.setBackgroundResource(R.id.ll_bg,R.color.fragment_data_league_common_item_bg_color);
        }
    }

    private int getTextColor(String txt){
        int color=   Color.parseColor("#333333");
        if(TextUtils.isEmpty(txt))
            return  color;
        Double temp=0.0;
        try {
            temp=Double.parseDouble(txt);
        }catch (NumberFormatException exception){
            return color;
        }
        if(temp>=80)
            color= Color.parseColor("#F34B4A");
        else if(temp>=70)
            color= Color.parseColor("#FDAC3F");
        return color;
    }

    /**
     * Builds the prediction HTML: first is always emitted in its token color, and second is
     * appended after one &nbsp; only when non-empty. For example "大" and "主" give two colored
     * spans.
     */
    private String updateResult(RaceReboundBean.PredictBean bean) {
        StringBuffer result=new StringBuffer();
        if(bean==null)
            return result.toString();
        String color;
        String txt;
        txt=bean.getFirst();
        color=getResultColor(txt);
        result.append(String.format("<font color=\"%s\">%s</font>", color, txt));

        txt=bean.getSecond();
        if(!TextUtils.isEmpty(txt)) {
            result.append("&nbsp;");
            color = getResultColor(txt);
            result.append(String.format("<font color=\"%s\">%s</font>", color, txt));
        }
        return result.toString();
    }

    /**
     * Token-to-color table shared by tips and predictions; null, empty and unlisted tokens fall
     * back to "#000000".
     */
    private String getResultColor(String txt){
        if(TextUtils.isEmpty(txt))
            return "#000000";
        switch (txt){
            case "多":
            case "走":
            case "负":
                return "#6FC382";
            case "小":
            case "客":
            case "平":
            case "下":
            case "超":
                return "#007AFF";
            case "上":
            case "主":
            case "少":
            case "大":
            case "胜":
                return "#E65353";
            default:
                return "#000000";
        }
    }
}
