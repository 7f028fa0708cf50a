/*
 * Exposes the views of activity_release_plan_saishi_filter as typed final fields and offers static
 * inflate and bind entry points that yield a binding for that layout. Every inflate overload ends
 * in ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, all keyed by
 * R.layout.activity_release_plan_saishi_filter. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and hands them to
 * the protected constructor, which only stores them, so each field is set before any caller sees
 * the binding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Holds the views of activity_release_plan_saishi_filter with ids: the first step (single or parlay
 * pages, search) and the second step (chosen matches, pass types, bonus, price, title and reason,
 * publish).
 */
public abstract class ActivityReleasePlanSaishiFilterBinding extends ViewDataBinding {

    /**
     * Fields are final and assigned only in the constructor. In the implementation btnRelease
     * comes from slot 24, checkCascade from slot 5 and checkSingle from slot 4 of the mapped
     * array, so the field order here does not follow the slot order.
     */
    @NonNull
    public final android.widget.TextView btnRelease;
    @NonNull
    public final android.widget.RadioButton checkCascade;
    @NonNull
    public final android.widget.RadioButton checkSingle;
    @NonNull
    public final android.widget.EditText etRecommendReason;
    @NonNull
    public final android.widget.EditText etRecommendTitle;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivGuandianguize;
    @NonNull
    public final android.widget.ImageView ivNextBack;
    @NonNull
    public final android.widget.ImageView ivSearch;
    @NonNull
    public final android.widget.LinearLayout llFirst;
    @NonNull
    public final android.widget.LinearLayout llNext;
    /**
     * main is a FrameLayout taken from slot 1. It is not the layout root, which is a LinearLayout
     * in slot 0 that only the implementation keeps.
     */
    @NonNull
    public final android.widget.FrameLayout main;
    @NonNull
    public final cn.belrotec.score.view.NoScrollViewPager mviewpager;
    /**
     * rlList (slot 13) and rvRecycle (slot 19) are both RecyclerViews, so swapping them still
     * compiles; match each one by its layout id, rl_list or rv_recycle.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecycle;
    @NonNull
    public final android.widget.TextView tvBouns;
    @NonNull
    public final android.widget.TextView tvDeadline;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvRate;
    @NonNull
    public final android.widget.TextView tvReasonnum;
    @NonNull
    public final android.widget.TextView tvRopeAdd;
    @NonNull
    public final android.widget.TextView tvRopeClean;
    @NonNull
    public final android.widget.TextView tvRopeSelect;
    @NonNull
    public final android.widget.TextView tvTitlenum;

    /**
     * Parameters are in alphabetical field-name order, the order the implementation passes them in.
     */
    protected ActivityReleasePlanSaishiFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnRelease
        , android.widget.RadioButton checkCascade
        , android.widget.RadioButton checkSingle
        , android.widget.EditText etRecommendReason
        , android.widget.EditText etRecommendTitle
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivGuandianguize
        , android.widget.ImageView ivNextBack
        , android.widget.ImageView ivSearch
        , android.widget.LinearLayout llFirst
        , android.widget.LinearLayout llNext
        , android.widget.FrameLayout main
        , cn.belrotec.score.view.NoScrollViewPager mviewpager
        , androidx.recyclerview.widget.RecyclerView rlList
        , androidx.recyclerview.widget.RecyclerView rvRecycle
        , android.widget.TextView tvBouns
        , android.widget.TextView tvDeadline
        , android.widget.TextView tvPreview
        , android.widget.TextView tvRate
        , android.widget.TextView tvReasonnum
        , android.widget.TextView tvRopeAdd
        , android.widget.TextView tvRopeClean
        , android.widget.TextView tvRopeSelect
        , android.widget.TextView tvTitlenum
    ) {
        // The super constructor stores the component and root and reserves room for
        // _localFieldCount observed fields; the implementation passes 0, as no field of this
        // layout is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Only stores references; no view lookup happens here, and the final fields never change
        // afterwards.
        this.btnRelease = btnRelease;
        this.checkCascade = checkCascade;
        this.checkSingle = checkSingle;
        this.etRecommendReason = etRecommendReason;
        this.etRecommendTitle = etRecommendTitle;
        this.ivBack = ivBack;
        this.ivGuandianguize = ivGuandianguize;
        this.ivNextBack = ivNextBack;
        this.ivSearch = ivSearch;
        this.llFirst = llFirst;
        this.llNext = llNext;
        this.main = main;
        this.mviewpager = mviewpager;
        this.rlList = rlList;
        this.rvRecycle = rvRecycle;
        this.tvBouns = tvBouns;
        this.tvDeadline = tvDeadline;
        this.tvPreview = tvPreview;
        this.tvRate = tvRate;
        this.tvReasonnum = tvReasonnum;
        this.tvRopeAdd = tvRopeAdd;
        this.tvRopeClean = tvRopeClean;
        this.tvRopeSelect = tvRopeSelect;
        this.tvTitlenum = tvTitlenum;
    }

    @NonNull
    public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and
        // it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, yet the binding of the
        // inflated layout is returned, not root.
        return ViewDataBinding.<ActivityReleasePlanSaishiFilterBinding>inflateInternal(inflater, R.layout.activity_release_plan_saishi_filter, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReleasePlanSaishiFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new tree detached, and the root's
        // layout_ attributes get no LayoutParams, so the caller must attach binding.getRoot()
        // itself, for example through setContentView.
        return ViewDataBinding.<ActivityReleasePlanSaishiFilterBinding>inflateInternal(inflater, R.layout.activity_release_plan_saishi_filter, null, false, component);
    }

    /**
     * The view must be the root of activity_release_plan_saishi_filter, as the result is cast to this binding type.
     */
    public static ActivityReleasePlanSaishiFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReleasePlanSaishiFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id; that call takes the component
        // first, unlike this method's own parameters.
        return (ActivityReleasePlanSaishiFilterBinding)bind(component, view, R.layout.activity_release_plan_saishi_filter);
    }
}
