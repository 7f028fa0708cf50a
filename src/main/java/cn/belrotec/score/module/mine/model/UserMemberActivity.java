/*
 * Runs the membership purchase screen: it shows the cached user's VIP expiry, loads the plans and
 * the benefits list, and can show a tip passed in by the caller. Choosing a plan goes through
 * doPay, either straight to an order request for a zero price or through a pay-type dialog, and
 * then to doPayOrdersRequest. That method either applies a returned 10-character expiry value at
 * once or passes the order string to Alipay or WeChat. Alipay results are confirmed by a server
 * request, and WeChat results arrive through a local broadcast receiver that is registered lazily
 * and removed in onDestroy. Success paths set mPaySuccess, update the shared DataUserInfo cache
 * and notify other modules through MessageManagerCenter; setIntentFront turns that flag into a
 * result for the caller.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserMemberBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.popwidows.NewPeopleDialog;
import cn.belrotec.score.module.home.adapter.HomePageDecisionAdapter;
import cn.belrotec.score.module.home.bean.HomePagePolicyBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.disicion.UserDecisionProfileActivity;
import cn.belrotec.score.module.mine.model.member.gift.MemberLevelDetailActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.YSFUserInfoUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.additionalDiscount.UserMemberPriceView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;

import org.json.JSONException;

/**
 * 购买会员界面
 */
public class UserMemberActivity extends RBaseActivity<ActivityUserMemberBinding> implements View.OnClickListener, OnItemClickListener {

    /**
     * Built once by doPay and then reused, so its pay-type listener is attached only once. The
     * listener reads the coupon60Id field when the user picks a type, not when the dialog was
     * built.
     */
    private RechargeTypeDialog rechargeTypeDialog;
    private BroadcastReceiver wechatPayReceiver;
    /**
     * Set by each success path (free trial, direct VIP value, confirmed Alipay, WeChat
     * confirmation) and read only by setIntentFront.
     */
    private boolean mPaySuccess = false;////是否支付成功
    /**
     * Plan id that the price view should preselect, passed to updatePriceLayout when plans arrive;
     * empty means no preselection. It is assigned after the plan request starts, but it is only
     * read when that response is handled.
     */
    private String mDefaultId = "";
    /**
     * This static field hides the inherited Activity.RESULT_OK, so callers must compare the result
     * code with 100 rather than the framework value.
     */
    public static final int RESULT_OK = 100;
    /**
     * Extra key that setIntentFront puts into the result intent with the value true.
     */
    public static final String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";

    /**
     * Opens the screen with no tip and no default plan; both extras are passed as empty strings.
     */
    public static void start(Context context, Activity activity) {
        start(context, activity, "");
    }

    public static void start(Context context, Activity activity, String tips) {
        start(context, activity, tips, "");
    }

    /**
     * Stores the tip and plan id under the keys that initEventAndData later reads with
     * getStringFromPrePage, then navigates.
     */
    public static void start(Context context, Activity activity, String tips, String defaultId) {
        putParmToNextPage("USERMEMBER_TIPS", tips);
        putParmToNextPage("USERMEMBER_ID", defaultId);
        toNextActivity(context, UserMemberActivity.class, activity);
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return cn.belrotec.score.R.layout.activity_user_member;
    }

    private HomePageDecisionAdapter homePageDecisionAdapter;

