/*
 * Fills a sectioned list in which header rows wrap a KellyIndexAllBean per company and normal rows
 * wrap a KellyDataBean, both inside LiveBattleSectionEntity. Headers show the return rate as a
 * percentage and colour each current kelly value by comparing it with the opening one. Normal rows
 * show condition, counts, a background chosen upstream and predicted results coloured per outcome.
 * All colouring is built as HTML font tags and rendered with Html.fromHtml.
 */
package cn.belrotec.score.module.main.model.datail.member.kellyindex;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.bean.KellyDataBean;
import cn.belrotec.score.module.main.model.datail.member.kellyindex.bean.KellyIndexAllBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.utils.ColorUtils;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class KellyIndexAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public KellyIndexAdapter(int layoutResId) {
        // The id handed to super serves the header rows, while setNormalLayout fixes the layout
        // for non-header rows.
        super(layoutResId);
        setNormalLayout(R.layout.layout_kelly_index_item);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The cast relies on header entities wrapping a KellyIndexAllBean, which is how
        // KellyIndexPage builds them.
        KellyIndexAllBean bean = (KellyIndexAllBean) item.getObject();

        helper.setText(R.id.tv_companyName,bean.getCompanyName());

        try {
            // returnX is a fraction, so "0.93" shows as "93%". Null or non-numeric text throws
            // inside the try and shows "0%".
            helper.setText(R.id.tv_return, String.format("%.0f%%", Float.parseFloat(bean.getReturnX()) * 100));
        } catch (Exception e) {
            helper.setText(R.id.tv_return,"0%");
        }

        helper.setText(R.id.tv_firstKellyCount,String.format("%s %s %s",bean.getFirstWinKelly(),bean.getFirstDrawKelly(),bean.getFirstLossKelly()));

        StringBuffer sb = new StringBuffer();
        // Each current value is wrapped in a font tag whose colour comes from comparing it with
        // the matching opening value.
        sb.append(String.format("<font color=\"%s\">%s</font>",getColor(bean.getFirstWinKelly(), bean.getWinKelly()),bean.getWinKelly()));
        sb.append(" ");
        sb.append(String.format("<font color=\"%s\">%s</font>",getColor(bean.getFirstDrawKelly(), bean.getDrawKelly()),bean.getDrawKelly()));
        sb.append(" ");
        sb.append(String.format("<font color=\"%s\">%s</font>", getColor(bean.getFirstLossKelly(), bean.getLossKelly()), bean.getLossKelly()));
        helper.setText(R.id.tv_kellyCount,Html.fromHtml(sb.toString()));

    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        KellyDataBean bean = (KellyDataBean) item.getObject();
        helper.setText(R.id.tv_condition, bean.getCondition());
        helper.setText(R.id.tv_firstKellyCount, bean.getFirstKellyCount());
        helper.setText(R.id.tv_kellyCount, bean.getKellyCount());
        TextView tvPredict = helper.getView(R.id.tv_predict);
        tvPredict.setText(Html.fromHtml(updateResult(bean.getPredict())));
        helper.setBackgroundColor(R.id.ll_parent, bean.getBgColor());
    }

    private String updateResult(KellyDataBean.PredictBean predictBean) {
        StringBuffer sb = new StringBuffer();
        // With no prediction an empty string is returned, so the view is cleared rather than
        // keeping a recycled row's text.
        if (predictBean == null) {
            return sb.toString();
        }
        String first = predictBean.getFirst();
        sb.append(String.format("<font color=\"%s\">%s</font>",getResultColor(first),first));

        String second = predictBean.getSecond();

        // Only a non-empty second result is appended, after a non-breaking space.
        if (!TextUtils.isEmpty(second)) {
            sb.append("&nbsp;");
            sb.append(String.format("<font color=\"%s\">%s</font>",getResultColor(second),second));
        }
        return sb.toString();
    }

    private String getResultColor(String first) {
        switch (first) {
            case "负":
                return "#6FC382";
            case "平":
                return "#007AFF";
            case "胜":
                return "#E65353";
            default:
                return "#000000";
        }
    }

    private String getColor(String w1, String w2) {
        float w1Float = 0f;
        float w2Float = 0f;

        // Both values share one try. If w2 fails to parse, w1 keeps its parsed value and w2 stays
        // 0, so "1.02" and "-" compare as 1.02 against 0.
        try {
            w1Float = Float.parseFloat(w1);
            w2Float = Float.parseFloat(w2);
        }catch (Exception e){

        }

        int color = R.color.common_text_color1;
        // An opening value below the current one (for example 0.95 against 1.02) picks the win
        // colour; equal keeps the default; above picks the lose colour. The resource colour is
        // then turned into a hex string for the font tag.
        switch (Float.compare(w1Float,w2Float)){
            case -1:
                color = R.color.live_zq_team_win_text_color;
                break;
            case 0:
                color = R.color.common_text_color1;
                break;
            case 1:
                color = R.color.live_zq_team_lose_text_color;
                break;
        }

        return ColorUtils.int2Hex(ColorUtils.getResourcesColor(color));
    }
}
