package cn.belrotec.score.module.main.model.datail.zhishu.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentOverunderBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Over/under odds by company under a title row: opening over odds, line and under odds, then the
 * current ones, the odds coloured by how they moved.
 */
public class ExponentOverunderAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public ExponentOverunderAdapter(int layoutResId, int sectionHeadResId) {
        super(sectionHeadResId);
        setNormalLayout(layoutResId);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The title row holds only its fixed column names.
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        ExponentOverunderBean odds = (ExponentOverunderBean) item.getObject();
        helper.setText(R.id.tv_company, odds.getCompany_name());
        helper.setText(R.id.tv_first_1, odds.getFirst_upodds());
        helper.setText(R.id.tv_now_1, odds.getUpodds());
        helper.setTextColorRes(R.id.tv_now_1, ExponentEuropeoddsAdapter.changeColor(odds.getUpodds(), odds.getFirst_upodds()));
        helper.setText(R.id.tv_first_2, odds.getFirst_goal());
        helper.setText(R.id.tv_now_2, odds.getGoal());
        helper.setText(R.id.tv_first_3, odds.getFirst_downodds());
        helper.setText(R.id.tv_now_3, odds.getDownodds());
        helper.setTextColorRes(R.id.tv_now_3, ExponentEuropeoddsAdapter.changeColor(odds.getDownodds(), odds.getFirst_downodds()));
    }
}
