/*
 * Bottom sheet that shows an order's price and lets the user pick Alipay, WeChat, diamonds or
 * coins to pay it. A caller gets one from getInstance, registers one or both listener kinds, shows
 * it, and once its view exists calls a showPayNum variant and optionally showThirdPayDis.
 * showPayNum stores the pay id and type, and updateVisible labels each balance from the cached
 * user info. Each pay click must pass the 龙珠 balance check, then reports a pay code and dismisses,
 * and onDismiss then reports -1 to every registered listener.
 */
package cn.belrotec.score.module.mine.model.member;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.belrotec.score.R;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.text.DecimalFormat;

/**
 * 充值方式选择弹窗
 */

public class RechargeTypeDialog extends BottomSheetDialogFragment {

    /**
     * Both listener kinds may be registered at once; when both are set, each receives every choice
     * and the close signal.
     */
    private OnBottomSheetListener bottomSheetListener;
    private OnBottomSheetMuiltListener bottomSheetMuiltListener;
    private Context mContext;
    private View view;

    private TextView PayNumText, WeChatPayText, AliPayText, DiamoPayText, CoilPayText, DragonPayText, TipsText, WeChatRebateText, AliRebateText;

    private FrameLayout flDragonLayout;
    /**
     * Pay id text stored by showPayNum and read by the click handlers; null until showPayNum runs,
     * and the int listener path parses it, so there it must hold a decimal integer.
     */
    private String showPayId;
    private int showPayType = 0;

    /**
     * Index 1 is shown when the price includes a 龙珠 part, index 0 otherwise (see the end of
     * showPayNum).
     */
    private String[] tipValues = {"温馨提示：道具类赠品请在我的-优惠券包内查收。", "温馨提示：未充值或者充值未到账，将返还龙珠。"};

    public static RechargeTypeDialog getInstance() {
        return new RechargeTypeDialog();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog, so onStart can cast getDialog() to it and reach its delegate.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        Log.e("TAG", "onStart: ");
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // design_bottom_sheet is the material library's sheet container; if it is not found, the
        // sheet keeps its default height and peek state.
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Wrap-content height plus the expanded state make the whole option list visible at
            // once instead of opening at a partial peek height.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(layoutParams);
            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(BottomSheetBehavior.PEEK_HEIGHT_AUTO);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        Log.e("TAG", "onCreateView: ");
        view = inflater.inflate(R.layout.dialog_recharge_type, container, false);
        // The TextView fields stay null until initViews runs here, so showPayNum and
        // showThirdPayDis must only be called after the view has been created.
        initViews(view);
        return view;
    }

