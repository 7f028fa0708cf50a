/*
 * Shows a single membership offer inside a pull-to-refresh layout and takes the user through
 * buying it. Construction inflates the layout, wires the refresh and buy listeners, and fetches
 * the offer, which fills the price bar and the profile image. A buy tap goes through doPay, which
 * either confirms a points exchange, orders a free item directly, or opens a payment-method sheet.
 * Each route ends in doPayOrdersRequest, whose plat value picks the follow-up: the Alipay SDK, one
 * of two WeChat launches, or an immediate local update. Success paths update the shared user info
 * record, announce the change over the message center and LiveDataBus, and fetch the offer again.
 */
package cn.belrotec.score.module.mine.model.member.disicion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserDecisionProfileBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.AliPay.PayResult;
import cn.belrotec.score.utils.AliPay.PayUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.view.additionalDiscount.UserMemberPriceView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;

import org.json.JSONException;

/**
 * Must be built with a FragmentActivity, because doPay shows the payment sheet through that
 * activity's support fragment manager.
 */
public class UserDecisionProfileView extends FrameLayout implements View.OnClickListener {
    protected ActivityUserDecisionProfileBinding mBinding;
    /**
     * Starts as the current time in seconds and is replaced by the server's vip limit when the
     * user is a member.
     */
    private String vipLimitStr;
    /**
     * Coupon id sent with every order request. It is read when the request is made, not when a
     * listener is created.
     */
    private int coupon60Id = 0;
    private FragmentActivity activity;

    /**
     * Offer type sent to the offer request. initEventAndData sets it before the first fetch.
     */
    private String mVipType = "";
    /**
     * Non-null only while registered with LocalBroadcastManager. initWX and onDetachedFromWindow
     * both rely on that to register and unregister once.
     */
    private BroadcastReceiver wechatPayReceiver;

