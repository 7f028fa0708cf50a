/*
 * Shows the cached avatar, nick and profile and lets the user change each one. The toolbar's 保存
 * sends the trimmed profile, and the nick row opens the rename screen. Tapping the avatar row
 * opens the album; the picked image goes through imagePath, then CompressPhotoUtils, then the
 * upload. After a successful save the cached user info is updated and RefrashUserInfo is sent on
 * MatchMain. This screen also listens there through UpdateUserCenter, so its avatar and nick are
 * redrawn from the cache, including after a change made on the rename screen.
 */
package cn.belrotec.score.module.mine.model.userInfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.belrotec.score.utils.CompressPhotoUtils;
import cn.belrotec.score.utils.PictureUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.bumptech.glide.Glide;

import java.util.Collections;

/**
 * 个人资料
 * <p>
 * The user's avatar (a photo from the album, shrunk and sent to User/setHeadimg), nick (changed
 * on UpdateUserNameActivity) and profile (User/setProfile). Each change goes into the cached user
 * info and is announced as RefrashUserInfo.
 */
public class UserInfoEditActivity extends RBaseActivity<ViewDataBinding> {

    /**
     * The album's request code, as on the complaint form.
     */
    private static final int FLAG_CHOOSE_IMG = 2;
    private ImageView ivHead;
    private TextView tvNick;
    private EditText etProfile;
    /**
     * Created with the screen so that the same instance is both registered and unregistered below.
     */
    private final UpdateUserCenter updateUserCenter = new UpdateUserCenter();

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserInfoEditActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_info_edit;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected void registerMessageReceiver() {
        // Paired with unRegisterMessageReceiver; the base class decides when each of them runs.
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
        getToolBar().tvToolbarTitle.setText("个人资料");
        getToolBar().tvToolbarMenu.setText("保存");
        getToolBar().tvToolbarMenu.setOnClickListener(v -> doSetProfileRequest());
        ivHead = findViewById(R.id.iv_head);
        tvNick = findViewById(R.id.tv_nick);
        etProfile = findViewById(R.id.et_profile);
        // FLAG_CHOOSE_IMG comes back in onActivityResult to tell the album's answer apart from
        // others.
        findViewById(R.id.ll_head).setOnClickListener(v -> PictureUtils.startAlbum(this, FLAG_CHOOSE_IMG));
        findViewById(R.id.ll_nick).setOnClickListener(v -> UpdateUserNameActivity.start(this, this));
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean != null) {
            // The profile field is filled only here. updateUserView redraws the nick and avatar
            // but leaves this field alone, so an edit in progress survives a user-info update.
            etProfile.setText(userInfoDataBean.getProfile());
        }
        updateUserView();
    }

    private UserInfoDataBean getUserInfoDataBean() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        return dataUserInfo == null ? null : dataUserInfo.getUserInfoDataBean();
    }

    private void updateUserView() {
        UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
        if (userInfoDataBean == null) {
            // With nothing cached, the views keep their layout defaults.
            return;
        }
        tvNick.setText(userInfoDataBean.getNick());
        // The default profile picture covers both the time while loading and a missing or failed
        // image.
        Glide.with(this).load(userInfoDataBean.getHeadimg()).placeholder(R.drawable.expert_defaultprofile)
                .error(R.drawable.expert_defaultprofile).into(ivHead);
    }

    private void announceUserInfo() {
        StoneMessage stoneMessage = new StoneMessage();
        stoneMessage.messageId = MesssageId.UserEvent.RefrashUserInfo;
        MessageManagerCenter.getInstance().sendMessage(MesssageId.Match.MatchMain, stoneMessage);
    }

    private void doSetProfileRequest() {
        // The text read when 保存 is tapped is what the cache receives on success; an empty profile
        // is sent as well.
        final String profile = etProfile.getText().toString().trim();
        DataRepository.getInstance().registerSetProfile(profile, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    userInfoDataBean.setProfile(profile);
                }
                announceUserInfo();
                ToastUtils.showShortToast("保存成功");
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the album's own successful answer that carries a uri goes on; a cancelled pick
        // returns here without a message.
        if (requestCode != FLAG_CHOOSE_IMG || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        String imgPath = imagePath(data.getData());
        if (TextUtils.isEmpty(imgPath)) {
            ToastUtils.showShortToast("图片选择失败");
            return;
        }
        // Compresses the single picked image and uploads the first file the compressor hands back.
        new CompressPhotoUtils().CompressPhoto(this, Collections.singletonList(imgPath), files -> doPostHeadimgRequest(files.get(0)));
    }

    /**
     * The file behind a picked image: the MediaStore's DATA column for a content uri, the uri's path
     * otherwise.
     */
    private String imagePath(Uri uri) {
        // A uri without an authority, such as a file uri, carries the path itself.
        if (TextUtils.isEmpty(uri.getAuthority())) {
            return uri.getPath();
        }
        // try-with-resources closes the cursor on every return path.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                // A uri with no row gives null, which onActivityResult reports as a failed pick.
                return null;
            }
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
        }
    }

    /**
     * The answer is the stored path of the new avatar.
     */
    private void doPostHeadimgRequest(String filePath) {
        DataRepository.getInstance().registerPostUserHeadimg(filePath, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                UserInfoDataBean userInfoDataBean = getUserInfoDataBean();
                if (userInfoDataBean != null) {
                    // The cached avatar becomes the returned path, and the announcement then makes
                    // updateUserView load it.
                    userInfoDataBean.setHeadimg(result);
                }
                announceUserInfo();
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
     * Redraws the avatar and nick when the user info changes (a new nick, a new avatar).
     */
    private class UpdateUserCenter extends RefreshLoginObserver {
        @Override
        public void onUpdateUserInfo() {
            // Re-reads the cached user info rather than taking values from the message.
            updateUserView();
        }
    }
}
