/*
 * The digits live in one StringBuilder shared by the number pad callbacks, showPopupWindows and
 * showErrorTips, and updateNumbers redraws the six boxes from its length after every change. The
 * pad stops taking digits at six, and the listener fires on the digit that makes six. On refusal
 * the caller calls showErrorTips, which turns the rate line red with the message and empties the
 * buffer so a new attempt can start. Before each showing, showPopupWindows fills in the cost,
 * restores the grey rate line and empties the buffer.
 */
package cn.belrotec.score.module.mine.model.diamocash.popwindows;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.belrotec.score.databinding.PopupUserDiamoPayWithRateBinding;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoWithdrawRateBean;
import cn.belrotec.score.widget.CustomNumKeyView;

import com.kproduce.roundcorners.RoundTextView;

/**
 * 提现确认
 * <p>
 * Shows what a withdrawal costs and takes the six-digit diamond password on its own number pad;
 * the sixth digit hands the password to the listener. A refused password is shown in the pop-up,
 * which stays open with the digits cleared.
 */
public class UserDiamoWithDrawRatePopupWindow extends PopupWindow {

    private final Activity activity;
    private final PopupUserDiamoPayWithRateBinding binding;
    private final RoundTextView[] numberViews;
    /**
     * Holds at most six digits, one for each box in numberViews.
     */
    private final StringBuilder password = new StringBuilder();
    private OnButtonClickListener onButtonClickListener;

    public UserDiamoWithDrawRatePopupWindow(Activity activity) {
        this.activity = activity;
        binding = PopupUserDiamoPayWithRateBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        // The boxes fill in entry order: the first digit fills number1TextView.
        numberViews = new RoundTextView[]{binding.number1TextView, binding.number2TextView, binding.number3TextView,
                binding.number4TextView, binding.number5TextView, binding.number6TextView};
        binding.ivClose.setOnClickListener(v -> dismiss());
        binding.keyboardview.setOnCallBack(new CustomNumKeyView.OnCallBack() {
            @Override
            public void clickNum(String num) {
                // Once six digits are in, further keys are ignored until showErrorTips or
                // showPopupWindows empties the buffer.
                if (password.length() >= numberViews.length) {
                    return;
                }
                password.append(num);
                updateNumbers();
                // Fires only when the length reaches exactly six, so typing 1 to 6 hands over
                // 123456 once. With no listener set, the six digits just stay in the buffer.
                if (password.length() == numberViews.length && onButtonClickListener != null) {
                    onButtonClickListener.setOnItemClick(password.toString());
                }
            }

            @Override
            public void deleteNum() {
                // Delete on an empty buffer does nothing.
                if (password.length() > 0) {
                    password.deleteCharAt(password.length() - 1);
                    updateNumbers();
                }
            }
        });
    }

    public void showPopupWindows(UserDiamoWithdrawRateBean rateBean) {
        binding.tvReal.setText(String.format("%s元", rateBean.getReal()));
        binding.tvServiceFee.setText(String.format("服务费：%s元", rateBean.getService_fee()));
        // Restores the grey colour that an earlier showErrorTips may have turned red.
        binding.tvRate.setTextColor(Color.parseColor("#999999"));
        binding.tvRate.setText(String.format("费率：%s", rateBean.getRate()));
        // Empties any digits kept from an earlier showing.
        password.setLength(0);
        updateNumbers();
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void showErrorTips(String error) {
        binding.tvRate.setTextColor(Color.parseColor("#F34B4A"));
        binding.tvRate.setText(error);
        // Clearing here lets the user type six new digits, since the pad refuses input once six
        // are in.
        password.setLength(0);
        updateNumbers();
    }

    /**
     * Each box shows a dot for an entered digit.
     */
    private void updateNumbers() {
        for (int i = 0; i < numberViews.length; i++) {
            numberViews[i].setText(i < password.length() ? "●" : "");
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        /**
         * object: the entered password, a String.
         */
        void setOnItemClick(Object object);
    }
}
