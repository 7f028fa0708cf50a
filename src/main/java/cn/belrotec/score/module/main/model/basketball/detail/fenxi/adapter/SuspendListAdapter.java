/*
 * Binds the 伤停信息 sections: headers go through BasketTeamHeader, and each PlayerBean gets one row
 * with its texts as received.
 */
package cn.belrotec.score.module.main.model.basketball.detail.fenxi.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.basketball.detail.fenxi.bean.SuspendListBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 伤停信息: for each team a header and a row a player out or doubtful, with the day expected back
 * where the answer has it.
 */
public class SuspendListAdapter extends BaseSectionQuickAdapter<LiveBattleSectionEntity, BaseViewHolder> {

    /**
     * The header layout goes to the super constructor first, the reverse of this constructor's
     * order.
     */
    public SuspendListAdapter(int layoutResId, int headLayoutId) {
        super(headLayoutId, layoutResId, null);
    }

    @Override
    protected void convertHeader(@NonNull BaseViewHolder helper, @NonNull LiveBattleSectionEntity item) {
        BasketTeamHeader.bind(helper, (String) item.getObject());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveBattleSectionEntity item) {
        SuspendListBean.PlayerBean bean = (SuspendListBean.PlayerBean) item.getObject();
        helper.setText(R.id.tv_player, bean.getPlayer());
        helper.setText(R.id.tv_position, bean.getPosition());
        helper.setText(R.id.tv_reason, bean.getReason());
        helper.setText(R.id.tv_status, bean.getStatus());
        // TextUtils.isEmpty treats null like "", so a player with no back_date gets a blank,
        // hidden cell rather than "预计null复出".
        helper.setText(R.id.tv_back, TextUtils.isEmpty(bean.getBack_date()) ? "" : "预计" + bean.getBack_date() + "复出");
        helper.setGone(R.id.tv_back, TextUtils.isEmpty(bean.getBack_date()));
    }
}
