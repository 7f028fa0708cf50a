/*
 * The start overloads store the login type, phone, origin and optional bean for the next page, and
 * initEventAndData reads them back to prefill the phone and pick the form. A single onClick routes
 * every tap. Asking for a code checks the phone, disables the button and, on success, runs a
 * 60-second countdown that enables it again. Logging in checks the phone, the agreement box and
 * the field of the active mode, then sends one of two requests that share one subscriber.
 * recyleRes cancels any running countdown.
 */
package cn.belrotec.score.module.mine.model.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.base.ExtraBean;
import cn.belrotec.score.module.mine.model.guess.UserGuessMainActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录：手机号加短信验证码，或手机号加密码。登录成功后保存新的sign，通知主页拉取用户信息，
 * 再按来源打开要去的页面
 */
public class LoginActivity extends RBaseActivity<ViewDataBinding> implements View.OnClickListener {
    private EditText etPhone;
    private EditText etCode;
    private EditText etPassword;
    private TextView tvGetCode;
    private TextView tvSwitch;
    private CheckBox cbProtocol;
    private View llCode;
    /**
     * true: 密码登录；false: 验证码登录
     */
    private boolean bPasswordLogin;
    /**
     * Stays null until a code has been sent, which is why recyleRes checks it before cancelling.
     */
    private CountDownTimer codeTimer;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        initToolBar();
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPassword = findViewById(R.id.et_password);
        tvGetCode = findViewById(R.id.tv_get_code);
        tvSwitch = findViewById(R.id.tv_switch);
        cbProtocol = findViewById(R.id.cb_protocol);
        llCode = findViewById(R.id.ll_code);
        tvGetCode.setOnClickListener(this);
        tvSwitch.setOnClickListener(this);
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);

        // A missing or empty phone leaves the field as the layout has it.
        String phone = getStringFromPrePage(C.USER.USER_LOGIN_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            etPhone.setText(phone);
        }
        // Type "1" opens on the password form, any other on the code form.
        updateLoginType("1".equals(getStringFromPrePage(C.USER.USER_LOGIN_TYPE)));
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("登录");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    /**
     * Keeps the flag and the visible form in step. doLoginRequest reads the flag, not the views,
     * to choose which field to check and which request to send. The switch text names the other
     * mode, the one a tap moves to.
     */
    private void updateLoginType(boolean passwordLogin) {
        bPasswordLogin = passwordLogin;
        llCode.setVisibility(passwordLogin ? View.GONE : View.VISIBLE);
        etPassword.setVisibility(passwordLogin ? View.VISIBLE : View.GONE);
        tvSwitch.setText(passwordLogin ? "验证码登录" : "密码登录");
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_get_code) {
            doSendCodeRequest();
        } else if (id == R.id.tv_switch) {
            // A toggle: each tap flips between the code form and the password form.
            updateLoginType(!bPasswordLogin);
        } else if (id == R.id.tv_protocol) {
            LoginProtocolActivity.start(this, this);
        } else if (id == R.id.tv_login) {
            doLoginRequest();
        }
    }

    private void doSendCodeRequest() {
        String phone = etPhone.getText().toString().trim();
        if (!MobileUtils.checkPhone(phone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;
        }
        // Disabled before sending so repeated taps don't fire several requests. A fault enables it
        // again at once; after a success it stays off until the countdown's onFinish.
        tvGetCode.setEnabled(false);
        DataRepository.getInstance().registerFootballSmsSend(phone, C.GETSMSTYPE.CODE_TYPE1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("验证码已发送");
                startCodeTimer();
            }

            @Override
            public boolean onFault(String errorMsg) {
                tvGetCode.setEnabled(true);
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this));
    }

    /**
     * The code can be asked for again after 60 seconds.
     */
    private void startCodeTimer() {
        // Runs 60,000 ms in steps of 1,000 ms. Integer division shows whole seconds, so 45,300 ms
        // left shows 45秒后重发. The timer is kept in codeTimer so recyleRes can cancel it.
        codeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvGetCode.setText(String.format("%d秒后重发", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tvGetCode.setText("获取验证码");
                tvGetCode.setEnabled(true);
            }
        }.start();
    }

    private void doLoginRequest() {
        String phone = etPhone.getText().toString().trim();
        if (!MobileUtils.checkPhone(phone)) {
            ToastUtils.showShortToast("请输入正确的手机号");
            return;
        }
        // The phone is checked first, so a bad number shows its toast even when the box is
        // unticked.
        if (!cbProtocol.isChecked()) {
            ToastUtils.showShortToast("请先阅读并同意用户协议");
            return;
        }
        // Built before the mode branch, yet an empty password or code returns before any request
        // uses it. Unlike the code request's subscriber, this one gets a third argument, true.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The response must be a JSON object with a "sign" string. If the key is missing,
                // getString throws JSONException and onLoginSuccess never runs.
                onLoginSuccess(new JSONObject(result).getString("sign"));
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this, true);
        if (bPasswordLogin) {
            // The password is taken untrimmed, unlike the phone and code, so spaces are part of
            // it.
            String password = etPassword.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShortToast("请输入密码");
                return;
            }
            DataRepository.getInstance().registerFootballLoginByPassword(phone, password, subscriber);
        } else {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShortToast("请输入验证码");
                return;
            }
            DataRepository.getInstance().registerFootballLoginByCode(phone, code, subscriber);
        }
    }

    /**
     * The new sign is what every later request carries. MainActivity hears RequestUserInfo and
     * fetches the user, which tells every screen of the new login state.
     */
    private void onLoginSuccess(String sign) {
        // The key is spelled LAST_SGIN, and code that reads the sign back must use that exact
        // string.
        SPUtils.put("LAST_SGIN", sign);
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
        ToastUtils.showShortToast("登录成功");

        // Only two origins lead on. The guess screen opens even with a null loginData, but the web
        // page opens only when loginData and its href are both present. Any other origin,
        // including the empty default, just closes this screen.
        String loginFrom = getStringFromPrePage(C.USER.USER_LOGIN_FROM);
        ExtraBean loginData = (ExtraBean) getValueFromPrePage(C.USER.USER_LOGIN_DATA);
        if ("UserGuessMainActivity".equals(loginFrom)) {
            UserGuessMainActivity.start(this, this, loginData);
        } else if ("WebViewActivity".equals(loginFrom) && loginData != null && loginData.getHref() != null) {
            WebViewActivity.start(this, this, loginData.getHref(), "", loginData);
        }
        finish();
    }

    /**
     * Cancelling stops onTick and onFinish from touching tvGetCode after the screen is torn down.
     */
    @Override
    protected void recyleRes() {
        super.recyleRes();
        if (codeTimer != null) {
            codeTimer.cancel();
        }
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    public static void start(Context context, Activity activity, String type) {
        // No phone, no origin and no bean, so a successful login simply closes the screen.
        start(context, activity, type, "", "", null);
    }

    public static void start(Context context, Activity activity, String type, String loginFrom) {
        // Has no bean, so a "WebViewActivity" origin opens no page after login, because loginData
        // is null.
        start(context, activity, type, "", loginFrom, null);
    }

    /**
     * @param type      "1" opens on the password form, "0" on the SMS code form
     * @param phone     prefilled phone number, may be empty
     * @param loginFrom the screen to open after login: "UserGuessMainActivity" or "WebViewActivity"
     * @param loginData the bean that screen opens with, may be null
     */
    public static void start(Context context, Activity activity, String type, String phone, String loginFrom, ExtraBean loginData) {
        // A null phone or origin is stored as an empty string, and loginData is put only when it
        // is present.
        putParmToNextPage(C.USER.USER_LOGIN_TYPE, type);
        putParmToNextPage(C.USER.USER_LOGIN_PHONE, phone == null ? "" : phone);
        putParmToNextPage(C.USER.USER_LOGIN_FROM, loginFrom == null ? "" : loginFrom);
        if (loginData != null) {
            putParmToNextPage(C.USER.USER_LOGIN_DATA, loginData);
        }
        toNextActivity(context, LoginActivity.class, activity);
    }
}
