/*
 * Gives the task bottom sheet's ImageView, RecyclerView and TextView as fields and provides
 * inflate and bind factories for dialog_user_task_bottomsheet. Every inflate overload ends in
 * inflateInternal with that layout id; the shorter ones fill in DataBindingUtil's default
 * component and, without a parent, inflate detached. The bind overloads hand an already inflated
 * root to the framework and cast the binding it returns.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Typed holder for the dialog_user_task_bottomsheet layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class DialogUserTaskBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseAll;

  @NonNull
  public final RecyclerView rvAllList;

  @NonNull
  public final TextView tvTask;

  /**
   * Protected on an abstract class, so it runs only through a subclass constructor, which must
   * pass the views in this parameter order.
   */
  protected DialogUserTaskBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseAll, RecyclerView rvAllList, TextView tvTask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseAll = ivCloseAll;
    this.rvAllList = rvAllList;
    this.tvTask = tvTask;
  }

  @NonNull
  public static DialogUserTaskBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTaskBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // framework makes for it, typed by the explicit type argument.
    return ViewDataBinding.<DialogUserTaskBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_user_task_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUserTaskBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserTaskBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no parent layout params and is not attached.
    return ViewDataBinding.<DialogUserTaskBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_user_task_bottomsheet, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_user_task_bottomsheet layout.
   */
  public static DialogUserTaskBottomsheetBinding bind(@NonNull View view) {
    // Uses whatever component DataBindingUtil.setDefaultComponent installed, which is null if none
    // was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserTaskBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUserTaskBottomsheetBinding)bind(component, view, R.layout.dialog_user_task_bottomsheet);
  }
}
