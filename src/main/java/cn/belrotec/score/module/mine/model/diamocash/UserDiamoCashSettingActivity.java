/*
 * Reads the withdrawal data handed over by start, decides from password_has whether to set or
 * change the diamond password, and shows how many cards are bound. The sure button runs
 * savePassword, which checks the two entries locally before picking one of two password requests.
 * Only a successful reply leaves the screen, through backToCash. backToCash is static so that the
 * bank card and real-name screens can use the same way back. Tapping the bank row opens the bank
 * card screen, which also returns through backToCash rather than to this screen.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.ToastUtils;

/**
 * 提现设置
 * <p>
 * Sets the six-digit diamond password (or changes it, giving the old one), and opens the bank
 * cards. A saved password takes the user back to the withdrawal screen, which loads its data again.
 */
public class UserDiamoCashSettingActivity extends RBaseActivity<ViewDataBinding> {

    /**
     * Set once in initEventAndData from the page parameter and read only there.
     */
    private UserDiamoCashBean userDiamoCashBean;
    /**
     * Shown only when a password already exists; its text goes only to the change request.
     */
    private EditText etOldPassword;
    private EditText etPassword;
    private EditText etRepassword;

    public static void start(Context context, Activity activity, UserDiamoCashBean userDiamoCashBean) {
        // The bean is stored under DIAMO_CASH_BEAN before the screen starts, because
        // initEventAndData reads it back under the same key.
        putParmToNextPage("DIAMO_CASH_BEAN", userDiamoCashBean);
        toNextActivity(context, UserDiamoCashSettingActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash_setting;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("提现设置");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        // Precondition: the screen was opened through start. Without the bean this cast yields
        // null and the next line fails.
        userDiamoCashBean = (UserDiamoCashBean) getValueFromPrePage("DIAMO_CASH_BEAN");
        // Only password_has 1 means a password exists; any other value is treated as none. The
        // flag is fixed here for the life of the screen and passed to savePassword.
        boolean hasPassword = userDiamoCashBean.getPassword_has() == 1;
        ((TextView) findViewById(R.id.tv_password_title)).setText(hasPassword ? "修改钻石密码" : "设置钻石密码");
        etOldPassword = findViewById(R.id.et_old_password);
        etOldPassword.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        etPassword = findViewById(R.id.et_password);
        etRepassword = findViewById(R.id.et_repassword);
        ((TextView) findViewById(R.id.tv_bank_count)).setText(String.format("已绑定%d张", userDiamoCashBean.getBank() == null ? 0 : userDiamoCashBean.getBank().size()));
        findViewById(R.id.ll_bank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDiamoAddBankCardActivity.start(UserDiamoCashSettingActivity.this, UserDiamoCashSettingActivity.this);
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePassword(hasPassword);
            }
        });
    }

    /**
     * Checks the format first and then the match, and stops with a toast at the first failure. The
     * old password is not checked here; it is sent as typed.
     */
    private void savePassword(boolean hasPassword) {
        String password = etPassword.getText().toString();
        String repassword = etRepassword.getText().toString();
        // The password must be exactly six characters, all digits: 123456 passes, 12345 fails on
        // length and 12345a fails on digits. The length test also catches the empty string.
        if (password.length() != 6 || !TextUtils.isDigitsOnly(password)) {
            ToastUtils.showShortToast("请输入6位数字密码");
            return;
        }
        // The repeat is compared only after the first entry has passed the format check.
        if (!password.equals(repassword)) {
            ToastUtils.showShortToast("两次输入的密码不一致");
            return;
        }
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("密码设置成功");
                // The bean held on this screen is not updated. The new password state comes from
                // the withdrawal screen's reload after backToCash.
                backToCash(UserDiamoCashSettingActivity.this);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this);
        // hasPassword picks the request: a change sends the old password along with both new
        // entries, while a first setting sends only the two entries.
        if (hasPassword) {
            DataRepository.getInstance().registerDiamoChangePassword(etOldPassword.getText().toString(), password, repassword, subscriber);
        } else {
            DataRepository.getInstance().registerDiamoSetPassword(password, repassword, subscriber);
        }
    }

    /**
     * Back to the withdrawal screen, closing the screens above it; it gets the intent in onNewIntent
     * and loads its data again.
     */
    public static void backToCash(Activity activity) {
        // CLEAR_TOP together with SINGLE_TOP reuses the withdrawal screen already in the task, and
        // the screens above it are finished, this one included.
        toNextActivity(activity, UserDiamoCashActivity.class, activity, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
