/*
 * Market-value table: shows four columns in the shared player row layout and asks DataRepository
 * for the value ranking of the league and season from its arguments. Each row is filled from a
 * LeaguePlayerBean, with the team name taken from the cached team table.
 */
package cn.belrotec.score.module.info.model.leaguefragments;

import cn.belrotec.score.R;
import cn.belrotec.score.module.info.bean.LeaguePlayerBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 身价排名: the league's players by market value.
 */
public class LeagueValueRankFragment extends LeagueCommonFragment<LeaguePlayerBean> {

    @Override
    protected int itemLayout() {
        return R.layout.item_data_league_player;
    }

    @Override
    protected int[] columnIds() {
        // Must match captions() in length and order, since the header loop pairs them by index.
        return new int[]{R.id.tv_rank, R.id.tv_player, R.id.tv_team, R.id.tv_value};
    }

    @Override
    protected String[] captions() {
        return new String[]{"排名", "球员", "球队", "身价"};
    }

    @Override
    protected Class<LeaguePlayerBean> beanClass() {
        return LeaguePlayerBean.class;
    }

    @Override
    protected void request(int leagueId, OnSuccessAndFaultSub subscriber) {
        // The league id comes from the arguments; the base class never calls this when the id is
        // empty.
        DataRepository.getInstance().registerFootballDataLeagueRankValue(leagueId, season, subscriber);
    }

    @Override
    protected void convertRow(BaseViewHolder helper, LeaguePlayerBean item) {
        helper.setText(R.id.tv_rank, item.getRank());
        helper.setText(R.id.tv_player, item.getName());
        helper.setText(R.id.tv_team, teamName(item.getTeam_id()));
        // The value text is shown exactly as the server gives it, with no formatting.
        helper.setText(R.id.tv_value, item.getValue());
    }
}
