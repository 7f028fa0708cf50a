/*
 * Shows the user's ticket total and lets them trade tickets for points at 5000 points per ticket.
 * The total is read from cached user info into tvTotalTicket, and that text then serves as the
 * limit for the preset grid, the input watcher and the confirm check. Picking a preset or typing a
 * count fills etTicket, whose watcher shows the point value; the confirm button validates the
 * count, asks for confirmation and sends the exchange request. On success the cached ticket and
 * point values are adjusted locally, a refresh message is broadcast and the total is redrawn.
 */
package cn.belrotec.score.module.mine.model.ticket;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityTicketMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.arena.ExpertArenaPaySelectDialog;
import cn.belrotec.score.module.match.MatchMainActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.diamocash.adapter.UserDiamoRechageAdapter;
import cn.belrotec.score.module.mine.model.popwindow.UserDiamoRechangePopupWindow;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.AlertDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserTicketActivity extends RBaseActivity<ActivityTicketMainBinding> implements OnItemChildClickListener, View.OnClickListener, OnItemClickListener {
    private UserDiamoRechangePopupWindow userDiamoRechangePopupWindow;
    private ExpertArenaPaySelectDialog expertArenaPaySelectDialog;
    private UserDiamoRechageAdapter nodeAdapter;
    /**
     * Lowest ticket count the confirm button accepts.
     */
    private final int minChangeSkilBag = 1;
    /**
     * Parallel to ticketStr: entry i holds the points for ticketStr[i] tickets, keeping 5000
     * points per ticket, for example 5 tickets to 25000.
     */
    private String[] pointStr = {"5000", "10000", "25000", "50000", "250000"};
    private String[] ticketStr = {"1", "2", "5", "10", "50"};


    @Override
    protected int getLayoutID() {
        return R.layout.activity_ticket_main;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initTitleBar();
        // This must run before initAdapterData, because the final all-tickets grid entry copies
        // the total shown here.
        updateTickInfo();
        initListen();
        // Creates the adapter that initAdapterData fills, so it has to come first.
        initRecycleView();
        initAdapterData();
    }

    @Override
    protected void registerMessageReceiver() {
        // Registers on the MatchMain channel with the same observer instance that
        // unRegisterMessageReceiver removes.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    public static void start(Context context, Activity fromActivity) {
        toNextActivity(context, UserTicketActivity.class, fromActivity);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的门票");
        getToolBar().tvToolbarMenu.setText("明细");
        getToolBar().tvToolbarMenu.setOnClickListener(this);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tv_price) {
            UserRechangeBean entity = (UserRechangeBean) adapter.getItem(position);
        }
    }

    /**
     * Copies the cached ticket count into tvTotalTicket, which later checks parse as the upper
     * limit. With no user info bean cached it returns early, and the shown text stays as it was.
     */
    private void updateTickInfo() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean == null) return;
        // 门票
        mBinding.tvTotalTicket.setText(userInfoDataBean.getTicket());
    }


    private void initListen() {
        mBinding.llBuyTicket.setOnClickListener(this);
        mBinding.llJoinPlan.setOnClickListener(this);
        mBinding.tvRechageSure.setOnClickListener(this);

        mBinding.etTicket.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher only warns, and the typed text stays in place. Text that either side
                // cannot parse as a long, such as letters or more than 19 digits, gets the same
                // over-limit message. Example: total 3, typing 5 shows the message.
                if (TextUtils.isEmpty(String.valueOf(s))) return;
                try {
                    if (Long.parseLong(s.toString()) > Long.parseLong(mBinding.tvTotalTicket.getText().toString())) {
                        ToastUtils.showShortToast("兑换数量超过实际数量");
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showShortToast("兑换数量超过实际数量");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field returns here, so tvPoint keeps its last value.
                if (TextUtils.isEmpty(s)) return;
                try {
                    // BigInteger keeps long inputs from overflowing; for example 12 becomes 60000.
                    // Non-numeric text is caught and leaves tvPoint unchanged.
                    BigInteger price = new BigInteger(s.toString()).multiply(BigInteger.valueOf(5000));
                    mBinding.tvPoint.setText(price.toString());
                } catch (NumberFormatException e) {
                }
            }
        });
    }

    private void initRecycleView() {
        // With three columns, the six entries built by initAdapterData fill two rows.
        mBinding.commonRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        if (nodeAdapter == null) {
            nodeAdapter = new UserDiamoRechageAdapter(R.layout.item_point_rechange_item);
            nodeAdapter.setOnItemClickListener(this);
        }
        mBinding.commonRecycleView.setAdapter(nodeAdapter);
    }

    private void initAdapterData() {
        List<UserRechangeBean> data = new ArrayList<>();
        // The loop bound comes from pointStr, so ticketStr must be at least as long. Each entry's
        // id holds the bare ticket count that onItemClick copies into etTicket.
        for (int i = 0; i < pointStr.length; i++) {
            UserRechangeBean userRechangeBean = new UserRechangeBean();
            userRechangeBean.setId(ticketStr[i]);
            userRechangeBean.setPrice(ticketStr[i] + "个门票");
            userRechangeBean.setNum(pointStr[i] + "积分");
            data.add(userRechangeBean);
        }

        // The extra all-tickets entry is recognised by its num label, not its position. Its id is
        // refreshed on each click because the total can change after the list is built.
        UserRechangeBean userRechangeBean = new UserRechangeBean();
        userRechangeBean.setId(mBinding.tvTotalTicket.getText().toString());
        userRechangeBean.setNum("全  部");
        data.add(userRechangeBean);

        nodeAdapter.setList(data);
    }

    @Override
    public void onClick(View v) {
        // These are separate ifs, and each one compares the clicked view's identity.
        if (v == mBinding.llJoinPlan) {
            MatchMainActivity.start(this, this, "kinghigh");
        }
        if (v == getToolBar().tvToolbarMenu) {
            UserTicketDetailActivity.start(this, this);
        }
        if (v == mBinding.llBuyTicket) {
            // The pay dialog is created once and reused on later clicks.
            if (expertArenaPaySelectDialog == null) {
                expertArenaPaySelectDialog = new ExpertArenaPaySelectDialog(2, "");
            }
            expertArenaPaySelectDialog.setGravity(Gravity.CENTER);
            expertArenaPaySelectDialog.show(getSupportFragmentManager(), "ExpertArenaPaySelectDialog");
        }
        if (v == mBinding.tvRechageSure) {
            String ticketNumStr = mBinding.etTicket.getText().toString();
            // Checks run in order: empty, not an int, not positive, below the minimum, above the
            // total. The first one that fails shows a message and stops.
            if (TextUtils.isEmpty(ticketNumStr)) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }
            int skilBagNum;
            try {
                // Non-digit text or a value beyond int range lands in the catch.
                skilBagNum = Integer.parseInt(ticketNumStr);
            } catch (NumberFormatException e) {
                ToastUtils.showShortToast("兑换数量超过实际数量");
                return;
            }
            if (skilBagNum <= 0) {
                ToastUtils.showShortToast("兑换数量不正确");
                return;
            }

            // 最低兑换数量
            if (skilBagNum < minChangeSkilBag) {
                ToastUtils.showShortToast("兑换数量最低为:" + minChangeSkilBag);
                return;
            }

            // 最高兑换数量
            String totalTicket = mBinding.tvTotalTicket.getText().toString();
            // Example: with a total of 10, an input of 12 stops here, while 3 goes on to the
            // dialog.
            if (skilBagNum > Integer.parseInt(totalTicket)) {
                ToastUtils.showShortToast("兑换数量超过实际数量");
                return;
            }

            // skilBagNum is not reassigned after the try, so the listener below can capture it.
            // The request is sent only from the positive button.
            String msg = String.format("确定要使用%d门票兑换积分吗？", skilBagNum);
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg(msg)
                    .setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doExchangePointRequest(skilBagNum, "");
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            }).show();
        }
    }


    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        UserRechangeBean recangeData = nodeAdapter.getItem(position);
        if (recangeData == null) return;
        String totalTicket = mBinding.tvTotalTicket.getText().toString();
        // The all-tickets entry takes the current total at click time.
        if ("全  部".equals(recangeData.getNum())) {
            recangeData.setId(totalTicket);
        }
        String str = recangeData.getId();
        try {
            // Values are compared as floats. A preset above the total, such as 5 with a total of
            // 3, shows a message and leaves etTicket alone. Otherwise the id goes into etTicket,
            // which runs the watcher and updates the point display. Non-numeric ids are ignored.
            if (Float.parseFloat(str) > Float.parseFloat(totalTicket)) {
                ToastUtils.showShortToast("超过了最大可兑换数量");
                return;
            }
            mBinding.etTicket.setText(recangeData.getId());
        } catch (NumberFormatException e) {
        }
    }

    /**
     * 门票兑换积分请求
     */
    private void doExchangePointRequest(final int ticketNum, String type) {
        DataRepository.getInstance().registerFootballPointExchangeTTP(ticketNum, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The server result is not read; the cached bean is adjusted locally. Example:
                // ticket 10, points 2000 and ticketNum 3 give ticket 7 and points 17000.
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                int ticket = Integer.parseInt(userInfoDataBean.getTicket());
                userInfoDataBean.setTicket(String.format("%d", (ticket - ticketNum)));
                // This uses the same 5000 points per ticket rate as the watcher and the preset
                // arrays.
                int nScore = ticketNum * 5000;
                int score = Integer.parseInt(userInfoDataBean.getPoints());
                userInfoDataBean.setPoints(String.format("%d", (score + nScore)));
                // Broadcasts a user info refresh on the MatchMain channel, then redraws this
                // screen's total directly.
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                updateTickInfo();
            }

            @Override
            public void onEnd() {

            }

            @Override
            public boolean onFault(String errorCode) throws JSONException {
                return false;
            }

        }, this, false));
    }

    /**
     * A user info update re-reads the ticket total into the screen.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            updateTickInfo();
        }
    }

    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
}
