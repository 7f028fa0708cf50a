/*
 * Settings screen for the signed-in user. It shows the registration date, cache size, push switch
 * and dark-mode label, and sends each row tap to another screen or action. Logging out clears the
 * stored sign and user bean, then asks the server for a fresh sign. From that reply it stores
 * socket and banner settings, broadcasts a user refresh and closes the screen. Users without a
 * password first get a dialog to set one. Two observers on the MatchMain message channel close the
 * screen on login events and apply the chosen dark mode.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.LiveDataBus;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.databinding.ActivityUserSettingsBinding;
import cn.belrotec.score.module.base.LoginSignBean;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.main.observer.SettingModeObserver;
import cn.belrotec.score.module.mine.model.UserShieldSettingActivity;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.login.LoginActivity;
import cn.belrotec.score.module.mine.model.login.LoginProtocolActivity;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.network.webscoket.LiveScoreWebSocketWorker;
import cn.belrotec.score.utils.CleanCacheUtils;
import cn.belrotec.score.utils.DeviceUtil;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.UmPushHelper;
import cn.belrotec.score.utils.VeDate;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.webview.WebViewActivity;

import com.ninetripods.sydialoglib.IDialog;
import com.ninetripods.sydialoglib.SYDialog;

import java.text.ParseException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for every row itself and checked changes for the push switch, telling them apart
 * by comparing the view against the binding fields.
 */
