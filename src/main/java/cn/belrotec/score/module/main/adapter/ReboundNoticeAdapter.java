/*
 * Supplies item views and data for a ReboundNoticeView: it holds a list of ReboundListBean,
 * inflates one row layout per call and fills a row from a bean. setItem shows the team name looked
 * up through MatchinfoUtils, the rebound count and tip, and three percentage rows coloured by
 * getTextColor, plus an HTML trend tip built by updateResult and getResultColor. When the rebound
 * colour is non-empty, it tints the tip and, through ColorUtils.changeAlpha, the whole row. A
 * click listener can be stored, and the click handlers call it with a type number and the bean
 * kept in the clicked view's tag.
 */
package cn.belrotec.score.module.main.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.module.main.model.datail.member.rebound.ReboundListBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.widget.ReboundNoticeView;

import java.util.List;

public class ReboundNoticeAdapter {
    /**
     * Held by reference, so the count and item getters read the caller's list directly.
     */
    private List<ReboundListBean> mDataList1;

    public ReboundNoticeAdapter() {

    }

    /**
     * The list is stored before the check, so a null argument both clears the list and throws
     * RuntimeException.
     */
    public void setmDataList1(List<ReboundListBean> list) {
        this.mDataList1 = list;
        if (this.mDataList1 == null) {
            throw new RuntimeException("nothing to show");
        }
    }

    public int getList1Count() {
        return mDataList1 == null ? 0 : mDataList1.size();
    }

    /**
     * Returns null for a null or empty list; any other out-of-range position throws from List.get.
     */
    public ReboundListBean getList1Item(int position) {
        if (mDataList1 == null) return null;
        return mDataList1.size() == 0 ? null : mDataList1.get(position);
    }

    public View getView(ReboundNoticeView view) {
        // Inflated with a null parent, so the layout_ attributes on the root of the row layout are
        // not applied.
        return LayoutInflater.from(view.getContext()).inflate(R.layout.live_zq_hy_jxft_jxzj_no_item, null);
    }

    public void setItem(View convertView, ReboundListBean bean) {
        // A null bean returns early and leaves whatever the view already shows.
        if (bean == null){
            return;
        }


        // A null lookup result, or any exception while reading the name, leaves the team field
        // blank.
        TeamBean team_Type = MatchinfoUtils.getInstance().getTeam_Type(bean.getTeamId());
        TextView tv_teamId = convertView.findViewById(R.id.tv_teamId);
        try {
            if(team_Type!=null){
                tv_teamId.setText(team_Type.getName_cn());
            }else{
                tv_teamId.setText("");
            }
        } catch (Exception e){
            tv_teamId.setText("");
        }

        TextView tv_reboundPer = convertView.findViewById(R.id.tv_reboundPer);
        // rebound, sameMatch, sameTeam and trend are read without null checks, so each must be set
        // on every bean passed in.
        tv_reboundPer.setText(bean.getRebound().getReboundNum() + "次");
        TextView tv_reboundTip = convertView.findViewById(R.id.tv_reboundTip);
        tv_reboundTip.setText(bean.getRebound().getReboundTips());
        // The tip keeps its layout background unless a non-empty colour is given.
        if (!TextUtils.isEmpty(bean.getRebound().getColor())) {
            tv_reboundTip.setBackgroundColor(ColorUtils.HextoColor(bean.getRebound().getColor()));
        }

        TextView tv_matchPer = convertView.findViewById(R.id.tv_matchPer);
        tv_matchPer.setText(bean.getSameMatch().getReboundPer() + "%");
        // The percentage text is coloured by its own value, for example 85 in red and 72 in
        // orange.
        tv_matchPer.setTextColor(getTextColor(bean.getSameMatch().getReboundPer()));
        TextView tv_matchTip = convertView.findViewById(R.id.tv_matchTip);
        tv_matchTip.setText(bean.getSameMatch().getRecordTips());

        TextView tv_teamPer = convertView.findViewById(R.id.tv_teamPer);
        tv_teamPer.setText(bean.getSameTeam().getReboundPer() + "%");
        tv_teamPer.setTextColor(getTextColor(bean.getSameTeam().getReboundPer()));
        TextView tv_teamTip = convertView.findViewById(R.id.tv_teamTip);
        tv_teamTip.setText(bean.getSameTeam().getRecordTips());

        TextView tv_trendPer = convertView.findViewById(R.id.tv_trendPer);
        tv_trendPer.setText(bean.getTrend().getReboundPer() + "%");
        tv_trendPer.setTextColor(getTextColor(bean.getTrend().getReboundPer()));
        TextView tv_trendTip = convertView.findViewById(R.id.tv_trendTip);
        // updateResult returns HTML font tags, which Html.fromHtml turns into coloured spans.
        tv_trendTip.setText(Html.fromHtml(updateResult(bean.getTrend().getPredict())));

        LinearLayout ll_bg = convertView.findViewById(R.id.ll_bg);
        if (!TextUtils.isEmpty(bean.getRebound().getColor())) {
            ll_bg.setBackgroundColor(ColorUtils.changeAlpha(ColorUtils.HextoColor(bean.getRebound().getColor()), 50));
        }
    }

