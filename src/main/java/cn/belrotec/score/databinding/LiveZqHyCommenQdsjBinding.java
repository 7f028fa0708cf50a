/*
 * Gives typed access to the views of the live_zq_hy_commen_qdsj layout, whose only named view is
 * the RecyclerView rlQdsjList. Each inflate and bind overload passes the fixed layout id to
 * ViewDataBinding. The overloads without a component first fetch
 * DataBindingUtil.getDefaultComponent(), so the plain and deprecated forms reach the same code.
 * bind casts the returned binding to this abstract type.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.live_zq_hy_commen_qdsj. Each public field is the view with the
 * matching id.
 */
public abstract class LiveZqHyCommenQdsjBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, from the view with id rl_qdsj_list.
   */
  @NonNull
  public final RecyclerView rlQdsjList;

  /**
   * The argument order must match the casts passed by LiveZqHyCommenQdsjBindingImpl.
   */
  protected LiveZqHyCommenQdsjBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlQdsjList) {
    // The Impl passes 0 as the local field count because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQdsjList = rlQdsjList;
  }

  @NonNull
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqHyCommenQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_commen_qdsj, root, attachToRoot, component);
  }

  @NonNull
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveZqHyCommenQdsjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached root with no parent layout params.
    return ViewDataBinding.<LiveZqHyCommenQdsjBinding>inflateInternal(inflater, R.layout.live_zq_hy_commen_qdsj, null, false, component);
  }

  /**
   * The view must be the root of an inflated live_zq_hy_commen_qdsj layout.
   */
  public static LiveZqHyCommenQdsjBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqHyCommenQdsjBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LiveZqHyCommenQdsjBinding)bind(component, view, R.layout.live_zq_hy_commen_qdsj);
  }
}
