/*
 * Declares the typed holder for the exclusive-road layout: a WebView and the binding of an
 * included empty-state layout. Every static inflate and bind method ends in ViewDataBinding's
 * inflateInternal or bind for R.layout.fragment_exclusive_road. The caller gets the concrete
 * binding the library builds for that layout. Overloads without a component use DataBindingUtil's
 * default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.fragment_exclusive_road. Each public field is the view with the
 * matching id, and lyEmpty is the binding of an included layout, not a view.
 */
public abstract class FragmentExclusiveRoadBinding extends ViewDataBinding {
  /**
   * Holds a child binding, so the empty-state views are reached through its own fields. The
   * subclass forwards invalidation, pending checks and execution to it.
   */
  @NonNull
  public final LayoutMemberEmptyViewBinding lyEmpty;

  @NonNull
  public final WebView wvRoad;

  /**
   * The argument order must match the casts passed by FragmentExclusiveRoadBindingImpl.
   */
  protected FragmentExclusiveRoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMemberEmptyViewBinding lyEmpty, WebView wvRoad) {
    // Called with slot 1, the include, as lyEmpty and slot 2 as wvRoad.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyEmpty = lyEmpty;
    this.wvRoad = wvRoad;
  }

  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, root must be non-null, since the layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_exclusive_road with the given component.
    return ViewDataBinding.<FragmentExclusiveRoadBinding>inflateInternal(inflater, R.layout.fragment_exclusive_road, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExclusiveRoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the view is returned unattached.
    return ViewDataBinding.<FragmentExclusiveRoadBinding>inflateInternal(inflater, R.layout.fragment_exclusive_road, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_exclusive_road layout.
   */
  public static FragmentExclusiveRoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExclusiveRoadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Yields this type only for a root view of fragment_exclusive_road.
    return (FragmentExclusiveRoadBinding)bind(component, view, R.layout.fragment_exclusive_road);
  }
}
