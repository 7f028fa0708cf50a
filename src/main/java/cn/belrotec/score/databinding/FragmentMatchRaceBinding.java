/*
 * Exposes the fragment_match_race layout's segment tab strip and ViewPager2 as typed fields, and
 * provides the static ways to get a binding for it. inflate creates the view tree, optionally
 * attached to a parent, while bind wraps a tree that already exists. Overloads without a component
 * fill in DataBindingUtil's default and funnel into inflateInternal or bind with this layout id.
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

import com.flyco.tablayout.SegmentTabLayout;

/**
 * Abstract binding for R.layout.fragment_match_race.
 * Each public field is the view with the matching id.
 */
public abstract class FragmentMatchRaceBinding extends ViewDataBinding {
  @NonNull
  public final SegmentTabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * The argument order must match the casts passed by FragmentMatchRaceBindingImpl.
   */
  protected FragmentMatchRaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SegmentTabLayout tabs, ViewPager2 viewPager2) {
    // The local field count sizes ViewDataBinding's table of observed fields. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the tree is added to root, so root must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchRaceBinding>inflateInternal(inflater, R.layout.fragment_match_race, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, the same as null and false in the four-argument form, so no parent layout
    // params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMatchRaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMatchRaceBinding>inflateInternal(inflater, R.layout.fragment_match_race, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_match_race layout.
   */
  public static FragmentMatchRaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchRaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for fragment_match_race is of this type.
    return (FragmentMatchRaceBinding)bind(component, view, R.layout.fragment_match_race);
  }
}
