/*
 * A Glide target that shows a bitmap and sets the ImageView's height so the picture keeps its
 * ratio at the view's current width.
 */
package cn.belrotec.score.utils;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

/**
 * Glide目标：图片按控件宽度等比缩放，控件高度随图片比例调整
 */
public class TransformationUtils extends ImageViewTarget<Bitmap> {

    public TransformationUtils(ImageView target) {
        super(target);
    }

    @Override
    protected void setResource(Bitmap resource) {
        if (resource == null) {
            return;
        }
        view.setImageBitmap(resource);
        int width = view.getWidth();
        if (width > 0 && resource.getWidth() > 0) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Integer math: width 1080 with an 800 by 600 image gives 810. A view not yet laid
            // out, with width 0, keeps its height.
            params.height = width * resource.getHeight() / resource.getWidth();
            view.setLayoutParams(params);
        }
    }
}
