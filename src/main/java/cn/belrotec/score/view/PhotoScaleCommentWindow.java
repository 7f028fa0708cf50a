/*
 * Opens a full-screen dialog on the top activity from ActivityCollector, showing the drawable in
 * expandedPhotoView; a tap on the image closes it.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import cn.belrotec.score.R;
import cn.belrotec.score.core.ActivityCollector;
import cn.belrotec.score.databinding.PopupPhotoScaleLayoutBinding;

/**
 * 全屏查看图片，可双指缩放，点击图片关闭
 */
public class PhotoScaleCommentWindow {

    /**
     * 在当前最上层的页面上打开
     */
    public static void open(Drawable drawable) {
        Activity activity = ActivityCollector.getTopActivity();
        // With no top activity or no drawable, nothing is shown and no error is raised.
        if (activity == null || drawable == null) {
            return;
        }
        PopupPhotoScaleLayoutBinding binding = PopupPhotoScaleLayoutBinding.inflate(LayoutInflater.from(activity));
        Dialog dialog = new Dialog(activity, R.style.AlertDialogStyle);
        dialog.setContentView(binding.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            // Both sizes match the parent, so the picture area covers the whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        binding.expandedPhotoView.setImageDrawable(drawable);
        binding.expandedPhotoView.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
