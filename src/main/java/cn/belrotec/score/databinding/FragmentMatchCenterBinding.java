/*
 * Declares the fourteen view references of the fragment_match_center layout and the static
 * factories that produce a binding for it. Nine of the views are image views; the rest are a
 * status bar view, a sport tab bar, a toolbar, a text view and a pager. The constructor stores the
 * views exactly as passed, so callers must supply them already located in the inflated tree. Each
 * overload without a component argument substitutes DataBindingUtil's default component and
 * delegates to its deprecated twin, which inflates or binds through ViewDataBinding and casts the
 * result.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;

import com.flyco.tablayout.SegmentTabLayout;

public abstract class FragmentMatchCenterBinding extends ViewDataBinding {

    public final ImageView filter;
    public final ImageView filter1;
    public final ImageView ivFilter;
    public final ImageView ivFind;
    public final ImageView ivSetting;
    public final ImageView ivSortNum;
    public final ImageView ivSortType;
    public final ImageView ivSortWeek;
    public final ImageView ivSwitchPlan;
    public final View statusBar;
    public final SegmentTabLayout tabLayoutSport;
    public final RelativeLayout toolbar;
    public final TextView tvHistroy;
    public final ViewPager viewPager2;

    /**
     * Arguments are matched by position. Nine parameters share the ImageView type, so swapping two
     * of them still compiles but wires fields to the wrong views.
     */
    protected FragmentMatchCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView filter, ImageView filter1, ImageView ivFilter,
                                         ImageView ivFind, ImageView ivSetting, ImageView ivSortNum,
                                         ImageView ivSortType, ImageView ivSortWeek, ImageView ivSwitchPlan, View statusBar, SegmentTabLayout tabLayoutSport, RelativeLayout toolbar, TextView tvHistroy, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filter = filter;
        this.filter1 = filter1;
        this.ivFilter = ivFilter;
        this.ivFind = ivFind;
        this.ivSetting = ivSetting;
        this.ivSortNum = ivSortNum;
        this.ivSortType = ivSortType;
        this.ivSortWeek = ivSortWeek;
        this.ivSwitchPlan = ivSwitchPlan;
        this.statusBar = statusBar;
        this.tabLayoutSport = tabLayoutSport;
        this.toolbar = toolbar;
        this.tvHistroy = tvHistroy;
        this.viewPager2 = viewPager2;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static FragmentMatchCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchCenterBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object component) {
        // The cast succeeds only if the layout yields a FragmentMatchCenterBinding; otherwise it
        // throws ClassCastException.
        return ((FragmentMatchCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_match_center, root, attachToRoot, component));
    }

    /**
     * Uses no parent and no attachment, so the caller places the returned binding's root view.
     */
    public static FragmentMatchCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchCenterBinding inflate(LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ((FragmentMatchCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_match_center, null, false, component));
    }

    /**
     * Attaches a binding to a view tree already inflated from fragment_match_center.
     */
    public static FragmentMatchCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchCenterBinding bind(View view, @Nullable Object component) {
        return (FragmentMatchCenterBinding) bind(component, view,
                R.layout.fragment_match_center);
    }
}
