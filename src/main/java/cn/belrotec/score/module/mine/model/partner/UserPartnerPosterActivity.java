/*
 * Shows a list of partner promotion poster image URLs as a vertical, non-looping image banner, and
 * lets the user page through them, save the current poster to the gallery or share it. The static
 * start method stores the list under the key "PARTNER_TYPE" before launching, and initEventAndData
 * reads it back before initBanner builds the adapter, so this order must hold. The status bar is
 * made transparent and drawn over, which is why the back button is pushed down by the status bar
 * height. Save and share both download the current poster into one fixed file, then branch on a
 * flag in the download callback.
 */
package cn.belrotec.score.module.mine.model.partner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.common.RBaseActivity;
import cn.belrotec.score.core.dataManager.DataId;
import cn.belrotec.score.databinding.ActivityPartnerPromotionPosterBinding;
import cn.belrotec.score.module.datautils.DataUserInfo;
import cn.belrotec.score.module.expert.model.plan.popwindow.ShareWindowDialog;
import cn.belrotec.score.module.mine.model.bean.UserInfoDataBean;
import cn.belrotec.score.utils.MobileUtils;
import cn.belrotec.score.utils.PictureUtils;
import cn.belrotec.score.utils.ScreenUtils;
import cn.belrotec.score.utils.ToastUtils;
import cn.belrotec.score.view.ShareCommentWindow;

import com.bumptech.glide.Glide;
import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.Extra;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

/**
 * 推广海报
 */
public class UserPartnerPosterActivity extends RBaseActivity<ActivityPartnerPromotionPosterBinding> implements View.OnClickListener {

    /**
     * Poster image URLs passed from the previous page. It stays null when nothing was stored under
     * the key, and then no banner adapter is set.
     */
    private List<String> promotionPosterBean;


    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // The stored value is cast unchecked to a list of strings, so the caller must have stored
        // a List<String> under this key.
        if (getValueFromPrePage("PARTNER_TYPE") != null) {
            promotionPosterBean = (List<String>) getValueFromPrePage("PARTNER_TYPE");
        }


