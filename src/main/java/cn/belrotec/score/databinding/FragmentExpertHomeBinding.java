/*
 * Declares the typed holder for the expert home layout: a NoScrollViewPager, the root
 * RelativeLayout, a plain View for the status bar and a TabLayout. Every static inflate and bind
 * method ends in ViewDataBinding's inflateInternal or bind for R.layout.fragment_expert_home. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.view.NoScrollViewPager;

import com.ypk.library.view.TabLayout;

/**
 * Abstract binding for R.layout.fragment_expert_home, tab 3's host: the status bar spacer, the tab
 * bar and the pager; the root is the anchor of the rank boards' page picker.
 */
public abstract class FragmentExpertHomeBinding extends ViewDataBinding {
  @NonNull
  public final NoScrollViewPager mviewpager;

  /**
   * The subclass fills this field from slot 0, so it is the layout's root view.
   */
  @NonNull
  public final RelativeLayout rlRankView;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The subclass passes slot 3 as mviewpager, slot 0 as rlRankView, slot 1 as statusBar and slot 2
   * as tabLayout. The order must match those casts.
   */
  protected FragmentExpertHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoScrollViewPager mviewpager, RelativeLayout rlRankView, View statusBar,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mviewpager = mviewpager;
    this.rlRankView = rlRankView;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root must be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_expert_home with the given component.
    return ViewDataBinding.<FragmentExpertHomeBinding>inflateInternal(inflater, R.layout.fragment_expert_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExpertHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return ViewDataBinding.<FragmentExpertHomeBinding>inflateInternal(inflater, R.layout.fragment_expert_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_expert_home layout.
   */
  public static FragmentExpertHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns this type only for a root view of fragment_expert_home.
    return (FragmentExpertHomeBinding)bind(component, view, R.layout.fragment_expert_home);
  }
}
