/*
 * Binds one league row of the distribution screen: name, plan count, the hit/miss/push record and
 * the two rates, all as the server's strings.
 */
package cn.belrotec.score.module.expert.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertLeagueDistributionBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * One row per league of ExpertLeagueDistributionActivity.
 */
public class ExpertLeagueDistributionAdapter extends BaseQuickAdapter<ExpertLeagueDistributionBean.LeagueBean, BaseViewHolder> {

    public ExpertLeagueDistributionAdapter() {
        // The row layout is fixed, unlike the honour adapter, which takes its layout from the
        // caller.
        super(R.layout.item_expert_league_distribution);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertLeagueDistributionBean.LeagueBean item) {
        helper.setText(R.id.tv_league, item.getLeague_name());
        helper.setText(R.id.tv_plan, item.getC_plan());
        // Hits, misses and pushes go into one text. For example, c_red "5", c_black "3" and c_draw
        // "1" give "5红3黑1走".
        helper.setText(R.id.tv_record, String.format("%s红%s黑%s走", item.getC_red(), item.getC_black(), item.getC_draw()));
        // Both rates arrive already formatted and are shown unchanged.
        helper.setText(R.id.tv_succ, item.getR_succ());
        helper.setText(R.id.tv_return, item.getR_return());
    }
}
