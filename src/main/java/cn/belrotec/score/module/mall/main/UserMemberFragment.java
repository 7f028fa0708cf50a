/*
 * Shows the membership purchase screen: the current VIP expiry line, a header and benefit list
 * from the server, and a bar of purchasable plans. A plan chosen in the price bar goes to doPay,
 * which either orders a zero-price plan straight away or opens a payment-method dialog that calls
 * doPayOrdersRequest with a platform code. That request either applies a returned expiry timestamp
 * to the shared cached user info, or hands the response to the Alipay or WeChat SDK. Payment
 * results come back through an SDK callback or a local broadcast, and success paths reload the
 * user data or the plan list. The cached user info from getBaseData, the plan list and the coupon
 * id are shared by all these paths.
 */
package cn.belrotec.score.module.mall.main;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseFragment;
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
import java.util.List;

import org.json.JSONException;

/**
 * Acts as its own item-click listener for the benefit list. The View.OnClickListener side has no
 * effect because onClick is empty.
 */
public class UserMemberFragment  extends RBaseFragment<ActivityUserMemberBinding> implements View.OnClickListener, OnItemClickListener {


    /**
     * Created only once, so a recreated view reuses the same adapter and its click listener in
     * initRecycleView.
     */
    private HomePageDecisionAdapter homePageDecisionAdapter;
    /**
     * Created lazily by the first paid doPay call and then reused. Its pay listener is attached
     * only that one time.
     */
    private RechargeTypeDialog rechargeTypeDialog;

    public static final String PLAN_CHOOSE_ID = "PLAN_CHOOSE_ID";
    public static final int RESULT_OK = 100;
    /**
     * Epoch seconds as a string. It defaults to now and is replaced by the user's vip_limit only
     * while that limit is still in the future.
     */
    private String vipLimitStr;
    /**
     * The plans from the latest plan response, or null before the first one arrives. The
     * free-trial path edits entries in place, and the next reload replaces the whole list.
     */
    private List<UserPayVipBean.ShopBean> arrayList;

    private View selectView;
    private int selectIndex;
    /**
     * Zero until the user accepts the new-user coupon dialog. After that, every order placed from
     * this fragment carries the coupon id, including orders placed through doPay.
     */
    private int coupon60Id = 0;

    private String selectPrice, mDefaultId = "";
    private int mDefaultIndex = 2; //默认选中下标

    private boolean mPaySuccess = false;

    @Override
    protected int setFragmentLayoutRes() {
        return R.layout.activity_user_member;
    }

    @Override
    protected void registerMessageReceiver() {

    }

    @Override
    protected void unRegisterMessageReceiver() {

    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    /**
     * The order matters: the adapter must exist before the plan request's success handler calls
     * setList on it. The expiry label is drawn from cached data before any network reply.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        initListen();
        initRefreshView();
        initRecycleView();
        updateUserVipLimit();
        doFootballPropCoinsRequest();
    }


    /**
     * Reads the shared cached user bean and chooses one of three labels: a formatted expiry date
     * in white, an expired notice in grey, or an invitation to join when vip_limit is empty or
     * "0". If the cached bean is null, the label is left unchanged.
     */
    private void updateUserVipLimit() {
        // The fallback value is the current time in seconds, so it has the same units as
        // vip_limit.
        vipLimitStr = String.valueOf(VeDate.getNow().getTime() / 1000);
        // The returned DataUserInfo is used without a null check, so the shared data must already
        // be registered under this id.
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean != null) {
            String vip_limit = userInfoDataBean.getVip_limit();
            String str = "";
            int colorInt = Color.parseColor("#ffffff");
            if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
                long nowTimeInMillis = VeDate.getNow().getTime();
                // vip_limit is in seconds and the clock is in milliseconds. For example,
                // "2000000000" becomes 2000000000000 ms before the comparison.
                long endTimeInMillis = Long.parseLong(vip_limit) * 1000;
                if (endTimeInMillis > nowTimeInMillis) {
                    this.vipLimitStr = vip_limit;
                    try {
                        // If parsing fails, str stays empty, so the label is cleared rather than
                        // showing a date.
                        str = String.format("%s到期", VeDate.getStringDate(vip_limit, "yyyy.MM.dd"));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    str = "您的会员已过期";
                    colorInt = Color.parseColor("#686868");
                }
                mBinding.tvLimitvip.setText(str);
            } else {
                mBinding.tvLimitvip.setText("开通会员享受专属特权");
            }
            // The colour is applied in every branch: white by default, and grey only when the
            // membership has expired.
            mBinding.tvLimitvip.setTextColor(colorInt);
        }
    }

