package cn.belrotec.score.module.main.model.datail.zhuanjia.Adapter;

import android.widget.LinearLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.main.model.datail.zhuanjia.Bean.ExperDristationBean;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * The spread of the experts' picks: one bar row per pick (name, share, number of plans), then a
 * closing row that invites to buy membership for the full reading.
 */
public class ExpertDratributeAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    public ExpertDratributeAdapter() {
        super(R.layout.layout_expert_drstribute_buy, R.layout.layout_expert_drstribute, null);
    }

    @Override
    protected void convertHeader(BaseViewHolder helper, LiveBattleSectionEntity item) {
        // The closing row holds only its fixed text and the buy button.
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveBattleSectionEntity item) {
        ExperDristationBean.FbBean bean = (ExperDristationBean.FbBean) item.getObject();
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_per, bean.getPer() + "%");
        helper.setText(R.id.tv_num, bean.getNum() + "位专家");
        // The bar fills the share of its row: per parts coloured, the rest empty.
        LinearLayout.LayoutParams filled = (LinearLayout.LayoutParams) helper.getView(R.id.v_per).getLayoutParams();
        filled.weight = bean.getPer();
        helper.getView(R.id.v_per).setLayoutParams(filled);
        LinearLayout.LayoutParams rest = (LinearLayout.LayoutParams) helper.getView(R.id.v_rest).getLayoutParams();
        rest.weight = 100 - bean.getPer();
        helper.getView(R.id.v_rest).setLayoutParams(rest);
    }
}
