/*
 * Exchanges a typed number of points for silk bags and shows the cached point and silk bag
 * balances. initEventAndData wires the confirm button to exchange() and fills the balance once.
 * exchange() checks the input, sends the exchange request, writes the returned balances into the
 * cached UserInfoDataBean and sends a refresh message. The balance text is redrawn only by
 * updateBalance, which runs at start and whenever updateUserCenter's onUpdateUserInfo fires.
 */
package cn.belrotec.score.module.mine.model.point;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.core.messageManager.MessageManagerCenter;
import cn.belrotec.score.core.messageManager.MesssageId;
import cn.belrotec.score.core.messageManager.StoneMessage;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.observer.RefreshLoginObserver;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;

/**
 * 兑换锦囊
 * <p>
 * Points exchanged for silk bags (Points/exchangePTS): the answer tells the silk bags gained and
 * the new balances, which the cached user info takes before RefrashUserInfo is announced.
 */
public class UserReChangeSkilbagActivity extends RBaseActivity<ViewDataBinding> {

    private TextView tvBalance;
    private EditText etPoint;
    /**
     * Kept as one final instance so that unRegisterMessageReceiver removes the same observer that
     * registerMessageReceiver added.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserReChangeSkilbagActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_rechange_skilbag;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        // The success handler in exchange() sends its refresh message on this same MatchMain
        // channel.
        MessageManagerCenter.getInstance().registerMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void unRegisterMessageReceiver() {
        MessageManagerCenter.getInstance().unRegisterMessageReceiver(MesssageId.Match.MatchMain, updateUserCenter);
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("兑换锦囊");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        tvBalance = findViewById(R.id.tv_balance);
        etPoint = findViewById(R.id.et_point);
        findViewById(R.id.tv_sure).setOnClickListener(v -> exchange());
        // Fills the balance from the cache right away. If no user info is cached yet, the label
        // keeps the layout's text.
        updateBalance();
    }

    private UserInfoDataBean getUserInfoDataBean() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        // Returns null when no DataUserInfo is cached under user_infoData. Both callers skip their
        // work in that case.
        return dataUserInfo == null ? null : dataUserInfo.getUserInfoDataBean();
    }

    private void updateBalance() {
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean == null) {
            return;
        }
        tvBalance.setText(String.format("积分：%s    锦囊：%s", userInfoDataBean.getPoints(), userInfoDataBean.getSilkbag()));
    }

    private void exchange() {
        String pointStr = etPoint.getText().toString();
        int point;
        // Any text that isn't a valid int falls back to 0 here. "" and "abc" throw and give 0, and
        // so does "99999999999", which is past Integer.MAX_VALUE.
        try {
            point = Integer.parseInt(pointStr);
        } catch (NumberFormatException e) {
            point = 0;
        }
        // With the fallback above, only positive plain digits pass. "0" gives point 0, and "-5"
        // parses but fails isDigitsOnly, so both show the toast and no request goes out.
        if (TextUtils.isEmpty(pointStr) || !TextUtils.isDigitsOnly(pointStr) || point <= 0) {
            ToastUtils.showShortToast("兑换数量不正确");
            return;
        }
        DataRepository.getInstance().registerFootballPointExchangePTS(Integer.parseInt(pointStr), "", new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                ExchangeBean bean = GsonUtils.fromJson(result, ExchangeBean.class);
                // The balances go into the cached bean, not into tvBalance. The label changes only
                // when updateBalance runs through the observer.
                UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    userInfoDataBean.setPoints(bean.points);
                    userInfoDataBean.setSilkbag(bean.silkbag);
                }
                ToastUtils.showShortToast(String.format("成功兑换%s个锦囊", bean.gain));
                // The input is cleared only after a successful exchange. On a fault it stays as
                // typed.
                etPoint.setText("");
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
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

    /**
     * gain: the silk bags bought; points and silkbag: the balances after.
     */
    private static class ExchangeBean {
        private String gain;
        private String points;
        private String silkbag;
    }

    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            // Re-reads the cached user info, so it shows whatever the success handler wrote there.
            updateBalance();
        }
    }
}
