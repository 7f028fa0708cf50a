/*
 * Gives typed access to the live_zq_hy_qdsj layout: a FrameLayout root holding a
 * SmartRefreshLayout, a LinearLayout and a FrameLayout, plus an included empty-view layout. The
 * included layout is exposed as its own LayoutMemberEmptyViewBinding, so its views are reached
 * through lyEmpty. Every inflate and bind overload hands the fixed layout id to ViewDataBinding.
 * The overloads without a component first fetch DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.live_zq_hy_qdsj. Each public field is the view with the matching
 * id, and lyEmpty is the binding of an included layout, not a view.
 */
public abstract class LiveZqHyQdsjBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llPredict;

  /**
   * A binding, not a view; its views are reached through its own fields, and the Impl keeps it in
   * step with this binding.
   */
  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The argument order must match the casts passed by LiveZqHyQdsjBindingImpl.
   */
  protected LiveZqHyQdsjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LinearLayout llPredict, LayoutMemberEmptyViewBinding lyEmpty,
      SmartRefreshLayout refreshLayout) {
    // The Impl passes 1 as the local field count, the one slot that watches lyEmpty.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.llPredict = llPredict;
    this.lyEmpty = lyEmpty;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_qdsj, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveZqHyQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<LiveZqHyQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_qdsj, null, false, component);
  }

  /**
   * The view must be the root of an inflated live_zq_hy_qdsj layout.
   */
  public static LiveZqHyQdsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyQdsjBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated live_zq_hy_qdsj layout.
    return (LiveZqHyQdsjBinding)bind(component, view, R.layout.live_zq_hy_qdsj);
  }
}
