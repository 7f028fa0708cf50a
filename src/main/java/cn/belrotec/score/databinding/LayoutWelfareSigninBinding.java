/*
 * Holds typed references to seven views of layout_welfare_signin, two ImageViews, a LinearLayout,
 * a RecyclerView and three TextViews, and offers static ways to obtain a binding for that layout.
 * Every inflate overload ends in inflateInternal with R.layout.layout_welfare_signin, and bind
 * wraps a view tree that was already inflated; overloads without a component argument delegate
 * with DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class LayoutWelfareSigninBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivRecvierOut;

    @NonNull
    public final ImageView ivRecvierSide;

    @NonNull
    public final LinearLayout llBackground;

    @NonNull
    public final RecyclerView rvSignList;

    @NonNull
    public final TextView tvExpire;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Each view is stored once in a final field and never reassigned; _localFieldCount passes
     * straight to ViewDataBinding to size its observer slots.
     */
    protected LayoutWelfareSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivRecvierOut, ImageView ivRecvierSide, LinearLayout llBackground,
        RecyclerView rvSignList, TextView tvExpire, TextView tvLeft, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRecvierOut = ivRecvierOut;
        this.ivRecvierSide = ivRecvierSide;
        this.llBackground = llBackground;
        this.rvSignList = rvSignList;
        this.tvExpire = tvExpire;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @NonNull
    public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to root.
        return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned tree is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<LayoutWelfareSigninBinding>inflateInternal(inflater, R.layout.layout_welfare_signin, null, false, component);
    }

    public static LayoutWelfareSigninBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutWelfareSigninBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Returns the binding already stored on view, or builds one from the existing tree, and
        // casts it to this type.
        return (LayoutWelfareSigninBinding)bind(component, view, R.layout.layout_welfare_signin);
    }
}
