/*
 * Shows a bottom sheet for buying a VIP package. It lists up to four price packages and four
 * payment buttons, and marks coin and diamond payment as short of balance when the user's stored
 * balance is below the price. Callers inflate it, then feed it a package list with
 * updatePriceLayout and a price with showPayNum. Tapping a payment button passes a pay-type code
 * and the last showPayId to the OnBottomSheetListener, then dismisses the sheet. updatePriceLayout
 * and updateChoose need mBinding and the list state, and showPayNum needs the text views that
 * initViews looks up, so initViews must run before showPayNum.
 */
package cn.belrotec.score.module.mine.model.member.hitrate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;

import cn.belrotec.score.R;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.dataManager.DataManagerCenter;
import cn.belrotec.score.databinding.DialogPaySinglevipBottomBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserPayVipBean;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

/**
 * Bottom-sheet fragment whose views are filled in by method calls after inflation, not by
 * arguments.
 */
public  class PaySingleBottomDialog extends BottomSheetDialogFragment {

    private   View view;
    private Context mContext;
    private OnBottomSheetListener bottomSheetListener;
    private  TextView PayNumText,WeChatPayText,AliPayText,DiamoPayText,CoilPayText;
    /**
     * Package id passed back through the listener on every payment tap; it stays 0 until
     * showPayNum sets it.
     */
    private  int showPayId=0;

    /**
     * Returns a new fragment on each call with no arguments bundle, so all content comes from
     * later method calls.
     */
    public  static PaySingleBottomDialog getInstance(){
        return new PaySingleBottomDialog();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so this method must keep returning one.
        return new BottomSheetDialog(getContext());
    }

