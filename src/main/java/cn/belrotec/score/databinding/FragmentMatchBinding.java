/*
 * Declares the six view references of the fragment_match layout and the static factories that
 * create or attach a binding for it. The constructor only stores the views it is given, so a
 * concrete subclass must locate them in the inflated tree and pass them in parameter order. Each
 * overload without a component argument fills in DataBindingUtil's default component and forwards
 * to its component-taking twin, which does the work through ViewDataBinding and casts the result
 * to this type.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;
import cn.belrotec.score.module.main.model.rebound.ReboundMatchView;
import cn.belrotec.score.module.main.model.rebound.ReboundPopView;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentMatchBinding extends ViewDataBinding {

    public final SegmentTabLayout fiilterTabs;
    public final ReboundPopView inRebound;
    public final View statusBar;
    public final SlidingTabLayout tabs;
    public final ReboundMatchView tvNotices;
    public final ViewPager viewPager2;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The views are
     * stored exactly as passed, with no null checks.
     */
    protected FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   SegmentTabLayout fiilterTabs, ReboundPopView inRebound, View
                                           statusBar, SlidingTabLayout tabs, ReboundMatchView
                                           tvNotices, ViewPager viewPager2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fiilterTabs = fiilterTabs;
        this.inRebound = inRebound;
        this.statusBar = statusBar;
        this.tabs = tabs;
        this.tvNotices = tvNotices;
        this.viewPager2 = viewPager2;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller attaches the
     * view.
     */
    public static FragmentMatchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchBinding inflate(LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot,
                                               @Nullable Object component) {
        // The cast assumes the layout resolves to a FragmentMatchBinding subclass; any other
        // binding type throws ClassCastException.
        return ((FragmentMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_match, root, attachToRoot, component));
    }

    /**
     * Inflates with no parent and never attaches, so the caller must add the returned root view
     * itself.
     */
    public static FragmentMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchBinding inflate(LayoutInflater inflater,
                                               @Nullable Object component) {
        return ((FragmentMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout
                .fragment_match, null, false, component));
    }

    /**
     * Binds a tree already inflated from fragment_match instead of inflating a new one.
     */
    public static FragmentMatchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchBinding bind(View view, @Nullable Object component) {
        return (FragmentMatchBinding) bind(component, view, R.layout.fragment_match);
    }
}
