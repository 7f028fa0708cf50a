package cn.belrotec.score.module.main.model.datail.zhishu.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentHandicapBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Handicap odds by company under a title row: opening home odds, line and away odds, then the
 * current ones, the odds coloured by how they moved.
 */
public class ExponentHandicapAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public ExponentHandicapAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The title row holds only its fixed column names.
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        ExponentHandicapBean odds = (ExponentHandicapBean) item.getObject();
        helper.setText(R.id.tv_company, odds.getCompany_name());
        helper.setText(R.id.tv_first_1, odds.getFirst_home());
        helper.setText(R.id.tv_now_1, odds.getHome());
        helper.setTextColorRes(R.id.tv_now_1, ExponentEuropeoddsAdapter.changeColor(odds.getHome(), odds.getFirst_home()));
        helper.setText(R.id.tv_first_2, odds.getFirst_goal());
        helper.setText(R.id.tv_now_2, odds.getGoal());
        helper.setText(R.id.tv_first_3, odds.getFirst_away());
        helper.setText(R.id.tv_now_3, odds.getAway());
        helper.setTextColorRes(R.id.tv_now_3, ExponentEuropeoddsAdapter.changeColor(odds.getAway(), odds.getFirst_away()));
    }
}
