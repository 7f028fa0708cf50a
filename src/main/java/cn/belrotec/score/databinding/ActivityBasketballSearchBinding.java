/*
 * Exposes the four id'd views of the basketball search layout as typed fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component on, so each inflate path ends in
 * inflateInternal and each bind path in the base bind, both with
 * R.layout.activity_basketball_search.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Typed handle to the views of activity_basketball_search that carry an id. Each field is final
 * and set once in the constructor.
 */
public abstract class ActivityBasketballSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final TextView tvSearch;

  /**
   * Callers must pass the views in this parameter order. rvResult and rvTags share a type, so
   * swapping them compiles but wires each list to the other's view.
   */
  protected ActivityBasketballSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView rvResult, RecyclerView rvTags,
      TextView tvSearch) {
    // _localFieldCount tells the base class how many observable fields the subclass watches. The
    // super call must come before the assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvResult = rvResult;
    this.rvTags = rvTags;
    this.tvSearch = tvSearch;
  }

  /**
   * Passing a root with attachToRoot false still lets that parent supply layout params, without
   * adding the view to it.
   */
  @NonNull
  public static ActivityBasketballSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketballSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_basketball_search.
    return ViewDataBinding.<ActivityBasketballSearchBinding>inflateInternal(inflater, R.layout.activity_basketball_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasketballSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given on this path, so the inflated root is not attached and its layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketballSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasketballSearchBinding>inflateInternal(inflater, R.layout.activity_basketball_search, null, false, component);
  }

  public static ActivityBasketballSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketballSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from activity_basketball_search. Other layouts do not match this type.
    return (ActivityBasketballSearchBinding)bind(component, view, R.layout.activity_basketball_search);
  }
}
