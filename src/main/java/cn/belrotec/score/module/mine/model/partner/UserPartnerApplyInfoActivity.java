/*
 * Lets a user fill in and submit a partner application, capturing the front and back of an ID card
 * with a card-recognition camera. On start it reads cached user info for the partner state. State
 * 3 shows the review panel instead of the form and loads nothing; any other state fetches the
 * saved application and prefills the form. Tapping an ID card slot records which side was chosen
 * in lastType, requests camera and storage permissions, and on grant launches capture. The shared
 * callback previews the image, fills name and ID number from the front side, and keeps a
 * compressed file for each side. Submitting checks that fields are filled, sends the application
 * with whichever files exist, and on success animates over to the review panel.
 */
package cn.belrotec.score.module.mine.model.partner;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityUserParterApplyBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.partner.adapter.UserPartnerJoinAdapter;
import cn.belrotec.score.module.mine.model.partner.bean.PartnerApplyInfoBean;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.BitmapUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class UserPartnerApplyInfoActivity extends RBaseActivity<ActivityUserParterApplyBinding> implements View.OnClickListener, OnPermissionCallback {

    /**
     * Camera and storage permissions needed to capture ID card photos.
     */
    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    private UserPartnerJoinAdapter userPartnerJoinAdapter;
    /**
     * True means the front side (avatarAdd) and false the back (emblemAdd). onClick sets it before
     * the permission request, and it is read both when capture starts and when the result arrives,
     * so the callback fills the slot that was tapped.
     */
    private boolean lastType = false;
    /**
     * Passed as the remote flag of the capture config; nothing in this class reassigns it.
     */
    private boolean isRemote = false;
    /**
     * Set from the recognized front side and copied into the text fields; submit reads the fields,
     * so user edits win.
     */
    private String realname;
    private String idcard;
    /**
     * String returned by scaleAndCompressImage for the front image; stays null until the front is
     * captured, and the apply request includes it only when non-empty.
     */
    private String avatarFile;
    private String emblemFile;
    /**
     * Partner state, default 1 when there is no user info or no phone; only 3 selects the review
     * panel.
     */
    private int mState = 1;
    /**
     * One callback serves both sides, so it relies on lastType still holding the side that was
     * tapped when capture started.
     */
    private MLCnIcrCapture.CallBack idCallBack = new MLCnIcrCapture.CallBack() {
        /**
         * Recognition success callback; lastType tells the front side from the back side.
         */
        @Override
        public void onSuccess(MLCnIcrCaptureResult idCardResult) {
            Log.i(TAG, "IdCallBack onRecSuccess");
            if (idCardResult == null) {
                Log.i(TAG, "IdCallBack onRecSuccess " + "idCardResult is null");
                return;
            }
            Bitmap bmpResult = idCardResult.cardBitmap;
            if (lastType) {
                Log.i(TAG, "Front");
                showFrontImage(bmpResult);
                realname = idCardResult.name;
                idcard = idCardResult.idNum;
                mBinding.etUserName.setText(realname);
                mBinding.etIdCard.setText(idcard);
                // 80 * 1024 = 81920 is passed as the size argument; the returned string is kept
                // for upload.
                avatarFile = BitmapUtils.scaleAndCompressImage(bmpResult, 80 * 1024);
            } else {
                Log.i(TAG, "back");
                showBackImage(bmpResult);
                emblemFile = BitmapUtils.scaleAndCompressImage(bmpResult, 80 * 1024);
            }

        }

        /**
         * scan cancellation callback.
         */
        @Override
        public void onCanceled() {
            Log.i(TAG, "IdCallBack onRecCanceled");
        }

        /**
         * failed callback.
         */
        @Override
        public void onFailure(int i, Bitmap bitmap) {
            // Failure only shows a toast; earlier previews and stored file strings are kept.
            Toast.makeText(UserPartnerApplyInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            Log.i(TAG, "IdCallBack onRecFailed: " + i);
        }

        /**
         * Camera没有调用权限Callback.
         */
        @Override
        public void onDenied() {
            Log.i(TAG, "IdCallBack onCameraDenied");
        }
    };

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_user_parter_apply;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {

        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        // The state is read only when the cached user has a phone; otherwise mState stays 1 and
        // the form is shown.
        if (userInfoDataBean != null) {
            if (!TextUtils.isEmpty(userInfoDataBean.getPhone())) {
                mState = userInfoDataBean.getParner().getState();
            }
        }
        // These two views are shown as exclusive alternatives; the apply success handler later
        // switches between the same pair.
        mBinding.llJumpSetting.setVisibility(mState == 3 ? View.VISIBLE : View.GONE);
        mBinding.nsMain.setVisibility(mState == 3 ? View.GONE : View.VISIBLE);

        initToolBar();

        initListen();

        // In state 3 the form is hidden, so there is nothing to prefill.
        if (mState != 3) {
            doGetRequest();
        }
    }

    private void doGetRequest() {
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException, ParseException {
                // The server JSON is parsed into the bean, then pushed into the form.
                PartnerApplyInfoBean partnerApplyInfoBean = GsonUtils.fromJson(result, PartnerApplyInfoBean.class);
                updateApplyInfo(partnerApplyInfoBean);

            }

            @Override
            public boolean onFault(String errorMsg) throws JSONException {
                return false;
            }

            @Override
            public void onEnd() {
            }

        }, this);
        DataRepository.getInstance().registerAppPartnergetApply(subscriber);
    }

    private void updateApplyInfo(PartnerApplyInfoBean partnerApplyInfoBean) {
        // A null bean leaves the form exactly as the layout defines it.
        if (partnerApplyInfoBean == null) {
            return;
        }
        mBinding.etUserPhone.setText(partnerApplyInfoBean.getPhone());
        mBinding.etUserName.setText(partnerApplyInfoBean.getRealname());
        mBinding.etIdCard.setText(partnerApplyInfoBean.getIdcard());
        mBinding.etApplyDes.setText(partnerApplyInfoBean.getR_apply());
        // Name and ID number stay editable only while the server has none. For example, a
        // non-empty idcard disables etIdCard and hides llIdCard, so card photos are asked for only
        // until an ID number is on file.
        mBinding.etUserName.setEnabled(TextUtils.isEmpty(partnerApplyInfoBean.getRealname()));
        mBinding.etIdCard.setEnabled(TextUtils.isEmpty(partnerApplyInfoBean.getIdcard()));
        mBinding.llIdCard.setVisibility(TextUtils.isEmpty(partnerApplyInfoBean.getIdcard()) ? View.VISIBLE : View.GONE);
        mBinding.btnConfirm.setText(getConfirmText(partnerApplyInfoBean.getR_state_apply_cn()));
        mBinding.tvRReason.setText(partnerApplyInfoBean.getR_reason());
        // The reason line is hidden when the server sends an empty or null reason.
        mBinding.tvRReason.setVisibility(TextUtils.isEmpty(partnerApplyInfoBean.getR_reason()) ? View.GONE : View.VISIBLE);

    }

    /**
     * All four views go to this activity's onClick, which tells them apart by identity.
     */
    private void initListen() {
        mBinding.avatarAdd.setOnClickListener(this);
        mBinding.emblemAdd.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        mBinding.btnReturnApply.setOnClickListener(this);
    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The title follows the same state check that picked the visible panel.
        getToolBar().tvToolbarTitle.setText(mState == 3 ? "资质审核" : "填写资料");
        getToolBar().tvToolbarMenu.setText("");
        // The menu shows only an icon; tapping it opens the customer-service screen.
        getToolBar().tvToolbarMenu.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.mall_pic13, 0);
        getToolBar().tvToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = getString(R.string.app_name) + "客服";
                // The consult source carries a fixed source string plus a title built from the app
                // name.
                ConsultSource source = new ConsultSource("https://www.app.example/", title, "custom information string");
                Unicorn.openServiceActivity(UserPartnerApplyInfoActivity.this, title, source);
            }
        });
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, UserPartnerApplyInfoActivity.class, activity);
    }

    @Override
    public void onClick(View view) {
        // Each view matches at most one of these separate checks.
        if (view == mBinding.avatarAdd) {
            Log.i(TAG, "onClick avatar_img");
            // lastType must be set before the request because onGranted, reached asynchronously,
            // reads it to pick the side.
            lastType = true;
            XXPermissions.with(this)
                    .permission(PERMISSIONS)
                    .request(this);
        }
        if (view == mBinding.emblemAdd) {
            Log.i(TAG, "onClick emblem_img");
            lastType = false;
            XXPermissions.with(this)
                    .permission(PERMISSIONS)
                    .request(this);
        }
        if (view == mBinding.btnConfirm) {
            // The phone is only checked for emptiness here; the request takes name, ID number and
            // description.
            String phone = mBinding.etUserPhone.getText().toString();
            String name = mBinding.etUserName.getText().toString();
            String idCard = mBinding.etIdCard.getText().toString();
            String applyDes = mBinding.etApplyDes.getText().toString();
            // Any empty field stops with a toast; the card images are not required at this point.
            if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(idCard) || TextUtils.isEmpty(name) || TextUtils.isEmpty(applyDes)) {
                ToastUtils.showShortToast("不能有空");
                return;
            }
            doAppPartnerDoApplyRequest(name, idCard, applyDes);
        }
        if (view == mBinding.btnReturnApply) {
            doAppPartnerCancelyRequest();
        }
    }

    private void doAppPartnerDoApplyRequest(String realname, String idcard, String applyDes) {

        // The list holds zero, one or two entries, front first. If only the back was captured, it
        // holds just emblemFile.
        List<String> fileList = new ArrayList<>();
        if (!TextUtils.isEmpty(avatarFile)) {
            fileList.add(avatarFile);
        }
        if (!TextUtils.isEmpty(emblemFile)) {
            fileList.add(emblemFile);
        }

        // On success the title changes and the form slides out to the review panel, matching what
        // state 3 shows on a fresh start.
        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                getToolBar().tvToolbarTitle.setText("资质审核");
                ViewActionUtils.switchRightToLeftAni(UserPartnerApplyInfoActivity.this, true, mBinding.llJumpSetting, mBinding.nsMain);
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }

        }, this, false);
        DataRepository.getInstance().registerAppPartnerDoApply(realname, idcard, applyDes, fileList, subscriber);
    }

    /**
     * Sends the cancel request; on success the activity closes.
     */
    private void doAppPartnerCancelyRequest() {
        List<String> fileList = new ArrayList<>();
        fileList.add(avatarFile);
        fileList.add(emblemFile);

        OnSuccessAndFaultSub subscriber = new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                finish();
            }

            @Override
            public boolean onFault(String errorMsg) {
                return false;
            }

            @Override
            public void onEnd() {
            }

        }, this, false);
        DataRepository.getInstance().registerAppPartnerCancel(subscriber);
    }

    /**
     * The length must be exactly 11 before MobileUtils validates the number; each failure shows
     * its own toast and returns false.
     */
    private boolean checkPhoneNum(String phone) {
        if (phone.length() != 11) {
            Toast.makeText(UserPartnerApplyInfoActivity.this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (!MobileUtils.checkPhone(phone)) {
            Toast.makeText(UserPartnerApplyInfoActivity.this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * A new config is built on every call, so the side and remote flags always match the current
     * tap; this activity is passed as the capture context.
     */
    private void startCaptureActivity(MLCnIcrCapture.CallBack callback, boolean isFront, boolean isRemote) {
        Log.i(TAG, "startCaptureActivity");
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory()
                .setFront(isFront).setRemote(isRemote).create();
        MLCnIcrCapture cnIcrInstance = MLCnIcrCaptureFactory.getInstance().getIcrCapture(config);

        // capture(CallBack mCallback, Context context): mCallback is for result callback
        cnIcrInstance.capture(callback, this);
    }

    /**
     * The preview starts hidden and becomes visible on the first successful capture.
     */
    private void showFrontImage(Bitmap bmp) {
        mBinding.avatarImg.setVisibility(View.VISIBLE);
        mBinding.avatarImg.setImageBitmap(bmp);
    }

    /**
     * Same as showFrontImage but for the back-side preview.
     */
    private void showBackImage(Bitmap bmp) {
        mBinding.emblemImg.setVisibility(View.VISIBLE);
        mBinding.emblemImg.setImageBitmap(bmp);
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        if (all) {
            startCaptureActivity(idCallBack, lastType, isRemote);
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        if (never) {
            showAlertDialog(permissions);
        } else {
            showAlertDialog(permissions);
        }
    }

    /**
     * The positive button opens the permission settings page for the denied permissions. The user
     * must tap the card slot again afterwards, because nothing restarts capture here.
     */
    private void showAlertDialog(List<String> permissions) {
        new AlertDialog(this)
                .builder()
                .setTitle("权限申请")
                .setMsg("上传身份证需要获取相机及存储权限,请允许")
                .setPositiveButton("是", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        XXPermissions.startPermissionActivity(UserPartnerApplyInfoActivity.this, permissions);
                    }
                }).show();
    }

    /**
     * Returns the same label whatever state is passed in.
     */
    private String getConfirmText(String state) {
        return "提交";
    }
}
