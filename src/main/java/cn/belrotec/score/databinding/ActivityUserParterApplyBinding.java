/*
 * Gives typed access to the views of the activity_user_parter_apply layout, so callers do not need
 * findViewById. Callers get an instance from inflate or bind. Each path goes through
 * ViewDataBinding, which creates the concrete subclass for this layout id and passes the matched
 * views to this constructor. Every field is public and final and is set once in the constructor,
 * so the set of views never changes for the life of the binding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

import com.kproduce.roundcorners.RoundLinearLayout;

public abstract class ActivityUserParterApplyBinding extends ViewDataBinding {
  /**
   * The fields are sorted by name, not by layout position, and the constructor parameters use the
   * same order. Reordering one means reordering the other and the argument list in the subclass.
   */
  @NonNull
  public final LinearLayout avatarAdd;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView avatarSampleImg;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReturnApply;

  @NonNull
  public final LinearLayout emblemAdd;

  @NonNull
  public final ImageView emblemImg;

  @NonNull
  public final ImageView emblemSampleImg;

  @NonNull
  public final EditText etApplyDes;

  /**
   * etIdCard, etUserName and etUserPhone use the app's LoginClearEditText type, while etApplyDes
   * is a plain EditText. Only these three expose that widget's extra methods without a cast.
   */
  @NonNull
  public final LoginClearEditText etIdCard;

  @NonNull
  public final LoginClearEditText etUserName;

  @NonNull
  public final LoginClearEditText etUserPhone;

  @NonNull
  public final RoundLinearLayout llIdCard;

  @NonNull
  public final LinearLayout llJumpSetting;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final TextView tvRReason;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvTipInfo;

  /**
   * Only subclasses can call this. _localFieldCount goes to ViewDataBinding, which uses it to size
   * its table of observed fields. Each view argument is stored as given in the field with the same
   * name.
   */
  protected ActivityUserParterApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatarAdd, ImageView avatarImg, ImageView avatarSampleImg, Button btnConfirm,
      Button btnReturnApply, LinearLayout emblemAdd, ImageView emblemImg, ImageView emblemSampleImg,
      EditText etApplyDes, LoginClearEditText etIdCard, LoginClearEditText etUserName,
      LoginClearEditText etUserPhone, RoundLinearLayout llIdCard, LinearLayout llJumpSetting,
      NestedScrollView nsMain, TextView tvRReason, TextView tvReason1, TextView tvTipInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarAdd = avatarAdd;
    this.avatarImg = avatarImg;
    this.avatarSampleImg = avatarSampleImg;
    this.btnConfirm = btnConfirm;
    this.btnReturnApply = btnReturnApply;
    this.emblemAdd = emblemAdd;
    this.emblemImg = emblemImg;
    this.emblemSampleImg = emblemSampleImg;
    this.etApplyDes = etApplyDes;
    this.etIdCard = etIdCard;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.llIdCard = llIdCard;
    this.llJumpSetting = llJumpSetting;
    this.nsMain = nsMain;
    this.tvRReason = tvRReason;
    this.tvReason1 = tvReason1;
    this.tvTipInfo = tvTipInfo;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the inflated tree is
   * added to root; with false, root only supplies layout parameters for the inflated root view.
   */
  @NonNull
  public static ActivityUserParterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the layout through data binding and returns the binding cast to this
   * type. component is passed on for any binding adapters that need it.
   */
  @Deprecated
  @NonNull
  public static ActivityUserParterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserParterApplyBinding>inflateInternal(inflater, R.layout.activity_user_parter_apply, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form with no parent. The tree is inflated detached, and the caller
   * must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ActivityUserParterApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a null parent, the root element's layout_ attributes have no parent to turn them into
   * LayoutParams, so they are not applied.
   */
  @Deprecated
  @NonNull
  public static ActivityUserParterApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserParterApplyBinding>inflateInternal(inflater, R.layout.activity_user_parter_apply, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityUserParterApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the layout id selects the subclass that ViewDataBinding builds for this
   * layout.
   */
  @Deprecated
  public static ActivityUserParterApplyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserParterApplyBinding)bind(component, view, R.layout.activity_user_parter_apply);
  }
}
