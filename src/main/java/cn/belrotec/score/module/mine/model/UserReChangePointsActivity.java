/*
 * Loads the diamond balance and rate at start and again after each exchange, and stores them in
 * userDiamoBean. The points preview, the fill-all button and the confirm checks all read that
 * field. Typing in the amount field updates the preview through a text watcher. Confirming checks
 * the amount and asks in a dialog. Only a yes sends the exchange, and its success clears the
 * field, sends a RequestUserInfo message and reloads the balance.
 */
package cn.belrotec.score.module.mine.model;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.mine.model.bean.UserDiamoBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.AlertDialog;

import org.json.JSONException;

/**
 * 兑换积分
 * <p>
 * Diamonds exchanged for points at the rate the server gives (Prop/getDiamo points_rate): the
 * typed amount shows the points it buys, and a confirmed exchange goes to Points/exchangeSTP, after
 * which the user info is fetched again.
 */
public class UserReChangePointsActivity extends RBaseActivity<ViewDataBinding> {

    private TextView tvDiamo;
    private TextView tvPoint;
    private EditText etDiamo;
    /**
     * Null until the balance response arrives; until then the preview stays blank and confirm
     * shows the wrong-amount toast.
     */
    private UserDiamoBean userDiamoBean;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserReChangePointsActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rechange_point;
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
        getToolBar().tvToolbarTitle.setText("兑换积分");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        tvDiamo = findViewById(R.id.tv_diamo);
        tvPoint = findViewById(R.id.tv_point);
        etDiamo = findViewById(R.id.et_diamo);
        etDiamo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText calls made in code.
                updatePointPreview();
            }
        });
        findViewById(R.id.tv_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignored before the balance loads; otherwise the whole balance string is put in
                // the field, which recalculates the preview.
                if (userDiamoBean != null) {
                    etDiamo.setText(userDiamoBean.getDiamo());
                }
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmExchange();
            }
        });
        doDiamoRequest();
    }

    private void doDiamoRequest() {
        DataRepository.getInstance().registerFootballPropDiamo(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                userDiamoBean = GsonUtils.fromJson(result, UserDiamoBean.class);
                // Example: balance "120" and rate 10 show 可用钻石：120（1钻石=10积分）.
                tvDiamo.setText(String.format("可用钻石：%s（1钻石=%d积分）", userDiamoBean.getDiamo(), userDiamoBean.getPoints_rate()));
                // Recomputed here because an amount typed before the rate arrived showed nothing.
                updatePointPreview();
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

    private void updatePointPreview() {
        String diamo = etDiamo.getText().toString();
        // The empty check is needed because TextUtils.isDigitsOnly returns true for an empty
        // string. Text with any non-digit, such as "1.5", also blanks the preview.
        if (userDiamoBean == null || TextUtils.isEmpty(diamo) || !TextUtils.isDigitsOnly(diamo)) {
            tvPoint.setText("");
            return;
        }
        try {
            // Example: "25" at rate 10 shows 可兑换250积分. Long.parseLong throws for digit strings
            // beyond the long range, and the catch turns that into a blank preview.
            tvPoint.setText(String.format("可兑换%d积分", Long.parseLong(diamo) * userDiamoBean.getPoints_rate()));
        } catch (NumberFormatException e) {
            tvPoint.setText("");
        }
    }

    private void confirmExchange() {
        String diamoStr = etDiamo.getText().toString();
        // parsed stays 0 when parsing fails, as for an empty field or a number past the int range
        // such as "3000000000". A 0 then fails the check below.
        int parsed = 0;
        try {
            parsed = Integer.parseInt(diamoStr);
        } catch (NumberFormatException e) {
        }
        if (userDiamoBean == null || TextUtils.isEmpty(diamoStr) || !TextUtils.isDigitsOnly(diamoStr) || parsed <= 0) {
            ToastUtils.showShortToast("兑换数量不正确");
            return;
        }
        // Safe to parse again: the check above guarantees a positive int.
        final int diamo = Integer.parseInt(diamoStr);
        // The balance is parsed as a float so a decimal balance string still compares; for
        // example, 13 against "12.5" is refused.
        if (diamo > Float.parseFloat(userDiamoBean.getDiamo())) {
            ToastUtils.showShortToast("兑换数量超过实际数量");
            return;
        }
        // Nothing is sent until the user picks 是; 否 has an empty listener.
        new AlertDialog(this).builder()
                .setTitle("系统提示")
                .setMsg(String.format("确定要使用%d钻石兑换积分吗？", diamo))
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        doExchangeRequest(diamo);
                    }
                }).setNegativeButton("否", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    private void doExchangeRequest(int diamo) {
        // The second argument is sent as an empty string.
        DataRepository.getInstance().registerFootballPointExchangeSTP(diamo, "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("兑换成功");
                // Clearing the field fires the watcher, which blanks the preview.
                etDiamo.setText("");
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RequestUserInfo;
                // Sends a message with id RequestUserInfo to MatchMain, then reloads the balance
                // shown here.
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                doDiamoRequest();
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
