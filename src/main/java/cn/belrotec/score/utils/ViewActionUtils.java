/*
 * Swaps which of two views is visible, sliding the outgoing one out and the incoming one in.
 */
package cn.belrotec.score.utils;

import android.app.Activity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.belrotec.score.R;

/**
 * 页面内两块内容的切换动画
 */
public class ViewActionUtils {

    /**
     * toNext为true时，nextView从右侧滑入、firstView向左滑出；为false时反向切回firstView
     */
    public static void switchRightToLeftAni(Activity activity, boolean toNext, LinearLayout nextView, View firstView) {
        // toNext decides the roles: going forward shows nextView with the left-out and right-in
        // animations, and going back shows firstView with the right-out and left-in animations.
        View showView = toNext ? nextView : firstView;
        View hideView = toNext ? firstView : nextView;
        hideView.startAnimation(AnimationUtils.loadAnimation(activity, toNext ? R.anim.fragment_push_left_out : R.anim.fragment_push_right_out));
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
        showView.startAnimation(AnimationUtils.loadAnimation(activity, toNext ? R.anim.fragment_push_right_in : R.anim.fragment_push_left_in));
    }
}
