/*
 * Holds the nine views of R.layout.activity_diamo_cash: a Button, an EditText, a LinearLayout, a
 * RelativeLayout and five TextViews. Callers get an instance from an inflate overload or from bind
 * on an inflated root; both pass the layout id to the data binding library, which builds the
 * concrete subclass and calls the protected constructor with the views it found. The overloads
 * taking a component are deprecated; the others use DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_diamo_cash. Each public field is the view with the
 * matching id.
 */
public abstract class ActivityDiamoCashBinding extends ViewDataBinding {
  @NonNull
  public final Button btSureCash;

  @NonNull
  public final EditText etDamioCashNum;

  @NonNull
  public final LinearLayout llBankEmpty;

  @NonNull
  public final RelativeLayout rlBankInfo;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvDaimoMin;

  @NonNull
  public final TextView tvDamioAll;

  @NonNull
  public final TextView tvDamioSucc;

  @NonNull
  public final TextView tvMostCash;

  /**
   * The five TextView parameters share a type, so only their position decides which field each
   * view lands in; callers must keep the order tvBankInfo, tvDaimoMin, tvDamioAll, tvDamioSucc,
   * tvMostCash.
   */
  protected ActivityDiamoCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btSureCash, EditText etDamioCashNum, LinearLayout llBankEmpty,
      RelativeLayout rlBankInfo, TextView tvBankInfo, TextView tvDaimoMin, TextView tvDamioAll,
      TextView tvDamioSucc, TextView tvMostCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSureCash = btSureCash;
    this.etDamioCashNum = etDamioCashNum;
    this.llBankEmpty = llBankEmpty;
    this.rlBankInfo = rlBankInfo;
    this.tvBankInfo = tvBankInfo;
    this.tvDaimoMin = tvDaimoMin;
    this.tvDamioAll = tvDamioAll;
    this.tvDamioSucc = tvDamioSucc;
    this.tvMostCash = tvMostCash;
  }

  @NonNull
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is the parent for layout params; the tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityDiamoCashBinding>inflateInternal(inflater, R.layout.activity_diamo_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDiamoCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's XML layout params are not applied.
    return ViewDataBinding.<ActivityDiamoCashBinding>inflateInternal(inflater, R.layout.activity_diamo_cash, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_diamo_cash layout.
   */
  public static ActivityDiamoCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDiamoCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id, and the cast narrows its result.
    return (ActivityDiamoCashBinding)bind(component, view, R.layout.activity_diamo_cash);
  }
}
