/*
 * Gives typed, non-null access to the eight views of the dialog_rebound_bottomsheet layout and the
 * static ways to get a binding for it. The inflate overloads all end in inflateInternal with this
 * layout id; each short form fills in the default component and, when no parent is given, a null
 * parent with attachToRoot false. The bind overloads cast what the framework returns for a view
 * that is already inflated. The fields are final and set only by the constructor, which the
 * concrete subclass calls with the views it found by id.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.dialog_rebound_bottomsheet.
 * Each public field is the view with the matching id.
 */
public abstract class DialogReboundBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogBottomIvSetting;

  @NonNull
  public final ImageView dialogBottomsheetIvClose;

  @NonNull
  public final LinearLayout inHeader;

  @NonNull
  public final LinearLayout inZsheader;

  @NonNull
  public final View popupNoview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRightEmpty;

  @NonNull
  public final TextView tvReboundTitle;

  /**
   * The argument order must match the casts passed by DialogReboundBottomsheetBindingImpl.
   */
  protected DialogReboundBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogBottomIvSetting, ImageView dialogBottomsheetIvClose, LinearLayout inHeader,
      LinearLayout inZsheader, View popupNoview, RecyclerView recyclerView,
      RelativeLayout rlRightEmpty, TextView tvReboundTitle) {
    // _localFieldCount is the number of observable slots the base tracks; the subclass passes 0
    // because this layout has no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogBottomIvSetting = dialogBottomIvSetting;
    this.dialogBottomsheetIvClose = dialogBottomsheetIvClose;
    this.inHeader = inHeader;
    this.inZsheader = inZsheader;
    this.popupNoview = popupNoview;
    this.recyclerView = recyclerView;
    this.rlRightEmpty = rlRightEmpty;
    this.tvReboundTitle = tvReboundTitle;
  }

  @NonNull
  public static DialogReboundBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReboundBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding the
    // framework creates for it, typed by the explicit type argument; with attachToRoot true the
    // layout is added to root.
    return ViewDataBinding.<DialogReboundBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_rebound_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReboundBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReboundBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and nothing is attached,
    // so the caller places the root itself.
    return ViewDataBinding.<DialogReboundBottomsheetBinding>inflateInternal(inflater, R.layout.dialog_rebound_bottomsheet, null, false, component);
  }

  /**
   * The view must be the root of an inflated dialog_rebound_bottomsheet layout.
   */
  public static DialogReboundBottomsheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReboundBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogReboundBottomsheetBinding)bind(component, view, R.layout.dialog_rebound_bottomsheet);
  }
}
