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
 * Holds the bonus calculator page: the date tabs with the date picker, the refreshable match list
 * and the bottom bar.
 */
public abstract class FragmentPlanCalculatouCommonBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView btnTimePick;
    /**
     * The binding of the included common_recycle_status_view layout, not a view.
     */
    @NonNull
    public final cn.belrotec.score.databinding.CommonRecycleStatusViewBinding commonRecycleView;
    /**
     * The binding of the included view_rope_spt_bottom layout, not a view.
     */
    @NonNull
    public final cn.belrotec.score.databinding.ViewRopeSptBottomBinding sptBottomView;
    @NonNull
    public final cn.belrotec.score.widget.TabLayout tabs;

    /**
     * Parameters are in alphabetical field-name order, the order the implementation passes them in.
     */
    protected FragmentPlanCalculatouCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnTimePick
        , cn.belrotec.score.databinding.CommonRecycleStatusViewBinding commonRecycleView
        , cn.belrotec.score.databinding.ViewRopeSptBottomBinding sptBottomView
        , cn.belrotec.score.widget.TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTimePick = btnTimePick;
        this.commonRecycleView = commonRecycleView;
        this.sptBottomView = sptBottomView;
        this.tabs = tabs;
    }

    @NonNull
    public static FragmentPlanCalculatouCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlanCalculatouCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanCalculatouCommonBinding>inflateInternal(inflater, R.layout.fragment_plan_calculatou_common, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPlanCalculatouCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPlanCalculatouCommonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPlanCalculatouCommonBinding>inflateInternal(inflater, R.layout.fragment_plan_calculatou_common, null, false, component);
    }

    /**
     * The view must be the root of fragment_plan_calculatou_common, as the result is cast to this binding type.
     */
    public static FragmentPlanCalculatouCommonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanCalculatouCommonBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPlanCalculatouCommonBinding)bind(component, view, R.layout.fragment_plan_calculatou_common);
    }
}