public class UserSettingActivity extends RBaseActivity<ActivityUserSettingsBinding> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Shared user-data holder, fetched first in initEventAndData; onClick and exitPerform
     * dereference it, so it must be set before any listener is attached.
     */
    private DataUserInfo dataUserInfo;
    /**
     * Copy of the user bean taken at start, or null when no one is logged in. It is re-read only
     * in the edit-row click and changed in doByPasswordRequest.
     */
    private UserInfoDataBean userInfo;
    /**
     * Observers are kept in fields so the same instances passed to register are later passed to
     * unregister.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();
    private SettingMode settingMode = new SettingMode();

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_settings;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // userInfo must be read before initView, which derives the registration date and
        // logout-button visibility from it.
        dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        userInfo = dataUserInfo.getUserInfoDataBean();
        initTitleBar();
        initView();
        initListen();
        // Only sets the dark-mode label here; night mode itself is applied only when the
        // SettingMode observer fires.
        updateMode();
    }

    private void initTitleBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("个人设置");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initView() {
        updateCacheText();
        // No bean or no registration time counts as logged out: the date shows "-" and the logout
        // button becomes INVISIBLE, so it keeps its layout space but cannot be tapped.
        if (null == userInfo || TextUtils.isEmpty(userInfo.getReg_time())) {
            mBinding.tvRegDate.setText("-");
            mBinding.btnLoginout.setVisibility(View.INVISIBLE);
        } else {
            try {
                // If parsing fails, the exception is printed and the date keeps its layout text
                // while the button is still shown.
                mBinding.tvRegDate.setText(VeDate.getStringDate(userInfo.getReg_time(), "yyyy-MM-dd"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.btnLoginout.setVisibility(View.VISIBLE);
        }

        // Default 1 means push on; setConfig stores 1 or 2. The switch is set here, before
        // initListen attaches its listener, so this does not send a server request.
        int pushOpen = (int) SPUtils.get("SETTING_USER_PUSH", 1);
        mBinding.cbPushSwicth.setChecked(pushOpen == 1 ? true : false);
    }

    private void updateCacheText() {
        try {
            // Any exception while measuring leaves the previous cache text in place.
            String cache = CleanCacheUtils.getTotalCacheSize(this);
            mBinding.tvCache.setText(cache);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initListen() {
        mBinding.llInfoEdit.setOnClickListener(this);
        mBinding.llClearCache.setOnClickListener(this);
        mBinding.llAboutUs.setOnClickListener(this);
        mBinding.btnLoginout.setOnClickListener(this);
        mBinding.llShieldSetting.setOnClickListener(this);
        mBinding.cbPushSwicth.setOnCheckedChangeListener(this);
        mBinding.llPrivacy.setOnClickListener(this);
        mBinding.llProtocol.setOnClickListener(this);
        // The dark-mode label is itself the tappable row and opens DarkSetActivity.
        mBinding.tvItem17.setOnClickListener(this);

    }

    public static void start(Context mContext, Activity mActivity) {
        toNextActivity(mContext, UserSettingActivity.class, mActivity);
    }

    @Override
    protected void registerMessageReceiver() {
        // Both observers listen on the same MatchMain id; each reacts only to the callbacks its
        // base class defines.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, settingMode);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, settingMode);
    }

    @Override
    public void onClick(View v) {
        // The checks are separate ifs rather than else-ifs, but each view matches at most one of
        // them.
        if (v == mBinding.llInfoEdit) {
            // Re-read because the holder may have changed since start. No bean or an empty phone
            // opens the login screen with "0"; otherwise the profile editor opens.
            userInfo = dataUserInfo.getUserInfoDataBean();
            if (null == userInfo || TextUtils.isEmpty(userInfo.getPhone())) {
                LoginActivity.start(this, this, "0");
            } else {
                UserInfoEditActivity.start(this, this);
            }
        }

        if (v == mBinding.llClearCache) {
            // Clears first, then recomputes the size so the label shows the post-clear total.
            CleanCacheUtils.clearAllCache(this);
            ToastUtils.showShortToast("缓存清理完成");
            updateCacheText();
        }

        if (v == mBinding.llAboutUs) {
            AboutUsActivity.start(this, this);
        }
        if (v == mBinding.btnLoginout) {
            // has_password 0 means no password yet, so the user is offered one before leaving. Any
            // other value logs out at once.
            if (userInfo.getHas_password() == 0) {
                showSetPasswordDialog();
            } else {
                exitPerform();
            }
        }

        if (v == mBinding.tvItem17) {
            DarkSetActivity.start(this, this);
        }

        if (v == mBinding.llShieldSetting) {
            UserShieldSettingActivity.start(this, this);
        }
        if (v == mBinding.llPrivacy) {
            WebViewActivity.start(this, this, getResources().getString(R.string.yinsi_url), getResources().getString(R.string.loginprivacylactivity_title));
        }
        if (v == mBinding.llProtocol) {
            LoginProtocolActivity.start(this, this);
        }
    }

    private void exitPerform() {
        // Sets the sign to " ", the same default getFootballSign falls back to, so the next check
        // runs without the old user's sign. It then drops the user bean, flags the exit and
        // requests a new sign.
        SPUtils.put("LAST_SGIN", " ");
        dataUserInfo.setUserInfoDataBean(null);
        SPUtils.put("EXIT_LOGIN", true);
        getFootballSign();
    }

    /**
     * Starts no activity. It asks the main channel to reload user info and posts an empty string
     * on the UpdateSignCallBack LiveData.
     */
    private void StarMainActivity() {
        StoneMessage message = new StoneMessage();
        message.messageId = MesssageId.UserEvent.RequestUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, message);
        LiveDataBus.INSTANCE.with(MesssageId.UserEvent.UpdateSignCallBack, String.class).postData("");
    }

    public void getFootballSign() {
        // Right after exitPerform this is " ", so the request goes out as a logged-out device.
        String sign = (String) SPUtils.get("LAST_SGIN", " ");
        String udid = DeviceUtil.getUUID(mContext);
        String version = DeviceUtil.getVersion(mContext);
        // The new sign and socket settings from the server replace the old ones, and the screen
        // closes once the request succeeds or fails.
        DataRepository.getInstance().registerFootballLoginCheck(sign, udid, version, 1, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                LoginSignBean loginSignBean = GsonUtils.fromJson(result, LoginSignBean.class);
                // The sign returned by the server replaces the placeholder for later requests.
                SPUtils.put("LAST_SGIN", loginSignBean.getSign());

                // The live-score socket is pointed at the host and port from the reply, with
                // socket type "zq".
                LiveScoreWebSocketWorker.getInstance().setUrl(loginSignBean.getSocket_ip(), loginSignBean.getSocket_port());
                LiveScoreWebSocketWorker.getInstance().setSocketType("zq");

                // Follow counts, the app-update info and the banner data are cached in the
                // MatchBannerInfoUtils singleton for other screens.
                MatchBannerInfoUtils.getInstance().setFocuse_count(loginSignBean.getFocuse_count());
                MatchBannerInfoUtils.getInstance().setBasket_focuse_count(loginSignBean.getBasketball_focuse_count());
                MatchBannerInfoUtils.getInstance().setAppUpdateBean(loginSignBean.getApp_update());
                MatchBannerInfoUtils.getInstance().setMatchBanerInfo(loginSignBean);

                // Runs only when simple_check is on. samsung_show 0 means simple mode. Example:
                // simple_app false and samsung_show 0 gives simpleApp true; that differs, so
                // simple_app becomes true and false is posted on "APPTYPE". An unchanged value
                // posts nothing.
                if (BaseApplication.simple_check) {
                    boolean simpleApp = loginSignBean.getSamsung_show() == 0 ? true : false;
                    if (BaseApplication.simple_app != simpleApp) {
                        BaseApplication.simple_app = simpleApp;
                        LiveDataBus.INSTANCE.with("APPTYPE", Boolean.class).postData(!simpleApp);
                    }
                }
                // The refresh broadcast goes out before finish so listeners get it while this
                // screen still exists.
                StarMainActivity();
                finish();
            }

            @Override
            public boolean onFault(String result) {
                // A failed check drops the stored sign, so the next check sends the " " default. The
                // finally block closes the screen even when the error body is not JSON or has no "msg".
                SPUtils.remove("LAST_SGIN");
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    ToastUtils.showShortToast(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    finish();
                }
                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView == mBinding.cbPushSwicth) {
            // Checked maps to 1 and unchecked to 2. These are the values stored under
            // SETTING_USER_PUSH and read back in initView.
            setConfig("user_push", isChecked ? 1 : 2);
        }
    }

    private void setConfig(String key, int vale) {
        DataRepository.getInstance().registerFootballSettingConfig(key, vale + "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The local value and the push SDK state change only after the server accepts the
                // setting. A failed request leaves both as they were, even though the switch has
                // already moved.
                SPUtils.put("SETTING_USER_PUSH", vale);
                if (vale == 1)
                    UmPushHelper.getInstance().enable();
                else
                    UmPushHelper.getInstance().disEnable();
            }

            @Override
            public boolean onFault(String result) {
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }

    /**
     * 1 shows "follow system", 2 shows "off", and any other value shows "on". The stored value is
     * returned so onUpdateSetMode can map it without reading it again.
     */
    private int updateMode() {
        int sysDarkSetting = (int) SPUtils.get("SETTING_SYS_DARK", 1);
        if (sysDarkSetting == 1) {
            mBinding.tvItem17.setText("跟随系统");
        } else if (sysDarkSetting == 2) {
            mBinding.tvItem17.setText("已关闭");
        } else {
            mBinding.tvItem17.setText("已开启");
        }
        return sysDarkSetting;
    }

    /**
     * Forwards the observer callback to the activity's own handler, which needs the binding and
     * context.
     */
    private class SettingMode extends SettingModeObserver {
        @Override
        public void onUpdateSetMode() {
            UserSettingActivity.this.onUpdateSetMode();
        }
    }

    private void onUpdateSetMode() {
        // Example: a stored 3 while the current configuration is already night returns early, so
        // no mode is set and no toast appears. A stored 2 forces day mode.
        int darkMode = updateMode();
        int settingDkType;
        if (darkMode == 2) {
            settingDkType = AppCompatDelegate.MODE_NIGHT_NO;
        } else if (darkMode == 3) {
            if (getDarkModeStatus(this))
                return; // 当前已是深色模式，无需切换
            else
                settingDkType = AppCompatDelegate.MODE_NIGHT_YES;
        } else {
            // A stored 1, or any value other than 2 and 3, follows the system setting.
            settingDkType = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // setDefaultNightMode applies to the whole app, not only this screen.
        AppCompatDelegate.setDefaultNightMode(settingDkType);
        ToastUtils.showShortToast("切换成功");
    }

    private boolean getDarkModeStatus(Context context) {
        // Masking keeps only the night bits of uiMode, so other UI-mode flags do not affect the
        // check.
        int mode = context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Kept in a field so a successful password request can dismiss the dialog from its callback.
     */
    private SYDialog passwordDialog;

    private void showSetPasswordDialog() {
        // Dialog at 80% of screen width with the background dimmed to 0.5. Back or an outside
        // touch cancels it without logging out; only the close icon logs out.
        passwordDialog = new SYDialog.Builder(this)
                .setDialogView(R.layout.dialog_exit_set_password)
                .setAnimStyle(0)
                .setScreenWidthP(0.8f)
                .setGravity(Gravity.CENTER)
                .setWindowBackgroundP(0.5f)
                .setCancelable(true)
                .setCancelableOutSide(true)
                .setBuildChildListener(new IDialog.OnBuildListener() {
                    @Override
                    public void onBuildChildView(IDialog dialog, View view, int layoutRes) {
                        EditText etInputPassword = (EditText) view.findViewById(R.id.et_input_password);
                        CheckBox ckPassword = (CheckBox) view.findViewById(R.id.cb_password_show_status);
                        ckPassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                // Checked shows the password as plain text. getFoucs then keeps
                                // focus on the field and puts the cursor at the end.
                                etInputPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                                getFoucs(etInputPassword);
                            }
                        });

                        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                        tvConfirm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String password = etInputPassword.getText().toString();
                                // An empty password is rejected locally with a toast and no
                                // request is sent.
                                if (TextUtils.isEmpty(password)) {
                                    ToastUtils.showShortToast("密码为空");
                                    return;
                                }
                                doByPasswordRequest(password);
                            }
                        });

                        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
                        ivClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Closing the dialog logs out without setting a password.
                                dialog.dismiss();
                                exitPerform();
                            }
                        });
                    }
                }).show();
    }

    //刷新焦点
    private void getFoucs(EditText v) {
        v.requestFocus();
        CharSequence text = v.getText();
        // Selection works only on Spannable text, so the cursor is left alone otherwise.
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }


    private void doByPasswordRequest(String password) {
        DataRepository.getInstance().registerUserSetNewPasswordOnly(password, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // Marks the bean so a later logout tap skips the dialog, then closes the dialog
                // and logs out.
                userInfo.setHas_password(1);
                if (null != passwordDialog)
                    passwordDialog.dismiss();
                exitPerform();
            }

            @Override
            public boolean onFault(String result) throws JSONException {
                // Returning false leaves the dialog open, so the user can try another password.
                return false;
            }

            @Override
            public void onEnd() {

            }
        }, this));
    }


    /**
     * Closes this screen when the RefreshLoginObserver base reports a password update or a sign
     * callback.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdatePassword() {
            finish();
        }

        @Override
        public void onUpdateSignCallBack(Object message) {
            finish();
        }
    }
}
