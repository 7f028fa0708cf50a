/*
 * Shows the diamond balance and a paged list of diamond records, and offers exchange to coins,
 * exchange to points and withdrawal. Opening and pull-to-refresh both run two independent
 * requests. doDiamoRequest fills userDiamoBean and the balance labels. doDiamoDetailedRequest
 * pages the records through currentPage. Each return to page 1 also raises requestSeq, so an older
 * record answer that arrives late is dropped. Coin exchange needs a loaded balance with a diamond
 * password set. It opens a popup, sends the exchange, then broadcasts RequestUserInfo and reloads
 * both requests. An observer on the MatchMain channel reloads the balance whenever user info is
 * updated.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.mine.model.adapter.UserDiemoDetailAdapter;
import cn.belrotec.score.module.mine.model.bean.UserCoinDetailBean;
import cn.belrotec.score.module.mine.model.bean.UserDiamoBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;
import cn.belrotec.score.module.mine.model.popwindow.UserDiamoRechangePopupWindow;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONException;

/**
 * 我的钻石
 * <p>
 * The diamond balance with its records (ten a page), and the ways out: coins (a package bought
 * with diamonds and the diamond password), points, and withdrawal. An exchange reloads the balance
 * and asks for the user info again (RequestUserInfo).
 */
public class UserDiamoActivity extends RBaseActivity<ViewDataBinding> implements View.OnClickListener {

