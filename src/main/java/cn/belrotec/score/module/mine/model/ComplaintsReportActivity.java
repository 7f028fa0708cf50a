/*
 * Runs a two-page complaint form: page 0 collects a category, a description, a contact and up to
 * three images, and page 1 confirms submission. Images come from the album after a storage
 * permission prompt, are resolved to file paths through MediaStore, compressed, and appended to
 * the thumbnail adapter, whose data is later sent as the image list. Submitting validates the
 * inputs, posts them through DataRepository, switches to page 1 and starts a five-second countdown
 * that closes the screen. The selectType field tracks which page is showing so the back arrow
 * knows what to do.
 */
package cn.belrotec.score.module.mine.model;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.databinding.ActivityComplaintsReportBinding;
import cn.belrotec.score.module.mine.model.adapter.FeedBackImageAdapter;
import cn.belrotec.score.network.DataRepository;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultListener;
import cn.belrotec.score.network.netutils.OnSuccessAndFaultSub;
import cn.belrotec.score.utils.CompressPhotoUtils;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.PictureUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.utils.ViewActionUtils;
import cn.belrotec.score.view.AlertDialog;
import cn.belrotec.score.widget.RadioGroupX;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * @describe 投诉举报
 */
public class ComplaintsReportActivity extends RBaseActivity<ActivityComplaintsReportBinding> implements OnItemChildClickListener, View.OnClickListener {
    /**
     * Request code for the album pick; its value 2 matches the literal 2 passed to
     * PictureUtils.startAlbum and checked in onActivityResult.
     */
    private static final int FLAG_CHOOSE_IMG = 2;
    /**
     * Request codes for ActivityCompat permission requests, matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION=1002;
    private static final int REQUEST_STORAGE_PERMISSION=1003;

    private FeedBackImageAdapter nodeAdapter;

    private List<String> filePathList = new ArrayList<>();

    /**
     * Created once by countTime and cancelled in onDestroy so a pending finish does not fire after
     * the activity is gone.
     */
    private CountDownTimer timer;

    private int selectType = 0; //当前页面：0 填写页，1 提交完成页

