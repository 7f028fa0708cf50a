/*
 * Declares the binding for the layout_ai_empty_view layout and exposes its two text views as final
 * fields set once by the constructor. The static factories either inflate that layout or wrap a
 * view that is already inflated. The overloads without a component argument pass the library's
 * default component to the deprecated ones that take it.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public abstract class LayoutAiEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView emptyViewContent;
    @NonNull
    public final TextView emptyViewTips;

    protected LayoutAiEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView emptyViewContent
        , TextView emptyViewTips
    ) {
        // The local field count goes to the superclass before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyViewContent = emptyViewContent;
        this.emptyViewTips = emptyViewTips;
    }
    @NonNull
    public static LayoutAiEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only uses root for its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutAiEmptyViewBinding>inflateInternal(inflater, R.layout.layout_ai_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAiEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view is returned detached and its layout params are
        // not resolved against any parent.
        return ViewDataBinding.<LayoutAiEmptyViewBinding>inflateInternal(inflater, R.layout.layout_ai_empty_view, null, false, component);
    }
    public static LayoutAiEmptyViewBinding bind(@NonNull View view) {
        // Uses the default component, just as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAiEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of layout_ai_empty_view, and the result is cast to this type.
        return (LayoutAiEmptyViewBinding)bind(component, view, R.layout.layout_ai_empty_view);
    }
}
