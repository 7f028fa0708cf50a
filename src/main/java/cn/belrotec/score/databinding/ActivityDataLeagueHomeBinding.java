/*
 * Holds the views of the activity_data_league_home layout as typed fields: an ImageView, a plain
 * View, a sliding tab strip, a TextView and a ViewPager. Every inflate overload and bind hand the
 * layout id to the data binding library, which creates the concrete subclass, finds the views by
 * id and passes them to the protected constructor. Overloads without a component argument fill in
 * DataBindingUtil's default component, and the component-taking forms are deprecated.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.belrotec.score.R;

import com.flyco.tablayout.SlidingTabLayout;

/**
 * Typed holder for the activity_data_league_home layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class ActivityDataLeagueHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivToolbarBack;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the views, because the caller has already found and cast them; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityDataLeagueHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivToolbarBack, View statusBar, SlidingTabLayout tabLayout, TextView tvToolbarTitle,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivToolbarBack = ivToolbarBack;
    this.statusBar = statusBar;
    this.tabLayout = tabLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was set through DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<ActivityDataLeagueHomeBinding>inflateInternal(inflater, R.layout.activity_data_league_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDataLeagueHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's XML layout params are not applied until a container adds
    // it.
    return ViewDataBinding.<ActivityDataLeagueHomeBinding>inflateInternal(inflater, R.layout.activity_data_league_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_data_league_home layout.
   */
  public static ActivityDataLeagueHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDataLeagueHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks the binding class up by layout id; the cast only narrows the
    // ViewDataBinding it returns.
    return (ActivityDataLeagueHomeBinding)bind(component, view, R.layout.activity_data_league_home);
  }
}
