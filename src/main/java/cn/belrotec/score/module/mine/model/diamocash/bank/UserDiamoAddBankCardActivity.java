/*
 * On opening, the screen requests the bound cards and lists them in tvMyBank, then waits for two
 * buttons. The code button asks for an SMS to the cached account phone. The sure button checks the
 * form locally and sends it, together with the code, in one request. Only a successful binding
 * leaves the screen, through the settings screen's backToCash, so the withdrawal screen reloads
 * its card list. The list here is loaded once and is not refreshed after the form is sent.
 */
package cn.belrotec.score.module.mine.model.diamocash.bank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSettingActivity;
import cn.belrotec.score.module.mine.model.diamocash.bean.UserDiamoCashBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.json.JSONException;

/**
 * 银行卡
 * <p>
 * The cards already bound (Diamo/getMyBank) and a form to bind another: holder, card number, bank,
 * branch and the code sent to the user's phone. A bound card takes the user back to the
 * withdrawal screen, which loads its data again.
 */
public class UserDiamoAddBankCardActivity extends RBaseActivity<ViewDataBinding> {

    /**
     * Shows the bound cards one per line, or a note that none is bound.
     */
    private TextView tvMyBank;
    private EditText etHolder;
    private EditText etCard;
    private EditText etBank;
    /**
     * The branch field, sent last in the add request.
     */
    private EditText etDeposit;
    private EditText etCode;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserDiamoAddBankCardActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_add_bank_card;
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
        getToolBar().tvToolbarTitle.setText("银行卡");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        tvMyBank = findViewById(R.id.tv_my_bank);
        etHolder = findViewById(R.id.et_holder);
        etCard = findViewById(R.id.et_card);
        etBank = findViewById(R.id.et_bank);
        etDeposit = findViewById(R.id.et_deposit);
        etCode = findViewById(R.id.et_code);
        findViewById(R.id.tv_get_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendCode();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBank();
            }
        });
        // Runs after the views are found, because its reply writes into tvMyBank.
        doMyBankRequest();
    }

    private void doMyBankRequest() {
        DataRepository.getInstance().registerDiamoMyBank(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                // The reply is a JSON array of cards, parsed into BankBean objects.
                List<UserDiamoCashBean.BankBean> bank = GsonUtils.fromJson(result, new TypeToken<List<UserDiamoCashBean.BankBean>>() {
                }.getType());
                StringBuilder builder = new StringBuilder();
                for (UserDiamoCashBean.BankBean bankBean : bank) {
                    // Each card becomes one line with the bank name followed by its last digits.
                    // Card A ending 1234 and card B ending 5678 give two lines, and trim then
                    // drops the final newline.
                    builder.append(String.format("%s（尾号 %s）\n", bankBean.getBank_info(), bankBean.getBank_card()));
                }
                // An empty list shows the 暂未绑定银行卡 note instead of a blank text.
                tvMyBank.setText(bank.isEmpty() ? "暂未绑定银行卡" : builder.toString().trim());
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }
        }, this, false));
    }

    /**
     * The code goes to the phone the account was registered with.
     */
    private void sendCode() {
        // The phone comes from the cached user info, not from a field on this form.
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo == null ? null : dataUserInfo.getUserInfoDataBean();
        // With no cached user or no phone, the method returns without a request or a toast, so the
        // button seems to do nothing.
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return;
        }
        // Asks with type CODE_TYPE5, while the real-name screen asks with CODE_TYPE6 for its own
        // code.
        DataRepository.getInstance().registerFootballSmsSend(userInfoDataBean.getPhone(), C.GETSMSTYPE.CODE_TYPE5, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("验证码已发送");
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

    private void addBank() {
        // All five entries are trimmed, so a field holding only spaces counts as empty.
        String holder = etHolder.getText().toString().trim();
        String card = etCard.getText().toString().trim();
        String bank = etBank.getText().toString().trim();
        String deposit = etDeposit.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // The four card fields are checked before the code, so an incomplete card is reported
        // first even when the code is also missing.
        if (TextUtils.isEmpty(holder) || TextUtils.isEmpty(card) || TextUtils.isEmpty(bank) || TextUtils.isEmpty(deposit)) {
            ToastUtils.showShortToast("请填写完整的银行卡信息");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("请输入验证码");
            return;
        }
        // Positional, in the API's order: code, holder, card, bank, branch.
        DataRepository.getInstance().registerDiamoAddMyBank(code, holder, card, bank, deposit, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("绑定成功");
                // backToCash also finishes the settings screen when it lies between this one and
                // the withdrawal screen, so the user lands on the reloaded withdrawal screen.
                UserDiamoCashSettingActivity.backToCash(UserDiamoAddBankCardActivity.this);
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
}
