/*
 * Exposes the three views of the activity_match_search layout as public final fields and offers
 * static factories that either inflate that layout or bind to an already inflated root. Each
 * overload without a component fetches the default component from DataBindingUtil and delegates to
 * its deprecated twin. That twin passes the layout id to inflateInternal or bind. The views reach
 * the fields only through the protected constructor, which a subclass calls with views it has
 * mapped.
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
 * Abstract binding for R.layout.activity_match_search.
 * Each public field is the view with the matching id.
 */
public abstract class ActivityMatchSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvSearch;

  /**
   * The argument order must match the casts passed by ActivityMatchSearchBindingImpl.
   */
  protected ActivityMatchSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, RecyclerView rvSearch, TextView tvSearch) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ActivityMatchSearchBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvSearch = rvSearch;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityMatchSearchBinding>inflateInternal(inflater, R.layout.activity_match_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching means the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ActivityMatchSearchBinding>inflateInternal(inflater, R.layout.activity_match_search, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_match_search layout.
   */
  public static ActivityMatchSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout resolves to this binding type.
    return (ActivityMatchSearchBinding)bind(component, view, R.layout.activity_match_search);
  }
}
