/*
 * Exposes the arena layout's two id-bearing views, a SlidingTabLayout and a NoScrollViewPager, as
 * final fields. Static factories either inflate that layout or attach to a view tree that is
 * already inflated. Every factory ends in the androidx ViewDataBinding helpers with the layout id
 * activity_expert_arena_main, and the concrete subclass chosen there fills the fields.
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
import cn.belrotec.score.view.NoScrollViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityExpertArenaMainBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final NoScrollViewPager viewPager2;

  /**
   * Only subclasses call this. Each field is assigned once here and is final, so callers can hold
   * the references for the life of the binding.
   */
  protected ActivityExpertArenaMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabs, NoScrollViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityExpertArenaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers of this overload never handle the
    // deprecated component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertArenaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertArenaMainBinding>inflateInternal(inflater, R.layout.activity_expert_arena_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpertArenaMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the view is inflated detached, the same as passing a null root with
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpertArenaMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpertArenaMainBinding>inflateInternal(inflater, R.layout.activity_expert_arena_main, null, false, component);
  }

  public static ActivityExpertArenaMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpertArenaMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the cast holds only for a view tree built from
    // activity_expert_arena_main.
    return (ActivityExpertArenaMainBinding)bind(component, view, R.layout.activity_expert_arena_main);
  }
}
