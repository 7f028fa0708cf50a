/*
 * Runs a diamond withdrawal screen. On creation and on each new intent it sets up the toolbar and
 * click listeners, draws the bank card area, then fetches withdrawal info into userDiamoCashBean
 * and draws the area again. Submitting runs a chain: real-name, bound-card and password guards,
 * then amount checks, then a rate request whose popup collects a password, then the withdraw
 * request, whose success opens the success screen and updates the shown balance. userDiamoCashBean
 * is the shared state read by nearly every handler, and most actions return silently until the
 * first fetch succeeds. A receiver registered under MatchMain updates the bean's password flag.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.databinding.ActivityDiamoCashBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.diamocash.bank.UserDiamoAddBankCardActivity;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoWithdrawRateBean;
import cn.belrotec.score.module.mine.model.diamocash.idcard.IDCardRecognitionActivity;
import cn.belrotec.score.module.mine.model.diamocash.popwindows.ChangeBankCardPopupWindow;
import cn.belrotec.score.module.mine.model.diamocash.popwindows.UserDiamoWithDrawRatePopupWindow;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.HideKeyboardUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.AlertDialog;

import java.text.ParseException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UserDiamoCashActivity extends RBaseActivity<ActivityDiamoCashBinding> implements View.OnClickListener {

    /**
     * Created lazily on the first tap of the bank info row and reused after that.
     */
    private ChangeBankCardPopupWindow changeBankCardPopupWindow;
    /**
     * Result of the withdrawal info request. It stays null until that request succeeds, and every
     * guard below treats null as "do nothing".
     */
    private UserDiamoCashBean userDiamoCashBean;
    /**
     * Last rate response. After a successful withdrawal, its real amount is what the success
     * screen shows.
     */
    private UserDiamoWithdrawRateBean userDiamoWithdrawRateBean;
    /**
     * Created on the first rate response and reused. It is dismissed when a withdrawal succeeds
     * and is given the error text when one fails.
     */
    private UserDiamoWithDrawRatePopupWindow userDiamoWithDrawRatePopupWindow;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash;
    }

    //fragment容器Id
    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * updateBankView runs before the fetch, so the empty-card placeholder shows while the request
     * is in flight; the fetch's success handler calls it again with data.
     */
    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        initToolBar();
        initListen();

        updateBankView();

        doFootballDiamoCashResquest();

    }

    /**
     * 跳转本类的跳转
     */
    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserDiamoCashActivity.class, activity);
    }

    @Override
    protected void registerMessageReceiver() {
        // The same updateUserCenter instance must be passed to both register and unregister, which
        // is why it is held in a field.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);//must store the new intent unless getIntent() will return the old one

        // Repeats the setup from initEventAndData, so a new intent delivered to this instance
        // reattaches listeners and refetches withdrawal info. setOnClickListener replaces the
        // earlier listeners rather than adding to them.
        initToolBar();
        initListen();

        updateBankView();
        doFootballDiamoCashResquest();
    }


    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("钻石提现");
        getToolBar().tvToolbarMenu.setText("设置");

        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The real-name check runs before the card check, so a user who is not verified
                // sees the real-name dialog and not the bind-card dialog.
                if (!updateBankTips()) {
                    return;
                }
                if (!updateBindBankCard()) {
                    return;
                }

                if (userDiamoCashBean == null) {
                    return;
                }
                UserDiamoCashSettingActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this, userDiamoCashBean);

            }
        });

    }

    private void initListen() {
        mBinding.llBankEmpty.setOnClickListener(this);
        mBinding.rlBankInfo.setOnClickListener(this);
        mBinding.tvDamioAll.setOnClickListener(this);
        mBinding.btSureCash.setOnClickListener(this);
    }

    /**
     * 足球钻石提现信息获取
     */
    private void doFootballDiamoCashResquest() {
        DataRepository.getInstance().registerFootballWithdrawBank(
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException {

                        // The parsed bean replaces the field wholesale, so any earlier card
                        // selection or password flag set locally is discarded.
                        UserDiamoCashBean userDiamoCashBean = GsonUtils.fromJson(result, UserDiamoCashBean.class);
                        UserDiamoCashActivity.this.userDiamoCashBean = userDiamoCashBean;
                        // Marks the first card as selected, so the label in updateBankView and the
                        // bank id sent on withdrawal have a card to use. An empty list leaves
                        // nothing selected.
                        if (UserDiamoCashActivity.this.userDiamoCashBean.getBank() != null
                                && !UserDiamoCashActivity.this.userDiamoCashBean.getBank().isEmpty()) {
                            //默认第一个条目
                            UserDiamoCashActivity.this.userDiamoCashBean.getBank().get(0).setSelect(true);
                        }

                        updateBankView();

                    }

                    @Override
                    public boolean onFault(String errorMsg) {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }


    @Override
    public void onClick(View view) {
        // Each view is tested with its own if, and a view matches at most one of them.
        if (view == mBinding.llBankEmpty) {
            //没有添加银行卡
            if (updateBankTips()) {
                UserDiamoAddBankCardActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this);
            }
        }
        //全部提现
        if (view == mBinding.tvDamioAll) {
            if (userDiamoCashBean == null) {
                return;
            }
            // Fills the amount field with the whole balance; for example, a diamo of 250 gives
            // "250".
            mBinding.etDamioCashNum.setText("" + userDiamoCashBean.getDiamo());
        }

        //确认提现
        if (view == mBinding.btSureCash) {

            if (userDiamoCashBean == null) {
                return;
            }

            if (!updateBankTips()) {
                return;
            }

            if (!updateBindBankCard()) {
                return;
            }

            if (!updatePasswordTips()) {
                return;
            }

            String damioNumStr = mBinding.etDamioCashNum.getText().toString();
            // isDigitsOnly rejects signs and decimal points, so "12.5" or "-3" get the
            // empty-amount toast. "0" passes this check and is caught by the <= 0 test below.
            if (TextUtils.isEmpty(damioNumStr) || !TextUtils.isDigitsOnly(damioNumStr)) {
                ToastUtils.showShortToast("钻石数量为空");
                return;
            }

            // Parsing as a double avoids the overflow that Integer.parseInt would throw on long
            // digit strings. The later (int) cast clamps anything above Integer.MAX_VALUE to that
            // maximum.
            double damioDouble = Double.parseDouble(damioNumStr);
            if (damioDouble <= 0) {
                ToastUtils.showShortToast("钻石数量为空");
                return;
            }

            // Example: with diamo_min 100, an input of "50" stops here with the below-minimum
            // toast.
            if (damioDouble < userDiamoCashBean.getDiamo_min()) {
                ToastUtils.showShortToast("小于最小提现要求");
                return;
            }

            //关闭键盘
            HideKeyboardUtils.hideSoftKeyboard(this);
            //请求提现汇率
            doFootballDiamoWithdrawRateResquest((int) damioDouble);

        }

        if (view == mBinding.rlBankInfo) {
            // The popup is built before the null check, so it exists even when data has not loaded
            // yet.
            if (changeBankCardPopupWindow == null) {
                changeBankCardPopupWindow = new ChangeBankCardPopupWindow(this);
            }
            if (userDiamoCashBean == null) {
                return;
            }
            List<UserDiamoCashBean.BankBean> bank = userDiamoCashBean.getBank();
            changeBankCardPopupWindow.showPopupWindows(bank);
            // The dismiss listener rereads isSelect from the same list object handed to the popup
            // and relabels the card row. If several cards are marked, the last one in list order
            // wins.
            changeBankCardPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    List<UserDiamoCashBean.BankBean> bank = userDiamoCashBean.getBank();
                    if (updateBankTips()) {
                        if (bank != null) {
                            for (UserDiamoCashBean.BankBean bankBean : bank) {
                                if (bankBean.isSelect()) {
                                    mBinding.tvBankInfo.setText(String.format("%s（尾号 %s）", bankBean.getBank_info(), bankBean.getBank_card()));
                                }
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 钻石提现比例请求
     */
    private void doFootballDiamoWithdrawRateResquest(final int diamo) {
        // The amount is sent as a decimal string. The final diamo is captured so the later
        // withdraw call uses the same amount that was rated.
        DataRepository.getInstance().registerDiamoWithdrawRate(String.valueOf(diamo),
                new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
                    @Override
                    public void onSuccess(String result) throws JSONException, ParseException {

                        userDiamoWithdrawRateBean = GsonUtils.fromJson(result, UserDiamoWithdrawRateBean.class);
                        if (userDiamoWithDrawRatePopupWindow == null) {
                            userDiamoWithDrawRatePopupWindow = new UserDiamoWithDrawRatePopupWindow(UserDiamoCashActivity.this);
                        }
                        userDiamoWithDrawRatePopupWindow.showPopupWindows(userDiamoWithdrawRateBean);
                        // The listener is reset on each rate response, so it always captures the
                        // latest diamo.
                        userDiamoWithDrawRatePopupWindow.setOnButtonClickListener(new UserDiamoWithDrawRatePopupWindow.OnButtonClickListener() {
                            @Override
                            public void setOnItemClick(Object object) {

                                // The popup's callback object is cast to String and sent as the
                                // withdrawal password.
                                String dialogToPasswordString = (String) object;
                                List<UserDiamoCashBean.BankBean> bank = userDiamoCashBean.getBank();
                                if (bank == null || bank.size() == 0) {
                                    ToastUtils.showShortToast("请先绑定银行卡");
                                    return;
                                }
                                // bankId stays "0" when no card is selected. Integer.parseInt
                                // throws NumberFormatException if a card id is not numeric.
                                String bankId = "0";
                                for (int i = 0; i < bank.size(); i++) {
                                    UserDiamoCashBean.BankBean bankBean = bank.get(i);
                                    if (bankBean.isSelect()) {
                                        bankId = bankBean.getId();
                                        break;
                                    }
                                }

                                doFootballDoWithDrawResquest(dialogToPasswordString, diamo, Integer.parseInt(bankId));
                            }
                        });


                    }

                    @Override
                    public boolean onFault(String errorMsg) throws JSONException {
                        return false;
                    }

                    @Override
                    public void onEnd() {

                    }
                }, this));
    }

    /**
     * 更新银行卡及提现信息显示
     */
    private void updateBankView() {
        // Resets to the placeholder first, so a null bean leaves the empty state showing.
        mBinding.llBankEmpty.setVisibility(View.VISIBLE);
        mBinding.rlBankInfo.setVisibility(View.GONE);
        if (userDiamoCashBean == null) {
            return;
        }
        // Visibility depends only on whether the list is null. An empty list shows the info row
        // with tvBankInfo left unchanged.
        mBinding.llBankEmpty.setVisibility(userDiamoCashBean.getBank() == null ? View.VISIBLE : View.GONE);
        mBinding.rlBankInfo.setVisibility(userDiamoCashBean.getBank() != null ? View.VISIBLE : View.GONE);
        // %2d pads to a width of two; for example, 5 prints as " 5" and 250 prints as "250".
        mBinding.tvMostCash.setText(String.format("本次最多可提现%2d元", userDiamoCashBean.getDiamo()));

        mBinding.tvDaimoMin.setText(String.format("每笔最低提现%d元，", userDiamoCashBean.getDiamo_min()));
        mBinding.tvDamioSucc.setText(String.format("%s", userDiamoCashBean.getDiamo_succ()));

        if (userDiamoCashBean.getBank() != null) {
            List<UserDiamoCashBean.BankBean> bank = userDiamoCashBean.getBank();
            // If no card has isSelect set, tvBankInfo keeps its previous text.
            for (UserDiamoCashBean.BankBean bankBean : bank) {
                if (bankBean.isSelect()) {
                    mBinding.tvBankInfo.setText(String.format("%s（尾号 %s）", bankBean.getBank_info(), bankBean.getBank_card()));
                }
            }
        }

    }

    /**
     * 更新银行提示
     */
    private boolean updateBankTips() {

        // Returns true only when data is loaded and bank_has is neither 2 nor 3; any other value,
        // including 1, passes. Status 2 offers the ID recognition screen. Status 3 shows a notice
        // whose two buttons only close it.
        if (userDiamoCashBean == null) {
            return false;
        }
        //是否扫码认证 1 是  2 没有 3 待审批或 未通过（审批）
        if (userDiamoCashBean.getBank_has() == 2) {
            String messageString = String.format("您尚未实名，请先去实名");
            new AlertDialog(UserDiamoCashActivity.this).builder().setTitle("系统提示")
                    .setMsg(messageString).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IDCardRecognitionActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this);
                }
            }).setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
            return false;
        }
        if (userDiamoCashBean.getBank_has() == 3) {
            //实名待审核或未通过
            String messageString = String.format("您实名待审核或未通过,请等待通过后再来操作");
            new AlertDialog(UserDiamoCashActivity.this).builder().setTitle("系统提示")
                    .setMsg(messageString).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
            return false;
        }
        return true;
    }

    private boolean updatePasswordTips() {
        // Blocks only when password_has is 0, offering the settings screen. onDiamoPasswordHas can
        // change this flag without a refetch.
        if (userDiamoCashBean == null) {
            return false;
        }
        //是否设置过密码 1 是  0无
        if (userDiamoCashBean.getPassword_has() == 0) {
            String messageString = String.format("您还没有设置密码，请点击设置按钮，设置密码后再操作");
            new AlertDialog(UserDiamoCashActivity.this).builder().setTitle("系统提示")
                    .setMsg(messageString).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (userDiamoCashBean == null) {
                        return;
                    }
                    UserDiamoCashSettingActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this, userDiamoCashBean);

                }
            }).setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
            return false;
        }
        return true;
    }

    private boolean updateBindBankCard() {
        // A null or empty card list blocks. The "是" button runs the real-name check again before
        // opening the add-card screen, so an unverified user is sent to that dialog instead.
        if (userDiamoCashBean == null) {
            return false;
        }
        if (userDiamoCashBean.getBank() == null || userDiamoCashBean.getBank().size() == 0) {
            String messageString = String.format("您还没有绑定银行卡，请绑定银行卡后再设置密码");
            new AlertDialog(UserDiamoCashActivity.this).builder().setTitle("系统提示")
                    .setMsg(messageString).setPositiveButton("是", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (updateBankTips()) {
                        UserDiamoAddBankCardActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this);
                    }

                }
            }).setNegativeButton("否", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
            return false;
        }
        return true;
    }

    /**
     * 提交提现
     */
    private void doFootballDoWithDrawResquest(String password, int diamo, int backId) {
        // backId is the numeric id of the selected card, or 0 when none was selected.
        DataRepository.getInstance().registerFootballDoWithDraw(password, diamo, backId, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {

                //请求成功后
                if (userDiamoWithDrawRatePopupWindow != null) {
                    userDiamoWithDrawRatePopupWindow.dismiss();
                }

                // The success screen receives the success label text, the real amount from the
                // rate response (falling back to the typed amount if no rate bean exists), and the
                // current card label.
                String damioSucc = mBinding.tvDamioSucc.getText().toString();
                String damioCount = userDiamoWithdrawRateBean != null ? userDiamoWithdrawRateBean.getReal() : mBinding.etDamioCashNum.getText().toString();
                String bankinfo = mBinding.tvBankInfo.getText().toString();
                UserDiamoCashSuccessActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this, damioSucc, damioCount + "元", bankinfo);

                // A result made only of digits is treated as the new balance. It is written to the
                // bean and to the maximum-amount label so a repeat withdrawal sees the reduced
                // figure.
                if (TextUtils.isDigitsOnly(result)) {
                    //更新界面
                    int diamoNum = Integer.parseInt(result);
                    userDiamoCashBean.setDiamo(diamoNum);
                    mBinding.tvMostCash.setText(String.format("本次最多可提现%2d元", diamoNum));
                }
                // The result string is copied into the shared user info record whatever its
                // format, not only when it is numeric.
                getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class).getUserInfoDataBean().setDiamo(result);
            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {

                // errorMsg is parsed as JSON, and a non-JSON string makes the constructor throw
                // JSONException out of onFault.
                JSONObject obj = new JSONObject(errorMsg);

                // Code 2800 is handled like bank_has 2: it offers the real-name flow instead of
                // showing the message.
                if (obj.has("code") && obj.getInt("code") == 2800) {
                    String messageString = String.format("您尚未实名，请先去实名");
                    new AlertDialog(UserDiamoCashActivity.this).builder().setTitle("系统提示")
                            .setMsg(messageString).setPositiveButton("是", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IDCardRecognitionActivity.start(UserDiamoCashActivity.this, UserDiamoCashActivity.this);
                        }
                    }).setNegativeButton("否", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();
                    return true;
                }
                // The server message goes both to a toast and into the still-open rate popup, so
                // the user sees it next to the password entry. Both branches return true.
                if (obj.has("msg")) {
                    String error = obj.getString("msg");
                    ToastUtils.showShortToast(error);
                    if (userDiamoWithDrawRatePopupWindow != null) {
                        userDiamoWithDrawRatePopupWindow.showErrorTips(error);
                    }
                }

                return true;
            }

            @Override
            public void onEnd() {

            }
        }, this, false));
    }

    private boolean showBankHas() {
        // Returns true only for an all-digit amount of at least 100; for example, "99" gives false
        // and "100" gives true. Digit strings beyond int range make Integer.parseInt throw.
        String damioStr = mBinding.etDamioCashNum.getText().toString();
        if (TextUtils.isEmpty(damioStr)) {
            return false;
        }
        if (!TextUtils.isDigitsOnly(damioStr)) {
            return false;
        }
        int damioNum = Integer.parseInt(damioStr);
        if (damioNum < 100) {
            return false;
        }
        return true;
    }

    /**
     * Created with the activity, so it exists before registerMessageReceiver uses it.
     */
    private UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    /**
     * Forwards only the password-flag callback from RefreshLoginObserver to the activity.
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onDiamoPasswordHas(Object obj) {
            UserDiamoCashActivity.this.onDiamoPasswordHas(obj);
        }
    }

    public void onDiamoPasswordHas(Object obj) {
        // Ignored until the withdrawal info has loaded, so an update that arrives earlier is lost
        // and the next fetch supplies the flag instead.
        if (userDiamoCashBean == null) {
            return;
        }
        // obj must be a String, or the cast throws ClassCastException. A non-numeric string is
        // swallowed and leaves password_has unchanged.
        try {
            userDiamoCashBean.setPassword_has(Integer.parseInt((String) obj));
        } catch (NumberFormatException nfe) {
        }
    }
}
