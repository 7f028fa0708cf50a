/*
 * Holds the ten id'd views of the dialog_unlimitedwin_bet layout, one ImageView and nine
 * TextViews, each set once by the protected constructor. The static factories either inflate that
 * layout or bind an existing view. Overloads without a component supply DataBindingUtil's default
 * one, so each inflate path ends in inflateInternal and each bind path in the base bind with the
 * same layout id.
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

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.dialog_unlimitedwin_bet. Each public field is the view with the
 * matching id.
 */
public abstract class DialogUnlimitedwinBetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddPoint;

  @NonNull
  public final TextView tvBet1000;

  @NonNull
  public final TextView tvBet10000;

  @NonNull
  public final TextView tvBet200;

  @NonNull
  public final TextView tvBetAll;

  @NonNull
  public final TextView tvBetting;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvPointRang;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUserPoint;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected DialogUnlimitedwinBetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddPoint, TextView tvBet1000, TextView tvBet10000, TextView tvBet200, TextView tvBetAll, TextView tvBetting, TextView tvDetail, TextView tvPointRang, TextView tvService, TextView tvUserPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow the string order of the field names, which puts tvBet10000 before tvBet200
    // because '1' sorts before '2'.
    this.ivAddPoint = ivAddPoint;
    this.tvBet1000 = tvBet1000;
    this.tvBet10000 = tvBet10000;
    this.tvBet200 = tvBet200;
    this.tvBetAll = tvBetAll;
    this.tvBetting = tvBetting;
    this.tvDetail = tvDetail;
    this.tvPointRang = tvPointRang;
    this.tvService = tvService;
    this.tvUserPoint = tvUserPoint;
  }

  @NonNull
  public static DialogUnlimitedwinBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is used for layout params and is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlimitedwinBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUnlimitedwinBetBinding>inflateInternal(inflater, R.layout.dialog_unlimitedwin_bet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUnlimitedwinBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the two-argument inflate, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUnlimitedwinBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is returned detached, and its root layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<DialogUnlimitedwinBetBinding>inflateInternal(inflater, R.layout.dialog_unlimitedwin_bet, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_unlimitedwin_bet layout. Binding any other layout does not
   * give this type.
   */
  public static DialogUnlimitedwinBetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUnlimitedwinBetBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class, and the cast depends on that choice
    // matching this type.
    return (DialogUnlimitedwinBetBinding)bind(component, view, R.layout.dialog_unlimitedwin_bet);
  }
}