    /**
     * initRecycleView must run before doFootballPropCoinsRequest, because that request's success
     * callback calls setList on homePageDecisionAdapter, which is created there.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        initListen();
        initRefreshView();
        initRecycleView();
        updateUserVipLimit();
        doFootballPropCoinsRequest();
        String USERMEMBER_TIPS = getStringFromPrePage("USERMEMBER_TIPS");
        // The tip dialog appears only for a non-empty tip, and its button just dismisses it.
        if (!TextUtils.isEmpty(USERMEMBER_TIPS))
            new AlertDialog(this).builder().setTitle("系统提示").setMsg(USERMEMBER_TIPS).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        // An empty or missing id keeps mDefaultId at "".
        String defaultId = getStringFromPrePage("USERMEMBER_ID");
        if (!TextUtils.isEmpty(defaultId))
            mDefaultId = defaultId;
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setIntentFront();
        super.onBackPressed();
    }

    /**
     * 初始化标题
     */
    private void initToolBar() {
        // Makes the back icon's background transparent.
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        // The toolbar back button mirrors onBackPressed: it sets the result first and then
        // finishes.
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntentFront();
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("会员权益");
        // The menu text opens the member level detail screen.
        getToolBar().tvToolbarMenu.setText("会员等级");
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberLevelDetailActivity.start(UserMemberActivity.this, UserMemberActivity.this);
            }
        });
    }

    /**
     * Picks one of three labels from the cached vip_limit. An empty value or "0" gives the join
     * prompt in white. Otherwise the value is read as seconds: it is multiplied by 1000 and
     * compared with the current time in milliseconds. A later time shows the formatted expiry date
     * in white, and an earlier or equal time shows the expired text in gray. If formatting throws
     * ParseException, limitvip stays "" and the label is cleared. With no cached user the method
     * returns early and the label is left as it was.
     */
    private void updateUserVipLimit() {
        UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
        if (userInfoDataBean == null) return;
        String vip_limit = userInfoDataBean.getVip_limit();
        String limitvip = "";
        int color = Color.parseColor("#ffffff");
        if (TextUtils.isEmpty(vip_limit) || "0".equals(vip_limit)) {
            limitvip = "开通会员享受专属特权";
        } else {
            long nomalTime = VeDate.getNow().getTime();
            if (Long.parseLong(vip_limit) * 1000 > nomalTime) {
                try {
                    limitvip = String.format("%s到期", VeDate.getStringDate(vip_limit, "yyyy.MM.dd"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                color = Color.parseColor("#686868");
                limitvip = "您的会员已过期";
            }
        }
        mBinding.tvLimitvip.setText(limitvip);
        mBinding.tvLimitvip.setTextColor(color);
    }

    ////设置开通续费监听
    private void initListen() {
        // The price view reports the plan the user chose to open or renew, and that plan goes to
        // doPay.
        mBinding.rlBottom.setOnOpenRenewListener(new UserMemberPriceView.OnOpenRenewListener() {
            @Override
            public void setOnOpenRenew(UserPayVipBean.ShopBean shopBean) {
                doPay(shopBean);
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void initRefreshView() {
        // Pull-to-refresh reloads both the user data and the plans. The refresh animation is
        // stopped only by onEnd in doGetUserDataRequest.
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doGetUserDataRequest();
                doFootballPropCoinsRequest();
            }
        });
    }

    /**
     * The adapter and its click listener are created only once, so calling this again just
     * reattaches the same adapter.
     */
    private void initRecycleView() {
        mBinding.rvDisicion.setLayoutManager(new LinearLayoutManager(this));
        if (homePageDecisionAdapter == null) {
            homePageDecisionAdapter = new HomePageDecisionAdapter();
            homePageDecisionAdapter.setOnItemClickListener(this);
        }
        mBinding.rvDisicion.setAdapter(homePageDecisionAdapter);
    }

    /**
     * 获取购买套餐
     */
    private void doFootballPropCoinsRequest() {
        // Requests the plan list with argument 3. The JSON is parsed into UserPayVipBean, and a
        // null parse result leaves the whole screen unchanged.
        DataRepository.getInstance().registerFootballPropVipWhole(3, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserPayVipBean info = GsonUtils.fromJson(result, UserPayVipBean.class);
                if (info == null) return;
                ////设置价格布局
                mBinding.rlBottom.updatePriceLayout(info.getSale_end_time(), info.getShop(), mDefaultId);
                updateUserInfo(info.getUser());
                // Fills the benefits list whose item clicks are handled in onItemClick.
                homePageDecisionAdapter.setList(info.getViplst());
                // The header title, message and cover image are updated only when a vip section is
                // present, and the image loads only for a non-empty cover URL.
                if (info.getVip() != null) {
                    mBinding.tvTitle.setText(info.getVip().getT1());
                    mBinding.tvMsg.setText(info.getVip().getT2());
                    if (!TextUtils.isEmpty(info.getVip().getCover())) {
                        Glide.with(UserMemberActivity.this).load(info.getVip().getCover()).into(mBinding.ivCover);
                    }
                }
                // A positive new-user coupon value shows the new-user dialog. Confirming it stores
                // the coupon id in coupon60Id and places an order with plat 3 and shop id 0, which
                // doPayOrdersRequest handles in its default branch. The stored id is then sent
                // with every later order from this screen.
                if (info.getNew_user_coupon60() != null && Integer.parseInt(info.getNew_user_coupon60()) > 0) {
                    NewPeopleDialog newPeopleDialog = new NewPeopleDialog();
                    newPeopleDialog.show(getSupportFragmentManager(), "newPeopleDialog");
                    newPeopleDialog.setSureButtonListener(new NewPeopleDialog.OnSureClickListener() {
                        @Override
                        public void setOnItemClick() {
                            coupon60Id = Integer.parseInt(info.getNew_user_coupon60());
                            doPayOrdersRequest(3, 0, 2, coupon60Id);
                        }
                    });
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }
        }, UserMemberActivity.this));
    }

    /**
     * Loads an image URL at 9dp with Glide and sets it as the start compound drawable of the given
     * TextView. Nothing is done when the load is cleared.
     */
    private void setSilkBagTextLeft(TextView textView, String msgLeft) {
        Glide.with(this).load(msgLeft).override(ScreenUtils.dip2px(this, 9)).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                textView.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });
    }

    /**
     * Stays 0 until the user accepts the new-user coupon dialog.
     */
    private int coupon60Id = 0;

    ///支付type弹窗显示
    private void doPay(UserPayVipBean.ShopBean shopBean) {
        // Normalizes a price without a decimal point, so "30" becomes "30.00". A price of "0" or
        // "0.00" skips the dialog and orders straight away with plat 2. Only the exact string
        // "0.00" counts as free after this step.
        String prdPrice = shopBean.getPrice();
        if (prdPrice.indexOf(".") == -1) {
            prdPrice = prdPrice + ".00";
        }
        if (prdPrice.equals("0.00")) {
            doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), 2, coupon60Id);
        } else {
            // Maps the dialog's pay type to the plat sent to the server: 0 to 2, 1 to 1, 2 to 11
            // and 3 to 10. Any other type does nothing. The shop id comes from the dialog, which
            // received it through showPayNum.
            if (rechargeTypeDialog == null) {
                rechargeTypeDialog = new RechargeTypeDialog();
                rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                    @Override
                    public void setOnBottomSheetPay(int payType, int shopId, int discount) {
                        switch (payType) {
                            case 0:
                                doPayOrdersRequest(2, shopId, 2, coupon60Id);
                                break;
                            case 1:
                                doPayOrdersRequest(1, shopId, 2, coupon60Id);
                                break;
                            case 2:
                                doPayOrdersRequest(11, shopId, 2, coupon60Id);
                                break;
                            case 3:
                                doPayOrdersRequest(10, shopId, 2, coupon60Id);
                                break;
                            default:
                                break;
                        }
                    }
                });
            }
            // showNow attaches the DialogFragment at once, before the following calls set the
            // amount and the discounts on it.
            rechargeTypeDialog.showNow(getSupportFragmentManager(), "rechargeTypeDialog");
            rechargeTypeDialog.showPayNum(shopBean.getShowPayDialogPrice(), Integer.parseInt(shopBean.getId()), 2);
            // Passes the discount amounts of third-party discount entries 1 and 2 to the dialog.
            rechargeTypeDialog.showThirdPayDis(shopBean.getThirdDisCount(1).getDiscount_amount(), shopBean.getThirdDisCount(2).getDiscount_amount());
        }
    }

    ///支付订单
    private void doPayOrdersRequest(int plat, int shopId, int plateform, int coupon60Id) {
        // Sends the order and branches on plat, which the success callback captures. Every caller
        // in this activity passes 2 as plateform.
        DataRepository.getInstance().registerFootballPayOrders(plat, shopId, plateform, coupon60Id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                switch (plat) {
                    case 2:///阿里支付
                        // A 10-character result is taken as the new vip_limit with no payment
                        // step. The cache is updated, the free trial is marked as used, the price
                        // view is told the trial is used, and a success dialog is shown. Any other
                        // result is treated as an Alipay order string.
                        if (result.length() == 10) {
                            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                            if (userInfoDataBean != null) {
                                mPaySuccess = true;
                                userInfoDataBean.setVip_limit(result);
                                userInfoDataBean.setIs_vip(1);
                                userInfoDataBean.setIs_use_free(1);
                                updateUserVipLimit();
                                ///刷新价格弹窗
                                mBinding.rlBottom.setVipUsed();
                                mBinding.rlBottom.updatePriceLayout();
                                new AlertDialog(UserMemberActivity.this).builder().setTitle("系统提示").setMsg("会员免费试用福利领取成功").setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                                // Notifies MatchMain with RequestMemberInfo so that other screens
                                // reload member info.
                                StoneMessage stoneMessage = new StoneMessage();
                                stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                            }
                        } else {
                            onStartAlipay(result);
                        }
                        break;
                    case 4:///微信CL支付
                        // Plat 4 hands the server's order string to PayUtils.wxClpay through
                        // onStartWeiChatCLpay.
                        onStartWeiChatCLpay(result);
                        break;
                    case 1:///微信支付
                        onStartWeiChatpay(result);
                        break;
                    // Handles plat 3, 10 and 11. A 10-character result is applied to the cache
                    // like the trial case, but the trial flag is not touched. The user data is
                    // reloaded in either case.
                    default:///会员充值
                        if (result.length() == 10) {
                            UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                            if (userInfoDataBean != null) {
                                mPaySuccess = true;
                                userInfoDataBean.setVip_limit(result);
                                userInfoDataBean.setIs_vip(1);
                                updateUserVipLimit();
                                ///刷新价格弹窗
                                mBinding.rlBottom.updatePriceLayout();
                            }
                            doGetUserDataRequest();
                        } else {
                            doGetUserDataRequest();
                        }
                        // Reloads the plans so the price view and the coupon state match the new
                        // account state.
                        doFootballPropCoinsRequest();
                        break;
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, UserMemberActivity.this));
    }

    ////启动阿里支付
    private void onStartAlipay(String order) {
        ///支付宝
        PayUtils.aliPay(this, order, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String o) {
                Log.e(TAG, "onPayResult" + o);
                // Parses the SDK result string. Status "9000" with a non-empty result is sent to
                // the server for confirmation, and an empty result gives a contact-support toast.
                // Statuses "8000" and "6004" are also confirmed when a result is present, and
                // otherwise give a failure toast. Any other status gives a failure toast only.
                PayResult payResult = new PayResult(o);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultStatus = payResult.getResultStatus();
                String result = payResult.getResult();
                switch (resultStatus) {
                    case "9000":
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "8000":
                    case "6004":
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result);
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                        break;
                    default:
                        ToastUtils.showShortToast("支付失败");
                }
            }
        });
    }

    ///启动微信支付
    private void onStartWeiChatCLpay(String order) {
        // The receiver is registered before the WeChat SDK starts, so the result broadcast cannot
        // arrive before there is a listener for it.
        initWX();
        PayUtils.wxClpay(this, order);
    }

    ///启动微信支付
    private void onStartWeiChatpay(String order) {
        initWX();
        PayUtils.wxpay(this, order);
    }

    ///微信注册反馈
    private void initWX() {
        // The receiver is created and registered at most once per activity, on the
        // application-wide LocalBroadcastManager. Only a code of "0" counts as success. An empty
        // code, or any other code, is ignored without feedback.
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String code = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(code)) {
                        return;
                    }
                    if ("0".equals(code)) {
                        new AlertDialog(UserMemberActivity.this).builder().setTitle("系统提示").setMsg("会员充值成功").setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The paid flag and the refresh run only when the user taps the
                                // dialog button. The price list is scrolled back to the top, and
                                // autoRefresh(400) starts pull-to-refresh after a 400 ms delay.
                                mPaySuccess = true;
                                ///刷新价格弹窗
                                mBinding.rlBottom.getUserMemberPriceBinding().nsPrice.scrollTo(0, 0);
                                mBinding.refreshView.autoRefresh(400);
                                doFootballPropCoinsRequest();
                            }
                        }).show();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, filter);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered on the application context, so it must be unregistered here
        // or it would outlive the activity. Clearing the field keeps the unregister from running
        // twice.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        super.onDestroy();
    }

    ///阿里支付返回验证请求
    private void doPayDoAlipayRequest(String result) {
        // Sends the Alipay result to the server. The server's reply is stored as the new vip_limit
        // with no length check. Plans are reloaded even when no cached user exists.
        DataRepository.getInstance().registerFootballPayDoAlipay(result, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserInfoDataBean userInfoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    userInfoDataBean.setVip_limit(result);
                    userInfoDataBean.setIs_vip(1);
                    updateUserVipLimit();
                    ///刷新价格弹窗
                    mBinding.rlBottom.updatePriceLayout();
                    mPaySuccess = true;
                    new AlertDialog(UserMemberActivity.this).builder().setTitle("系统提示").setMsg("会员充值成功").setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                }
                doFootballPropCoinsRequest();
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, UserMemberActivity.this, false));
    }

    /**
     * 用户中心
     */
    public void doGetUserDataRequest() {
        // Reads the last stored sign, defaulting to a single space, and sends it with the request.
        // The parsed reply replaces the cached user bean.
        String lastSign = (String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerGetUserData(lastSign, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                UserInfoDataBean infoDataBean = GsonUtils.fromJson(result, UserInfoDataBean.class);
                getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).setUserInfoDataBean(infoDataBean);
                // The expiry label and the price view are refreshed from the new cache before the
                // other modules are notified.
                updateUserVipLimit();
                ///刷新价格弹窗
                mBinding.rlBottom.updatePriceLayout();
                ///通知用户数据刷新
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                // Sends two separate messages to MatchMain: RequestMemberInfo for member data and
                // RefrashUserInfo for the user center.
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                ///通知用户个中心刷新
                stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                ////请求用户信息
                YSFUserInfoUtils.login();
            }

            @Override
            public void onEnd() {
                // Stops the pull-to-refresh animation once the request ends, whether it succeeded
                // or failed.
                mBinding.refreshView.finishRefresh();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, UserMemberActivity.this, false));
    }

    private void updateUserInfo(UserPayVipBean.UserBean user) {
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks from the benefits adapter are handled. The clicked item's type selects which
        // decision profile screen to open.
        if (adapter == homePageDecisionAdapter) {
            HomePagePolicyBean homePagePolicyBean = (HomePagePolicyBean) adapter.getItem(position);
            UserDecisionProfileActivity.start(this, this, homePagePolicyBean.getType());
        }
    }

    public void setIntentFront() {
        // The result is set only after a successful payment or trial; otherwise this method leaves
        // the activity result unchanged.
        if (mPaySuccess) {
            Intent intent = new Intent();
            intent.putExtra(PLAN_CHOOSE_ID, true);
            setResult(RESULT_OK, intent);
        }
    }
}