    /**
     * Filled from each balance answer, as are the frozen amount below.
     */
    private TextView tvTotalDiamo;
    private TextView tvFrozenDiamo;
    /**
     * Its refresh indicator is stopped in the onEnd of the record request only.
     */
    private SmartRefreshLayout refreshLayout;
    private UserDiemoDetailAdapter detailAdapter;
    /**
     * Created on the first coin-exchange tap and reused afterwards with the same listener.
     */
    private UserDiamoRechangePopupWindow rechangePopupWindow;
    /**
     * Stays null until the first balance answer arrives. While it is null, a coin-exchange tap
     * does nothing.
     */
    private UserDiamoBean userDiamoBean;
    /**
     * The next record page to fetch, counting from 1. It is raised only after a page of ten or
     * more arrives.
     */
    private int currentPage = 1;
    /** Bumped with each return to page 1, so the answer to a request sent before it is dropped. */
    private int requestSeq;
    /**
     * Created once so the same instance is registered and unregistered.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserDiamoActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        // This is the same channel that doExchangeCoinsRequest sends RequestUserInfo on.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        // Unregistering needs the same observer instance that was registered, which is why
        // updateUserCenter is final.
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的钻石");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        tvTotalDiamo = findViewById(R.id.tv_total_diamo);
        tvFrozenDiamo = findViewById(R.id.tv_frozen_diamo);
        // The three entry rows share this activity's onClick, which tells them apart by view id.
        findViewById(R.id.ll_exchange_coins).setOnClickListener(this);
        findViewById(R.id.ll_exchange_points).setOnClickListener(this);
        findViewById(R.id.ll_withdraw).setOnClickListener(this);

        refreshLayout = findViewById(R.id.content_view);
        // Page and sequence are reset before both requests. Example: a load-more sent with seq 0
        // is still pending when refresh raises seq to 1, so its late answer fails the seq check
        // and is ignored.
        refreshLayout.setOnRefreshListener(layout -> {
            currentPage = 1;
            requestSeq++;
            doDiamoRequest();
            doDiamoDetailedRequest();
        });
        RecyclerView recyclerView = findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        detailAdapter = new UserDiemoDetailAdapter();
        detailAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                doDiamoDetailedRequest();
            }
        });
        // Load-more is not triggered while the first page doesn't fill the screen.
        detailAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        recyclerView.setAdapter(detailAdapter);
        // The two requests don't depend on each other and may come back in either order.
        doDiamoRequest();
        doDiamoDetailedRequest();
    }

    private void doDiamoRequest() {
        DataRepository.getInstance().registerFootballPropDiamo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Replacing the bean here is what the coin-exchange tap and popup read later.
                userDiamoBean = GsonUtils.fromJson(result, UserDiamoBean.class);
                tvTotalDiamo.setText(userDiamoBean.getDiamo());
                tvFrozenDiamo.setText(String.format("冻结中：%s", userDiamoBean.getDiamo_frozen()));
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    /**
     * All records (type 0) of any period, a page at a time.
     */
    private void doDiamoDetailedRequest() {
        // Captures the sequence at send time so the answer can be checked against the value
        // current when it arrives.
        final int seq = requestSeq;
        // The current value of currentPage is what gets requested, and the answer's handling also
        // reads currentPage.
        DataRepository.getInstance().registerFootballDiamoDetailedV2(0, "", "", currentPage, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // An answer to a request sent before the latest reset to page 1 is dropped.
                if (seq != requestSeq) {
                    return;
                }
                UserCoinDetailBean bean = GsonUtils.fromJson(result, UserCoinDetailBean.class);
                // Load-more is enabled again once a page arrives.
                detailAdapter.getLoadMoreModule().setEnableLoadMore(true);
                if (currentPage == 1) {
                    detailAdapter.setList(bean.getList());
                    if (bean.getList().isEmpty()) {
                        detailAdapter.setEmptyView(R.layout.custom_empty_view);
                    }
                } else {
                    detailAdapter.addData(bean.getList());
                }
                // A page holds 10. A full page moves currentPage on, for example from 2 to 3. A
                // shorter page ends paging.
                if (bean.getList().size() < 10) {
                    detailAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    currentPage++;
                    detailAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                // currentPage above 1 means at least one full page has already arrived. Only a
                // failed load-more is marked, not a failed first page.
                if (currentPage > 1) {
                    detailAdapter.getLoadMoreModule().loadMoreFail();
                }
                return false;
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh indicator when the record request ends, whatever its
                // result.
                refreshLayout.finishRefresh();
            }
        }, this, false));
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, and each compares the clicked view's id.
        if (v.getId() == R.id.ll_withdraw) {
            UserDiamoCashActivity.start(this, this);
        }
        if (v.getId() == R.id.ll_exchange_points) {
            UserReChangePointsActivity.start(this, this);
        }
        if (v.getId() == R.id.ll_exchange_coins) {
            // The password check below needs the balance answer, so the tap is ignored until that
            // answer has arrived.
            if (userDiamoBean == null) {
                return;
            }
            // Exchanging needs the diamond password, set on the withdrawal settings.
            if (userDiamoBean.getHas_password() != 1) {
                ToastUtils.showShortToast("请先在提现设置中设置钻石密码");
                return;
            }
            if (rechangePopupWindow == null) {
                rechangePopupWindow = new UserDiamoRechangePopupWindow(this);
                rechangePopupWindow.setOnRechangeListener(new UserDiamoRechangePopupWindow.OnRechangeListener() {
                    @Override
                    public void onRechange(UserRechangeBean choice, String password) {
                        doExchangeCoinsRequest(choice, password);
                    }
                });
            }
            // The popup is given the latest balance bean each time it opens.
            rechangePopupWindow.showPopupWindows(userDiamoBean);
        }
    }

    private void doExchangeCoinsRequest(UserRechangeBean choice, String password) {
        // The package id is a String parsed here, and a non-numeric id throws
        // NumberFormatException.
        DataRepository.getInstance().registerFootballPropExchangeCoins(Integer.parseInt(choice.getId()), password, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast(String.format("成功兑换%s球币", choice.getNum()));
                // The user centre is fetched again; its answer redraws this screen too.
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                // The list returns to page 1 and the sequence is raised, so the reloaded records
                // replace the list and older answers are dropped.
                currentPage = 1;
                requestSeq++;
                doDiamoRequest();
                doDiamoDetailedRequest();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    /**
     * Reloads the balance when the user info changes elsewhere (a withdrawal, a purchase).
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            // Only the balance is reloaded here, not the record list.
            doDiamoRequest();
        }
    }
}
