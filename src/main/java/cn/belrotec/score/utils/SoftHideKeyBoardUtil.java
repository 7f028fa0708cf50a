/*
 * Keeps an activity's content view above the soft keyboard by checking on every global layout
 * pass. assistActivity attaches a helper to the first child of android.R.id.content, and the
 * layout listener keeps that helper reachable. Each time the bottom of the visible frame moves,
 * the child's height is set to that bottom or back to MATCH_PARENT, and the listener is told
 * whether the keyboard is up.
 */
package cn.belrotec.score.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 全屏或沉浸式页面中软键盘弹出时，把内容区的高度收到键盘之上，并告知键盘的显示状态
 */
public class SoftHideKeyBoardUtil {

    public interface InputShowListener {
        void inputShow(boolean isShow);
    }

    private final View childOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private final InputShowListener listener;
    /**
     * Starts at 0, so the first layout pass always sizes the child and reports a state.
     */
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity, InputShowListener listener) {
        new SoftHideKeyBoardUtil(activity, listener);
    }

    private SoftHideKeyBoardUtil(Activity activity, InputShowListener listener) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        // setContentView must already have run, since content needs a child here.
        childOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
        this.listener = listener;
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
    }

    /**
     * The keyboard counts as shown when it covers more than a quarter of the screen.
     */
    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = childOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: a root view of 2000 px with a visible bottom of 1200 gives a difference of
            // 800, which is more than 500, so the keyboard counts as shown and the height becomes
            // 1200. A bottom of 1900 gives 100, so it counts as hidden and the height goes back to
            // MATCH_PARENT.
            boolean isShow = heightDifference > (usableHeightSansKeyboard / 4);
            frameLayoutParams.height = isShow ? usableHeightSansKeyboard - heightDifference : FrameLayout.LayoutParams.MATCH_PARENT;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
            // Called only when the bottom changes; listener must not be null.
            listener.inputShow(isShow);
        }
    }
}
