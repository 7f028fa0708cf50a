/*
 * Exposes the views of activity_rope_perview_plan as typed final fields, plus detailTop, which
 * holds the binding of an included layout. Static inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind, all keyed by
 * R.layout.activity_rope_perview_plan, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass resolves the views and the included
 * binding and passes them to the protected constructor, which only stores them.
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
 * Holds the views of activity_rope_perview_plan with ids: the title bar, the scrolled preview
 * (publisher header, countdown, title and reason, bet and bonus, pass types, the matches) that the
 * screenshot captures.
 */
public abstract class ActivityRopePerviewPlanBinding extends ViewDataBinding {

    /**
     * The binding of the included layout_expert_plan_detail_top layout, not a view.
     */
    @NonNull
    public final cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding detailTop;
    /**
     * ivBack is slot 3 in the implementation, because slots 1 and 2 go to an inner LinearLayout
     * and the included binding.
     */
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llSuccess;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlPublicList;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollview;
    /**
     * timeLayout (slot 8) is followed in the id table by tvTimeDay, tvTimeHours and tvTimeMinute
     * in slots 9 to 11.
     */
    @NonNull
    public final android.widget.LinearLayout timeLayout;
    @NonNull
    public final android.widget.TextView tvBouns;
    @NonNull
    public final android.widget.TextView tvIntroduceReason;
    @NonNull
    public final android.widget.TextView tvIntroduceTitle;
    @NonNull
    public final android.widget.TextView tvNum;
    @NonNull
    public final android.widget.TextView tvPayType;
    @NonNull
    public final android.widget.TextView tvPlayLet;
    @NonNull
    public final android.widget.TextView tvPreview;
    @NonNull
    public final android.widget.TextView tvState;
    @NonNull
    public final android.widget.TextView tvTimeDay;
    @NonNull
    public final android.widget.TextView tvTimeHours;
    @NonNull
    public final android.widget.TextView tvTimeMinute;
    /**
     * tvTitle (slot 4) and tvIntroduceTitle (slot 12) are separate views, with ids tv_title and
     * tv_introduce_title.
     */
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * Parameters are in alphabetical field-name order, the order the implementation passes them in.
     */
    protected ActivityRopePerviewPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding detailTop
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llSuccess
        , androidx.recyclerview.widget.RecyclerView rlPublicList
        , androidx.core.widget.NestedScrollView scrollview
        , android.widget.LinearLayout timeLayout
        , android.widget.TextView tvBouns
        , android.widget.TextView tvIntroduceReason
        , android.widget.TextView tvIntroduceTitle
        , android.widget.TextView tvNum
        , android.widget.TextView tvPayType
        , android.widget.TextView tvPlayLet
        , android.widget.TextView tvPreview
        , android.widget.TextView tvState
        , android.widget.TextView tvTimeDay
        , android.widget.TextView tvTimeHours
        , android.widget.TextView tvTimeMinute
        , android.widget.TextView tvTitle
        , android.widget.TextView tvValue
    ) {
        // The implementation passes 1 as _localFieldCount, which reserves one observed field; its
        // onFieldChange treats field 0 as detailTop.
        super(_bindingComponent, _root, _localFieldCount);
        // detailTop is stored as given; registering it as a contained binding is done by the
        // implementation after super returns.
        this.detailTop = detailTop;
        this.ivBack = ivBack;
        this.llSuccess = llSuccess;
        this.rlPublicList = rlPublicList;
        this.scrollview = scrollview;
        this.timeLayout = timeLayout;
        this.tvBouns = tvBouns;
        this.tvIntroduceReason = tvIntroduceReason;
        this.tvIntroduceTitle = tvIntroduceTitle;
        this.tvNum = tvNum;
        this.tvPayType = tvPayType;
        this.tvPlayLet = tvPlayLet;
        this.tvPreview = tvPreview;
        this.tvState = tvState;
        this.tvTimeDay = tvTimeDay;
        this.tvTimeHours = tvTimeHours;
        this.tvTimeMinute = tvTimeMinute;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The binding of the inflated layout is returned even when attachToRoot adds the tree to
        // root.
        return ViewDataBinding.<ActivityRopePerviewPlanBinding>inflateInternal(inflater, R.layout.activity_rope_perview_plan, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRopePerviewPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout_ attributes get no LayoutParams, and the caller
        // attaches binding.getRoot().
        return ViewDataBinding.<ActivityRopePerviewPlanBinding>inflateInternal(inflater, R.layout.activity_rope_perview_plan, null, false, component);
    }

    /**
     * The view must be the root of activity_rope_perview_plan, as the result is cast to this binding type.
     */
    public static ActivityRopePerviewPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRopePerviewPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with the component first and this layout id last.
        return (ActivityRopePerviewPlanBinding)bind(component, view, R.layout.activity_rope_perview_plan);
    }
}
