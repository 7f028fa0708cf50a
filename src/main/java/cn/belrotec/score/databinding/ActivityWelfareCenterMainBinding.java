/*
 * Gives typed access to the tab strip and the ViewPager2 in the activity_welfare_center_main
 * layout, on top of the Android data binding ViewDataBinding base. A caller either inflates the
 * layout through an inflate overload or attaches to a view that is already inflated through bind.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The concrete subclass supplies both view references once, in the
 * constructor, and they stay fixed after that.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.TabLayout;

public abstract class ActivityWelfareCenterMainBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The views arrive here already located in the inflated tree. _localFieldCount is the number of
   * observable fields the subclass tracks, and the subclass passes 0.
   */
  protected ActivityWelfareCenterMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabs, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ActivityWelfareCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding tied to the new root view.
    return ViewDataBinding.<ActivityWelfareCenterMainBinding>inflateInternal(inflater, R.layout.activity_welfare_center_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareCenterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareCenterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the inflated view is not added to any
    // container.
    return ViewDataBinding.<ActivityWelfareCenterMainBinding>inflateInternal(inflater, R.layout.activity_welfare_center_main, null, false, component);
  }

  public static ActivityWelfareCenterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareCenterMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id, then casts it to this
    // abstract type.
    return (ActivityWelfareCenterMainBinding)bind(component, view, R.layout.activity_welfare_center_main);
  }
}
