/*
 * Gives an address form screen typed access to its receiver input, phone input, two address
 * inputs, default checkbox, and save and delete texts. All of these are final fields set once by
 * the constructor. Instances come from the static inflate and bind overloads. Each one ends in the
 * library's inflateInternal or bind for R.layout.activity_mall_add_or_modify_address, with
 * DataBindingUtil's default component when none is given.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Typed holder for the activity_mall_add_or_modify_address layout. Each public field is the view
 * with the matching id in that layout (an included layout is held by its own binding), assigned
 * once in the constructor.
 */
public abstract class ActivityMallAddOrModifyAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSave;

  /**
   * The Impl subclass fills these from slots 5, 3, 4, 2, 1, 7 and 6. Swapping two parameters of
   * the same type, such as etAddress1 and etAddress2, would bind the wrong input without any
   * error.
   */
  protected ActivityMallAddOrModifyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbDefault, EditText etAddress1, EditText etAddress2, EditText etPhone,
      EditText etReceiver, TextView tvDelete, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbDefault = cbDefault;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etPhone = etPhone;
    this.etReceiver = etReceiver;
    this.tvDelete = tvDelete;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMallAddOrModifyAddressBinding>inflateInternal(inflater, R.layout.activity_mall_add_or_modify_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, through the deprecated overload with the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMallAddOrModifyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMallAddOrModifyAddressBinding>inflateInternal(inflater, R.layout.activity_mall_add_or_modify_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_mall_add_or_modify_address layout.
   */
  public static ActivityMallAddOrModifyAddressBinding bind(@NonNull View view) {
    // Uses the default component, which may be null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMallAddOrModifyAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the library's lookup for this layout id to this type.
    return (ActivityMallAddOrModifyAddressBinding)bind(component, view, R.layout.activity_mall_add_or_modify_address);
  }
}