        // Content is laid out behind the transparent status bar (see initTheme), so the back
        // button's top margin is the status bar height plus 5dp to keep it clear of the bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.ivBack.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusHeight(this) + ScreenUtils.dip2px(this, 5);
        layoutParams.leftMargin = ScreenUtils.dip2px(this, 10);
        mBinding.ivBack.setLayoutParams(layoutParams);
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // initBanner must run after promotionPosterBean is read, because it returns early when the
        // list is null.
        initBanner();
        initListen();

    }

    private void initToolBar() {
        getToolBar().ivToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        getToolBar().tvToolbarTitle.setText("专属海报");
        getToolBar().tvToolbarMenu.setText("");
    }


    private void initListen() {
        mBinding.promotionArrow.setOnClickListener(this);
        mBinding.tvSaveImg.setOnClickListener(this);
        mBinding.tvShareImg.setOnClickListener(this);
    }


    private void initBanner() {
        // With no list, the banner gets no adapter, and onClick then ignores every button because
        // it checks for a null adapter first.
        if (promotionPosterBean == null) {
            ToastUtils.showShortToast("列表为空");
            return;
        }
        // Auto-loop is off and paging is vertical, so posters change only when the user swipes or
        // taps the arrow.
        mBinding.banner.isAutoLoop(false);
        mBinding.banner.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        List<String> finalPosterBean = promotionPosterBean;

        mBinding.banner.setAdapter(new BannerImageAdapter<String>(finalPosterBean) {

            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // Adjusting view bounds with fitCenter keeps each poster's aspect ratio instead of
                // stretching it to the item size.
                holder.imageView.setAdjustViewBounds(true);
                Glide.with(holder.itemView)
                        .load(data)
                        .fitCenter()
                        .into(holder.imageView);
            }
        });
        // Ties the banner's start and stop to this activity's lifecycle.
        mBinding.banner.addBannerLifecycleObserver(this);
    }


    /**
     * On Lollipop and later, translucent bar flags are cleared, the layout is extended under the
     * status bar, and the bar is painted transparent, so the poster shows behind it.
     */
    @Override
    protected void initTheme() {
        // 设置系统状态栏颜色
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }


    @Override
    protected int getLayoutID() {
        return R.layout.activity_partner_promotion_poster;
    }

    @Override
    protected int setFragmentContainerResId() {
        return 0;
    }


    /**
     * Stores the list under the same key that initEventAndData reads, then opens the activity. The
     * key string must stay identical in both places.
     */
    public static void start(Context context, Activity activity, List<String> list) {
        putParmToNextPage("PARTNER_TYPE", list);
        toNextActivity(context, UserPartnerPosterActivity.class, activity);
    }


    private void showShareInfo(String title, String url) {
        DataUserInfo dataUserInfo = getBaseData(DataId.MatchDataId.user_infoData, DataUserInfo.class);
        UserInfoDataBean userInfoDataBean = dataUserInfo.getUserInfoDataBean();
        String image = "", content = "";
        if (userInfoDataBean != null && userInfoDataBean.getActivity() != null && userInfoDataBean.getActivity().getWx_share() != null) {
            image = userInfoDataBean.getActivity().getWx_share().getIcon();
            title = userInfoDataBean.getActivity().getWx_share().getTitle();
            content = userInfoDataBean.getActivity().getWx_share().getDesc();
        }
        ShareCommentWindow.open(title, content, url, null, image);
    }

    private boolean checkPhoneNum(String phoneNum) {
        if (phoneNum.length() != 11) {
            Toast.makeText(this, "手机号位数不对!", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!MobileUtils.checkPhone(phoneNum)) {
            Toast.makeText(this, "手机号不正确!", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View view) {
        if (mBinding.banner.getAdapter() == null) {
            return;
        }
        if (view == mBinding.promotionArrow) {
            // Advances one page and wraps to the first at the end. With 3 items and the current
            // item at 2, the result is (2 + 1) % 3 = 0.
            mBinding.banner.setCurrentItem((mBinding.banner.getCurrentItem() + 1) % mBinding.banner.getItemCount());
        }
        if (view == mBinding.tvSaveImg) {
            // The adapter data index is taken as the banner's current item minus one. Save and
            // share use the same index, so both always act on the same poster.
            SaveCupImageController((String) mBinding.banner.getAdapter().getData(mBinding.banner.getCurrentItem() - 1), false);
        }
        if (view == mBinding.tvShareImg) {
            SaveCupImageController((String) mBinding.banner.getAdapter().getData(mBinding.banner.getCurrentItem() - 1), true);
        }
    }


    /**
     * Downloads the poster at picUrl into the fixed file "poster.jpg" under the app's root
     * directory. An empty URL does nothing. Because the name is fixed, each save or share replaces
     * the previous download.
     */
    private void SaveCupImageController(String picUrl, boolean bShare) {
        if (TextUtils.isEmpty(picUrl)) return;
        //文件路径
        File file = new File(PictureUtils.getMyRootDirectory(), "poster.jpg");
        // The old file is deleted and an empty one created before the download. An IOException
        // here is only printed, and the download is still queued.
        try {
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        DownloadImpl.with(BaseApplication.getConText())
                .target(file)
                .url(picUrl)
                .enqueue(new DownloadListenerAdapter() {
                    @Override
                    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
                        // A thrown error or a missing path counts as a failure. It shows a toast
                        // and skips both the share and the save steps.
                        if (throwable != null || path == null) {
                            ToastUtils.showShortToast("图片下载失败");
                            return super.onResult(throwable, path, url, extra);
                        }
                        if (bShare) {
                            // Sharing passes the downloaded local file path to the share dialog
                            // rather than the remote URL.
                            ShareWindowDialog.open("", "", path.getPath(), null);
                        } else {
                            try {
                                // Copies the file into the system image store with the title
                                // "cup.jpg". A missing file is only printed, and the scan
                                // broadcast and success toast still follow.
                                MediaStore.Images.Media.insertImage(getContentResolver(), path.getPath(), "cup.jpg", null);
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                            Uri localUri = Uri.fromFile(new File(path.getPath()));
                            // Asks the media scanner to index the downloaded file so it appears in
                            // gallery apps.
                            Intent localIntent2 = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localUri);
                            sendBroadcast(localIntent2);
                            ToastUtils.showShortToast("图片下载成功，请去相册查看");
                        }
                        return super.onResult(throwable, path, url, extra);
                    }
                });
    }
}
