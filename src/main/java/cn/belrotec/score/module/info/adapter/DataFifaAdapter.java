/*
 * Reuses the standings row layout, filling only rank, team and points and painting every row with
 * the FIFA background colour. Team names come from MatchinfoUtils by team id, and an unknown id
 * shows an empty name.
 */
package cn.belrotec.score.module.info.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.bean.TeamBean;
import cn.belrotec.score.utils.MatchinfoUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Rows of the FIFA ranking: rank, national team and points, in the standings' row layout.
 */
public class DataFifaAdapter extends BaseQuickAdapter<TotalScoreBean, BaseViewHolder> {

    public DataFifaAdapter() {
        super(R.layout.item_data_league_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, TotalScoreBean item) {
        // Set on every bind because recycled rows may carry another background.
        helper.itemView.setBackgroundResource(R.color.fragment_data_fifa_item_bg_color);
        helper.setText(R.id.tv_rank, item.getRank());
        TeamBean team = MatchinfoUtils.getInstance().getTeam_Type(item.getTeam_id());
        helper.setText(R.id.tv_team, team == null ? "" : team.getName_nomal());
        helper.setText(R.id.tv_score, item.getScore());
    }
}
