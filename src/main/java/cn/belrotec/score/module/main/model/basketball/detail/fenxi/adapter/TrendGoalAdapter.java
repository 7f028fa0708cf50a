package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.TrendGoalBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 盘路走势: for each team a header (its fourth field is 0 for the handicap, 1 for the total, which
 * names the columns) and its rows 总, 主, 客 (type 1) and the last six with their trend (type 2).
 */
public class TrendGoalAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {
    /**
     * Headers and trend rows up to the row being bound, which the rows' stripes skip. The page sets both to 0
     * before each rebuild.
     */
    public static int indexHead;
    public static int indexBottom;

    public TrendGoalAdapter(int headLayoutId) {
        super(headLayoutId);
        addItemType(1, R.layout.live_lq_fx_plzs_item);
        addItemType(2, R.layout.live_lq_fx_plzs_item);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull LiveBattleSectionEntity item) {
        String[] parts = BasketTeamHeader.bind(helper, (String) item.getObject());
        boolean total = parts.length > 3 && "1".equals(parts[3]);
        helper.setText(R.id.tv_col_win, total ? "大" : "赢");
        helper.setText(R.id.tv_col_lose, total ? "小" : "输");
        helper.setText(R.id.tv_col_per, total ? "大分率" : "赢盘率");
        indexHead++;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {
        TrendGoalBean.MatchBean bean = (TrendGoalBean.MatchBean) item.getObject();
        helper.setText(R.id.tv_name, bean.getName());
        helper.setText(R.id.tv_num, String.valueOf(bean.getMatch_num()));
        helper.setText(R.id.tv_win, String.valueOf(bean.getWin_let_goal_num()));
        helper.setText(R.id.tv_draw, String.valueOf(bean.getDraw_let_goal_num()));
        helper.setText(R.id.tv_lose, String.valueOf(bean.getLoss_let_goal_num()));
        helper.setText(R.id.tv_per, bean.getWin_let_goal_per());
        boolean trend = item.getItemType() == 2;
        helper.setGone(R.id.tv_trend, !trend || TextUtils.isEmpty(bean.getNear_six_let_goal()));
        helper.setText(R.id.tv_trend, trend ? "近6场: " + bean.getNear_six_let_goal() : "");
        int dataPos = helper.getLayoutPosition() - getHeaderLayoutCount();
        indexHead = 0;
        indexBottom = 0;
        for (int i = 0; i <= dataPos && i < getData().size(); i++) {
            LiveBattleSectionEntity e = getData().get(i);
            if (e.isHeader()) {
                indexHead++;
            } else if (e.getItemType() == 2) {
                indexBottom++;
            }
        }
        helper.setBackgroundResource(R.id.line_data, (helper.getLayoutPosition() - indexHead - indexBottom) % 2 == 1
                ? R.color.bottom_main_tab_bg : R.color.fragment_data_league_common_item_bg_color);
    }
}