    /**
     * Complaint category code sent with the request; defaults to 100, the code of the first radio
     * button, and ranges over 100 to 108.
     */
    private int type = 100;
    String cameraPermission = Manifest.permission.CAMERA;
    String storagePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_complaints_report;
    }


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // updateView(0) runs last to show the form page and hide the completion page on entry.
        initTitleBar();
        initRecycleView();
        initListen();
        initRadioBUtton();
        updateView(0);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }

    /**
     * 标题栏
     */
    private void initTitleBar() {
        mBinding.toobar.ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On the form page the arrow closes the screen; on the completion page it goes
                // through StarMainActivity, which also finishes.
                if (selectType == 0) {
                    finish();
                } else {
                    StarMainActivity();
                }
            }
        });
        mBinding.toobar.tvToolbarTitle.setText("投诉举报");
        mBinding.toobar.tvToolbarMenu.setVisibility(View.GONE);
    }

    private void initListen() {
        mBinding.tvChoosepic.setOnClickListener(this);
        mBinding.tvPublish.setOnClickListener(this);
        mBinding.tvLinkCenter.setOnClickListener(this);
    }

    private void initRadioBUtton() {
        mBinding.rbOpinionGroup.setOnCheckedChangeListener(new RadioGroupX.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroupX group, int checkedId) {
                // Maps the checked button to its category code, e.g. rb_type_4 gives 103; an id
                // outside the nine cases leaves type unchanged.
                RadioButton rbSelected = group.findViewById(checkedId);
                switch (rbSelected.getId()) {
                    case R.id.rb_type_1:
                        type = 100;
                        break;
                    case R.id.rb_type_2:
                        type = 101;
                        break;
                    case R.id.rb_type_3:
                        type = 102;
                        break;
                    case R.id.rb_type_4:
                        type = 103;
                        break;
                    case R.id.rb_type_5:
                        type = 104;
                        break;
                    case R.id.rb_type_6:
                        type = 105;
                        break;
                    case R.id.rb_type_7:
                        type = 106;
                        break;
                    case R.id.rb_type_8:
                        type = 107;
                        break;
                    case R.id.rb_type_9:
                        type = 108;
                        break;
                }
            }
        });
    }

    private void updateView(int selectType) {
        // Page 0 is set instantly by visibility; any other value animates the completion layout in
        // from the right over the form.
        if (selectType == 0) {
            mBinding.svFirst.setVisibility(selectType == 0 ? View.VISIBLE : View.GONE);
            mBinding.llNext.setVisibility(selectType == 0 ? View.GONE : View.VISIBLE);
        } else {
            ViewActionUtils.switchRightToLeftAni(this, true, mBinding.llNext, mBinding.svFirst);
        }
        // Stored after the switch so the back arrow and later calls see the page now shown.
        this.selectType = selectType;
    }

    public static void start(Context context, Activity activity) {
        toNextActivity(context, ComplaintsReportActivity.class, activity);
    }

    private void initRecycleView() {
        // Thumbnails scroll horizontally in a single row.
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter is built once; registering iv_del makes its taps reach onItemChildClick.
        if (nodeAdapter == null) {
            nodeAdapter = new FeedBackImageAdapter();
            mBinding.recycler.setAdapter(nodeAdapter);
            nodeAdapter.addChildClickViewIds(R.id.iv_del);
            nodeAdapter.setOnItemChildClickListener(this);
        }
    }


    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.iv_del) {
            // Removes the tapped thumbnail's path from the adapter data, which is also the list
            // later uploaded.
            nodeAdapter.remove(nodeAdapter.getData().get(position));
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.tvChoosepic) {
            // The three-image cap is checked against the adapter's current item count before any
            // permission prompt.
            if (nodeAdapter.getData().size() >= 3) {
                Toast.makeText(this, "最大选择3张", Toast.LENGTH_SHORT).show();
            } else {
                // An in-app dialog explains the permission first; only its positive button
                // continues to the system request, the negative one just closes it.
                new AlertDialog(this).builder()
                        .setTitle("投诉举报权限申请")
                        .setMsg("投诉举报上传选择照片需要获取存储/相机权限")
                        .setPositiveButton("是", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changePic(FLAG_CHOOSE_IMG);
                            }
                        })
                        .setNegativeButton("否", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();
            }
        }
        // Separate if checks rather than else-if; a click matches at most one of the three views.
        if (v == mBinding.tvPublish) {
            if (isInputValid()) {
                doRequest();
            }
        }
        if (v == mBinding.tvLinkCenter) {
            StarMainActivity();
        }
    }

    private void changePic(int type) {
        // Asks XXPermissions for write storage; when every requested permission is granted the
        // album opens with request code 2, otherwise a dialog offers to open the app's permission
        // settings for the denied permissions.
        XXPermissions.with(this)
                .permission(storagePermission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            PictureUtils.startAlbum(ComplaintsReportActivity.this, 2);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        new AlertDialog(ComplaintsReportActivity.this).builder()
                                .setTitle("权限申请")
                                .setMsg("选择照片需要获取存储权限,请允许")
                                .setPositiveButton("是", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        XXPermissions.startPermissionActivity(ComplaintsReportActivity.this,permissions);
                                    }
                                }).show();
                    }
                });
    }

    /**
     * On API 23 and up a denied storage permission triggers a system request and returns; the
     * grant result re-enters this method through onRequestPermissionsResult, which then opens the
     * album.
     */
    public void showSelectPictureMenu(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ActivityCompat.checkSelfPermission(this, storagePermission) == PackageManager.PERMISSION_DENIED) {
            String[] permissions = {storagePermission};
            ActivityCompat.requestPermissions(this, permissions, REQUEST_STORAGE_PERMISSION);
            return;
        }
        PictureUtils.startAlbum(activity, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only album results with RESULT_OK are handled; a cancelled pick returns without a toast.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                Uri uri = data.getData();
                String imgPath;  //图片路径
                // A URI with an authority, such as a content URI, is resolved to a file path
                // through the MediaStore DATA column; one without an authority is used as a path
                // directly.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    //查询选择图片
                    Cursor cursor = getContentResolver().query(
                            uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    //返回 没找到选择图片
                    if (null == cursor) {
                        Toast.makeText(getApplicationContext(), "图片没找到", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    //光标移动至开头 获取图片路径
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        Toast.makeText(getApplicationContext(), "图片没找到", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    imgPath = cursor.getString(
                            cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                    cursor.close();
                } else {
                    imgPath = uri.getPath();
                }
                Log.e(TAG, "onActivityResult: " + imgPath);
                // The single path is wrapped in a list because CompressPhoto takes a list; each
                // path it returns is appended as a thumbnail.
                if (!TextUtils.isEmpty(imgPath)) {
                    List<String> imagePath = new ArrayList<>();
                    imagePath.add(imgPath);
                    new CompressPhotoUtils().CompressPhoto(this, imagePath, new CompressPhotoUtils.CompressCallBack() {
                        @Override
                        public void success(List<String> files) {
                            for (int i = 0; i < files.size(); i++) {
                                changeStatus(files.get(i));
                            }
                        }
                    });
                } else {
                    ToastUtils.showShortToast("图片选择失败");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                // Both request codes behave alike: a grant reopens showSelectPictureMenu, a denial
                // shows a toast pointing to settings.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSelectPictureMenu(this);
                } else {
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_STORAGE_PERMISSION:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showSelectPictureMenu(this);
                } else {
                    Toast.makeText(this, "您禁止了权限,请在设置中打开", Toast.LENGTH_SHORT).show();
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
    }

    private void changeStatus(String inputPath) {
        if (nodeAdapter != null) {
            // Adds a compressed image path as a new thumbnail; the null check skips it if the
            // adapter was never created.
            nodeAdapter.addData(inputPath);
        }
    }

    /**
     * 校验数据完整性
     */
    private boolean isInputValid() {
        // Checks run in order and stop at the first failure, so only one toast shows, e.g. an
        // empty description is reported even when the contact is also empty.
        if (TextUtils.isEmpty(mBinding.etProblemDes.getText().toString())) {
            ToastUtils.showLongToast("未填写反馈意见!");
            return false;
        }
        String mTelephone = mBinding.etContactWay.getText().toString();
        if (TextUtils.isEmpty(mTelephone)) {
            ToastUtils.showLongToast("未填写联系方式!");
            return false;

        } else {
            // A non-empty contact must pass either the MobileUtils email check or its QQ-number
            // check.
            if (!(MobileUtils.regexEmailAddress(mTelephone) || MobileUtils.regexQQNumber(mTelephone))) {
                ToastUtils.showLongToast("联系方式有误!");
                return false;
            }
        }
        return true;
    }

    /**
     * 提交投诉举报
     */
    private void doRequest() {
        // Values are read fresh from the fields at submit time, and the adapter's data supplies
        // the image paths, possibly empty.
        String descripte = mBinding.etProblemDes.getText().toString();
        String mTelephone = mBinding.etContactWay.getText().toString();
        List<String> list = nodeAdapter.getData();
        DataRepository.getInstance().registerFootballHelpFeedback(type, descripte, list, mTelephone, new OnSuccessAndFaultSub(new OnSuccessAndFaultListener() {
            @Override
            public void onSuccess(@NonNull String result) throws JSONException {
                // On success the completion page slides in and a 5000 ms countdown starts toward
                // closing the screen.
                updateView(1);
                countTime(5 * 1000);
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

    private void countTime(long times) {
        if (timer == null) {
            // The timer is built only when absent, so any later call restarts the same timer with
            // its first duration and ignores the new times value.
            timer = new CountDownTimer(times, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 4998 ms left shows as 4s.
                    mBinding.tvCount.setText(String.valueOf(millisUntilFinished / 1000)+"s");
                }

                @Override
                public void onFinish() {
                    // onFinish writes 0s itself before closing the screen.
                    mBinding.tvCount.setText("0s");
                    StarMainActivity();
                }
            };
        }
        timer.start();
    }

    /**
     * Only calls finish(), so both the back arrow on page 1 and the link button simply close this
     * activity.
     */
    private void StarMainActivity() {
        finish();
    }

}
