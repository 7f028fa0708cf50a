/*
 * Exposes the four id-bearing views of fragment_ai_center (an ImageView, a plain View, a
 * SlidingTabLayout and a ViewPager) as final fields. Every inflate and bind overload resolves
 * against R.layout.fragment_ai_center, and the two-argument forms fill in DataBindingUtil's
 * default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class FragmentAiCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btCaiwang;

  /**
   * Typed as a plain View, so only generic View members such as visibility and layout params are
   * reachable without a cast.
   */
  @NonNull
  public final View statusBar;

  /**
   * tabLayout and viewPager are stored side by side, but nothing here connects them, so any link
   * between tabs and pages must be set up by the caller.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it;
   * the four views are stored unchanged.
   */
  protected FragmentAiCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btCaiwang, View statusBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCaiwang = btCaiwang;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root get layout params sized for that
    // parent without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCenterBinding>inflateInternal(inflater, R.layout.fragment_ai_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the layout_ attributes of the root view until it is
    // placed in a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiCenterBinding>inflateInternal(inflater, R.layout.fragment_ai_center, null, false, component);
  }

  public static FragmentAiCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of fragment_ai_center; the cast depends on bind
    // resolving that layout.
    return (FragmentAiCenterBinding)bind(component, view, R.layout.fragment_ai_center);
  }
}
