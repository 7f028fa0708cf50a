/*
 * Shows the feature introduction page for one VIP type, loading its price options and a profile
 * image from the server and letting the user buy that type. initEventAndData reads the type passed
 * by start(), sets up the toolbar, routes the price view's purchase callback to doPay, and
 * requests page data on open and on pull-to-refresh. doPay sends a chosen shop item to a points
 * confirmation dialog, a direct zero-price order, or a recharge-type dialog. doPayOrdersRequest
 * then either updates the cached user info directly or hands the server's result to the Alipay or
 * WeChat SDK. Payment outcomes return through an Alipay callback or a local broadcast registered
 * in initWX and unregistered in onDestroy, and most success paths end in switchToMemberAvctivity,
 * which uses the static previous activity that start() stored.
 */
package cn.belrotec.score.module.mine.model.member.disicion;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserDecisionProfileBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.examples.MemberExamplesActivity;
import cn.belrotec.score.module.home.bean.UserPayVipSingleBean;
import cn.belrotec.score.module.mine.model.UserMemberActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;
import cn.belrotec.score.module.mine.model.member.RechargeTypeDialog;
import cn.belrotec.score.module.mine.model.member.UserMemberConString;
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
import java.util.Date;
import java.util.HashMap;

import org.json.JSONException;

