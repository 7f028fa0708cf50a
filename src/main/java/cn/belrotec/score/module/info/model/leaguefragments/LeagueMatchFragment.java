/*
 * Match table of a league: asks for all rounds of the season and shows each match with its round
 * and time, the two team names, and the score or "VS". Tapping a row with a match id opens the
 * match detail page. The list, the header row and the request itself come from
 * LeagueCommonFragment.
 */
package cn.belrotec.score.module.info.model.leaguefragments;

import android.os.Bundle;
import android.text.TextUtils;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.LeagueMatchBean;
import cn.belrotec.score.module.main.model.datail.MatchDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.VeDate;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.ParseException;

/**
 * 比赛: the league's matches of the season by round; a match opens its detail page.
 */
public class LeagueMatchFragment extends LeagueCommonFragment<LeagueMatchBean> {

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run first, because the adapter is created in super.initView and would be null
        // before it.
        super.initView(savedInstanceState);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // A row without a match id does nothing when tapped.
            String matchId = ((LeagueMatchBean) adapter.getItem(position)).getId();
            if (!TextUtils.isEmpty(matchId)) {
                MatchDetailActivity.start(getActivity(), getActivity(), matchId);
            }
        });
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_data_league_match;
    }

    @Override
    protected int[] columnIds() {
        return new int[]{R.id.tv_round_time, R.id.tv_home, R.id.tv_score, R.id.tv_away};
    }

    @Override
    protected String[] captions() {
        return new String[]{"轮次/时间", "主队", "比分", "客队"};
    }

    @Override
    protected Class<LeagueMatchBean> beanClass() {
        return LeagueMatchBean.class;
    }

    @Override
    protected void request(int leagueId, OnSuccessAndFaultSub subscriber) {
        // The scope 0 asks for every round of the season.
        DataRepository.getInstance().registerFootballDataLeagueMatch(leagueId, season, 0, subscriber);
    }

    @Override
    protected void convertRow(BaseViewHolder helper, LeagueMatchBean item) {
        // If the time cannot be parsed it stays "", and the row shows only the round, as in "第5轮
        // ".
        String time = "";
        try {
            time = VeDate.getStringDate(item.getMatch_time(), "MM-dd HH:mm");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // For round "5" and a formatted time of "03-14 20:00", this gives "第5轮 03-14 20:00".
        helper.setText(R.id.tv_round_time, String.format("第%s轮 %s", item.getLeague_round(), time));
        helper.setText(R.id.tv_home, teamName(item.getHome_id()));
        helper.setText(R.id.tv_away, teamName(item.getAway_id()));
        // Matches not started show "VS"; the others their score so far.
        boolean started = !"0".equals(item.getMatch_state());
        // Only the state "0" counts as not started; any other code, even null, shows the score, so
        // a home score of 2 and an away score of 1 show "2-1".
        helper.setText(R.id.tv_score, started ? String.format("%s-%s", item.getHome_score(), item.getAway_score()) : "VS");
        // The score colour follows the same test as the text, so "VS" and the score never share a
        // colour.
        helper.setTextColorRes(R.id.tv_score, started ? R.color.live_score : R.color.fragment_data_league_match_state_text_color);
    }
}
