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
 * Holds the match-list pages of the plan pickers: the date tabs, the refreshable list and the
 * bottom bar with the bet summary.
 */
public abstract class FragmentMultipleChoosePlanBinding extends ViewDataBinding {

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
    public final android.widget.LinearLayout tabParent;
    @NonNull
    public final cn.belrotec.score.widget.TabLayout tlSelect;

    /**
     * Parameters are in alphabetical field-name order, the order the implementation passes them in.
     */
    protected FragmentMultipleChoosePlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.belrotec.score.databinding.CommonRecycleStatusViewBinding commonRecycleView
        , cn.belrotec.score.databinding.ViewRopeSptBottomBinding sptBottomView
        , android.widget.LinearLayout tabParent
        , cn.belrotec.score.widget.TabLayout tlSelect
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonRecycleView = commonRecycleView;
        this.sptBottomView = sptBottomView;
        this.tabParent = tabParent;
        this.tlSelect = tlSelect;
    }

    @NonNull
    public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMultipleChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_multiple_choose_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMultipleChoosePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMultipleChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_multiple_choose_plan, null, false, component);
    }

    /**
     * The view must be the root of fragment_multiple_choose_plan, as the result is cast to this binding type.
     */
    public static FragmentMultipleChoosePlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMultipleChoosePlanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMultipleChoosePlanBinding)bind(component, view, R.layout.fragment_multiple_choose_plan);
    }
}
