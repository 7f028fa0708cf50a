/*
 * Binds each PoissonPredictBean.PredictListBean row to the item_poisson_predict_item layout. Each
 * of the three outcome columns, win, draw and lose, shows its percentage and its tips text. Both
 * texts are tinted with the colour string of the same outcome, converted by ColorUtils.HextoColor.
 */
package cn.belrotec.score.module.main.model.datail.member.poisson;

import cn.belrotec.score.R;
import cn.belrotec.score.utils.ColorUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class PoissonPredictionAdapter extends BaseQuickAdapter<PoissonPredictBean.PredictListBean, BaseViewHolder> {


    public PoissonPredictionAdapter() {
        super(R.layout.item_poisson_predict_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoissonPredictBean.PredictListBean item) {
        // getWin, getDraw and getLoss are read without null checks, so every row must carry all
        // three outcomes.
        helper.setText(R.id.tv_win_per, item.getWin().getPer());
        // The percentage and the tips of an outcome share one colour, so the two texts always
        // match.
        helper.setTextColor(R.id.tv_win_per, ColorUtils.HextoColor(item.getWin().getColor()));
        helper.setText(R.id.tv_win_tips, item.getWin().getTips());
        helper.setTextColor(R.id.tv_win_tips, ColorUtils.HextoColor(item.getWin().getColor()));

        helper.setText(R.id.tv_draw_per, item.getDraw().getPer());
        helper.setTextColor(R.id.tv_draw_per, ColorUtils.HextoColor(item.getDraw().getColor()));
        helper.setText(R.id.tv_draw_tips, item.getDraw().getTips());
        helper.setTextColor(R.id.tv_draw_tips, ColorUtils.HextoColor(item.getDraw().getColor()));

        // Loss values go to the views with "lose" in their ids.
        helper.setText(R.id.tv_lose_per, item.getLoss().getPer());
        helper.setTextColor(R.id.tv_lose_per, ColorUtils.HextoColor(item.getLoss().getColor()));
        helper.setText(R.id.tv_lose_tips, item.getLoss().getTips());
        helper.setTextColor(R.id.tv_lose_tips, ColorUtils.HextoColor(item.getLoss().getColor()));
    }
}
