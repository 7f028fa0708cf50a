/*
 * Renders each match chosen for staking in the list: a date or issue label, the league name in its
 * color, the home and away team names, the bet odds, and up to two prediction tags colored by
 * outcome. League and team names come from MatchinfoUtils lookups, and any failure there blanks
 * all three name fields.
 */
package cn.belrotec.score.module.mine.model.member.onebetting;

import android.graphics.Color;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.mine.model.member.onebetting.bean.DialogOneBettingBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

public class OneBettingChooseMatchInfoAdapter extends BaseQuickAdapter<DialogOneBettingBean.ListBean, BaseViewHolder> {

    public OneBettingChooseMatchInfoAdapter() {
        super(R.layout.item_one_bettinf_choose_match_info);
    }

    @Override
    protected void convert(BaseViewHolder holder, DialogOneBettingBean.ListBean item) {

        //月日
        String formatTime = item.getIssue_num();
        // The issue number is preferred. Only when it is empty is the match time formatted as
        // MM-dd, and a parse failure leaves the label as that empty value.
        if (TextUtils.isEmpty(formatTime)) {
            try {
                formatTime = VeDate.getStringDate(item.getMatch_time(), "MM-dd");
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        holder.setText(R.id.tv_time, formatTime);

        // Any exception in the league or team lookups, such as a missing league entry, replaces
        // all three texts with empty strings. This overwrites whatever was set before the failure.
        try {
            LeagueBean mLeagueBean = MatchinfoUtils.getInstance().getLeague_Type(item.getLeague_id());
            holder.setText(R.id.tv_league, mLeagueBean.getName_nomal());
            holder.setTextColor(R.id.tv_league, ColorUtils.HextoColor(mLeagueBean.getColor()));
            holder.setText(R.id.tv_home_name, MatchinfoUtils.getInstance().getTeam_Name(item.getHome_id()));
            holder.setText(R.id.tv_away_name, MatchinfoUtils.getInstance().getTeam_Name(item.getAway_id()));
        } catch (Exception e) {
            holder.setText(R.id.tv_league, "");
            holder.setText(R.id.tv_home_name, "");
            holder.setText(R.id.tv_away_name, "");
        }
        holder.setText(R.id.tv_bet_type, String.format("@%s",item.getBetting_odds()));

        // All three outcome tags are hidden first so a recycled row never keeps the previous
        // match's tags. Only tv_win and tv_draw are shown again below.
        holder.setGone(R.id.tv_win, true);
        holder.setGone(R.id.tv_draw, true);
        holder.setGone(R.id.tv_lose, true);
        if (null != item.getPredict()) {
            String first = item.getPredict().getFirst();
            String second = item.getPredict().getSecond();
            if (!TextUtils.isEmpty(first)) {
                // The first prediction always goes in the tv_win slot and the second in tv_draw,
                // whatever outcome each names. The background color follows the text.
                holder.setGone(R.id.tv_win, false);
                holder.setText(R.id.tv_win, first);
                holder.setBackgroundColor(R.id.tv_win, getBetTextColor(first));
            }

            if (!TextUtils.isEmpty(second)) {
                holder.setGone(R.id.tv_draw, false);
                holder.setText(R.id.tv_draw, second);
                holder.setBackgroundColor(R.id.tv_draw, getBetTextColor(second));
            }
        }

    }

    private String getBetType(DialogOneBettingBean.ListBean item) {
        String result = "";
        if (null != item.getPredict()) {
            String first = item.getPredict().getFirst();
            String second = item.getPredict().getSecond();
            if (TextUtils.isEmpty(second)) {
                //单项
                if (!TextUtils.isEmpty(first)) {
                    switch (first) {
                        case "胜":
                            result = String.format("%s@%s",first,item.getEuropeInfo().getWin());
                            break;
                        case "平":
                            result = String.format("%s@%s",first,item.getEuropeInfo().getDraw());
                            break;
                        case "负":
                            result = String.format("%s@%s",first,item.getEuropeInfo().getLoss());
                            break;
                        default:
                            break;
                    }
                }
            } else {
                //多项
                if ("胜".equals(first) && "平".equals(second) || "胜".equals(second) && "平".equals(first)) {
                    result = String.format("主不败@%s", item.getSx().getWin());
                }
                if ("胜".equals(first) && "负".equals(second) || "胜".equals(second) && "负".equals(first)) {
                    result = String.format("分胜负@%s", item.getSx().getDraw());
                }
                if ("负".equals(first) && "平".equals(second) || "负".equals(second) && "平".equals(first)) {
                    result = String.format("客不败@%s", item.getSx().getLoss());
                }
            }
        }
        return result;
    }

    /**
     * Maps an outcome word to a color: "平" blue, "负" green, "胜" red, and any other text dark grey
     * (#333333). The callers in convert pass only non-empty strings.
     */
    private int getBetTextColor(String betText) {
        int resultId = Color.parseColor("#333333");
        switch (betText) {
            case "平":
                resultId = Color.parseColor("#007AFF");
                break;
            case "负":
                resultId = Color.parseColor("#6FC382");
                break;
            case "胜":
                resultId = Color.parseColor("#F34B4A");
                break;
            default:

                break;

        }
        return resultId;
    }

}
