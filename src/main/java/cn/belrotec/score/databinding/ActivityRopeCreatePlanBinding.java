/*
 * Declares the typed handle to the rope plan creation layout: forty-three public final fields, one
 * for each id-bearing view, covering buttons, text inputs, lists, rounded containers and custom
 * centered text views. The concrete subclass fills them once through the constructor from the
 * array mapBindings builds. Callers get an instance from the inflate overloads, which inflate the
 * layout resource, or from the bind overloads, which wrap a view that is already inflated. The
 * fields are final, so each one refers to the same view for the life of the binding.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import cn.belrotec.score.widget.EmailCenterTextView;

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityRopeCreatePlanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPrimary;

  @NonNull
  public final ImageView btnSave;

  @NonNull
  public final ImageView btnSenior;

  @NonNull
  public final EditText etPoint;

  @NonNull
  public final EditText etRecommendReason;

  @NonNull
  public final EditText etRecommendTitle;

  /**
   * A rounded container (slot 28 in the subclass), not a boolean flag.
   */
  @NonNull
  public final RoundLinearLayout isNext;

  @NonNull
  public final ImageView ivAddPoint;

  @NonNull
  public final ImageView ivGuandianguize;

  @NonNull
  public final ImageView ivNextBack;

  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final RoundLinearLayout llPoint;

  @NonNull
  public final RoundLinearLayout llPrize;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llRecommendTitle;

  @NonNull
  public final RoundLinearLayout llRelease;

  /**
   * Typed as a RoundTextView, so text calls work on it directly.
   */
  @NonNull
  public final RoundTextView llSave;

  @NonNull
  public final LinearLayout llYuqiyingliyu;

  /**
   * The FrameLayout in slot 2; the layout's true root is an untagged RelativeLayout held only by
   * the subclass.
   */
  @NonNull
  public final FrameLayout main;

  /**
   * rlList, rvPointList and rvRecycle are three separate RecyclerViews, each needing its own
   * adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final RelativeLayout rlPos1;

  @NonNull
  public final RecyclerView rvPointList;

  @NonNull
  public final RecyclerView rvRecycle;

  @NonNull
  public final RelativeLayout titleNextBar;

  @NonNull
  public final RoundTextView tvBetting;

  @NonNull
  public final RoundTextView tvBouns;

  @NonNull
  public final TextView tvDeadline;

  @NonNull
  public final TextView tvGuessTips;

  @NonNull
  public final TextView tvLessPoint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPointRang;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final RoundTextView tvRate;

  @NonNull
  public final TextView tvReasonnum;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvRopeAdd;

  /**
   * tvRopeClean and tvRopeSelect use the app's own EmailCenterTextView widget, so the cast in the
   * subclass needs that class in the layout.
   */
  @NonNull
  public final EmailCenterTextView tvRopeClean;

  @NonNull
  public final EmailCenterTextView tvRopeSelect;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlenum;

  @NonNull
  public final TextView tvUserPoint;

  @NonNull
  public final TextView tvYuQiYingLi;

  /**
   * Parameters follow the field names in alphabetical order, not the layout's slot order; the
   * subclass passes its bindings[] casts in this exact sequence, so adding or removing a view
   * means editing this list, the field list and the subclass call together.
   */
  protected ActivityRopeCreatePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnPrimary, ImageView btnSave, ImageView btnSenior,
      EditText etPoint, EditText etRecommendReason, EditText etRecommendTitle,
      RoundLinearLayout isNext, ImageView ivAddPoint, ImageView ivGuandianguize,
      ImageView ivNextBack, RelativeLayout llNext, RoundLinearLayout llPoint,
      RoundLinearLayout llPrize, LinearLayout llPublish, LinearLayout llRecommendTitle,
      RoundLinearLayout llRelease, RoundTextView llSave, LinearLayout llYuqiyingliyu,
      FrameLayout main, RecyclerView rlList, RelativeLayout rlPos1, RecyclerView rvPointList,
      RecyclerView rvRecycle, RelativeLayout titleNextBar, RoundTextView tvBetting,
      RoundTextView tvBouns, TextView tvDeadline, TextView tvGuessTips, TextView tvLessPoint,
      TextView tvPay, TextView tvPointRang, TextView tvPreview, RoundTextView tvRate,
      TextView tvReasonnum, TextView tvResult, TextView tvRopeAdd,
      EmailCenterTextView tvRopeClean, EmailCenterTextView tvRopeSelect, TextView tvService,
      TextView tvTitle, TextView tvTitlenum, TextView tvUserPoint, TextView tvYuQiYingLi) {
    // The subclass passes 0 local fields because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the argument with the same name, so a mismatch in parameter order
    // would silently swap views of the same type.
    this.btnPrimary = btnPrimary;
    this.btnSave = btnSave;
    this.btnSenior = btnSenior;
    this.etPoint = etPoint;
    this.etRecommendReason = etRecommendReason;
    this.etRecommendTitle = etRecommendTitle;
    this.isNext = isNext;
    this.ivAddPoint = ivAddPoint;
    this.ivGuandianguize = ivGuandianguize;
    this.ivNextBack = ivNextBack;
    this.llNext = llNext;
    this.llPoint = llPoint;
    this.llPrize = llPrize;
    this.llPublish = llPublish;
    this.llRecommendTitle = llRecommendTitle;
    this.llRelease = llRelease;
    this.llSave = llSave;
    this.llYuqiyingliyu = llYuqiyingliyu;
    this.main = main;
    this.rlList = rlList;
    this.rlPos1 = rlPos1;
    this.rvPointList = rvPointList;
    this.rvRecycle = rvRecycle;
    this.titleNextBar = titleNextBar;
    this.tvBetting = tvBetting;
    this.tvBouns = tvBouns;
    this.tvDeadline = tvDeadline;
    this.tvGuessTips = tvGuessTips;
    this.tvLessPoint = tvLessPoint;
    this.tvPay = tvPay;
    this.tvPointRang = tvPointRang;
    this.tvPreview = tvPreview;
    this.tvRate = tvRate;
    this.tvReasonnum = tvReasonnum;
    this.tvResult = tvResult;
    this.tvRopeAdd = tvRopeAdd;
    this.tvRopeClean = tvRopeClean;
    this.tvRopeSelect = tvRopeSelect;
    this.tvService = tvService;
    this.tvTitle = tvTitle;
    this.tvTitlenum = tvTitlenum;
    this.tvUserPoint = tvUserPoint;
    this.tvYuQiYingLi = tvYuQiYingLi;
  }

  /**
   * Forwards with the default component; with attachToRoot true the inflated views join root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRopeCreatePlanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRopeCreatePlanBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rope_create_plan and returns the concrete
    // subclass for it.
    return ViewDataBinding.<ActivityRopeCreatePlanBinding>inflateInternal(inflater, R.layout.activity_rope_create_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRopeCreatePlanBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent container, so the root gets no layout parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRopeCreatePlanBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the tree detached until the caller adds it to a
    // parent.
    return ViewDataBinding.<ActivityRopeCreatePlanBinding>inflateInternal(inflater, R.layout.activity_rope_create_plan, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityRopeCreatePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRopeCreatePlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of activity_rope_create_plan, so the binding
    // returned for it is this type.
    return (ActivityRopeCreatePlanBinding)bind(component, view, R.layout.activity_rope_create_plan);
  }
}
