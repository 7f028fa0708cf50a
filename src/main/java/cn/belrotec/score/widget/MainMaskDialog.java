package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.base.BannerBean;
import cn.belrotec.score.utils.DialogManageUtils;
import cn.belrotec.score.utils.GsonUtils;
import cn.belrotec.score.utils.MatchBannerInfoUtils;
import cn.belrotec.score.utils.OpenTypeUtils;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 主页的开屏活动页：登录检查返回的开屏图（openimages）盖在主页上，点图片按其类型打开页面，点关闭收起。
 * show时还没有图片数据，reloadPage在数据到达后才把窗口放进弹窗队列
 */
public class MainMaskDialog extends DialogFragment {
    private FragmentManager fragmentManager;
    private BannerBean bannerBean;

    /**
     * Remembers where to show; the window opens on the next reloadPage that finds an image.
     */
    public void show(Context context, FragmentManager manager) {
        this.fragmentManager = manager;
    }

    /**
     * The first open image, if the sign answer gave any, is queued at priority 1.
     */
    public void reloadPage() {
        List<BannerBean> images = MatchBannerInfoUtils.getInstance().getImageBanerInfo();
        if (fragmentManager == null || images == null || images.isEmpty() || TextUtils.isEmpty(images.get(0).getCover1())) {
            return;
        }
        bannerBean = images.get(0);
        if (!isAdded()) {
            DialogManageUtils.getInstance().addDialog(this, 1, fragmentManager, "MainMaskDialog");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A mask that the system re-creates (rotation, process restore) gets its image back from
        // the state saved below.
        if (savedInstanceState != null) {
            bannerBean = GsonUtils.fromJson(savedInstanceState.getString("bannerBean"), BannerBean.class);
        }
        View view = inflater.inflate(R.layout.dialog_main_mask, container, false);
        ImageView ivMask = view.findViewById(R.id.iv_mask_image);
        Glide.with(requireContext()).load(bannerBean.getCover1()).into(ivMask);
        ivMask.setOnClickListener(v -> {
            close();
            OpenTypeUtils.openType(bannerBean, requireActivity());
        });
        view.findViewById(R.id.tv_mask_close).setOnClickListener(v -> close());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() != null ? getDialog().getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bannerBean", GsonUtils.toJson(bannerBean));
    }

    /**
     * Leaves the queue and lets the next waiting pop-up show. A re-created mask is not in the
     * queue, so it is dismissed here.
     */
    private void close() {
        DialogManageUtils.getInstance().removeDialog(this);
        dismissAllowingStateLoss();
        DialogManageUtils.getInstance().nextDialog();
    }
}
