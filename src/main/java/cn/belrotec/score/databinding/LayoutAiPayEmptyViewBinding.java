/*
 * Declares the binding for the layout_ai_pay_empty_view layout and holds its six views as final
 * fields: a frame layout, a linear layout, two text views, an image view and a rounded text view.
 * The static factories either inflate that layout or wrap a view that is already inflated. The
 * overloads without a component argument delegate to the deprecated ones, passing the library's
 * default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.NestedFrameLayout;

import com.kproduce.roundcorners.RoundTextView;

public abstract class LayoutAiPayEmptyViewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyRetryView;
    @NonNull
    public final NestedFrameLayout emptyView;
    @NonNull
    public final TextView emptyViewTips;
    @NonNull
    public final ImageView ivExpert;
    @NonNull
    public final TextView tvEmptyContent;
    @NonNull
    public final RoundTextView tvEmptyViewPrice;

    protected LayoutAiPayEmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout emptyRetryView
        , NestedFrameLayout emptyView
        , TextView emptyViewTips
        , ImageView ivExpert
        , TextView tvEmptyContent
        , RoundTextView tvEmptyViewPrice
    ) {
        // The local field count goes up first. Each view field is assigned once here and cannot
        // change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyRetryView = emptyRetryView;
        this.emptyView = emptyView;
        this.emptyViewTips = emptyViewTips;
        this.ivExpert = ivExpert;
        this.tvEmptyContent = tvEmptyContent;
        this.tvEmptyViewPrice = tvEmptyViewPrice;
    }
    @NonNull
    public static LayoutAiPayEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the new view is added to root or only uses root for its
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiPayEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the detached variant below, always with the same
        // layout resource.
        return ViewDataBinding.<LayoutAiPayEmptyViewBinding>inflateInternal(inflater, R.layout.layout_ai_pay_empty_view, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAiPayEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAiPayEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view comes back detached and its layout params are not
        // resolved against any parent.
        return ViewDataBinding.<LayoutAiPayEmptyViewBinding>inflateInternal(inflater, R.layout.layout_ai_pay_empty_view, null, false, component);
    }
    public static LayoutAiPayEmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAiPayEmptyViewBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of layout_ai_pay_empty_view, and the result is cast to this type.
        return (LayoutAiPayEmptyViewBinding)bind(component, view, R.layout.layout_ai_pay_empty_view);
    }
}
