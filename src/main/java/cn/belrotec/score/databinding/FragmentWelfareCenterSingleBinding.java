/*
 * Declares the binding for the single welfare center layout, holding its RecyclerView and its
 * title TextView. Static factories either inflate R.layout.fragment_welfare_center_single or wrap
 * an existing view of that layout, then cast the result to this type. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelfareCenterSingleBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView rvSingleList;
    public final android.widget.TextView tvTitle;
    /**
     * Called by the concrete subclass with views it has already found. Both views are stored in
     * the final fields after super registers the root and the local field count.
     */
    protected FragmentWelfareCenterSingleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSingleList, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSingleList = rvSingleList;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentWelfareCenterSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWelfareCenterSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentWelfareCenterSingleBinding)ViewDataBinding.inflateInternal(inflater, cn.belrotec.score.R.layout.fragment_welfare_center_single, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentWelfareCenterSingleBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWelfareCenterSingleBinding inflate(@NonNull LayoutInflater inflater, @NonNull android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWelfareCenterSingleBinding)ViewDataBinding.inflateInternal(inflater, cn.belrotec.score.R.layout.fragment_welfare_center_single, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWelfareCenterSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWelfareCenterSingleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentWelfareCenterSingleBinding)bind(bindingComponent, view, cn.belrotec.score.R.layout.fragment_welfare_center_single);
    }

}
