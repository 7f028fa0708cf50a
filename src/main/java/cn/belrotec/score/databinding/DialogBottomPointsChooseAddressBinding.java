/*
 * Abstract typed holder for the dialog_bottom_points_choose_address layout, exposing an
 * add-address Button and a RecyclerView list. The inflate overloads create the views from that
 * layout id, and the bind overloads wrap an existing root. Each returns the
 * DialogBottomPointsChooseAddressBindingImpl subclass with both fields set once. Overloads that
 * lack a component pass DataBindingUtil.getDefaultComponent(), which is null unless the app sets
 * one.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Typed holder for the dialog_bottom_points_choose_address layout. Each public field is the view
 * with the matching id in that layout (an included layout is held by its own binding), assigned
 * once in the constructor.
 */
public abstract class DialogBottomPointsChooseAddressBinding extends ViewDataBinding {
  @NonNull
  public final Button btAddAddress;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The button comes first here, by field name, but the Impl passes slot 2 for it and slot 1 for
   * the list, because the list comes first in the layout.
   */
  protected DialogBottomPointsChooseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAddAddress, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddAddress = btAddAddress;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot only matters when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding built for its root, typed by the
    // generic argument.
    return ViewDataBinding.<DialogBottomPointsChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_bottom_points_choose_address, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomPointsChooseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root, for example for a dialog to set as its
    // content.
    return ViewDataBinding.<DialogBottomPointsChooseAddressBinding>inflateInternal(inflater, R.layout.dialog_bottom_points_choose_address, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_bottom_points_choose_address layout.
   */
  public static DialogBottomPointsChooseAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomPointsChooseAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells DataBindingUtil which Impl to build, and the cast narrows it to this
    // type.
    return (DialogBottomPointsChooseAddressBinding)bind(component, view, R.layout.dialog_bottom_points_choose_address);
  }
}