    @Override
    public void onStart() {
        Log.e("TAG", "onStart: " );
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the container's own background so the inflated layout's background shows through.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet =  dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Everything below is skipped if the sheet container is not found, which leaves the
        // default height and collapsed state.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet
                    .getLayoutParams();
            // WRAP_CONTENT keeps a short layout from stretching to the full screen height.
            params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            bottomSheet.setLayoutParams(params);
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            behavior.setPeekHeight(ViewGroup.LayoutParams.MATCH_PARENT); //展开的起始高度
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);//设置展开（默认折叠）
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mContext = getContext();
        Log.e("TAG", "onCreateView: " );
        mBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.dialog_pay_singlevip_bottom,
                        container,
                        false);
        if (mBinding == null) {
            view = inflater.inflate(R.layout.dialog_pay_singlevip_bottom, container,false);
        } else {
            view = mBinding.getRoot();

        }
        return view;
    }

    /**
     * Binding for the whole sheet, including the included price layout inPrizelayout. It is set in
     * onCreateView and is null before that.
     */
    private DialogPaySinglevipBottomBinding mBinding;

    /**
     * Looks up the price text and the four payment buttons and wires each button to the listener.
     * The codes it reports are 1 for tv_wechatpay, 0 for tv_alipay, 2 for tv_diamopay and 3 for
     * tv_coilpay.
     */
    private void initViews(View view) {
        PayNumText = view.findViewById(R.id.tv_pay_num);
        WeChatPayText = view.findViewById(R.id.tv_wechatpay);
        WeChatPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap does nothing and the sheet stays open.
                if (bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(1,showPayId);
                    dismiss();
                }
            }
        });
        AliPayText = view.findViewById(R.id.tv_alipay);
        AliPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(0,showPayId);
                    dismiss();
                }
            }
        });
        DiamoPayText = view.findViewById(R.id.tv_diamopay);
        DiamoPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DiamoPayText.getText().toString().contains("余额不足");
                if (bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(2,showPayId);
                    dismiss();
                }
            }
        });
        CoilPayText = view.findViewById(R.id.tv_coilpay);
        CoilPayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CoilPayText.getText().toString().contains("余额不足");
                if (bottomSheetListener!=null){
                    bottomSheetListener.setOnBottomSheetPay(3,showPayId);
                    dismiss();
                }
            }
        });
    }

    /**
     * Stores the package id reported on the next payment tap and shows the price with a yuan sign.
     * num must parse as a float, because updateVisible receives Float.parseFloat(num) and a
     * non-numeric string throws NumberFormatException.
     */
    public  void showPayNum(String num,int showPayId){
        this.showPayId = showPayId;
        PayNumText.setText(String.format("¥%s", num));
        updateVisible(Float.parseFloat(num));
    }

    /**
     * Compares the user's coin and diamond balances with the price and rewrites the two payment
     * labels. Each label shows either an insufficient-balance note or the balance in a highlight
     * color. A balance equal to the price counts as enough.
     */
    private void updateVisible(Float payPrice) {
        DataUserInfo dataUserInfo = (DataUserInfo) DataManagerCenter.getInstance().GetData(DataId.MatchDataId.user_infoData);
        // With no user info, or no info bean, both balances default to "0", so any positive price
        // shows both as insufficient.
        String coins = "0", diamo = "0";
        if (dataUserInfo != null && dataUserInfo.getUserInfoDataBean()!=null){
            coins = dataUserInfo.getUserInfoDataBean().getCoins();
            diamo =  dataUserInfo.getUserInfoDataBean().getDiamo();
        }
        // Example: coins "10" with a price of 12.0 gives 10 < 12, so the coin button shows the
        // insufficient note. Coins "12" shows the balance instead. The balance strings must parse
        // as floats.
        if (Float.parseFloat(coins)< payPrice){
            String s = "球币支付" + "<font color=\"#898989\">（余额不足）</font>";
            CoilPayText.setText(Html.fromHtml(s));
        }else {
            String s = String.format("<font color=\"#F34B4A\">（余额:%s球币）</font>",coins);
            CoilPayText.setText(Html.fromHtml("球币支付" + s));
        }
        if (Float.parseFloat(diamo)< payPrice){
            String s = "钻石支付" + "<font color=\"#898989\">（余额不足）</font>";
            DiamoPayText.setText(Html.fromHtml(s));
        }else {
            String s = String.format("<font color=\"#F34B4A\">（余额:%s钻石）</font>",diamo);
            DiamoPayText.setText(Html.fromHtml("钻石支付" + s));
        }
    }

    private List<UserPayVipBean.ShopBean> arrayList;

    /**
     * Fills the price cards from the list and then selects the first package. A null list hides
     * rlBottom and returns, leaving the earlier list and selection in place. A non-null list must
     * hold at least three entries, because slots 1 to 3 are read unconditionally. A fourth entry
     * is optional.
     */
    public void updatePriceLayout(List<UserPayVipBean.ShopBean> list) {
        if(list == null) {
            mBinding.rlBottom.setVisibility(View.GONE);
            return ;
        }
        arrayList = list;
        mBinding.inPrizelayout.llLayoutPrice.setVisibility(View.VISIBLE);
        String price_original1 = list.get(0).getPrice_original();
        String price1 = list.get(0).getPrice();
        // When the original price equals the price, the struck-through text is emptied, and the
        // visibility check below then hides it.
        if (price_original1.equals(price1)){
            mBinding.inPrizelayout.tvOrigPrice1.setText("");
        }else {
            mBinding.inPrizelayout.tvOrigPrice1.setText(String.format("原价 ¥ %s", price_original1));
            // setFlags replaces every paint flag, so anti-aliasing is switched back on right after
            // it.
            mBinding.inPrizelayout.tvOrigPrice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice1.getPaint().setAntiAlias(true);
        }
        mBinding.inPrizelayout.tvPrice1.setText(String.format("¥%s", list.get(0).getPrice()));
        String s = String.format("%s 天", list.get(0).getNum());
        mBinding.inPrizelayout.tvDay1.setText(s);
        // Only the exact string "0" counts as free, so "0.00" does not. A free first package shows
        // the once-per-person tip and hides the day count, while INVISIBLE keeps the space it
        // took.
        mBinding.inPrizelayout.tvTips1.setVisibility(price1.equals("0") ? View.VISIBLE : View.GONE);
        mBinding.inPrizelayout.tvTips1.setText(s + "\n" + "每人仅限一次");
        mBinding.inPrizelayout.tvDay1.setVisibility(price1.equals("0") ? View.INVISIBLE : View.VISIBLE);
        mBinding.inPrizelayout.tvOrigPrice1.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice1.getText()) ? View.GONE : View.VISIBLE);
        //绘制赠送技能包
        mBinding.inPrizelayout.tvSkillBag1.setText(String.format("赠送%s积分",list.get(0).getGift_points()));
        // Gift-point and discount-string labels hide with INVISIBLE on "0", keeping card layout
        // stable. The discount label hides with GONE when getIs_discount() is 0.
        mBinding.inPrizelayout.tvSkillBag1.setVisibility("0".equals(list.get(0).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        //绘制限时折扣
        mBinding.inPrizelayout.tvDiscount1.setText(String.format("限时续费%s折", list.get(0).getDiscount()));
        mBinding.inPrizelayout.tvDiscount1.setVisibility((0 == list.get(0).getIs_discount()) ? View.GONE : View.VISIBLE);
        mBinding.inPrizelayout.tvTick1.setText(String.format("%s",  list.get(0).getDiscount_str()));
        mBinding.inPrizelayout.tvTick1.setVisibility("0".equals(list.get(0).getDiscount_str()) ? View.INVISIBLE : View.VISIBLE);
        // Slots 2 and 3 repeat slot 1's price, gift and discount rules but have no free-package
        // tip.
        String price_original2 = list.get(1).getPrice_original();
        if (price_original2.equals(list.get(1).getPrice())){
            mBinding.inPrizelayout.tvOrigPrice2.setText("");
        }else {
            mBinding.inPrizelayout.tvOrigPrice2.setText(String.format("原价 ¥ %s", price_original2));
            mBinding.inPrizelayout.tvOrigPrice2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice2.getPaint().setAntiAlias(true);
        }
        mBinding.inPrizelayout.tvPrice2.setText(String.format("¥%s", list.get(1).getPrice()));
        mBinding.inPrizelayout.tvDay2.setText(String.format("%s 天", list.get(1).getNum()));
        mBinding.inPrizelayout.tvOrigPrice2.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice2.getText())?View.GONE:View.VISIBLE);
        //绘制赠送技能包
        mBinding.inPrizelayout.tvSkillBag2.setText(String.format("赠送%s积分",list.get(1).getGift_points()));
        mBinding.inPrizelayout.tvSkillBag2.setVisibility("0".equals(list.get(1).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        //绘制限时折扣
        mBinding.inPrizelayout.tvDiscount2.setText(String.format("限时续费%s折",list.get(1).getDiscount()));
        mBinding.inPrizelayout.tvDiscount2.setVisibility((0 == list.get(1).getIs_discount()) ? View.GONE : View.VISIBLE);
        mBinding.inPrizelayout.tvTick2.setText(String.format("%s", list.get(1).getDiscount_str()));
        mBinding.inPrizelayout.tvTick2.setVisibility("0".equals(list.get(1).getDiscount_str()) ? View.INVISIBLE : View.VISIBLE);
        String price_original3 = list.get(2).getPrice_original();
        if (price_original3.equals(list.get(2).getPrice())){
            mBinding.inPrizelayout.tvOrigPrice3.setText("");
        }else {
            mBinding.inPrizelayout.tvOrigPrice3.setText(String.format("原价 ¥ %s", price_original3));
            mBinding.inPrizelayout.tvOrigPrice3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            mBinding.inPrizelayout.tvOrigPrice3.getPaint().setAntiAlias(true);
        }
        mBinding.inPrizelayout.tvPrice3.setText(String.format("¥%s", list.get(2).getPrice()));
        mBinding.inPrizelayout.tvDay3.setText(String.format("%s 天", list.get(2).getNum()));
        mBinding.inPrizelayout.tvOrigPrice3.setVisibility(TextUtils.isEmpty(mBinding.inPrizelayout.tvOrigPrice3.getText())?View.GONE:View.VISIBLE);
        //绘制赠送技能包
        mBinding.inPrizelayout.tvSkillBag3.setText(String.format("赠送%s积分",list.get(2).getGift_points()));
        mBinding.inPrizelayout.tvSkillBag3.setVisibility("0".equals(list.get(2).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
        //绘制限时折扣
        mBinding.inPrizelayout.tvDiscount3.setText(String.format("限时续费%s折",list.get(2).getDiscount()));
        mBinding.inPrizelayout.tvDiscount3.setVisibility((0 == list.get(2).getIs_discount()) ? View.GONE : View.VISIBLE);
        mBinding.inPrizelayout.tvTick3.setText(String.format("%s", list.get(2).getDiscount_str()));
        mBinding.inPrizelayout.tvTick3.setVisibility("0".equals(list.get(2).getDiscount_str()) ? View.INVISIBLE : View.VISIBLE);
        // The fourth card is shown only when the list has more than three entries, and is filled
        // only then.
        mBinding.inPrizelayout.llPrice4.setVisibility(list.size() > 3 ? View.VISIBLE : View.GONE);
        if(list.size() > 3) {
            String price_original4 = list.get(3).getPrice_original();
            String price4 = list.get(3).getPrice();
            if (price_original4.equals(price4)){
                mBinding.inPrizelayout.tvOrigPrice4.setText("");
            }else {
                mBinding.inPrizelayout.tvOrigPrice4.setText(String.format("原价 ¥ %s", price_original4));
                mBinding.inPrizelayout.tvOrigPrice4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.inPrizelayout.tvOrigPrice4.getPaint().setAntiAlias(true);
            }
            mBinding.inPrizelayout.tvPrice4.setText(String.format("¥%s", list.get(3).getPrice()));
            String s4 = String.format("%s 天", list.get(3).getNum());
            mBinding.inPrizelayout.tvDay4.setText(s4);
            mBinding.inPrizelayout.tvTips4.setVisibility(price4.equals("0") ? View.VISIBLE : View.GONE);
            mBinding.inPrizelayout.tvTips4.setText(s4 + "\n" + "每人仅限一次");
            mBinding.inPrizelayout.tvDay4.setVisibility(price4.equals("0") ? View.INVISIBLE : View.VISIBLE);
            // Slot 4 sets its original-price visibility from whether the price is "0", not from
            // whether the text is empty, unlike slots 1 to 3.
            mBinding.inPrizelayout.tvOrigPrice4.setVisibility(price4.equals("0") ? View.GONE : View.VISIBLE);
            //绘制赠送技能包
            mBinding.inPrizelayout.tvSkillBag4.setText(String.format("赠送%s积分",list.get(3).getGift_points()));
            mBinding.inPrizelayout.tvSkillBag4.setVisibility("0".equals(list.get(3).getGift_points()) ? View.INVISIBLE : View.VISIBLE);
            //绘制限时折扣
            mBinding.inPrizelayout.tvDiscount4.setText(String.format("限时续费%s折", list.get(3).getDiscount()));
            mBinding.inPrizelayout.tvDiscount4.setVisibility((0 == list.get(3).getIs_discount()) ? View.GONE : View.VISIBLE);
            mBinding.inPrizelayout.tvTick4.setText(String.format("%s", list.get(3).getDiscount_str()));
            mBinding.inPrizelayout.tvTick4.setVisibility("0".equals(list.get(3).getDiscount_str()) ? View.INVISIBLE : View.VISIBLE);
        }
        // Resets the selection to the first package each time the list is applied.
        defaultChoose();
    }

    /**
     * Selection state written by updateChoose: the chosen card view, its 1-based index and its
     * price string.
     */
    private View selectView;
    private int selectIndex;
    private String selectPrice;
    /**
     * Always selects position 1, which maps to arrayList index 0.
     */
    private void defaultChoose() {
        int selectPos = 1;
        updateChoose(selectPos);
    }
    /**
     * Marks one package as selected, with selectPos counting from 1 to 4. It reads
     * arrayList.get(selectPos - 1), so position 4 needs a four-entry list. It records the
     * selection, gives the chosen card the selector backgrounds, highlight price color and check
     * mark, and gives every other card the default look. The bottom bar then shows the chosen
     * price.
     */
    private void updateChoose(int selectPos) {
        UserPayVipBean.ShopBean shopBean = arrayList.get(selectPos - 1);
        shopBean.getIs_use();
        selectIndex = selectPos;
        String price = shopBean.getPrice();
        selectPrice = price;
        shopBean.getNum();
        if(selectPos == 1) {
            selectView = mBinding.inPrizelayout.llPrice1;
        } else if(selectPos == 2) {
            selectView = mBinding.inPrizelayout.llPrice2;
        } else if(selectPos == 3) {
            selectView = mBinding.inPrizelayout.llPrice3;
        } else if(selectPos == 4) {
            selectView = mBinding.inPrizelayout.llPrice4;
        }
        // Each card's styling is set outright rather than toggled, so any earlier selection is
        // cleared whatever it was. Tip backgrounds are set only for cards 1 and 4, the only cards
        // with tips.
        mBinding.inPrizelayout.ivPrice1.setBackgroundResource(selectPos == 1 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.llTop1.setBackgroundResource(selectPos == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvTips1.setBackgroundResource(selectPos == 1 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice1.setTextColor(selectPos == 1 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.ivPrice2.setBackgroundResource(selectPos == 2 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.llTop2.setBackgroundResource(selectPos == 2 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice2.setTextColor(selectPos == 2 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.ivPrice3.setBackgroundResource(selectPos == 3 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.llTop3.setBackgroundResource(selectPos == 3 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice3.setTextColor(selectPos == 3 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.ivPrice4.setBackgroundResource(selectPos == 4 ? R.drawable.shape_user_center_bg9_selector : R.drawable.shape_user_center_bg9);
        mBinding.inPrizelayout.llTop4.setBackgroundResource(selectPos == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvPrice4.setTextColor(selectPos == 4 ? Color.parseColor("#FDAC3F") : Color.parseColor("#333333"));
        mBinding.inPrizelayout.tvTips4.setBackgroundResource(selectPos == 4 ? R.drawable.shape_user_center_bg10_selector : R.drawable.shape_user_center_bg10);
        mBinding.inPrizelayout.tvRight1.setVisibility(selectPos == 1 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight2.setVisibility(selectPos == 2 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight3.setVisibility(selectPos == 3 ? View.VISIBLE : View.INVISIBLE);
        mBinding.inPrizelayout.tvRight4.setVisibility(selectPos == 4 ? View.VISIBLE : View.INVISIBLE);
        //绘制底部文本
        mBinding.tvPayGold.setText(price + " 元");
        mBinding.tvOpenRenew.setText("立即开通");
        mBinding.tvEndtime.setVisibility(View.INVISIBLE);
    }

    /**
     * Replaces any earlier listener. Passing null makes payment taps do nothing.
     */
    public void setBottomSheetListener(OnBottomSheetListener listener){
        this.bottomSheetListener = listener;
    }

    /**
     * Callback for a payment tap. payType is the button code set in initViews, and payId is the
     * value last given to showPayNum.
     */
    public interface OnBottomSheetListener {
        public void setOnBottomSheetPay(int payType,int payId);
    }
}
