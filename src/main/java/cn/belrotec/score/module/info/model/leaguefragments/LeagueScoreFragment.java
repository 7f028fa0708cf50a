/*
 * Standings table: asks for the league's points table of the season, passing the league type as a
 * number. Each row shows the rank, team name, matches played, wins/draws/losses, goals for/against
 * and points, from a TotalScoreBean.
 */
package cn.belrotec.score.module.info.model.leaguefragments;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.adapter.TotalScoreBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 积分: the league's standings for the season.
 */
public class LeagueScoreFragment extends LeagueCommonFragment<TotalScoreBean> {

    @Override
    protected int itemLayout() {
        return R.layout.item_data_league_score;
    }

    @Override
    protected int[] columnIds() {
        // Six ids for the six captions, in the same order.
        return new int[]{R.id.tv_rank, R.id.tv_team, R.id.tv_match, R.id.tv_wdl, R.id.tv_goal, R.id.tv_score};
    }

    @Override
    protected String[] captions() {
        return new String[]{"排名", "球队", "赛", "胜/平/负", "进/失", "积分"};
    }

    @Override
    protected Class<TotalScoreBean> beanClass() {
        return TotalScoreBean.class;
    }

    @Override
    protected void request(int leagueId, OnSuccessAndFaultSub subscriber) {
        // As BasketBallDataRepository names them: the league id, the season and the league type.
        DataRepository.getInstance().registerFootballDataLeagueScore(leagueId, season, parseType(), subscriber);
    }

    @Override
    protected void convertRow(BaseViewHolder helper, TotalScoreBean item) {
        helper.setText(R.id.tv_rank, item.getRank());
        helper.setText(R.id.tv_team, teamName(item.getTeam_id()));
        helper.setText(R.id.tv_match, item.getMatch());
        // Wins 10, draws 3 and losses 2 show "10/3/2".
        helper.setText(R.id.tv_wdl, String.format("%s/%s/%s", item.getWin(), item.getDraw(), item.getLoss()));
        // 30 goals scored and 12 conceded show "30/12".
        helper.setText(R.id.tv_goal, String.format("%s/%s", item.getGet(), item.getLose()));
        helper.setText(R.id.tv_score, item.getScore());
    }

    /**
     * Turns the type argument into a number: "2" gives 2, and an empty or non-numeric type such as
     * "" gives 1.
     */
    private int parseType() {
        try {
            return Integer.parseInt(leagueType);
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
