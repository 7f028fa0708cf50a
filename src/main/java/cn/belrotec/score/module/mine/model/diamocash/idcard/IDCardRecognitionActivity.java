/*
 * One callback serves both sides of the card. capture records the side in captureFront before
 * opening the scanner, and the callback reads it to decide which image view, file path and fields
 * to fill. Each captured image is written to the cache directory, and its path is kept in
 * frontFile or backFile; submit refuses to send until both are set. The state request runs once on
 * opening and only writes a label, so it does not hold up capturing or sending. On success,
 * ActivityCollector decides whether to go back to a live withdrawal screen or just close.
 */
package cn.belrotec.score.module.mine.model.diamocash.idcard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashActivity;
import cn.belrotec.score.module.mine.model.diamocash.UserDiamoCashSettingActivity;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.ToastUtils;

import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureConfig;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureFactory;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * 实名认证
 * <p>
 * Both sides of the ID card are captured by the HMS card scanner, which also reads the name and
 * the number from the front; with the code sent to the user's phone they go to Diamo/addRealname
 * for review. The state of an earlier request (Diamo/getRealname) is shown first. Coming from the
 * withdrawal screen, a sent request takes the user back there.
 */
public class IDCardRecognitionActivity extends RBaseActivity<ViewDataBinding> {

    private TextView tvState;
    private ImageView ivFront;
    private ImageView ivBack;
    private EditText etName;
    private EditText etIdcard;
    private EditText etCode;
    /**
     * Absolute path of the saved front image. It is null until a front capture is saved, and null
     * again if saving fails.
     */
    private String frontFile;
    private String backFile;
    /**
     * The side being captured: true the front (with the name and number), false the back.
     */
    private boolean captureFront;

    /**
     * Receives the scanner's result for whichever side captureFront names; a result without a
     * bitmap is ignored.
     */
    private final MLCnIcrCapture.CallBack idCallBack = new MLCnIcrCapture.CallBack() {
        @Override
        public void onSuccess(MLCnIcrCaptureResult result) {
            if (result == null || result.cardBitmap == null) {
                return;
            }
            // The file name is fixed per side, so a retake overwrites the earlier image in the
            // cache.
            String file = saveImage(result.cardBitmap, captureFront ? "idcard_front.jpg" : "idcard_back.jpg");
            if (captureFront) {
                ivFront.setImageBitmap(result.cardBitmap);
                frontFile = file;
                // A new front capture overwrites the name and number, including any edits the user
                // made to them.
                etName.setText(result.name);
                etIdcard.setText(result.idNum);
            } else {
                ivBack.setImageBitmap(result.cardBitmap);
                // The back side carries no name or number, so only the image and its path change.
                backFile = file;
            }
        }

        // Cancelling keeps whatever was captured before.
        @Override
        public void onCanceled() {
        }

        @Override
        public void onFailure(int retCode, Bitmap bitmap) {
            ToastUtils.showShortToast("获取数据失败");
        }

        @Override
        public void onDenied() {
            ToastUtils.showShortToast("请允许使用相机");
        }
    };

    public static void start(Context context, Activity activity) {
        toNextActivity(context, IDCardRecognitionActivity.class, activity);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_idcard_recognition;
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
        getToolBar().tvToolbarTitle.setText("实名认证");
        getToolBar().tvToolbarMenu.setVisibility(View.GONE);
        tvState = findViewById(R.id.tv_state);
        ivFront = findViewById(R.id.iv_front);
        ivBack = findViewById(R.id.iv_back);
        etName = findViewById(R.id.et_name);
        etIdcard = findViewById(R.id.et_idcard);
        etCode = findViewById(R.id.et_code);
        ivFront.setOnClickListener(v -> capture(true));
        ivBack.setOnClickListener(v -> capture(false));
        findViewById(R.id.tv_get_code).setOnClickListener(v -> sendCode());
        findViewById(R.id.tv_sure).setOnClickListener(v -> submit());
        doRealnameRequest();
    }

    private void capture(boolean front) {
        // Must be set before the scanner starts, because the shared callback reads it to route the
        // result.
        captureFront = front;
        // setFront tells the scanner which side to expect; the front side is the one that also
        // yields the name and number.
        MLCnIcrCaptureConfig config = new MLCnIcrCaptureConfig.Factory().setFront(front).setRemote(false).create();
        MLCnIcrCaptureFactory.getInstance().getIcrCapture(config).capture(idCallBack, this);
    }

    private String saveImage(Bitmap bitmap, String name) {
        File file = new File(getCacheDir(), name);
        // try-with-resources closes the stream even when writing fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 80 into the cache file; an IOException from opening or
            // writing returns null instead of a path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * state 0: none yet, 1: verified, 3: under review, 4: refused (with the reason).
     */
    private void doRealnameRequest() {
        DataRepository.getInstance().registerDiamoRealname(new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) throws JSONException {
                RealnameBean bean = GsonUtils.fromJson(result, RealnameBean.class);
                // The array is indexed by state: state 3 shows 实名信息审核中, and state 4 shows 实名未通过：
                // with the reason appended. Index 2 is blank.
                String[] states = {"请上传身份证正反面完成实名认证", "已实名认证", "", "实名信息审核中", "实名未通过：" + bean.reason};
                // A state below 0 or above 4 shows an empty label instead of throwing.
                tvState.setText(bean.state >= 0 && bean.state < states.length ? states[bean.state] : "");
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

    private void sendCode() {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo == null ? null : dataUserInfo.getUserInfoDataBean();
        if (userInfoDataBean == null || TextUtils.isEmpty(userInfoDataBean.getPhone())) {
            return;
        }
        // Asks with type CODE_TYPE6 for the code this form sends.
        DataRepository.getInstance().registerFootballSmsSend(userInfoDataBean.getPhone(), C.GETSMSTYPE.CODE_TYPE6, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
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

    private void submit() {
        // Both sides must be saved before the text fields are checked, so the photo message comes
        // first.
        if (TextUtils.isEmpty(frontFile) || TextUtils.isEmpty(backFile)) {
            ToastUtils.showShortToast("请拍摄身份证正反面");
            return;
        }
        String name = etName.getText().toString().trim();
        String idcard = etIdcard.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idcard) || TextUtils.isEmpty(code)) {
            ToastUtils.showShortToast("请填写完整的实名信息");
            return;
        }
        // The request gets the front path first, then the back path.
        List<String> paths = new ArrayList<>();
        paths.add(frontFile);
        paths.add(backFile);
        DataRepository.getInstance().registerDiamoAddRealname(code, name, idcard, paths, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showShortToast("已提交，请等待审核");
                // Returns to the withdrawal screen only while it is still open; if this screen was
                // opened from elsewhere, it just closes.
                if (ActivityCollector.findActivity(UserDiamoCashActivity.class.getName()) != null) {
                    UserDiamoCashSettingActivity.backToCash(IDCardRecognitionActivity.this);
                } else {
                    finish();
                }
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
     * Gson fills the private fields; state stays 0 when the reply leaves it out.
     */
    private static class RealnameBean {
        private int state;
        private String reason;
    }
}
