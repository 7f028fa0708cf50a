package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed handle on R.layout.fragment_expert_arena_home, holding the refresh container and the home
 * LinearLayout.
 */
public abstract class FragmentExpertArenaHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainHome;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentExpertArenaHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llMainHome, SmartRefreshLayout refreshLayout) {
    // The base class receives the root first, then the two view fields are assigned once.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainHome = llMainHome;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentExpertArenaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the process-wide default DataBindingComponent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentExpertArenaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The parent gives the root its layout params. The root is added to the parent only when
    // attachToParent is true.
    return ViewDataBinding.<FragmentExpertArenaHomeBinding>inflateInternal(inflater, R.layout.fragment_expert_arena_home, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentExpertArenaHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentExpertArenaHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent here, so the root is inflated detached and without container layout params.
    return ViewDataBinding.<FragmentExpertArenaHomeBinding>inflateInternal(inflater, R.layout.fragment_expert_arena_home, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentExpertArenaHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @deprecated use {@link #bind(View)} instead.
   */
  @NonNull
  @Deprecated
  public static FragmentExpertArenaHomeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from fragment_expert_arena_home, because the result is cast to this type.
    return (FragmentExpertArenaHomeBinding)bind(bindingComponent, view, R.layout.fragment_expert_arena_home);
  }
}
