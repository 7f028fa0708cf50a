/*
 * Holds typed references to three views of the activity_dragon_main layout, and offers static
 * factories that either inflate that layout or wrap a view tree that is already inflated. Each
 * factory passes R.layout.activity_dragon_main to ViewDataBinding and fills in
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * The three view fields are final and set once in the constructor, so they always point at the
 * tree the binding was built for.
 */
public abstract class ActivityDragonMainBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llBuyPrize;

  @NonNull
  public final LinearLayout llJoinGift;

  @NonNull
  public final TextView tvTotalTicket;

  /**
   * The subclass passes the views in this parameter order, so reordering parameters here needs the
   * matching change in its argument list.
   */
  protected ActivityDragonMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBuyPrize, LinearLayout llJoinGift, TextView tvTotalTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuyPrize = llBuyPrize;
    this.llJoinGift = llJoinGift;
    this.tvTotalTicket = tvTotalTicket;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ActivityDragonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDragonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDragonMainBinding>inflateInternal(inflater, R.layout.activity_dragon_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching; the caller must put binding.getRoot() into the view
   * hierarchy itself.
   */
  @NonNull
  public static ActivityDragonMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDragonMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDragonMainBinding>inflateInternal(inflater, R.layout.activity_dragon_main, null, false, component);
  }

  /**
   * Wraps a tree already inflated from activity_dragon_main instead of inflating a new one.
   */
  public static ActivityDragonMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDragonMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the same layout as the id passed here.
    return (ActivityDragonMainBinding)bind(component, view, R.layout.activity_dragon_main);
  }
}
