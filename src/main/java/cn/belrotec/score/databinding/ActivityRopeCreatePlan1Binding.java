/*
 * Exposes the views of activity_rope_create_plan1 as typed final fields and offers static inflate
 * and bind entry points for that layout. Inflate overloads end in ViewDataBinding.inflateInternal
 * and bind overloads in ViewDataBinding.bind, keyed by R.layout.activity_rope_create_plan1, and
 * the overloads without a component use DataBindingUtil.getDefaultComponent(). A concrete subclass
 * resolves the views and passes them to the protected constructor, which only stores them.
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
 * Holds the views of activity_rope_create_plan1 with ids: the title bar, the handicap options, the
 * price grid, the title and reason fields and the publish button.
 */
public abstract class ActivityRopeCreatePlan1Binding extends ViewDataBinding {

    /**
     * btnRelease comes from slot 13 and ivBack from slot 1 of the implementation's array; fields
     * are ordered by name, not by slot.
     */
    @NonNull
    public final android.widget.TextView btnRelease;
    @NonNull
    public final android.widget.EditText etRecommendReason;
    @NonNull
    public final android.widget.EditText etRecommendTitle;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivGuandianguize;
    /**
     * layoutPeilv21, layoutPeilv22 and layoutPeilv23 take slots 4, 5 and 6 in that order, matching
     * ids layout_peilv_21 to layout_peilv_23.
     */
    @NonNull
    public final android.widget.LinearLayout layoutPeilv21;
    @NonNull
    public final android.widget.LinearLayout layoutPeilv22;
    @NonNull
    public final android.widget.LinearLayout layoutPeilv23;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecycle;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvReasonnum;
    @NonNull
    public final android.widget.TextView tvTitlenum;
    /**
     * tvYuQiYingLi is slot 11, between et_recommend_reason (10) and tv_reasonnum (12) in the id
     * table.
     */
    @NonNull
    public final android.widget.TextView tvYuQiYingLi;

    /**
     * Parameters are in alphabetical field-name order, the order the implementation passes them in.
     */
    protected ActivityRopeCreatePlan1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnRelease
        , android.widget.EditText etRecommendReason
        , android.widget.EditText etRecommendTitle
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivGuandianguize
        , android.widget.LinearLayout layoutPeilv21
        , android.widget.LinearLayout layoutPeilv22
        , android.widget.LinearLayout layoutPeilv23
        , androidx.recyclerview.widget.RecyclerView rvRecycle
        , android.widget.TextView tvPreview
        , android.widget.TextView tvReasonnum
        , android.widget.TextView tvTitlenum
        , android.widget.TextView tvYuQiYingLi
    ) {
        // The implementation passes 0 as _localFieldCount, so no observer slots are reserved.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRelease = btnRelease;
        this.etRecommendReason = etRecommendReason;
        this.etRecommendTitle = etRecommendTitle;
        this.ivBack = ivBack;
        this.ivGuandianguize = ivGuandianguize;
        this.layoutPeilv21 = layoutPeilv21;
        this.layoutPeilv22 = layoutPeilv22;
        this.layoutPeilv23 = layoutPeilv23;
        this.rvRecycle = rvRecycle;
        this.tvPreview = tvPreview;
        this.tvReasonnum = tvReasonnum;
        this.tvTitlenum = tvTitlenum;
        this.tvYuQiYingLi = tvYuQiYingLi;
    }

    @NonNull
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent(), which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_rope_create_plan1 and returns the binding of the inflated
        // layout, even when attachToRoot adds it to root.
        return ViewDataBinding.<ActivityRopeCreatePlan1Binding>inflateInternal(inflater, R.layout.activity_rope_create_plan1, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRopeCreatePlan1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The tree is left detached with no parent, so the caller attaches binding.getRoot().
        return ViewDataBinding.<ActivityRopeCreatePlan1Binding>inflateInternal(inflater, R.layout.activity_rope_create_plan1, null, false, component);
    }

    /**
     * The view must be the root of activity_rope_create_plan1, as the result is cast to this binding type.
     */
    public static ActivityRopeCreatePlan1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRopeCreatePlan1Binding bind(@NonNull View view, @Nullable Object component) {
        // The overload taking a component is deprecated; bind(View) covers the default case.
        return (ActivityRopeCreatePlan1Binding)bind(component, view, R.layout.activity_rope_create_plan1);
    }
}
