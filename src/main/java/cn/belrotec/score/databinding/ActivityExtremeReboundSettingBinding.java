/*
 * Holds typed references to the views of the activity_extreme_rebound_setting layout and offers
 * static factories that either inflate that layout or attach to an already inflated view. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 * Those calls build the concrete subclass and pass the located views into the protected
 * constructor. The fields are final and set once there, so callers can read them as soon as
 * inflate or bind returns, with no findViewById.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundButton;

public abstract class ActivityExtremeReboundSettingBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final LinearLayout dragLayout;

  @NonNull
  public final View inBottomLine;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivCleanWeek;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvOddsRange;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDes;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekDes;

  @NonNull
  public final View vi;

  @NonNull
  public final View vi2;

  @NonNull
  public final View viewLine;

  /**
   * Receives each view already located and cast by the subclass. The argument order is fixed by
   * this parameter list, not by the layout, so adding or removing a view means changing both these
   * parameters and the subclass's argument list together.
   */
  protected ActivityExtremeReboundSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnConfirm, ConstraintLayout cl, ConstraintLayout cl2,
      LinearLayout dragLayout, View inBottomLine, ImageView iv, ImageView ivClean,
      ImageView ivCleanWeek, LinearLayout llBottom, RecyclerView rvNum, RecyclerView rvOddsRange,
      RecyclerView rvType, TextView tvDate, TextView tvDateDes, TextView tvDefault, TextView tvReset,
      TextView tvSelect, TextView tvWeek, TextView tvWeekDes, View vi, View vi2, View viewLine) {
    // _localFieldCount is the number of observable fields the binding tracks; the subclass passes
    // zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.cl = cl;
    this.cl2 = cl2;
    this.dragLayout = dragLayout;
    this.inBottomLine = inBottomLine;
    this.iv = iv;
    this.ivClean = ivClean;
    this.ivCleanWeek = ivCleanWeek;
    this.llBottom = llBottom;
    this.rvNum = rvNum;
    this.rvOddsRange = rvOddsRange;
    this.rvType = rvType;
    this.tvDate = tvDate;
    this.tvDateDes = tvDateDes;
    this.tvDefault = tvDefault;
    this.tvReset = tvReset;
    this.tvSelect = tvSelect;
    this.tvWeek = tvWeek;
    this.tvWeekDes = tvWeekDes;
    this.vi = vi;
    this.vi2 = vi2;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ActivityExtremeReboundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtremeReboundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater.inflate rules: root supplies layout params for the new view and
    // becomes its parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityExtremeReboundSettingBinding>inflateInternal(inflater, R.layout.activity_extreme_rebound_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExtremeReboundSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExtremeReboundSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached until the
    // caller adds it somewhere, for example with setContentView.
    return ViewDataBinding.<ActivityExtremeReboundSettingBinding>inflateInternal(inflater, R.layout.activity_extreme_rebound_setting, null, false, component);
  }

  public static ActivityExtremeReboundSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtremeReboundSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated activity_extreme_rebound_setting layout, since the
    // cast relies on bind building the binding class for that layout id.
    return (ActivityExtremeReboundSettingBinding)bind(component, view, R.layout.activity_extreme_rebound_setting);
  }
}
