/*
 * Binds one company's European odds per row: three pairs of opening and current values. Each
 * current value gets a colour from changeColor, which this class keeps package-private and static
 * so the handicap adapter can reuse it.
 */
package cn.belrotec.score.module.main.model.datail.zhishu.adapter;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.datail.zhishu.bean.ExponentEuropeoddsBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * European odds by company: opening home win, draw and away win, then the current ones coloured
 * by how they moved.
 */
public class ExponentEuropeoddsAdapter extends BaseQuickAdapter<ExponentEuropeoddsBean.ListBean, BaseViewHolder> {

    /**
     * The layout passed in must contain tv_company and the tv_first_n and tv_now_n ids for n from
     * 1 to 3.
     */
    public ExponentEuropeoddsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExponentEuropeoddsBean.ListBean item) {
        helper.setText(R.id.tv_company, item.getCompany_name());
        helper.setText(R.id.tv_first_1, item.getFirst_homewin());
        helper.setText(R.id.tv_now_1, item.getHomewin());
        // Each current value is compared only with its own opening value.
        helper.setTextColorRes(R.id.tv_now_1, ExponentEuropeoddsAdapter.changeColor(item.getHomewin(), item.getFirst_homewin()));
        helper.setText(R.id.tv_first_2, item.getFirst_draw());
        helper.setText(R.id.tv_now_2, item.getDraw());
        helper.setTextColorRes(R.id.tv_now_2, ExponentEuropeoddsAdapter.changeColor(item.getDraw(), item.getFirst_draw()));
        helper.setText(R.id.tv_first_3, item.getFirst_awaywin());
        helper.setText(R.id.tv_now_3, item.getAwaywin());
        helper.setTextColorRes(R.id.tv_now_3, ExponentEuropeoddsAdapter.changeColor(item.getAwaywin(), item.getFirst_awaywin()));
    }

    /**
     * The current value in red when it rose from the opening one, green when it fell.
     */
    static int changeColor(String now, String first) {
        try {
            float n = Float.parseFloat(now);
            float f = Float.parseFloat(first);
            // Returns a colour resource id for setTextColorRes, not a colour. For example, now
            // "2.10" against first "1.95" gives the win colour, and equal values give the neutral
            // one.
            return n > f ? R.color.live_zq_team_win_text_color : n < f ? R.color.live_zq_team_lose_text_color : R.color.common_text_color1;
        } catch (NumberFormatException | NullPointerException e) {
            // A null or non-numeric value on either side falls back to the neutral colour instead
            // of failing the bind.
            return R.color.common_text_color1;
        }
    }
}
