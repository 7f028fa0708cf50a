/*
 * Supplies rows to a RaceReboundNoticeView. A caller stores the bean list, reads the count and the
 * items by position, inflates a row with getView and fills it with setItem. setItem chooses
 * between a single colored tip and an HTML sentence of colored result words. It uses
 * getResultColor for each word and updateResult for the prediction line.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.module.main.model.datail.member.rebound.ReboundListBean;
import cn.belrotec.score.module.main.model.race.bean.RaceReboundBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.widget.RaceReboundNoticeView;

import java.util.List;

public class RaceReboundNoticeAdapter {
    private List<RaceReboundBean> mDataList1;
    private OnItemClickLitener listener;

    public RaceReboundNoticeAdapter() {

    }

    /**
     * Stores the list and then rejects null with a RuntimeException, so callers must pass a list,
     * which may be empty.
     */
    public void setmDataList1(List<RaceReboundBean> mDataList){
        this.mDataList1= mDataList;
        if (mDataList1 == null){
            throw new RuntimeException("nothing to show");
        }
    }

    public int getList1Count() {
        return mDataList1 == null ? 0 : mDataList1.size();
    }

    /**
     * Returns null for a missing or empty list; otherwise get throws for a position outside
     * 0..size-1.
     */
    public RaceReboundBean getList1Item(int position) {
        return mDataList1 == null ? null : (mDataList1.size() == 0 ? null : mDataList1.get(position));
    }

    /**
     * The view argument only supplies the Context. Inflating with a null root means the layout
     * root's own layout attributes are ignored.
     */
    public View getView(RaceReboundNoticeView view) {
         return LayoutInflater.from(view.getContext()).inflate(R.layout.live_zq_hy_zsjxft_jxzj_no_item, null);
    }

    /**
     * Fills an inflated row. A null bean leaves the row untouched, and getFeature must not be null
     * for the lines below.
     */
    public void setItem(View view, RaceReboundBean bean) {
        if (bean == null)return;
        TextView tv_reboundTip = (TextView)view.findViewById(R.id.tv_reboundTip);
        // Streak type 1 shows the ready-made tip on a background in the feature's hex color, with
        // white text.
        if(bean.getFeature().getStreakType() == 1){
            tv_reboundTip.setText(bean.getFeature().getReboundTips());
            // 设置tips 背景色
            tv_reboundTip.setBackgroundColor(ColorUtils.HextoColor(bean.getFeature().getColor()));
            tv_reboundTip.setTextColor(ContextCompat.getColor(BaseApplication.getConText(),R.color.white));
        }else {
            // Otherwise builds HTML from "当前" plus each tip word in its result color. For example,
            // tips ["胜","平"] become 当前 followed by 胜 in #E65353 and 平 in #007AFF, rendered by
            // Html.fromHtml.
            List<String> reboundTips = bean.getFeature().getReboundTipsArr();
            StringBuffer tipsStr = new StringBuffer("当前");
            for(int i=0;i<reboundTips.size();i++){
                // 根据结果文字设置颜色
                String f = String.format("<font color=\"%s\">%s</font>",getResultColor(reboundTips.get(i)),reboundTips.get(i));
                tipsStr.append(f);
            }
            tv_reboundTip.setText(Html.fromHtml(tipsStr.toString()));
            tv_reboundTip.setTextColor(ContextCompat.getColor(BaseApplication.getConText(),R.color.common_text_color1));
        }
        TextView tv_matchTip = (TextView)view.findViewById(R.id.tv_matchTip);
        tv_matchTip.setText(bean.getCondition());
        TextView tv_teamTip = (TextView)view.findViewById(R.id.tv_teamTip);
        tv_teamTip.setText(bean.getHisResult());

        TextView tv_trendTip = (TextView)view.findViewById(R.id.tv_trendTip);
        // The prediction line is HTML from updateResult, so a null prediction shows nothing.
        tv_trendTip.setText(Html.fromHtml(updateResult(bean.getPredict())));

        LinearLayout ll_bg = view.findViewById(R.id.ll_bg);
        // The row background uses the same streak color passed through changeAlpha with 50 for
        // type 1, and a fixed pale hex color otherwise.
        if(bean.getFeature().getStreakType() == 1){
            ll_bg.setBackgroundColor(ColorUtils.changeAlpha(ColorUtils.HextoColor(bean.getFeature().getColor()),50));
        }else {
            ll_bg.setBackgroundColor(ColorUtils.HextoColor("#FFF1B8"));
        }
    }

    private int getTextColor(String colorStr) {
        int color = Color.parseColor("#333333");
        if (TextUtils.isEmpty(colorStr)){
            return color;
        }
        Double t = 0.0;
        try {
            t = Double.parseDouble(colorStr);
        } catch (NumberFormatException e) {
            return color;
        }
        if (t >= 80) {
            color = Color.parseColor("#F34B4A");
        } else if (t >= 70) {
            color = Color.parseColor("#FDAC3F");
        }
        return color;
    }


    /**
     * 将预测结果拼成带颜色的 HTML 文本
     */
    private String updateResult(RaceReboundBean.PredictBean predict) {
        StringBuffer text = new StringBuffer();
        // A null prediction gives an empty string. The second word is appended after a
        // non-breaking space only when it is not empty.
        if (predict == null) return text.toString();
        String  first = predict.getFirst();
        String str = String.format("<font color=\"%s\">%s</font>",getResultColor(first),first);
        text.append(str);
        String second = predict.getSecond();
        if (!TextUtils.isEmpty(second)) {
            text.append("&nbsp;");
            str = String.format("<font color=\"%s\">%s</font>",getResultColor(second),second);
            text.append(str);
        }
        return text.toString();

    }


    /**
     * Maps a single result word to one of three hex colors; empty or unlisted words get black.
     */
    private String getResultColor(String key) {
        if (TextUtils.isEmpty(key))return "#000000";
        switch (key) {
            case "大":
            case "主":
            case "胜":
            case "少":
            case "上":
                return "#E65353";
            case "超":
            case "平":
            case "小":
            case "客":
            case "下":
                return "#007AFF";
            case "多":
            case "负":
            case "走":
                return "#6FC382";

        }
        return "#000000";
    }

    /**
     * 初始化监听
     */
    private void initListen(final View view) {
        view.findViewById(R.id.ts_gonggao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v.getTag() != null) {
                    ReboundListBean dataBean = (ReboundListBean) v.getTag();
                    listener.onClick(1, dataBean);
                }
            }
        });
        view.findViewById(R.id.ts_zixun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null && v.getTag() != null) {
                    ReboundListBean dataBean = (ReboundListBean) v.getTag();
                    listener.onClick(2, dataBean);
                }
            }
        });
    }



    public interface OnItemClickLitener {
        void onClick(int type, ReboundListBean bean);
    }

    /**
     * Replaces any earlier listener.
     */
    public void setOnItemClickListener(OnItemClickLitener onclick) {
        this.listener = onclick;
    }
}