    private void initListen() {
        // The price bar's open/renew action passes the selected plan to doPay.
        mBinding.rlBottom.setOnOpenRenewListener(new UserMemberPriceView.OnOpenRenewListener() {
            @Override
            public void setOnOpenRenew(UserPayVipBean.ShopBean shopBean) {
                doPay(shopBean);
            }
        });
    }

    private void initRefreshView() {
        // Pull-to-refresh reloads both the user data and the plans. Only doGetUserDataRequest's
        // onEnd stops the spinner.
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doGetUserDataRequest();
                doFootballPropCoinsRequest();
            }
        });
    }

    private void initRecycleView() {
        mBinding.rvDisicion.setLayoutManager(new LinearLayoutManager(requireContext()));
        if (homePageDecisionAdapter == null) {
            homePageDecisionAdapter = new HomePageDecisionAdapter();
            homePageDecisionAdapter.setOnItemClickListener(this);

        }
        mBinding.rvDisicion.setAdapter(homePageDecisionAdapter);
    }

    /**
     * Loads the plans, the benefit list and the header with argument 3. A reply that parses to
     * null is dropped without changing the screen. When the reply carries a positive new-user
     * coupon id, a dialog is shown each time this runs, and confirming it places an order with
     * platform 3, goods 0 and type 2.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository.getInstance().registerFootballPropVipWhole(3, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String json) throws JSONException {
                UserPayVipBean info = GsonUtils.fromJson(json, UserPayVipBean.class);
                if (info == null) {
                    return;
                }
                // The field is replaced rather than merged, so any in-place edits from an earlier
                // free-trial order are discarded.
                arrayList = info.getShop();
                mBinding.rlBottom.updatePriceLayout(arrayList);
                updateUserInfo(info.getUser());
                homePageDecisionAdapter.setList(info.getViplst());

                if (info.getVip() != null) {
                    mBinding.tvTitle.setText(info.getVip().getT1());
                    mBinding.tvMsg.setText(info.getVip().getT2());
                    if (!TextUtils.isEmpty(info.getVip().getCover()))
                        Glide.with(UserMemberFragment.this).load(info.getVip().getCover()).into(mBinding.ivCover);
                }

                //新用户优惠券
                if (info.getNew_user_coupon60() != null && Integer.parseInt(info.getNew_user_coupon60()) > 0) {
                    NewPeopleDialog newPeopleDialog = new NewPeopleDialog();
                    newPeopleDialog.show(getChildFragmentManager(),
                            "newPeopleDialog");
                    newPeopleDialog.setSureButtonListener(new NewPeopleDialog.OnSureClickListener() {
                        @Override
                        public void setOnItemClick() {
                            // The id is stored before ordering, so later paid orders placed
                            // through doPay also carry it.
                            coupon60Id = Integer.parseInt(info.getNew_user_coupon60());
                            doPayOrdersRequest(3, 0, 2, coupon60Id);
                        }
                    });
                }
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }


            @Override
            public void onEnd() {
            }
        }, requireContext()));
    }

    private void setSilkBagTextLeft(final TextView silkBagView, String url) {
        Glide.with(this).load(url)
                .override(ScreenUtils.dip2px(requireContext(), 9))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        silkBagView.setCompoundDrawablesRelativeWithIntrinsicBounds(resource, null, null, null);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }


    private void updateUserInfo(UserPayVipBean.UserBean user) {
    }


    public void onClick(View view) {
    }


    /**
     * Only the zero-price check uses the normalised price. "0" becomes "0.00" and is ordered at
     * once through platform 2 without the dialog. "18" becomes "18.00" and opens the dialog. "0.0"
     * is left unchanged, does not match, and so opens the dialog. The dialog itself receives the
     * unmodified price string.
     */
    private void doPay(UserPayVipBean.ShopBean shopBean) {
        String finalPrice = shopBean.getPrice();
        int indexDian = finalPrice.indexOf(".");
        String price = finalPrice;
        if (indexDian == -1) {
            price = price + ".00";
        }

        if (price.equals("0.00")) {
            doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), 2, coupon60Id);
            return;
        }

        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = new RechargeTypeDialog();
            // Maps the dialog's method index to a platform code: 0 gives 2 (Alipay), 1 gives 1
            // (WeChat), 2 gives 11 and 3 gives 10. Any other index places no order. The dialog's
            // type argument is ignored, and 2 is always sent.
            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int checkType, int price_id, int type) {
                    switch (checkType) {
                        case 0:
                            //支付宝
                            doPayOrdersRequest(2, price_id, 2, coupon60Id);
                            break;
                        case 1:
                            //微信支付
                            doPayOrdersRequest(1, price_id, 2, coupon60Id);
                            break;
                        case 2:
                            doPayOrdersRequest(11, price_id, 2, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10, price_id, 2, coupon60Id);
                            break;
                    }
                }
            });
        }
        // showNow commits the fragment transaction immediately, so the dialog is attached before
        // the next two calls set its amount and discounts.
        rechargeTypeDialog.showNow(getChildFragmentManager(), "rechargeTypeDialog");
        rechargeTypeDialog.showPayNum(shopBean.getPrice(), Integer.parseInt(shopBean.getId()), 2);
        // getThirdDisCount(1) and getThirdDisCount(2) must both return non-null, because their
        // discount amounts are read directly.
        rechargeTypeDialog.showThirdPayDis(shopBean.getThirdDisCount(1).getDiscount_amount(), shopBean.getThirdDisCount(2).getDiscount_amount());
    }


    /**
     * Places an order and branches on the platform code in the reply handler. Platform 2 returns
     * either an expiry timestamp or an Alipay order string. Platforms 1 and 4 return data for the
     * two WeChat launchers. Every other code, such as 3, 10 or 11, may return an expiry, and in
     * all cases those codes end with a user-data and plan reload.
     */
    private void doPayOrdersRequest(int plat, int goods_id, int type, int coupon60) {
        DataRepository.getInstance().registerFootballPayOrders(plat, goods_id, type, coupon60, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String json) throws JSONException {
                if (plat == 2) {
                    // A 10-character reply is taken as the new expiry in epoch seconds, for
                    // example "2000000000". This happens for free or zero-price orders that need
                    // no external payment.
                    if (json.length() == 10) {
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                        // If the cached user bean is null, this branch ends with nothing shown and
                        // no reload.
                        if (userInfoDataBean != null) {
                            mPaySuccess = true;
                            userInfoDataBean.setVip_limit(json);
                            userInfoDataBean.setIs_vip(1);
                            userInfoDataBean.setIs_use_free(1);
                            // Only the first plan whose price is exactly "0" is marked as used. A
                            // price such as "0.00" would not match here.
                            for (int i = 0; i < arrayList.size(); i++) {
                                UserPayVipBean.ShopBean shopBean = arrayList.get(i);
                                if (shopBean.getPrice().equals("0")) {
                                    shopBean.setIs_use(0);
                                    break;
                                }
                            }
                            // The expiry label is refreshed first, then the bar is switched to its
                            // used state, and finally the bar is redrawn from the edited plan
                            // list.
                            updateUserVipLimit();
                            mBinding.rlBottom.setVipUsed();
                            mBinding.rlBottom.updatePriceLayout(arrayList);

                            new AlertDialog(requireContext()).builder()
                                    .setTitle("系统提示")
                                    .setMsg("会员免费试用福利领取成功")
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                        }
                                    }).show();

                            // tab改变vip状态
                            StoneMessage mTabResultMesg = new StoneMessage();
                            mTabResultMesg.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, mTabResultMesg);

                            return;
                        }
                    } else {
                        // Any reply whose length is not 10 is treated as the Alipay order
                        // information and passed to the SDK.
                        onStartAlipay(json);
                        return;
                    }

                } else if (plat == 4) {
                    onStartWeiChatCLpay(json);
                    return;
                } else if (plat == 1) {
                    onStartWeiChatpay(json);
                    return;
                } else {
                    // For platform codes without their own branch, a 10-character reply is applied
                    // as the expiry locally before the server copy is fetched. Other replies only
                    // trigger the fetch.
                    if (json.length() == 10) {
                        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            mPaySuccess = true;
                            userInfoDataBean.setVip_limit(json);
                            userInfoDataBean.setIs_vip(1);
                            updateUserVipLimit();
                            mBinding.rlBottom.updatePriceLayout(arrayList);
                        }

                        doGetUserDataRequest();
                    } else {
                        doGetUserDataRequest();
                    }
                    // The plans are reloaded in both cases so the price bar reflects the new
                    // state.
                    doFootballPropCoinsRequest();
                }
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, requireContext()));
    }

    /**
     * Maps the Alipay SDK's status: the processing codes and the success code each forward a
     * non-empty result string to the server for confirmation, with a different toast when the
     * result is empty. All other codes, including unknown ones, show a failure toast.
     */
    private void onStartAlipay(String outTradeNo) {
        PayUtils.aliPay(requireActivity(), outTradeNo, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String content) {
                Log.e(TAG, "onPayResult" + content);
                PayResult payResult = new PayResult(content);
                //获取同步状态
                String resultStatus = payResult.getResultStatus();
                String result = payResult.getResult();
                switch (resultStatus) {
                    // 支付处理中
                    case "6004":
                    case "8000":
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result);
                        } else {
                            ToastUtils.showShortToast("支付失败");
                        }
                        break;
                    // 支付成功
                    case "9000":
                        if (!TextUtils.isEmpty(result)) {
                            doPayDoAlipayRequest(result);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");

                        }
                        break;
                    // 支付失败
                    case "4000":
                    case "5000":
                    case "6002":
                    default:
                        ToastUtils.showShortToast("支付失败");
                        break;
                }
            }
        });
    }

    /**
     * The receiver is registered before the SDK is launched, so the result broadcast has a
     * listener waiting for it.
     */
    private void onStartWeiChatCLpay(String json) {
        initWX();
        PayUtils.wxClpay(requireActivity(), json);
    }

    /**
     * Non-null exactly while the receiver is registered. It is cleared on the first broadcast or
     * in onDestroyView, which stops repeated pay taps from stacking receivers.
     */
    private BroadcastReceiver wechatPayReceiver;

    private void onStartWeiChatpay(String orderinfo) {
        initWX();
        PayUtils.wxpay(requireContext(), orderinfo);
    }

    /**
     * Registers a one-shot receiver for WeChat payment results on the application-wide
     * LocalBroadcastManager, only when none is already active.
     */
    private void initWX() {
        //微信支付结果注册监听
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // The receiver unregisters itself before reading the code, so any broadcast,
                    // even an empty one, ends listening.
                    if (wechatPayReceiver != null) {
                        LocalBroadcastManager.getInstance(BaseApplication.getConText())
                                .unregisterReceiver(wechatPayReceiver);
                        wechatPayReceiver = null;
                    }

                    String result = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(result)) {
                        return;
                    }
                    // Only "0" counts as success. Any other non-empty code is ignored without a
                    // message.
                    if ("0".equals(result)) {

                        new AlertDialog(requireContext()).builder()
                                .setTitle("系统提示")
                                .setMsg("会员充值成功")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The refresh runs only after the user taps OK: the price
                                        // list scrolls back to the top, a pull-to-refresh starts
                                        // after a 400 ms delay, and the plans reload.
                                        mPaySuccess = true;
                                        mBinding.rlBottom.getUserMemberPriceBinding().nsPrice.scrollTo(0, 0);
                                        mBinding.refreshView.autoRefresh(400);
                                        doFootballPropCoinsRequest();

                                    }
                                }).show();
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            // The sender must broadcast this exact action string for the result to arrive.
            filter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, filter);
        }
    }

    /**
     * The receiver's callback touches mBinding and requireContext, so it is removed here before
     * the view goes away.
     */
    @Override
    public void onDestroyView() {
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        super.onDestroyView();
    }


    /**
     * Sends the Alipay SDK result to the server for confirmation. The reply is stored directly as
     * the new vip_limit without a length check. The plans reload even when the cached user bean is
     * null.
     */
    private void doPayDoAlipayRequest(String result) {
        DataRepository.getInstance().registerFootballPayDoAlipay(result, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {

            @Override
            public void onSuccess(String json) throws JSONException {
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    userInfoDataBean.setVip_limit(json);
                    userInfoDataBean.setIs_vip(1);
                    updateUserVipLimit();
                    // The no-argument redraw is used here, unlike the order paths, which pass the
                    // current plan list.
                    mBinding.rlBottom.updatePriceLayout();
                    mPaySuccess = true;

                    new AlertDialog(requireContext()).builder()
                            .setTitle("系统提示")
                            .setMsg("会员充值成功")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            }).show();

                    // tab改变vip状态
                    StoneMessage mTabResultMesg = new StoneMessage();
                    mTabResultMesg.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, mTabResultMesg);
                }

                doFootballPropCoinsRequest();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, requireContext(), false));
    }

    /**
     * Fetches fresh user data for the uid saved under "LAST_SGIN", whose default is a single
     * space, and replaces the shared cached bean. The label and the price bar are redrawn, the
     * main match screen is notified, and YSFUserInfoUtils.login() runs last.
     */
    public void doGetUserDataRequest() {
        String uid =(String) SPUtils.get("LAST_SGIN", " ");
        DataRepository.getInstance().registerGetUserData(uid, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String string) throws JSONException, ParseException {
                UserInfoDataBean userinfoDataBean = GsonUtils.fromJson(string, UserInfoDataBean.class);
                DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
                // Replacing the bean overwrites any local edits made after a payment, such as
                // vip_limit, with the server's values.
                dataUserInfo.setUserInfoDataBean(userinfoDataBean);
                updateUserVipLimit();
                mBinding.rlBottom.updatePriceLayout();

                // tab改变vip状态
                StoneMessage mTabResultMesg = new StoneMessage();
                mTabResultMesg.messageId = MesssageId.UserEvent.RequestMemberInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, mTabResultMesg);

                YSFUserInfoUtils.login();
            }



            @Override
            public void onEnd() {
                // Both refresh triggers rely on this callback to stop the pull-to-refresh spinner.
                mBinding.refreshView.finishRefresh();
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }
        }, requireContext(), false));
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Only clicks from the benefit list are handled. Each item is cast to HomePagePolicyBean,
        // and its type selects the profile screen that is opened.
        if (adapter == homePageDecisionAdapter) {
            HomePagePolicyBean pag = (HomePagePolicyBean) adapter.getItem(position);
            UserDecisionProfileActivity.start(requireContext(), requireActivity(), pag.getType());

        }
    }


}
