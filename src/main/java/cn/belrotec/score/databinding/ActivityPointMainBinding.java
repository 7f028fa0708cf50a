/*
 * Exposes the views of the points main layout as public final fields: five LinearLayout rows, a
 * RecyclerView and a total-point TextView. Static factories inflate R.layout.activity_point_main
 * or attach this type to an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The fields are assigned once, by a
 * subclass, through the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class ActivityPointMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBuyPoint;

  @NonNull
  public final LinearLayout llExchangeBag;

  @NonNull
  public final LinearLayout llExchangeGoods;

  @NonNull
  public final LinearLayout llGetPoint;

  /**
   * The field name is used exactly as spelled, so any code or layout id that refers to it must use
   * this spelling.
   */
  @NonNull
  public final LinearLayout llPonitGuess;

  @NonNull
  public final RecyclerView rvBuyList;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * A subclass passes seven views in field-name order, with these exact types, after the count of
   * observable local fields.
   */
  protected ActivityPointMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBuyPoint, LinearLayout llExchangeBag, LinearLayout llExchangeGoods,
      LinearLayout llGetPoint, LinearLayout llPonitGuess, RecyclerView rvBuyList,
      TextView tvTotalPoint) {
    // The parent constructor gets the component, root and field count before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBuyPoint = llBuyPoint;
    this.llExchangeBag = llExchangeBag;
    this.llExchangeGoods = llExchangeGoods;
    this.llGetPoint = llGetPoint;
    this.llPonitGuess = llPonitGuess;
    this.rvBuyList = rvBuyList;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree goes into root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets the result come back as this type with no cast.
    return ViewDataBinding.<ActivityPointMainBinding>inflateInternal(inflater, R.layout.activity_point_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPointMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return ViewDataBinding.<ActivityPointMainBinding>inflateInternal(inflater, R.layout.activity_point_main, null, false, component);
  }

  public static ActivityPointMainBinding bind(@NonNull View view) {
    // Uses the default component and then delegates to the overload that takes one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPointMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view with this layout's id and casts the result to this type.
    return (ActivityPointMainBinding)bind(component, view, R.layout.activity_point_main);
  }
}
