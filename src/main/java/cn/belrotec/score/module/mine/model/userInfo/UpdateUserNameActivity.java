/*
 * Prefills the nick from the cached user info and asks the server whether the change is free or
 * costs a rename card. It sends the trimmed new nick when the user confirms. Only a successful
 * save updates the cache, sends RefrashUserInfo, sets result 100 and closes the screen; after a
 * failed one the screen stays open and nothing local changes.
 */
package cn.belrotec.score.module.mine.model.userInfo;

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
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import org.json.JSONException;

/**
 * 修改昵称
 * <p>
 * The first change is free; later ones use a rename card (改名卡), whose count the screen shows.
 * A change is saved by User/setNickV2; the cached user info takes the new nick, the screens
 * listening for user info redraw, and the caller gets result 100 (the coupon screen reloads its
 * props on it).
 */
public class UpdateUserNameActivity extends RBaseActivity<ViewDataBinding> {

    /**
     * Read on confirm; prefilled from the cached nick.
     */
    private EditText etNick;
    /**
     * Shows either the free-change note or the remaining card count.
     */
    private TextView tvTips;

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UpdateUserNameActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_update_username;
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
        getToolBar().tvToolbarTitle.setText("修改昵称");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        etNick = findViewById(R.id.et_nick);
        tvTips = findViewById(R.id.tv_tips);
        // The cached info can be absent, in which case the field starts empty.
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean != null) {
            etNick.setText(userInfoDataBean.getNick());
            // Puts the cursor after the prefilled nick so typing continues from its end.
            etNick.setSelection(etNick.getText().length());
        }
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so a nick of only spaces is refused like an empty
                // one.
                String nick = etNick.getText().toString().trim();
                if (TextUtils.isEmpty(nick)) {
                    ToastUtils.showShortToast("请输入昵称");
                    return;
                }
                doSetNickRequest(nick);
            }
        });
        doNickCardRequest();
    }

    private UserInfoDataBean getUserInfoDataBean() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        // Returns the user info cached under user_infoData, or null when nothing is cached.
        return dataUserInfo == null ? null : dataUserInfo.getUserInfoDataBean();
    }

    /**
     * Whether this change is free, or how many rename cards are left.
     */
    private void doNickCardRequest() {
        DataRepository.getInstance().registerGetUserNickCard(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                NickCardBean bean = GsonUtils.fromJson(result, NickCardBean.class);
                // free 1 shows the free note; otherwise the card count is shown, so count 2 reads
                // 剩余2张.
                tvTips.setText(bean.free == 1 ? "首次修改昵称免费" : String.format("修改昵称需使用改名卡，剩余%d张", bean.count));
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

    private void doSetNickRequest(final String nick) {
        DataRepository.getInstance().registerSetUserNickV2(nick, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    // The answer is not read; the cache takes the nick that was sent.
                    userInfoDataBean.setNick(nick);
                }
                StoneMessage stoneMessage = new StoneMessage();
                stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
                // Sent before closing, so screens listening for user info, such as the profile
                // screen, redraw with the new nick.
                MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
                ToastUtils.showShortToast("修改成功");
                // Set before finish so that the caller receives 100.
                setResult(100);
                finish();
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
     * free 1: the user hasn't changed the nick yet; count: the unused rename cards.
     */
    private static class NickCardBean {
        /**
         * Filled by Gson by field name. An int missing from the answer stays 0, so a missing free
         * is shown as not free.
         */
        private int free;
        private int count;
    }
}
