package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.dialog_select_king_type. Each public field is the view with the
 * matching id.
 */
public abstract class DialogSelectKingTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainHome;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected DialogSelectKingTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llMainHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llMainHome = llMainHome;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static DialogSelectKingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectKingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectKingTypeBinding>inflateInternal(inflater, R.layout.dialog_select_king_type, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static DialogSelectKingTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectKingTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectKingTypeBinding>inflateInternal(inflater, R.layout.dialog_select_king_type, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_select_king_type layout. Binding any other layout does not
   * give this type.
   */
  public static DialogSelectKingTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectKingTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSelectKingTypeBinding)bind(component, view, R.layout.dialog_select_king_type);
  }
}
