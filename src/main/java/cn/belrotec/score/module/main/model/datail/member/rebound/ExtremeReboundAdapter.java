/*
 * Fills a rebound row from a ReboundListBean. convert resolves the team name through
 * MatchinfoUtils, then binds each of the four parts (rebound, same match, same team, trend) only
 * when that part is present. getTextColor colours the percent figures. updateResult builds the
 * trend's predicted results into HTML, getResultColor colours each result, and Html.fromHtml
 * renders the text.
 */
package cn.belrotec.score.module.main.model.datail.member.rebound;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Binds one extreme rebound row: the team on a streak, its rebound count and tip, the rebound
 * rates of the same match-up, of the same team and of the trend with their records, and the
 * coloured prediction. The row layout is given by the caller.
 */
public class ExtremeReboundAdapter extends BaseQuickAdapter<ReboundListBean, BaseViewHolder> {

    public ExtremeReboundAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReboundListBean item) {
        // A team id that MatchinfoUtils cannot resolve shows an empty name instead of failing.
        TeamBean team = MatchinfoUtils.getInstance().getTeam_Type(item.getTeamId());
        holder.setText(R.id.tv_teamId, team != null ? team.getName_cn() : "");
        // Without a rebound part, the count, the tip and both backgrounds are left as the holder
        // had them.
        if (item.getRebound() != null) {
            holder.setText(R.id.tv_reboundPer, item.getRebound().getReboundNum() + "次");
            holder.setText(R.id.tv_reboundTip, item.getRebound().getReboundTips());
            if (!TextUtils.isEmpty(item.getRebound().getColor())) {
                // The tip takes the hex colour as it is, and the whole row takes the same colour
                // passed through ColorUtils.changeAlpha with 50.
                holder.setBackgroundColor(R.id.tv_reboundTip, ColorUtils.HextoColor(item.getRebound().getColor()));
                holder.setBackgroundColor(R.id.ll_bg, ColorUtils.changeAlpha(ColorUtils.HextoColor(item.getRebound().getColor()), 50));
            } else {
                // Both backgrounds are cleared because rows are recycled and would otherwise keep
                // the colour of an earlier item.
                holder.setBackgroundColor(R.id.tv_reboundTip, Color.TRANSPARENT);
                holder.setBackgroundColor(R.id.ll_bg, Color.TRANSPARENT);
            }
        }
        if (item.getSameMatch() != null) {
            holder.setText(R.id.tv_matchPer, item.getSameMatch().getReboundPer() + "%");
            // Example: a rate of "85" shows red, "72.5" shows orange, and "69" or "-" shows dark
            // grey.
            holder.setTextColor(R.id.tv_matchPer, getTextColor(item.getSameMatch().getReboundPer()));
            holder.setText(R.id.tv_matchTip, item.getSameMatch().getRecordTips());
        }
        if (item.getSameTeam() != null) {
            holder.setText(R.id.tv_teamPer, item.getSameTeam().getReboundPer() + "%");
            holder.setTextColor(R.id.tv_teamPer, getTextColor(item.getSameTeam().getReboundPer()));
            holder.setText(R.id.tv_teamTip, item.getSameTeam().getRecordTips());
        }
        if (item.getTrend() != null) {
            holder.setText(R.id.tv_trendPer, item.getTrend().getReboundPer() + "%");
            holder.setTextColor(R.id.tv_trendPer, getTextColor(item.getTrend().getReboundPer()));
            // Example: a first result of 胜 and a second of 平 render as a red 胜, a non-breaking
            // space, then a blue 平. A null predict renders as empty text.
            holder.setText(R.id.tv_trendTip, Html.fromHtml(updateResult(item.getTrend().getPredict())));
        }
    }

    /**
     * 80 and above is red, 70 up to 80 orange, anything else (empty or not a number too) dark grey.
     */
    private int getTextColor(String str) {
        int color = Color.parseColor("#333333");
        if (TextUtils.isEmpty(str)) {
            return color;
        }
        try {
            double value = Double.parseDouble(str);
            if (value >= 80) {
                color = Color.parseColor("#F34B4A");
            } else if (value >= 70) {
                color = Color.parseColor("#FDAC3F");
            }
        } catch (NumberFormatException ignored) {
        }
        return color;
    }

    /**
     * The first result, then the second after a space when there is one, each in its colour.
     */
    private String updateResult(ReboundListBean.WinRatePredictBean bean) {
        StringBuilder sb = new StringBuilder();
        if (bean == null) {
            return sb.toString();
        }
        sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(bean.getFirst()), bean.getFirst()));
        if (!TextUtils.isEmpty(bean.getSecond())) {
            sb.append("&nbsp;");
            sb.append(String.format("<font color=\"%s\">%s</font>", getResultColor(bean.getSecond()), bean.getSecond()));
        }
        return sb.toString();
    }

    private String getResultColor(String result) {
        if ("负".equals(result)) {
            return "#6FC382";
        } else if ("平".equals(result)) {
            return "#007AFF";
        } else if ("胜".equals(result)) {
            return "#E65353";
        }
        // Any other text, null included, falls back to black.
        return "#000000";
    }
}
