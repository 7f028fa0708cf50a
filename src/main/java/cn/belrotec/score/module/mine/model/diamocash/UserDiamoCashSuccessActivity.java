/*
 * Shows three strings passed by start under CASH_SUCCESS_TIME, CASH_SUCCESS_AMOUNT and
 * CASH_SUCCESS_BANK, exactly as given, with no formatting or checks. The toolbar back arrow and
 * the done button both just finish this screen, so the user returns to whatever lies beneath it.
 */
package cn.belrotec.score.module.mine.model.diamocash;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;

/**
 * 提现成功
 * <p>
 * The withdrawal just made: when the money arrives, how much and to which card.
 */
public class UserDiamoCashSuccessActivity extends RBaseActivity<ViewDataBinding> {

    public static void start(Context context, Activity activity, String arriveTime, String amount, String bankInfo) {
        // These keys must match the ones read in initEventAndData. The caller formats the three
        // texts, and this screen shows them word for word.
        putParmToNextPage("CASH_SUCCESS_TIME", arriveTime);
        putParmToNextPage("CASH_SUCCESS_AMOUNT", amount);
        putParmToNextPage("CASH_SUCCESS_BANK", bankInfo);
        toNextActivity(context, UserDiamoCashSuccessActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_diamo_cash_success;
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
        getToolBar().tvToolbarTitle.setText("提现成功");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_time)).setText(getStringFromPrePage("CASH_SUCCESS_TIME"));
        ((TextView) findViewById(R.id.tv_amount)).setText(getStringFromPrePage("CASH_SUCCESS_AMOUNT"));
        ((TextView) findViewById(R.id.tv_bank_info)).setText(getStringFromPrePage("CASH_SUCCESS_BANK"));
        // Done does the same as the back arrow: it only closes this screen, with no request and no
        // refresh.
        findViewById(R.id.tv_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
