/*
 * Popup window configured through Builder: the layout, the size, whether outside taps count, and
 * how far the activity window fades while it shows. create inflates the layout, applies the
 * settings, and passes the inflated view to the caller's ViewInterface. Both show overrides set
 * the activity window's alpha to the chosen level, and dismiss sets it back to 1.
 */
package cn.belrotec.score.widget.third.popupWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出窗口，由Builder设置布局、尺寸、外部点击和背景变暗
 */
public class PopWindow extends PopupWindow {
    private final Context context;
    /**
     * The alpha applied to the activity window while this shows; 1 leaves it unchanged. It is
     * copied from the builder in create.
     */
    private float backgroundLevel = 1f;

    /**
     * 布局加载后交给调用方设置其中的视图
     */
    public interface ViewInterface {
        void getChildView(View view, int layoutResId, PopupWindow popupWindow);
    }

    /**
     * Instances come only from Builder.create.
     */
    private PopWindow(Context context) {
        this.context = context;
    }

    /**
     * The window behind dims to the builder's level while this shows.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The fade is applied before showing, so the popup appears over an already faded window.
        setWindowAlpha(backgroundLevel);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWindowAlpha(backgroundLevel);
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Restoring after super.dismiss also restores the window when an outside tap closes the
        // popup, since that goes through dismiss.
        setWindowAlpha(1f);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to fade; other contexts skip it.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }

    public static class Builder {
        private final Context context;
        private int layoutResId;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private boolean outsideTouchable;
        private float backgroundLevel = 1f;
        private ViewInterface viewInterface;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(int layoutResId) {
            this.layoutResId = layoutResId;
            return this;
        }

        public Builder setWidthAndHeight(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * 背景透明度，1不变暗，0.5为半暗
         */
        public Builder setBackGroundLevel(float level) {
            this.backgroundLevel = level;
            return this;
        }

        public Builder setChildrenView(ViewInterface viewInterface) {
            this.viewInterface = viewInterface;
            return this;
        }

        public PopWindow create() {
            PopWindow popWindow = new PopWindow(context);
            // Inflated with no parent, so the layout root's own size attributes are dropped and
            // width and height come only from the builder.
            View view = LayoutInflater.from(context).inflate(layoutResId, null);
            popWindow.setContentView(view);
            popWindow.setWidth(width);
            popWindow.setHeight(height);
            // A transparent drawable gives the window a background without showing any colour.
            popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popWindow.setOutsideTouchable(outsideTouchable);
            // One flag sets both: when outside taps are on, the popup also takes focus.
            popWindow.setFocusable(outsideTouchable);
            // The level is copied here, so later builder changes do not affect this popup.
            popWindow.backgroundLevel = backgroundLevel;
            if (viewInterface != null) {
                // Runs last, so the caller sees the finished popup and can wire views to its
                // dismiss.
                viewInterface.getChildView(view, layoutResId, popWindow);
            }
            return popWindow;
        }
    }
}
