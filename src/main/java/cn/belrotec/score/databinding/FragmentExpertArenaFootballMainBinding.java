/*
 * Holds typed references to the views of the fragment_expert_arena_football_main layout: a sliding
 * tab strip and a NoScrollViewPager. The inflate methods build a new tree from that layout id, and
 * bind wraps a tree that already exists. Each overload without a component argument forwards the
 * default binding component to a deprecated overload, and that overload calls into the
 * ViewDataBinding base with the layout id. Both fields are final and set once by the concrete
 * subclass through the constructor.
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

public abstract class FragmentExpertArenaFootballMainBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final NoScrollViewPager viewPager2;

  /**
   * The views arrive already cast by the subclass. The field count is handed to the base class
   * before either reference is stored.
   */
  protected FragmentExpertArenaFootballMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabs, NoScrollViewPager viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentExpertArenaFootballMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The default component comes from DataBindingUtil. The parent supplies layout parameters, and
    // the root is added to it only if attachToParent is true.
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
  public static FragmentExpertArenaFootballMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout id and returns the framework's binding for it, typed by
    // the explicit argument.
    return ViewDataBinding.<FragmentExpertArenaFootballMainBinding>inflateInternal(inflater, R.layout.fragment_expert_arena_football_main, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentExpertArenaFootballMainBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentExpertArenaFootballMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is returned detached and the caller must attach it.
    return ViewDataBinding.<FragmentExpertArenaFootballMainBinding>inflateInternal(inflater, R.layout.fragment_expert_arena_football_main, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentExpertArenaFootballMainBinding bind(@NonNull View view) {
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
  public static FragmentExpertArenaFootballMainBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind resolves the binding for this layout id around the given view; the result is
    // cast to this abstract type.
    return (FragmentExpertArenaFootballMainBinding)bind(bindingComponent, view, R.layout.fragment_expert_arena_football_main);
  }
}
