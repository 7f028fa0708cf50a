/*
 * Shows the user's points total and opens other screens from its tiles. On start it sets up the
 * toolbar, writes the cached user info's points into the total and attaches click listeners. An
 * inner observer, registered for MatchMain messages, runs the same total update again whenever
 * user info refreshes. initRecycleView builds a four-column grid and fills it from a shop request,
 * putting point packs before shop items.
 */
package cn.belrotec.score.module.mine.model.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityPointMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.expert.model.arena.dialog.ExpertArenaPayAdapter;
import cn.belrotec.score.module.expert.model.arena.dialog.ExpertArenaPayAllBean;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.popwindow.UserDiamoRechangePopupWindow;
import cn.belrotec.score.module.mine.model.signin.UserWelfareCenterSignInActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Implements the click interfaces itself, so the toolbar menu and every tile share one onClick and
 * adapter callbacks come back here.
 */
public class UserPointsActivity extends RBaseActivity<ActivityPointMainBinding> implements OnItemChildClickListener, View.OnClickListener, OnItemClickListener {

    private UserDiamoRechangePopupWindow userDiamoRechangePopupWindow;
    private ExpertArenaPaySelectDialog expertArenaPaySelectDialog;
    /**
     * Stays null until initRecycleView runs, and the request callback calls setList on it, so the
     * adapter must exist before the request is sent.
     */
    private ExpertArenaPayAdapter expertArenaPayAdapter;
    /**
     * Created once with the activity so the same instance is passed to register and to unregister;
     * a new instance at unregister time would leave the first one registered.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Runs before updatePointInfo and initListen, because onClick compares against the toolbar
        // menu view set up here.
        initTitleBar();
        updatePointInfo();
        initListen();
    }

    private void initRecycleView() {
        mBinding.rvBuyList.setLayoutManager(new GridLayoutManager(this, 4));
        expertArenaPayAdapter = new ExpertArenaPayAdapter();
        mBinding.rvBuyList.setAdapter(expertArenaPayAdapter);
        expertArenaPayAdapter.setOnItemClickListener(this);
        // Sent only after the adapter is attached, since the success callback writes straight into
        // it.
        doArenaHomeRequest();
    }

    private void doArenaHomeRequest() {
        DataRepository.getInstance().registerFootballArenaShops(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // A null bean or null lists still lead to setList, with an empty list, which
                // clears the grid.
                ExpertArenaPayAllBean bean = GsonUtils.fromJson(result, ExpertArenaPayAllBean.class);
                List<LiveBattleSectionEntity> list = new ArrayList<>();
                if (bean != null) {
                    if (bean.getPoints() != null) {
                        //积分充值列表
                        int size = bean.getPoints().size();
                        for (int i = 0; i < size; i++) {
                            ExpertArenaPayAllBean.PointsBean bean1 = bean.getPoints().get(i);
                            // Point packs are tagged 1 and shop items 2. With 3 points and 2 shops
                            // the list holds 5 entries: indices 0 to 2 are points and 3 to 4 are
                            // shops.
                            LiveBattleSectionEntity item = new LiveBattleSectionEntity(false, bean1, 1);
                            list.add(item);
                        }
                    }
                    if (bean.getShops() != null) {
                        //商城
                        int size = bean.getShops().size();
                        for (int i = 0; i < size; i++) {
                            ExpertArenaPayAllBean.ShopsBean bean1 = bean.getShops().get(i);
                            LiveBattleSectionEntity item = new LiveBattleSectionEntity(false, bean1, 2);
                            list.add(item);
                        }
                    }
                }
                // setList replaces the adapter's whole list, so older entries never stay behind.
                expertArenaPayAdapter.setList(list);
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this));
    }

    /**
     * A non-static inner class, so it can call the activity's updatePointInfo and refresh the
     * total text.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            updatePointInfo();
        }
    }

    @Override
    protected void registerMessageReceiver() {
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        // Must use the same message id and observer as registerMessageReceiver for the removal to
        // match.
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    public static void start(Context from, Activity activity) {
        toNextActivity(from, UserPointsActivity.class, activity);
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的积分");
        getToolBar().tvToolbarMenu.setText("明细");
        // The menu shares the activity's onClick, which matches it by comparing against
        // getToolBar().tvToolbarMenu.
        getToolBar().tvToolbarMenu.setOnClickListener(this);
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only taps on the tv_price child are handled; other child views do nothing.
        if (view.getId() == R.id.tv_price) {
            UserRechangeBean userRechangeBean = (UserRechangeBean) adapter.getItem(position);
        }
    }

    private void updatePointInfo() {
        DataUserInfo userInfoData = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        // Only the inner bean is checked: when it is null the method returns and the total keeps
        // its current text.
        UserInfoDataBean userInfoDataBean = userInfoData.getUserInfoDataBean();
        if (userInfoDataBean == null) return;
        mBinding.tvTotalPoint.setText(userInfoDataBean.getPoints());
    }

    private void initListen() {
        // Listeners are attached before the exchange-bag tile may be hidden, so it responds
        // whenever it is visible.
        mBinding.llGetPoint.setOnClickListener(this);
        mBinding.llExchangeBag.setOnClickListener(this);
        if (!DeviceUtil.isApkInDebug(this)) {//只用在调试模式才可以看见
            mBinding.llExchangeBag.setVisibility(View.GONE);
        }
        mBinding.llExchangeGoods.setOnClickListener(this);
        mBinding.llPonitGuess.setOnClickListener(this);
        mBinding.llBuyPoint.setOnClickListener(this);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_point_main;
    }


    @Override
    public void onClick(View v) {
        // The ifs run one after another, but a view matches at most one of them, so each tap
        // starts one action. The points-guess tile posts "simple" on the switchWritePlan channel
        // before calling finishAllExcludeMainActivity, so the value is sent while this activity is
        // still running.
        if (v == mBinding.llPonitGuess) {
            LiveDataBus.INSTANCE.with("switchWritePlan", String.class).postStickData("simple");
            ActivityCollector.finishAllExcludeMainActivity();
        }
        if (v == mBinding.llExchangeBag) {
            UserReChangeSkilbagActivity.start(this, this);
        }
        if (v == mBinding.llExchangeGoods) {
            // The same mall screen opens for goods and for top-up; the "1"/"MALL_ACTIVITY_SHOP"
            // and "2"/"MALL_ACTIVITY_WALLET" pairs select which one.
            MallPointsActivity.start(this, this, "1", "MALL_ACTIVITY_SHOP");
        }
        if (v == getToolBar().tvToolbarMenu) {//明细
            UserPointDetailActivity.start(this, this);
        }
        if (v == mBinding.llGetPoint) {
            UserWelfareCenterSignInActivity.start(this, this);
        }
        if (v == mBinding.llBuyPoint) {//充值
            MallPointsActivity.start(this, this, "2", "MALL_ACTIVITY_WALLET");
        }
    }

    /**
     * Returns 0, so no fragment container resource is supplied for this activity.
     */
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }
}