    private void initViews(View view) {
        PayNumText = view.findViewById(R.id.tv_pay_num);
        WeChatPayText = view.findViewById(R.id.tv_wechatpay);
        WeChatRebateText = view.findViewById(R.id.tv_wechat_rebate);
        LinearLayout llWechatPay = view.findViewById(R.id.ll_wechatpay);
        llWechatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The 龙珠 check runs before any listener is called, so an insufficient 龙珠 balance
                // blocks every pay method, not just one.
                if (!getDragonState()) {
                    return;
                }
                // Integer.parseInt throws NumberFormatException here if showPayId is not an
                // integer, for example when the multi-product overload stored a non-numeric id.
                if (bottomSheetListener != null) {
                    bottomSheetListener.setOnBottomSheetPay(1, Integer.parseInt(showPayId), showPayType);
                    // dismiss() leads to onDismiss, so after this choice with code 1 the same
                    // listener also receives the -1 close code.
                    dismiss();
                }

                if (bottomSheetMuiltListener != null) {
                    bottomSheetMuiltListener.setOnBottomSheetMuiltPay(1, showPayId, showPayType);
                    dismiss();
                }
            }
        });

        AliPayText = view.findViewById(R.id.tv_alipay);
        AliRebateText = view.findViewById(R.id.tv_ali_rebate);
        LinearLayout llAliPay = view.findViewById(R.id.ll_alipay);
        llAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getDragonState()) {
                    return;
                }
                if (bottomSheetListener != null) {
                    // Alipay reports code 0 and otherwise follows the same steps as the WeChat
                    // handler.
                    bottomSheetListener.setOnBottomSheetPay(0, Integer.parseInt(showPayId), showPayType);
                    dismiss();
                }

                if (bottomSheetMuiltListener != null) {
                    bottomSheetMuiltListener.setOnBottomSheetMuiltPay(0, showPayId, showPayType);
                    dismiss();
                }
            }
        });

        DiamoPayText = view.findViewById(R.id.tv_diamopay);
        DiamoPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getDragonState()) {
                    return;
                }
                if (DiamoPayText.getText().toString().contains("余额不足")) {
                }

                if (bottomSheetListener != null) {
                    // Diamonds report code 2; the diamond row stays visible whatever showPayNum is
                    // given.
                    bottomSheetListener.setOnBottomSheetPay(2, Integer.parseInt(showPayId), showPayType);
                    dismiss();
                }

                if (bottomSheetMuiltListener != null) {
                    bottomSheetMuiltListener.setOnBottomSheetMuiltPay(2, showPayId, showPayType);
                    dismiss();
                }
            }
        });

        CoilPayText = view.findViewById(R.id.tv_coilpay);
        CoilPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!getDragonState()) {
                    return;
                }
                if (CoilPayText.getText().toString().contains("余额不足")) {
                }
                if (bottomSheetListener != null) {
                    // Coins report code 3; this row is visible only when showPayNum received
                    // isExchange true.
                    bottomSheetListener.setOnBottomSheetPay(3, Integer.parseInt(showPayId), showPayType);
                    dismiss();
                }

                if (bottomSheetMuiltListener != null) {
                    bottomSheetMuiltListener.setOnBottomSheetMuiltPay(3, showPayId, showPayType);
                    dismiss();
                }
            }
        });

        DragonPayText = view.findViewById(R.id.tv_dragon);
        flDragonLayout = view.findViewById(R.id.fl_dragon);
        TipsText = view.findViewById(R.id.tv_tips);
    }

    /**
     * Returns false only when the 龙珠 row is visible and its label carries the 余额不足 marker, which
     * updateVisible writes when the user's 龙珠 is below the required amount; in that case it also
     * shows a toast.
     */
    private boolean getDragonState() {
        if (flDragonLayout.getVisibility() == View.VISIBLE) {
            if (DragonPayText.getText().toString().contains("余额不足")) {
                ToastUtils.showShortToast("龙珠余额不足");
                return false;
            }
        }
        return true;
    }


    /**
     * A null or empty amount hides that rebate label; the text is still set but not shown.
     */
    public void showThirdPayDis(String wechatPayNum,String aliPayNum) {
        WeChatRebateText.setText(String.format("立减%s元",wechatPayNum));
        WeChatRebateText.setVisibility(TextUtils.isEmpty(wechatPayNum) ? View.GONE : View.VISIBLE);
        AliRebateText.setText(String.format("立减%s元",aliPayNum));
        AliRebateText.setVisibility(TextUtils.isEmpty(aliPayNum) ? View.GONE : View.VISIBLE);
    }

    public interface OnBottomSheetMuiltListener {
        void setOnBottomSheetMuiltPay(int payType, String payId, int showPayType);
    }

    public interface OnBottomSheetListener {
        void setOnBottomSheetPay(int payType, int payId, int showPayType);
    }

    /**
     * The same choice under the name the mall and arena screens implement: plat is the pay code
     * (0 Alipay, 1 WeChat, 2 diamonds, 3 coins, -1 closed), then the pay id and the pay type.
     */
    public interface BottomSheetListener extends OnBottomSheetListener {
        void onTypeListener(int plat, int rechargeId, int type);

        @Override
        default void setOnBottomSheetPay(int payType, int payId, int showPayType) {
            onTypeListener(payType, payId, showPayType);
        }
    }

    /**
     * The multi-product choice with the pay id as text, under the name the VIP bundle bar
     * implements.
     */
    public interface MuiltBottomSheetListener extends OnBottomSheetMuiltListener {
        void onTypeRecharge(int plat, String shoppingid, int type);

        @Override
        default void setOnBottomSheetMuiltPay(int payType, String payId, int showPayType) {
            onTypeRecharge(payType, payId, showPayType);
        }
    }


    /**
     * Keeps the pay id as text, for the listener kind that takes a String id.
     */
    public void showPayMuiltNum(String PayNum, String payId, int showPayType) {
        showPayNum(PayNum, payId, showPayType, true, "", true);
    }

    public void showPayNum(String PayNum, int payId, int showPayType) {
        // These overloads convert the int id to text; an empty balance means no 龙珠 part, and
        // isExchange defaults to true, which shows the coin row.
        showPayNum(PayNum, payId + "", showPayType, true, "", true);
    }

    public void showPayNum(String PayNum, int payId, int showPayType, boolean isExchange) {
        showPayNum(PayNum, payId + "", showPayType, true, "", isExchange);
    }

    public void showPayNum(String PayNum, int payId, int showPayType, String balance, boolean isExchange) {
        showPayNum(PayNum, payId + "", showPayType, true, balance, isExchange);
    }


    /**
     * Example: PayNum "1,200", balance "50", isExchange false gives "1200元+50龙珠", requires 50 龙珠,
     * shows the 龙珠 row, hides the coin row and uses tip index 1.
     */
    private void showPayNum(String PayNum, String payId, int showPayType, boolean isWeChatPay, String balance, boolean isExchange) {
        // Removes thousands separators so the later Float.parseFloat accepts the value.
        PayNum = PayNum.replace(",", "");
        showPayId = payId + "";
        this.showPayType = showPayType;
        int Dragon = 0;
        boolean hasDragon = false;
        StringBuffer buffer = new StringBuffer();
        // The unit is 球币 when there is no 龙珠 part or when it is an exchange, and 元 only for a cash
        // price combined with 龙珠.
        buffer.append(String.format("%s%s", PayNum, TextUtils.isEmpty(balance) || isExchange ? "球币" : "元"));
        if (!TextUtils.isEmpty(balance)) {
            hasDragon = true;
            buffer.append(String.format("+%s龙珠", balance));
            // balance must be an integer string here, or parseInt throws.
            Dragon = Integer.parseInt(balance);
        }
        PayNumText.setText(buffer.toString());
        // Balance labels are rewritten before the visibility flags change, so getDragonState sees
        // labels that match the current price.
        updateVisible(Float.parseFloat(PayNum), Dragon);
        // Every public overload passes isWeChatPay true, so both third-party rows are shown.
        AliPayText.setVisibility(isWeChatPay ? View.VISIBLE : View.GONE);
        WeChatPayText.setVisibility(isWeChatPay ? View.VISIBLE : View.GONE);
        flDragonLayout.setVisibility(hasDragon ? View.VISIBLE : View.GONE);
        CoilPayText.setVisibility(isExchange ? View.VISIBLE : View.GONE);
        TipsText.setText(hasDragon ? tipValues[1] : tipValues[0]);
    }

    private void updateVisible(Float payNum, int dragonNum) {
        // Balances come from the user info cached in DataManagerCenter, not from a fresh request.
        DataUserInfo mUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
        // Missing user info leaves every balance at "0", so any positive price shows 余额不足 for
        // coins and diamonds.
        String coins = "0", diamo = "0", dragon = "0";
        if (mUserInfo != null && mUserInfo.getUserInfoDataBean() != null) {
            coins = mUserInfo.getUserInfoDataBean().getCoins();
            diamo = mUserInfo.getUserInfoDataBean().getDiamo();
            dragon = mUserInfo.getUserInfoDataBean().getDragon();
        }
        // Balances are compared as floats; for example, coins "5" against a price of 6 shows 余额不足,
        // while "6" shows the balance itself.
        if (Float.parseFloat(coins) < payNum) {
            String textLess = String.format("<font color=\"#898989\">（余额不足）</font>");
            CoilPayText.setText(Html.fromHtml("球币支付" + textLess));
        } else {
            String textLess = String.format("<font color=\"#007AFF\">（余额:%s球币）</font>", coins);
            CoilPayText.setText(Html.fromHtml("球币支付" + textLess));
        }

        if (Float.parseFloat(diamo) < payNum) {
            String textLess = String.format("<font color=\"#898989\">（余额不足）</font>");
            DiamoPayText.setText(Html.fromHtml("钻石支付" + textLess));
        } else {
            String textLess = String.format("<font color=\"#007AFF\">（余额:%s钻石）</font>", diamo);
            DiamoPayText.setText(Html.fromHtml("钻石支付" + textLess));
        }

        // dragonNum is 0 when there is no 龙珠 part, so any non-negative 龙珠 balance passes this
        // check.
        if (Float.parseFloat(dragon) < dragonNum) {
            String textLess = String.format("<font color=\"#898989\">（余额不足）</font>");
            DragonPayText.setText(Html.fromHtml("活跃龙珠" + textLess));
        } else {
            String textLess = String.format("<font color=\"#007AFF\">（余额:%s龙珠）</font>", dragon);
            DragonPayText.setText(Html.fromHtml("活跃龙珠" + textLess));
        }

        //返利
        LoginSignBean.CfgPayRebateBean rebateBean = MatchBannerInfoUtils.getInstance().getCfgPayRebateBean();
        // Rebate text is added only when the rebate config exists and is_open equals 1.
        if (rebateBean != null && rebateBean.getIs_open() == 1) {
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            // "#.##" keeps at most two decimals and drops trailing zeros, so 6.0 becomes "6".
            String payPrice = decimalFormat.format(payNum);
            int playQiu = getQiubiStr(payPrice);
            // When no threshold applies, the WeChat and Alipay labels keep whatever text they
            // already had.
            if (playQiu > 0) {
                // The config tips use "##" as the placeholder; it becomes %s and is filled with
                // playQiu, so tips "get ## coins" with 30 becomes "get 30 coins".
                String textRebate = String.format("<font color=\"#F34B4A\">%s</font>", String.format(rebateBean.getTips().replace("##", "%s"), playQiu));
                WeChatPayText.setText(Html.fromHtml("微信支付球币" + textRebate));
                AliPayText.setText(Html.fromHtml("支付宝支付球币" + textRebate));
            }
        }
    }

    //获得充值球币
    private int getQiubiStr(String payPrice) {
        // price holds the largest threshold found so far that does not exceed the payment;
        // starting at 0, it also skips keys that are 0 or below.
        int price = 0;
        LoginSignBean.CfgPayRebateBean rebateBean = MatchBannerInfoUtils.getInstance().getCfgPayRebateBean();

        float pay = Float.parseFloat(payPrice);
        String rebateKey = "";
        // Example: rebate keys "6", "30", "98" with pay 50 select "30", the highest threshold not
        // above the payment.
        for (String key : rebateBean.getRebate().keySet()) {
            int keyInt = Integer.parseInt(key);
            if (pay >= keyInt && keyInt > price) {
                price = keyInt;
                rebateKey = key;
            }
        }
        // No threshold at or below the payment gives 0, which the caller treats as "no rebate".
        if (TextUtils.isEmpty(rebateKey)) return 0;

        // The caller has already checked that rebateBean is non-null; the mapped value is unboxed
        // to int.
        return rebateBean.getRebate().get(rebateKey);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // -1 with a zero id marks a close, and it fires on every dismissal, including right after
        // a pay choice.
        if (bottomSheetListener != null) {
            bottomSheetListener.setOnBottomSheetPay(-1, 0, 0);
        }
        if (bottomSheetMuiltListener != null) {
            bottomSheetMuiltListener.setOnBottomSheetMuiltPay(-1, "0", 0);
        }
    }

    public void setBottomSheetListener(OnBottomSheetListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }

    public void setBottomSheetMuiltListener(OnBottomSheetMuiltListener bottomSheetMuiltListener) {
        this.bottomSheetMuiltListener = bottomSheetMuiltListener;
    }
}
