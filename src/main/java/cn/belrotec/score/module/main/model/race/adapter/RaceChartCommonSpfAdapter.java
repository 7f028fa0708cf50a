/*
 * Binds a RaceChartCommonBean into one item_race_chart_spf_item row in the same way as the goal
 * list adapter. It shows the league short name and colour looked up by league id, the match time,
 * issue number and team names, a score chosen by match state, an alternating background, and a
 * highlight when first or second is non-empty.
 */
package cn.belrotec.score.module.main.model.race.adapter;

import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.LeagueBean;
import cn.belrotec.score.module.main.model.race.bean.RaceChartCommonBean;
import cn.belrotec.score.utils.ColorUtils;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class RaceChartCommonSpfAdapter extends BaseQuickAdapter<RaceChartCommonBean, BaseViewHolder> {

    public RaceChartCommonSpfAdapter() {
        super(R.layout.item_race_chart_spf_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RaceChartCommonBean item) {
        LeagueBean league = MatchinfoUtils.getInstance().getLeague_Type(item.getLeagueId());
        if (league != null) {
            helper.setText(R.id.tv_leagueName, league.getName_cn_short());
            helper.setTextColor(R.id.tv_leagueName, ColorUtils.HextoColor(league.getColor()));
        } else {
            helper.setText(R.id.tv_leagueName, "");
        }
        helper.setText(R.id.tv_matchTime, item.getMatchTime());
        helper.setText(R.id.tv_issueNum, item.getIssueNum());
        helper.setText(R.id.tv_home_name, item.getHomeName());
        helper.setText(R.id.tv_away_name, item.getAwayName());
        // There is no separate empty-state case here, so a null or empty state falls through to
        // the VS text. States 1 and 3 show home:away in live_score colour.
        if ("1".equals(item.getMatchState()) || "3".equals(item.getMatchState())) {
            helper.setTextColorRes(R.id.tv_score, R.color.live_score);
            helper.setText(R.id.tv_score, String.format("%s:%s", item.getHomeScore(), item.getAwayScore()));
        } else {
            // States -1, 2 and 5 show the score in result_score colour; anything else shows VS in
            // the normal colour, so state 0 gives VS.
            helper.setTextColorRes(R.id.tv_score, "-1".equals(item.getMatchState()) ||
                    "2".equals(item.getMatchState()) ||
                    "5".equals(item.getMatchState()) ? R.color.result_score : R.color.live_child_list_normal_VS_color);
            helper.setText(R.id.tv_score, "-1".equals(item.getMatchState()) ||
                    "2".equals(item.getMatchState()) ||
                    "5".equals(item.getMatchState()) ? String.format("%s:%s", item.getHomeScore(), item.getAwayScore()) : "VS");
        }

        // Subtracting the header count keeps the stripe pattern starting from the first data row,
        // however many headers are added.
        if ((helper.getLayoutPosition() - getHeaderLayoutCount()) % 2 == 0) {
            helper.setBackgroundResource(R.id.ll_parent, R.color.bottom_main_tab_bg);

        } else {
            helper.setBackgroundResource(R.id.ll_parent, R.color.fragment_data_fifa_item_bg_color);
        }
        //first 或 second 不为空时高亮
        if (!TextUtils.isEmpty(item.getFirst()) || !TextUtils.isEmpty(item.getSecond())) {
            // Set last so it wins over the stripe colour.
            helper.setBackgroundResource(R.id.ll_parent, R.color._FFF1B8);
        }
    }
}