    public UserDecisionProfileView(@NonNull FragmentActivity context) {
        super(context);
        this.activity = context;
        init(context);
        initEventAndData();
    }



    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Attaches the inflated layout to this FrameLayout, so mBinding is ready before any
        // listener touches its children.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_user_decision_profile, this, true);
        initEventAndData();
    }

    protected void initEventAndData() {
        // The type has to be set before doFootballPropCoinsRequest, which sends it to the server.
        mVipType = "29";
        initListen();
        doFootballPropCoinsRequest();
        //刷新
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                doFootballPropCoinsRequest();
            }
        });
    }

    private void initListen() {
        //开通续费
        mBinding.rlBottom.setOnOpenRenewListener(new UserMemberPriceView.OnOpenRenewListener() {
            @Override
            public void setOnOpenRenew(UserPayVipBean.ShopBean shopBean) {
                doPay(shopBean);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 获取信息
     */
    private void doFootballPropCoinsRequest() {
        // A successful response is parsed into a single-offer bean. Its vip_limit, shop list and
        // description icon then drive the member state, the price bar and the image.
        DataRepository.getInstance()
                .registerFootballPropVipSingle(mVipType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {
                        UserPayVipSingleBean userPayVipSingleBean = GsonUtils.fromJson(result, UserPayVipSingleBean.class);
                        updateUserVipLimit(userPayVipSingleBean.getVip_limit());
                        // Passes null as the first argument and false as the third, and only the
                        // shop list from the response.
                        mBinding.rlBottom.updatePriceLayout(null, userPayVipSingleBean.getShop(), false);
                        // The vip_error drawable is shown both when the icon URL is null
                        // (fallback) and when loading fails (error).
                        RequestOptions requestOptions = new RequestOptions()
                                .fallback(R.drawable.vip_error)
                                .error(R.drawable.vip_error);
                        // SIZE_ORIGINAL loads the icon at its own pixel size instead of scaling it
                        // to ivProfile's bounds.
                        Glide.with(UserDecisionProfileView.this)
                                .load(userPayVipSingleBean.getVinfo().getDesc_icon())
                                .apply(requestOptions)
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                .into(mBinding.ivProfile);
                    }

                    @Override
                    public void onEnd() {
                        // Ends the pull-to-refresh animation started by the refresh listener or by
                        // autoRefresh.
                        mBinding.refreshView.finishRefresh();
                    }

                    @Override
                    public boolean onFault(String message) {
                        return false;
                    }
                }, getContext()));
    }

    /**
     * 更新会员标识与权限
     */
    private void updateUserVipLimit(String vipLimit) {
        // Default for non-members: the current epoch seconds, for example 1700000000123 ms becomes
        // "1700000000".
        vipLimitStr = String.valueOf(VeDate.getNow().getTime() / 1000);
        //如果是会员 获取会员权限时间
        if (!TextUtils.isEmpty(vipLimit) && !"0".equals(vipLimit)) {
            UserInfoDataBean userInfoDataBean = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
            if (userInfoDataBean != null) {
                // vipLimit must be numeric here. Long.parseLong throws NumberFormatException,
                // which is not caught, and round-tripping normalises forms such as "+123" to
                // "123".
                vipLimitStr = Long.parseLong(vipLimit) + "";
                try {
                    // Only ParseException from the date formatting is caught. The date text is
                    // built with the pattern yyyy.MM.dd.
                    String time = VeDate.getStringDate(vipLimit, "yyyy.MM.dd");
                    String.format("%s到期", time);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

    }

    /**
     * Created on the first paid purchase and reused afterwards, so its listener is attached only
     * once.
     */
    private RechargeTypeDialog rechargeTypeDialog;

    private void doPay(UserPayVipBean.ShopBean shopBean) {
        // Items with pay_type "2" skip the payment sheet and go to a confirmation dialog that
        // orders with plat 12.
        if ("2".equals(shopBean.getPay_type())) {
            showPayDialog(shopBean);
            return;
        }
        String showPayDialogPrice = shopBean.getPrice();
        // Prices without a decimal point get ".00", so "0" becomes "0.00" and matches the free
        // branch. "5" becomes "5.00". "0.0" already has a point, stays "0.0", and goes to the
        // payment sheet.
        if (showPayDialogPrice.indexOf(".") == -1) {
            showPayDialogPrice += ".00";
        }

        if (showPayDialogPrice.equals("0.00")) {
            //支付免费请求
            doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), 4, coupon60Id);
            return;
        }

        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = new RechargeTypeDialog();
            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int payType, int shopId, int productType) {
                    // Maps the sheet's payType to the server plat code. Unlisted payType values
                    // send no order.
                    switch (payType) {
                        case 0:     //支付宝
                            doPayOrdersRequest(2, shopId, 4, coupon60Id);
                            break;
                        case 1:     //微信
                            doPayOrdersRequest(1, shopId, 4, coupon60Id);
                            break;
                        case 2:
                            doPayOrdersRequest(11, shopId, 4, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10, shopId, 4, coupon60Id);
                            break;
                    }
                }
            });
        }

        // showNow adds the sheet synchronously, so the showPayNum and showThirdPayDis calls that
        // follow act on a shown dialog.
        rechargeTypeDialog.showNow(activity.getSupportFragmentManager(), "rechargeTypeDialog");
        rechargeTypeDialog.showPayNum(shopBean.getShowPayDialogPrice(), Integer.parseInt(shopBean.getId()),4);
        // Reads the discount amounts for third-party entries 1 and 2 of the shop item and passes
        // them to the sheet.
        rechargeTypeDialog.showThirdPayDis(shopBean.getThirdDisCount(1).getDiscount_amount(), shopBean.getThirdDisCount(2).getDiscount_amount());
    }

    /**
     * 创建支付订单
     *
     * @param plat
     */
    private void doPayOrdersRequest(int plat, int shopId, int productType, int couponId) {
        // The meaning of the response depends on plat. It is either an order string for a payment
        // SDK or, at exactly 10 characters for plats 2 and others, a value stored directly as the
        // new vip_limit.
        DataRepository.getInstance().registerFootballPayOrders(plat, shopId, productType, couponId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (plat == 2) {
                    //支付宝
                    if (result.length() == 10) {
                        UserInfoDataBean userInfoDataBean = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(result);
                            userInfoDataBean.setIs_vip(1);
                            userInfoDataBean.setIs_use_free(1);
                            mBinding.rlBottom.setVipUsed();
                            // Called after setVipUsed so the price layout redraws with the trial
                            // already consumed.
                            mBinding.rlBottom.updatePriceLayout();
                            new AlertDialog(getContext()).builder().setTitle("系统提示").setMsg("会员免费试用福利领取成功")
                                    .setPositiveButton("确定", new OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    }).show();
                            StoneMessage stoneMessage = new StoneMessage();
                            stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                            // Asks the match main screen to reload member info, so other screens
                            // pick up the new vip state.
                            MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                        }
                    } else {
                        onStartAlipay(result);
                    }
                } else if (plat == 4) {

                    // Plat 4 and plat 1 hand the server string to two different WeChat launches.
                    // Their result comes back later through the broadcast that initWX registers.
                    onStartWeiChatCLpay(result);
                } else if (plat == 1) {


                    onStartWeiChatpay(result);
                } else {

                    // For the remaining plats, a 10-character reply is stored as the vip limit.
                    // Other lengths leave the record alone, but the bus post and the re-fetch
                    // still run.
                    if (result.length() == 10) {
                        UserInfoDataBean userInfoDataBean = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
                        if (userInfoDataBean != null) {
                            userInfoDataBean.setVip_limit(result);
                            userInfoDataBean.setIs_vip(1);
                            mBinding.rlBottom.updatePriceLayout();
                        }

                    }

                    // Signals listeners on the "REFREPAYMEMBER" channel that membership data
                    // changed.
                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);

                    doFootballPropCoinsRequest();
                }
            }

            @Override
            public void onEnd() {
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }
        }, activity));
    }

    private void onStartAlipay(String result) {
        // The SDK result string is wrapped in PayResult to read its status and result fields.
        PayUtils.aliPay(activity, result, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String result) {
                PayResult payResult = new PayResult(result);
                // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                String resultStatus = payResult.getResultStatus();
                String thirdPayRes = payResult.getResult();
                // 判断resultStatus 为9000则代表支付成功
                switch (resultStatus) {
                    case "9000": // 支付成功
                        // A success status with an empty result cannot be confirmed with the
                        // server, so the user gets a long toast instead.
                        if (!TextUtils.isEmpty(thirdPayRes)) {
                            doPayDoAlipayRequest(thirdPayRes);
                        } else {
                            ToastUtils.showLongToast("支付结果为空，请联系客服");
                        }
                        break;
                    case "6004":
                    // Statuses 6004 and 8000 are also sent to the server when a result string
                    // exists. Without one they are reported as a failure.
                    case "8000":
                        if (!TextUtils.isEmpty(thirdPayRes)) {
                            doPayDoAlipayRequest(thirdPayRes);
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

    private void onStartWeiChatCLpay(String result) {
        // The receiver has to be registered before the WeChat app is launched, so the payment
        // result broadcast is not lost.
        initWX();
        PayUtils.wxClpay(activity, result);
    }

    private void onStartWeiChatpay(String result) {
        initWX();
        PayUtils.wxpay(activity, result);
    }

    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Only code "0" counts as success. An empty or missing code returns at once,
                    // and any other code is ignored without a message.
                    String code = intent.getStringExtra("code");
                    if (TextUtils.isEmpty(code)) return;
                    if ("0".equals(code)) {
                        new AlertDialog(getContext()).builder().setTitle("系统提示").setMsg("会员充值成功")
                                .setPositiveButton("确定", new OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Scrolls the price list back to the top, then starts the
                                        // animated refresh. It also runs the fetch directly and
                                        // notifies bus listeners.
                                        mBinding.rlBottom.getUserMemberPriceBinding().nsPrice.scrollTo(0,0);
                                        mBinding.refreshView.autoRefresh(400);
                                        doFootballPropCoinsRequest();
                                        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                                    }
                                }).show();
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            // Registration uses the application context from BaseApplication, and unregistering
            // must use the same LocalBroadcastManager instance.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, intentFilter);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            // Clearing the field lets a later WeChat payment register a fresh receiver.
            wechatPayReceiver = null;
        }
    }

    private void doPayDoAlipayRequest(String thirdPayRes) {

        // Sends the Alipay result string to the server. The response text is stored as the new
        // vip_limit.
        DataRepository.getInstance().registerFootballPayDoAlipay(thirdPayRes, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {


                // Without a stored user record, no dialog or notification is shown, but the offer
                // is still fetched again below.
                UserInfoDataBean userInfoDataBean = ((DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData)).getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    userInfoDataBean.setVip_limit(result);
                    userInfoDataBean.setIs_vip(1);
                    mBinding.rlBottom.updatePriceLayout();

                    new AlertDialog(activity).builder().setTitle("系统提示").setMsg("会员充值成功")
                            .setPositiveButton("确定", new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);

                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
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
        }, activity, false));
    }

    private void showPayDialog(UserPayVipBean.ShopBean shopBean) {
        // Built on the top activity from ActivityCollector rather than the activity field. Touches
        // outside the dialog do not close it.
        new SYDialog.Builder(ActivityCollector.getTopActivity()).setDialogView(R.layout.dialog_pay_mall_layout).setWindowBackgroundP(0.5f)
                .setAnimStyle(0)
                .setCancelableOutSide(false).setBuildChildListener(new IDialog.OnBuildListener() {
            @Override
            public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                TextView tv_sure = view.findViewById(R.id.tv_sure);
                tv_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirming places the order with plat 12 and then closes the dialog.
                        doPayOrdersRequest(12, Integer.parseInt(shopBean.getId()), 4, coupon60Id);
                        dialog.dismiss();
                    }
                });

                TextView tv_clear = view.findViewById(R.id.tv_clear);
                tv_clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                // pay_type "1" shows no unit and anything else shows 积分. Since doPay sends only
                // "2" here, a price of "100" reads 您将支付100积分兑换会员.
                String showPriceType = "1".equals(shopBean.getPay_type()) ? "" : "积分";

                TextView tv_content = view.findViewById(R.id.tv_content);
                // The font tag shows the price and unit in red through Html.fromHtml.
                tv_content.setText(Html.fromHtml(String.format("您将支付<font color=\"#F34B4A\">%s%s</font>兑换会员", shopBean.getPrice(), showPriceType)));
            }
        }).setScreenWidthP(0.7f).setGravity(Gravity.CENTER).show();
    }

}
