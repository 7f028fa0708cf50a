/*
 * Shows the coin recharge screen: the cached balance, a two-column grid of recharge packages and a
 * list of rights. One request made at start fills both lists. Once the agreement box is ticked,
 * tapping a package opens a payment-type dialog, with a device-only warning first for users
 * without a phone number, then asks the server for an order and hands it to the Alipay or WeChat
 * helper. An Alipay result is posted back to the server and the returned amount is added to the
 * cached balance. A WeChat result arrives by local broadcast and starts a refresh that reloads
 * user data from the server.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityRechargeMainBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.model.datail.zhibo.adapter.LiveBattleSectionEntity;
import cn.belrotec.score.module.mall.MallPointsActivity;
import cn.belrotec.score.module.mine.model.adapter.UserRechangeAdapter;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeAllBean;
import cn.belrotec.score.module.mine.model.bean.UserRechangeBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.member.gift.adapter.UserVipGiftCenterDetailObjectAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.NumberFormatUtils;
import cn.belrotec.score.utils.SoundPoolUtil;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.PayTypeDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * initRecycleView registers this class as the package adapter's item click listener.
 * onItemChildClick holds the same purchase flow for a child view with id tv_price.
 */
public class UserReChargeMainActivity extends RBaseActivity<ActivityRechargeMainBinding>
        implements OnItemChildClickListener, View.OnClickListener,
        OnItemClickListener {

    private IWXAPI mWxApi;
    /**
     * Grid adapter holding UserRechangeBean packages. It is created in initRecycleView and must
     * exist before the success callback of doFootballPropCoinsRequest calls setNewData on it.
     */
    private UserRechangeAdapter nodeAdapter;
    /**
     * Adapter for the rights list, whose rows are LiveBattleSectionEntity items built from the
     * response's vip_right entries.
     */
    private UserVipGiftCenterDetailObjectAdapter userVipGiftCenterDetailObjectAdapter;

    /**
     * Opens this screen through the base class's toNextActivity helper, passing both a context and
     * the calling activity.
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserReChargeMainActivity.class, activity);
    }

    /**
     * Created lazily by playSound on the first completed purchase and released in onDestroy, so it
     * stays null if no purchase completes.
     */
    private SoundPoolUtil soundPool;

    /*******************
     * 初始化
     ***************/
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The title bar and coin text are set before the listeners. The balance shown is the
        // cached user data; the packages and rights are asked for once the lists exist.
        initTitleBar();
        updateCoinInfo();
        initListen();
        initRefreshView();
        initRecycleView();
        doFootballPropCoinsRequest();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("我的球币");
        getToolBar().tvToolbarMenu.setText("球币明细");
        // The menu text on the right of the toolbar opens the coin detail screen.
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserCoinDetailActivity.start(UserReChargeMainActivity.this, UserReChargeMainActivity.this);
            }
        });
    }

    /**
     * Pulling to refresh reloads only the user data, and so the balance, not the package list. The
     * WeChat receiver also triggers it in code through autoRefresh.
     */
    private void initRefreshView() {
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doGetUserDataRequest();
            }
        });
    }

    private void initRecycleView() {
        // Packages appear two per row. The inner layout's own refresh and load-more are turned
        // off, which leaves pull-to-refresh to the outer refreshView.
        mBinding.commonRecycleView.swipeTarget.setLayoutManager(new GridLayoutManager(this, 2));
        mBinding.commonRecycleView.contentView.setEnableRefresh(false);
        mBinding.commonRecycleView.contentView.setEnableLoadMore(false);
        // The null checks keep a second call from replacing the adapters, which would drop their
        // data and listeners.
        if (nodeAdapter == null) {
            nodeAdapter = new UserRechangeAdapter();
            nodeAdapter.setOnItemClickListener(this);
            mBinding.commonRecycleView.swipeTarget.setAdapter(nodeAdapter);
        }

        //vip权益
        mBinding.rvRightList.setLayoutManager(new LinearLayoutManager(this));
        if (userVipGiftCenterDetailObjectAdapter == null) {
            userVipGiftCenterDetailObjectAdapter = new UserVipGiftCenterDetailObjectAdapter();
            mBinding.rvRightList.setAdapter(userVipGiftCenterDetailObjectAdapter);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the price view reacts; any other child click is ignored.
        if (view.getId() == R.id.tv_price) {

            if (!getCheckConsent()) return;//协议不勾选不让进人

            // dataUserInfo is used without a null check, so the user-info entry must already exist
            // in the base data store.
            DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
            UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
            // A user with no cached profile or an empty phone number sees a warning first, unless
            // C.bSuper is set. "Continue" leads to the same payment dialog as the else branch, and
            // "go to login" opens LoginActivity instead.
            if (!C.bSuper && (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone()))) {
                String tipMsg = String.format("未登录状态购买的商品仅限本设备使用，登录账号后购买的商品，可在多台设备上使用（登录后使用）");
                new AlertDialog(this).builder()
                        .setTitle("系统提示")
                        .setMsg(tipMsg)
                        .setPositiveButton("继续", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The item is looked up when the button is pressed, so it comes
                                // from the adapter's data at that moment, not when the row was
                                // tapped.
                                UserRechangeBean item = (UserRechangeBean) adapter.getItem(position);
                                new PayTypeDialog(UserReChargeMainActivity.this).builder()
                                        .setTitle(item.getNum() + "球币")
                                        .setMsg("¥" + item.getPrice())
                                        .setWeiChatButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // In doPayOrdersRequest plat 1 sends the order to
                                                // WeChat pay and plat 2 to Alipay. The id string
                                                // must parse as an int, or parseInt throws
                                                // NumberFormatException.
                                                doPayOrdersRequest(1, Integer.parseInt(item.getId()), 1);
                                            }
                                        }).setAliPayButton(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                doPayOrdersRequest(2, Integer.parseInt(item.getId()), 1);
                                            }
                                        }).show();
                            }
                        })
                        .setNegativeButton("去登录", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LoginActivity.start(UserReChargeMainActivity.this, UserReChargeMainActivity.this, "1");
                            }
                        }).show();
            } else {
                UserRechangeBean userRechange = (UserRechangeBean) adapter.getItem(position);
                new PayTypeDialog(this).builder()
                        .setTitle(userRechange.getNum() + "球币")
                        .setMsg("¥" + userRechange.getPrice())
                        .setWeiChatButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doPayOrdersRequest(1, Integer.parseInt(userRechange.getId()), 1);
                            }
                        }).setAliPayButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                doPayOrdersRequest(2, Integer.parseInt(userRechange.getId()), 1);
                            }
                        }).show();
            }
        }
    }


    /**
     * Writes the cached coin string into the balance text. With no cached profile the text is left
     * as it was. It runs at start, after an Alipay top-up and after every user-data reload.
     */
    private void updateCoinInfo() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean != null) {
            mBinding.tvTotalIncome.setText(userInfoDataBean.getCoins());
        }
    }

    /**
     * All four views share this activity's onClick, which tells them apart by comparing view
     * identity.
     */
    private void initListen() {
        mBinding.tvHelp.setOnClickListener(this);
        mBinding.tvRechangelicense.setOnClickListener(this);
        mBinding.llBuyPrize.setOnClickListener(this);
        mBinding.llJoinGift.setOnClickListener(this);
    }

    /**
     * Fetches packages and rights in one response, passing 1 to the repository. On failure nothing
     * is shown, onFault returns false and both lists stay empty.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository.getInstance().registerFootballPropCoinsV2(1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserRechangeAllBean userRechangeAllBean = GsonUtils.fromJson(result, UserRechangeAllBean.class);
                // setNewData replaces the whole grid with the response's package list.
                nodeAdapter.setNewData(userRechangeAllBean.getList());
                // The rights list is left unchanged when the response has no vip_right array.
                if (userRechangeAllBean.getVip_right() != null) {
                    List<LiveBattleSectionEntity> liveBattleSectionEntities = new ArrayList<>();
                    for (int i = 0; i < userRechangeAllBean.getVip_right().size(); i++) {
                        liveBattleSectionEntities.add(new LiveBattleSectionEntity(false, userRechangeAllBean.getVip_right().get(i), 1));
                    }
                    userVipGiftCenterDetailObjectAdapter.setList(liveBattleSectionEntities);
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, this, false));
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs, but v is one view and matches at most one of them, so at
        // most one screen opens per click.
        if (v == mBinding.tvHelp) {
            UserReChangeHelpActivity.start(this, this);
        }

        if (v == mBinding.tvRechangelicense) {
            RechargeProtocolActivity.start(this, this);
        }

        if (v == mBinding.llBuyPrize) {
            // Both entries open the mall screen with the same tag, differing only in the first
            // argument, "8" versus "0".
            MallPointsActivity.start(this, this, "8", "MALL_ACTIVITY_WALLET");
        }

        if (v == mBinding.llJoinGift) {
            MallPointsActivity.start(this, this, "0", "MALL_ACTIVITY_WALLET");
        }
    }

    /**
     * Hands the server's order string to the Alipay helper. The listener gets the raw result
     * string, which PayResult splits into a status and a result.
     */
    private void onStartAlipay(String order) {
        PayUtils.aliPay(this, order, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String result) {
                PayResult payResult = new PayResult(result);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultStatus = payResult.getResultStatus();
                String resultString = payResult.getResult();
                // For "9000", "8000" and "6004", a non-empty result is sent to the server through
                // doPayDoAlipayRequest. If the result is empty, the toast for "9000" differs from
                // the toast for the other two. Any other status only shows a failure toast.
                switch (resultStatus) {
                    // 判断resultStatus 为9000则代表支付成功
                    case "9000":
                        if (!TextUtils.isEmpty(resultString)) {
                            doPayDoAlipayRequest(resultString);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    // 判断resultStatus 为非"9000"则代表可能支付失败
                    // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准
                    case "8000":
                    case "6004":
                        if (!TextUtils.isEmpty(resultString)) {
                            doPayDoAlipayRequest(resultString);
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                        break;
                    default:
                        ToastUtils.showShortToast("支付失败");
                        break;
                }
            }
        });
    }

    /**
     * Both WeChat paths call initWX before launching payment, so the completion broadcast has a
     * listener. The two paths differ only in which PayUtils method gets the order.
     */
    private void onStartWeiChatCLpay(String order) {
        initWX();
        PayUtils.wxClpay(this, order);
    }

    private void onStartWeiChatpay(String order) {
        initWX();
        PayUtils.wxpay(this, order);
    }


    /**
     * Registered lazily by initWX, at most once per activity instance, then unregistered and set
     * to null in onDestroy.
     */
    private BroadcastReceiver wechatPayReceiver;

    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 支付完成后得到广播
                    String code = intent.getStringExtra("code");
                    // A missing or empty code is ignored, and any code other than "0" is also
                    // dropped without feedback.
                    if (TextUtils.isEmpty(code)) return;
                    if ("0".equals(code)) {
                        // On code "0" the sound plays and autoRefresh runs the refreshView
                        // listener. That reloads the balance from the server rather than adding
                        // the amount locally as the Alipay path does.
                        playSound();
                        //刷新UI
                        mBinding.refreshView.autoRefresh();
                    }
                }
            };
            // 注册广播接收者，接收消息
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            // The application context is used here and in onDestroy, so registering and
            // unregistering go through the same LocalBroadcastManager instance.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        if (soundPool != null) {
            soundPool.release();
        }
        super.onDestroy();
    }

    /**
     * Returns the agreement checkbox state. When it is unticked, a toast asks the user to accept
     * the recharge agreement before returning false.
     */
    private boolean getCheckConsent() {
        boolean isChcked = mBinding.rbConsent.isChecked();
        if (isChcked) return true;
        ToastUtils.showShortToast("请先勾选同意充值协议");
        return false;
    }

    /**
     * Sent as the coupon id with every order. It starts at 0 and this class never reassigns it.
     */
    private int coupon60Id = 0;

    /**
     * Asks the server for an order for count units of goodsId and sends the returned order string
     * on by plat: 2 to Alipay, 4 to the WeChat CL helper, 1 to WeChat. Any other plat makes no
     * payment call. The callers here always pass count 1 and plat 1 or 2.
     */
    private void doPayOrdersRequest(int plat, int goodsId, int count) {
        DataRepository.getInstance().registerFootballPayOrders(plat, goodsId, count, coupon60Id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (plat == 2) {
                    onStartAlipay(result);
                } else if (plat == 4) {
                    onStartWeiChatCLpay(result);
                } else if (plat == 1) {
                    onStartWeiChatpay(result);
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Posts the Alipay result string to the server. The success result is combined into the cached
     * coin balance.
     */
    private void doPayDoAlipayRequest(String result) {
        DataRepository.getInstance().registerFootballPayDoAlipay(result, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The sound plays before the profile check, so it sounds even when there is no
                // cached profile to update.
                playSound();
                //更新UI
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                // With no cached profile, neither the balance nor the shared message is updated.
                if (userInfoDataBean != null) {
                    // The new coin string is stored on the shared profile object itself, so any
                    // other reader of user_infoData sees the changed balance too.
                    String newCoin = NumberFormatUtils.addDecimals(userInfoDataBean.getCoins(), result);
                    userInfoDataBean.setCoins(newCoin);
                    updateCoinInfo();
                    // Sends the same RefrashUserInfo message to the MatchMain channel that
                    // doGetUserDataRequest sends after a reload.
                    StoneMessage message = new StoneMessage();
                    message.messageId = MesssageId.UserEvent.RefrashUserInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this, false));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_recharge_main;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * Same purchase flow as onItemChildClick, reached by tapping anywhere on a package row.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (!getCheckConsent()) return;//协议不勾选不让进人

        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (!C.bSuper && (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone()))) {
            String tipMsg = String.format("未登录状态购买的商品仅限本设备使用，登录账号后购买的商品，可在多台设备上使用（登录后使用）");
            new AlertDialog(this).builder()
                    .setTitle("系统提示")
                    .setMsg(tipMsg)
                    .setPositiveButton("继续", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // As in onItemChildClick, the package is read from the adapter when
                            // "continue" is pressed.
                            UserRechangeBean item = (UserRechangeBean) adapter.getItem(position);
                            new PayTypeDialog(UserReChargeMainActivity.this).builder()
                                    .setTitle(item.getNum() + "球币")
                                    .setMsg("¥" + item.getPrice())
                                    .setWeiChatButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            doPayOrdersRequest(1, Integer.parseInt(item.getId()), 1);
                                        }
                                    }).setAliPayButton(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            doPayOrdersRequest(2, Integer.parseInt(item.getId()), 1);
                                        }
                                    }).show();
                        }
                    })
                    .setNegativeButton("去登录", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LoginActivity.start(UserReChargeMainActivity.this, UserReChargeMainActivity.this, "1");
                        }
                    }).show();
        } else {
            // The logged-in path skips the warning and goes straight to the payment-type dialog.
            UserRechangeBean userRechange = (UserRechangeBean) adapter.getItem(position);
            new PayTypeDialog(this).builder()
                    .setTitle(userRechange.getNum() + "球币")
                    .setMsg("¥" + userRechange.getPrice())
                    .setWeiChatButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doPayOrdersRequest(1, Integer.parseInt(userRechange.getId()), 1);
                        }
                    }).setAliPayButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doPayOrdersRequest(2, Integer.parseInt(userRechange.getId()), 1);
                        }
                    }).show();
        }

    }

    /**
     * Reloads the profile using the stored LAST_SGIN value, which defaults to a single space when
     * none is saved. On success it replaces the cached profile object instead of updating its
     * fields.
     */
    public void doGetUserDataRequest() {
        String last_sign = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerGetUserData(last_sign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                UserInfoDataBean userInfoDataBean = GsonUtils.fromJson(result, UserInfoDataBean.class);
                //更新用户数据
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                dataUserInfo.setUserInfoDataBean(userInfoDataBean);
                // After the profile is replaced, the balance text is redrawn, RefrashUserInfo is
                // sent to MatchMain and YSFUserInfoUtils.login runs.
                updateCoinInfo();

                StoneMessage _Request = new StoneMessage();
                _Request.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, _Request);
                //登录七鱼
                YSFUserInfoUtils.login();
            }

            @Override
            public void onEnd() {
                // Stops the spinner started by a pull or by autoRefresh. onSuccess and onFault
                // leave the spinner alone.
                mBinding.refreshView.finishRefresh();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, this, false));
    }

    /**
     * Creates the SoundPoolUtil on first use, then plays the purchase sound resource.
     */
    private void playSound() {
        if (soundPool == null) {
            soundPool = new SoundPoolUtil(this);
        }
        soundPool.play(R.raw.purchase);
    }
}