public class UserDecisionProfileActivity extends RBaseActivity<ActivityUserDecisionProfileBinding> implements View.OnClickListener {
    /**
     * Created on the first paid purchase and reused afterwards, so its bottom-sheet listener is
     * attached only once.
     */
    private RechargeTypeDialog rechargeTypeDialog;
    /**
     * Stays null until a WeChat payment starts; a non-null value means the receiver is registered
     * and onDestroy must unregister it.
     */
    private BroadcastReceiver wechatPayReceiver;
    /**
     * Passed as the coupon argument to every order request; nothing in this class reassigns it, so
     * it stays 0 here.
     */
    private int coupon60Id = 0;
    /**
     * VIP type code from the previous page; it keys both toolbar lookups and the page-data
     * request.
     */
    private String mVipType = "";
    /**
     * Static, so it is shared by every instance and each start() call overwrites it; onDestroy
     * clears it and switchToMemberAvctivity reads it.
     */
    private static Activity mPreActivity;
    /**
     * Holds a seconds value as a string, set in updateUserVipLimit.
     */
    private String vipLimitStr;
    /**
     * Only whether a type has an entry matters: a present key shows the example menu, while a
     * missing key yields null, which TextUtils.isEmpty treats as empty and so hides the menu.
     */
    private HashMap<String, String> mTabHashMap = new HashMap<String, String>() {
        {
            put("32", "0");
            put("33", "1");
            put("30", "2");
            put("31", "3");
            put("26", "4");
            put("23", "5");
            put("21", "6");
            put("22", "7");
            put("27", "8");
            put("20", "9");
            put("28", "10");
            put("25", "11");
            put("34", "12");
            put("35", "13");
            put("36", "14");
        }
    };


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // Must run before initToolBar and the first request, because both read mVipType.
        mVipType = (String) getValueFromPrePage("VIPTYPE_TYPE");
        initToolBar();
        initListen();
        // Initial load; the refresh listener below repeats the same request, and its onEnd stops
        // the refresh animation.
        doFootballPropCoinsRequest();
        mBinding.refreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                doFootballPropCoinsRequest();
            }
        });
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_decision_profile;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Stores the caller statically and stages the type under the same key that initEventAndData
     * reads back on the new page.
     */
    public static void start(Context context, Activity mActivity, String typeVip) {
        mPreActivity = mActivity;
        putParmToNextPage("VIPTYPE_TYPE", typeVip);
        toNextActivity(context, UserDecisionProfileActivity.class, mActivity);
    }


    private void initToolBar() {
        getToolBar().ivToolbarBack.setBackgroundColor(Color.parseColor("#00000000"));
        getToolBar().ivToolbarBack.setVisibility(View.VISIBLE);
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The display name found here is used for the title and, inside the click listener below,
        // as the key for the example URL.
        String vipType = UserMemberConString.mVipHashMap.get(mVipType);
        getToolBar().tvToolbarTitle.setText(vipType + "-特色介绍");
        String exampleTab = mTabHashMap.get(mVipType);
        // The menu text and listener are set even when the menu is hidden, so toggling visibility
        // alone is enough to enable it.
        getToolBar().tvToolbarMenu.setVisibility(TextUtils.isEmpty(exampleTab) ? View.GONE : View.VISIBLE);
        getToolBar().tvToolbarMenu.setText("会员示例");
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL map is keyed by the display name from UserMemberConString.mVipHashMap,
                // not by the type code.
                String vipIntroUrl = UserMemberConString.vipAllProtoHashMap.get(vipType);
                MemberExamplesActivity.start(UserDecisionProfileActivity.this, UserDecisionProfileActivity.this, vipIntroUrl);
            }
        });
    }


    private void initListen() {
        mBinding.rlBottom.setOnOpenRenewListener(new UserMemberPriceView.OnOpenRenewListener() {
            @Override
            public void setOnOpenRenew(UserPayVipBean.ShopBean shopBean) {
                doPay(shopBean);
            }
        });
    }


    /**
     * Loads the single-type VIP data for mVipType, then fills the VIP limit, the price layout's
     * shop list and the profile image in that order.
     */
    private void doFootballPropCoinsRequest() {
        DataRepository.getInstance().registerFootballPropVipSingle(mVipType, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserPayVipSingleBean bean = GsonUtils.fromJson(result, UserPayVipSingleBean.class);
                updateUserVipLimit(bean.getVip_limit());
                mBinding.rlBottom.updatePriceLayout(null, bean.getShop(), false);
                // Glide uses the fallback drawable when the icon URL is null and the error
                // drawable when loading fails, so both cases show the same placeholder.
                RequestOptions options = new RequestOptions().fallback(R.drawable.vip_error).error(R.drawable.vip_error);
                // SIZE_ORIGINAL for both dimensions loads the image at its full source size
                // instead of scaling it to the view.
                Glide.with(UserDecisionProfileActivity.this).load(bean.getVinfo().getDesc_icon())
                        .apply(options)
                        .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .into(mBinding.ivProfile);
            }

            @Override
            public boolean onFault(String message) {
                return false;
            }

            @Override
            public void onEnd() {
                // Runs on completion of the request, so the refresh spinner stops whether or not
                // the request succeeded.
                mBinding.refreshView.finishRefresh();
            }
        }, this));
    }


    private void defaultChoose() {
        getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
    }

    /**
     * Starts from the current time in seconds, e.g. a getNow value of 5000 ms gives "5"; a
     * non-empty, non-"0" limit replaces it only when cached user info exists.
     */
    private void updateUserVipLimit(String vip_limit) {
        Date time = VeDate.getNow();
        vipLimitStr = String.valueOf(time.getTime() / 1000L);
        if (!TextUtils.isEmpty(vip_limit) && !"0".equals(vip_limit)) {
            UserInfoDataBean infoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
            if (infoDataBean == null) return;
            // Parsing and re-printing normalises the value, e.g. "0012" becomes "12".
            vipLimitStr = "" + Long.parseLong(vip_limit);
            try {
                String vipTime = VeDate.getStringDate(vip_limit, "yyyy.MM.dd");
                vipTime = String.format("%s到期", vipTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    //==================================购买VIP====================================================

    private void doPay(UserPayVipBean.ShopBean shopBean) {
        // Items with pay type "2" skip money payment; the confirmation dialog orders them with pay
        // type 12.
        if ("2".equals(shopBean.getPay_type())) {
            showPayDialog(shopBean);
            return;
        }
        String price = shopBean.getPrice();
        // Pads whole prices so a free item matches, e.g. "0" becomes "0.00"; a price such as "0.0"
        // already has a dot, stays unequal and falls through to the recharge dialog.
        if (price.indexOf(".") == -1) {
            price += ".00";
        }
        if (price.equals("0.00")) {
            //免费支付
            doPayOrdersRequest(2, Integer.parseInt(shopBean.getId()), 4, coupon60Id);
            return;
        }

        if (rechargeTypeDialog == null) {
            rechargeTypeDialog = new RechargeTypeDialog();
            // Maps the dialog's choice index to an order pay type: 0 gives 2, 1 gives 1, 2 gives
            // 11 and 3 gives 10; any other index places no order.
            rechargeTypeDialog.setBottomSheetListener(new RechargeTypeDialog.OnBottomSheetListener() {
                @Override
                public void setOnBottomSheetPay(int type, int id, int pay_type) {
                    switch (type) {
                        case 0:
                            doPayOrdersRequest(2, id, 4, coupon60Id);
                            break;
                        case 1:
                            doPayOrdersRequest(1, id, 4, coupon60Id);
                            break;
                        case 2:
                            doPayOrdersRequest(11, id, 4, coupon60Id);
                            break;
                        case 3:
                            doPayOrdersRequest(10, id, 4, coupon60Id);
                            break;
                    }
                }
            });
        }
        // showNow commits the fragment immediately, before the price, id and discount setters
        // below are applied to it.
        rechargeTypeDialog.showNow(getSupportFragmentManager(), "rechargeTypeDialog");
        rechargeTypeDialog.showPayNum(shopBean.getShowPayDialogPrice(), Integer.parseInt(shopBean.getId()), 4);
        // Passes the discount amounts for third-party options 1 and 2 to the dialog in that order.
        rechargeTypeDialog.showThirdPayDis(shopBean.getThirdDisCount(1).getDiscount_amount(),
                shopBean.getThirdDisCount(2).getDiscount_amount());
    }

    /**
     * Places an order and branches on the requested pay type to decide how to read the server's
     * string result.
     */
    private void doPayOrdersRequest(int pay_type, int shop_id, int source, int coupon_60_id) {
        DataRepository.getInstance().registerFootballPayOrders(pay_type, shop_id, source, coupon_60_id, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                if (pay_type == 2) {
                    // A 10-character result is stored as the new VIP limit; any other result is
                    // passed to the Alipay SDK as order information.
                    if (result.length() == 10) {
                        UserInfoDataBean infoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                        // Without cached user info nothing is updated and no success dialog is
                        // shown.
                        if (infoDataBean == null) {
                            return;
                        }
                        infoDataBean.setVip_limit(result);
                        infoDataBean.setIs_vip(1);
                        infoDataBean.setIs_use_free(1);
                        mBinding.rlBottom.setVipUsed();
                        mBinding.rlBottom.updatePriceLayout();
                        new AlertDialog(UserDecisionProfileActivity.this).builder()
                                .setTitle("系统提示")
                                .setMsg("会员免费试用福利领取成功")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                        // Tells the match main screen to request fresh member info after the cache
                        // was updated.
                        StoneMessage stoneMessage = new StoneMessage();
                        stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                    } else {
                        onStartAlipay(result);
                    }

                } else {
                    // Pay types 4 and 1 both return WeChat payment data; each registers the
                    // broadcast receiver before launching its SDK call.
                    if (pay_type == 4) {
                        //微信pay_type_wx_clpay
                        onStartWeiChatCLpay(result);
                    } else if (pay_type == 1) {
                        //微信支付
                        onStartWeiChatpay(result);
                    } else {
                        // Remaining pay types (11, 10 and 12 from this class) finish server-side:
                        // a 10-character result updates the cache, and the page always reloads and
                        // moves to the member page.
                        if (result.length() == 10) {
                            UserInfoDataBean infoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                            if (infoDataBean != null) {
                                infoDataBean.setVip_limit(result);
                                infoDataBean.setIs_vip(1);
                                mBinding.rlBottom.updatePriceLayout();
                            }
                        }
                        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                        doFootballPropCoinsRequest();
                        switchToMemberAvctivity();
                    }
                }
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    /**
     * Statuses 9000 and 8000 both forward a non-empty result to the server; with an empty result
     * 9000 shows a long contact-support toast and 8000 a short failure toast.
     */
    private void onStartAlipay(String result) {
        PayUtils.aliPay(this, result, new PayUtils.OrderListener() {
            @Override
            public void onPayResult(String result) {
                //支付宝支付
                PayResult payResult = new PayResult(result);
                String resultStatus = payResult.getResultStatus();
                String msgResult = payResult.getResult();
                switch (resultStatus) {
                    case "9000":
                    case "8000":
                        //支付成功后开始处理服务器数据
                        if (!TextUtils.isEmpty(msgResult)) {
                            doPayDoAlipayRequest(msgResult);
                        } else {
                            if ("9000".equals(resultStatus)) {
                                ToastUtils.showLongToast("支付结果为空，请联系客服");
                            } else {
                                ToastUtils.showShortToast("支付失败");
                            }
                        }
                        break;
                    // This status also forwards a non-empty result for server verification; only
                    // an empty result is treated as failure.
                    case "6004":
                        if (!TextUtils.isEmpty(msgResult)) {
                            doPayDoAlipayRequest(msgResult);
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

    //微信支付
    private void onStartWeiChatCLpay(String result) {
        initWX();
        PayUtils.wxClpay(this, result);
    }

    //微信支付
    private void onStartWeiChatpay(String result) {
        initWX();
        PayUtils.wxpay(this, result);
    }

    /**
     * Registers a single receiver per activity; later payments reuse it because the null check
     * skips creation.
     */
    private void initWX() {
        if (wechatPayReceiver == null) {
            wechatPayReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String stringExtra = intent.getStringExtra("code");
                    // Broadcasts without a code are ignored, and any code other than "0" is
                    // dropped with no message.
                    if (TextUtils.isEmpty(stringExtra)) {
                        return;
                    }
                    if ("0".equals(stringExtra)) {
                        new AlertDialog(UserDecisionProfileActivity.this).builder()
                                .setTitle("系统提示")
                                .setMsg("会员充值成功")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Scrolls the price list back to the top before refreshing
                                        // so the updated layout is shown from its start.
                                        mBinding.rlBottom.getUserMemberPriceBinding().nsPrice.scrollTo(0, 0);
                                        // autoRefresh(400) starts the refresh animation after a
                                        // 400 ms delay, while the request on the next line reloads
                                        // the data directly.
                                        mBinding.refreshView.autoRefresh(400);
                                        doFootballPropCoinsRequest();
                                        LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                                        switchToMemberAvctivity();
                                    }
                                }).show();
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("cn.yqsport.score.weixinpay.RECEIVER_ACTION");
            // Registered through LocalBroadcastManager, so only broadcasts sent inside this app
            // process with this action reach it.
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).registerReceiver(wechatPayReceiver, intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        // The receiver exists only if a WeChat payment was started; setting it to null keeps a
        // second destroy from unregistering it twice.
        if (wechatPayReceiver != null) {
            LocalBroadcastManager.getInstance(BaseApplication.getConText()).unregisterReceiver(wechatPayReceiver);
            wechatPayReceiver = null;
        }
        // Clears the static caller reference so it does not outlive this page.
        mPreActivity = null;
        super.onDestroy();
    }


    //第三方支付成功后开始更新用户会员信息
    private void doPayDoAlipayRequest(String alipayJsonInfo) {
        // Sends the Alipay SDK result to the server; its reply is stored as the new VIP limit.
        DataRepository.getInstance().registerFootballPayDoAlipay(alipayJsonInfo, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                UserInfoDataBean infoDataBean = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean();
                if (infoDataBean != null) {
                    infoDataBean.setVip_limit(result);
                    infoDataBean.setIs_vip(1);
                    mBinding.rlBottom.updatePriceLayout();
                    new AlertDialog(UserDecisionProfileActivity.this).builder()
                            .setTitle("系统提示")
                            .setMsg("会员充值成功")
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                    StoneMessage stoneMessage = new StoneMessage();
                    stoneMessage.messageId = MesssageId.UserEvent.RequestMemberInfo;
                    MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                    LiveDataBus.INSTANCE.with("REFREPAYMEMBER", Boolean.class).postData(true);
                }
                // Runs even without cached user info, so the page reloads and navigation happens
                // after every successful verification.
                doFootballPropCoinsRequest();
                switchToMemberAvctivity();
            }

            @Override
            public boolean onFault(String message) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    /**
     * If this page was opened from UserMemberActivity, finishing returns to it; otherwise a new
     * one is started, using whichever caller the latest start() stored.
     */
    private void switchToMemberAvctivity() {
        if (mPreActivity instanceof UserMemberActivity) {
            finish();
        } else {
            UserMemberActivity.start(this, this);
        }
    }

    /**
     * Shows a centred confirmation dialog at 70% of screen width that cannot be closed by touching
     * outside it.
     */
    private void showPayDialog(final UserPayVipBean.ShopBean shopBean) {
        new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_pay_mall_layout)
                .setWindowBackgroundP(0.5f)
                .setAnimStyle(0)
                .setCancelableOutSide(false)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(final IDialog dialog, View view, int layoutRes) {
                        TextView tvSure = view.findViewById(R.id.tv_sure);
                        tvSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Orders with pay type 12 and dismisses at once, without waiting
                                // for the request result.
                                doPayOrdersRequest(12, Integer.parseInt(shopBean.getId()), 4, coupon60Id);
                                dialog.dismiss();
                            }
                        });
                        TextView tvClear = view.findViewById(R.id.tv_clear);
                        tvClear.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // doPay calls this only for pay type "2", so the points suffix is always
                        // added here; e.g. a price of "100" is shown in red as "100积分".
                        String tagStr = "1".equals(shopBean.getPay_type()) ? "" : "积分";
                        TextView tvContent = view.findViewById(R.id.tv_content);
                        String contents = "您将支付<font color=\"#F34B4A\">%s%s</font>兑换会员";
                        tvContent.setText(Html.fromHtml(String.format(contents, shopBean.getPrice(), tagStr)));
                    }
                })
                .setScreenWidthP(0.7f)
                .setGravity(Gravity.CENTER)
                .show();
    }

}