    /**
     * Empty or unparsable text keeps #333333; 80 or more gives #F34B4A, 70 up to 80 gives #FDAC3F,
     * and anything below 70 keeps the default, so 75.5 gives #FDAC3F.
     */
    private int getTextColor(String str) {
        int defaultColor =  Color.parseColor("#333333");
        if (TextUtils.isEmpty(str)) return defaultColor;
        Double per = Double.valueOf(0);
        try {
       per = Double.parseDouble(str);
        } catch (NumberFormatException e) {
            return defaultColor;
        }
        if (per >= 80) {
          defaultColor = Color.parseColor("#F34B4A");
        } else if (per >= 70 && per < 80) {
            defaultColor = Color.parseColor("#FDAC3F");
        }
        return defaultColor;
    }

    /**
     * Builds the HTML for the trend tip. A null bean gives "". The first result is always written,
     * and the second only when it is non-empty, joined by &nbsp;. Example: "胜" then "平" gives two
     * font tags, #E65353 then #007AFF.
     */
    private String updateResult(ReboundListBean.WinRatePredictBean predictBean) {
        StringBuffer sb = new StringBuffer();

        if (predictBean == null) return sb.toString();

        String firstColor = "#000000";
        // A null first result is written as an empty font tag in the black default, so the HTML
        // always starts with one tag.
        String firstStr = predictBean.getFirst() == null ? "" : predictBean.getFirst();
        firstColor = getResultColor(firstStr);
        sb.append(String.format("<font color=\"%s\">%s</font>", firstColor, firstStr));

        // A null or empty second result is skipped together with its separator.
        String secondStr = predictBean.getSecond();
        if (!TextUtils.isEmpty(secondStr)) {
            String secondColor = "#000000";
            secondColor = getResultColor(secondStr);
            sb.append("&nbsp;");
            sb.append(String.format("<font color=\"%s\">%s</font>", secondColor, secondStr));
        }

        return sb.toString();
    }

    /**
     * Matches the three result strings exactly, and anything else, including "", stays #000000; a
     * switch on null would throw, which updateResult avoids by turning a null first into "" and
     * skipping an empty second.
     */
    private String getResultColor(String result) {
        String color = "#000000";
        switch (result) {
            case "负":
                color = "#6FC382";
                break;
            case "平":
                color = "#007AFF";
                break;
            case "胜":
                color = "#E65353";
                break;
        }
        return color;
    }

    /**
     * Each handler reads the bean from the clicked view's tag and does nothing if the listener or
     * the tag is missing; ts_gonggao reports type 1 and ts_zixun reports type 2.
     */
    private void initListen(View itemView) {
        itemView.findViewById(R.id.ts_gonggao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ReboundNoticeAdapter.this.listener != null && view.getTag() != null) {
                    ReboundListBean bean = (ReboundListBean) view.getTag();
                    ReboundNoticeAdapter.this.listener.onClick(1, bean);
                }
            }
        });
        itemView.findViewById(R.id.ts_zixun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ReboundNoticeAdapter.this.listener != null && view.getTag() != null) {
                    ReboundListBean bean = (ReboundListBean) view.getTag();
                    ReboundNoticeAdapter.this.listener.onClick(2, bean);
                }
            }
        });
    }

    /**
     * Null until setOnItemClickListener is called; the click handlers check for null before using
     * it.
     */
    private OnItemClickLitener listener;

    public void setOnItemClickListener(OnItemClickLitener listener) {
        this.listener = listener;
    }

    /**
     * type is 1 or 2 depending on which child view was tapped, as sent by the handlers in
     * initListen.
     */
    public interface OnItemClickLitener {
        void onClick(int type, ReboundListBean bean);
    }

}
