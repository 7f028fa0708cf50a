/*
 * Abstract binding for activity_basketball_filter, whose concrete subclass fills it from the
 * inflated layout. The inflate and bind factories that take no component pass DataBindingUtil's
 * default component to the deprecated overloads. Those overloads fix the layout id and let the
 * data-binding mapper build the concrete class. The fields hold one RecyclerView and four
 * TextViews.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Typed handle to the views of activity_basketball_filter that carry an id. Each field is final
 * and set once in the constructor.
 */
public abstract class ActivityBasketballFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvSelectInvert;

  @NonNull
  public final TextView tvSure;

  /**
   * _localFieldCount counts the observable fields a subclass watches; the subclass passes 0. Views
   * arrive in field order, not slot order: tvSelectCount comes from slot 4 and tvSelectInvert from
   * slot 3.
   */
  protected ActivityBasketballFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvLeague, TextView tvSelectAll, TextView tvSelectCount,
      TextView tvSelectInvert, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLeague = rvLeague;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCount = tvSelectCount;
    this.tvSelectInvert = tvSelectInvert;
    this.tvSure = tvSure;
  }

  /**
   * With attachToRoot true the layout's root is added to root; with root non-null and attachToRoot
   * false, root only supplies layout params.
   */
  @NonNull
  public static ActivityBasketballFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketballFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_basketball_filter.
    return ViewDataBinding.<ActivityBasketballFilterBinding>inflateInternal(inflater, R.layout.activity_basketball_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached anywhere.
   */
  @NonNull
  public static ActivityBasketballFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasketballFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBasketballFilterBinding>inflateInternal(inflater, R.layout.activity_basketball_filter, null, false, component);
  }

  /**
   * The default component is whatever DataBindingUtil.setDefaultComponent last set, or null if it
   * was never set.
   */
  public static ActivityBasketballFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasketballFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Use only on a view inflated from activity_basketball_filter. Other layouts do not match this type.
    return (ActivityBasketballFilterBinding)bind(component, view, R.layout.activity_basketball_filter);
  }
}
