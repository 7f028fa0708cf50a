/*
 * Shows the user's dragon balance, read from cached user-info data, and sends taps either to the
 * detail list or to the points mall. A nested observer is built in the constructor and handed to
 * the shared message center under one message id by the base class's register and unregister
 * hooks. When it is told that user info changed, it reruns the same balance read, so the figure
 * follows a login refresh without reopening the page.
 */
package cn.belrotec.score.module.mine.model.dragon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityDragonMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class UserDragonActivity extends RBaseActivity<ActivityDragonMainBinding> implements OnItemChildClickListener, View.OnClickListener {

    /**
     * Created once in the constructor, so the register and unregister hooks pass the very same
     * instance to the message center.
     */
    private UpdateUserCenter updateUserCenter;

    public UserDragonActivity() {
        updateUserCenter = new UpdateUserCenter();
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The balance is shown from cache right away; later changes arrive through
        // updateUserCenter.
        initTitleBar();
        updateTickInfo();
        initListen();
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserDragonActivity.class, activity);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的龙珠");
        getToolBar().tvToolbarMenu.setText("明细");
        getToolBar().tvToolbarMenu.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_price) {
            UserRechangeBean item = (UserRechangeBean) adapter.getItem(position);
        }
    }

    private void updateTickInfo() {
        // If no user-info bean is cached, the method returns early and the balance text keeps its
        // layout default.
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (userInfoDataBean == null) {
            return;
        }
        mBinding.tvTotalTicket.setText(userInfoDataBean.getDragon());
    }

    private void initListen() {
        mBinding.llBuyPrize.setOnClickListener(this);
        mBinding.llJoinGift.setOnClickListener(this);
    }

    /**
     * One listener serves three views, matched by reference. The mall entries differ only in the
     * first argument, "8" or "10".
     */
    @Override
    public void onClick(View v) {
        if (v == getToolBar().tvToolbarMenu) {
            UserDragonDetailActivity.start(this, this);
        }
        if (v == mBinding.llBuyPrize) {
            MallPointsActivity.start(this, this, "8", "MALL_ACTIVITY_WALLET");
        }
        if (v == mBinding.llJoinGift) {
            MallPointsActivity.start(this, this, "10", "MALL_ACTIVITY_WALLET");
        }
    }

    /**
     * Only onUpdateUserInfo is overridden, and it reuses updateTickInfo, so cache reads stay in
     * one place.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {

        @Override
        public void onUpdateUserInfo() {
            updateTickInfo();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_dragon_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
