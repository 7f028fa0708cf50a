/*
 * Holds the single WelfareSignInView of the dialog_welfare_signin layout and offers the static
 * ways to get a binding: inflate a fresh copy or bind an already inflated root. Each overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and delegates to its
 * deprecated twin. That twin passes the fixed layout id to ViewDataBinding's inflate or bind
 * helper and casts the result to this type.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;

/**
 * Typed holder for the dialog_welfare_signin layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class DialogWelfareSigninBinding extends ViewDataBinding {
  /**
   * Comes from slot 1 of the bindings array, the view with id v_signin.
   */
  @NonNull
  public final WelfareSignInView vSignin;

  /**
   * The generated subclass passes 0 for _localFieldCount, as the layout observes no fields.
   */
  protected DialogWelfareSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WelfareSignInView vSignin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSignin = vSignin;
  }

  @NonNull
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is returned unattached, and root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWelfareSigninBinding>inflateInternal(inflater, R.layout.dialog_welfare_signin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWelfareSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout root's layout_ attributes have no parent to resolve against.
    return ViewDataBinding.<DialogWelfareSigninBinding>inflateInternal(inflater, R.layout.dialog_welfare_signin, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_welfare_signin layout.
   */
  public static DialogWelfareSigninBinding bind(@NonNull View view) {
    // Delegates with the default component, so bindings made this way share the same component as
    // the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWelfareSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWelfareSigninBinding)bind(component, view, R.layout.dialog_welfare_signin);
  }
}
