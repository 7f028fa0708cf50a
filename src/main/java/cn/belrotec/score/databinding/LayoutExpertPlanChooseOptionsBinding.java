/*
 * Holds typed references to the views of the layout R.layout.layout_expert_plan_choose_options and
 * creates instances either by inflating that layout or by attaching to a view already inflated
 * from it. The overloads without a component argument fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that take one. Those overloads pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The class is abstract: a subclass
 * constructor supplies every view, and they are stored once in public final fields.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Callers work through this abstract type, while the instance itself comes from ViewDataBinding's
 * inflate or bind calls, which feed the located views into the constructor.
 */
public abstract class LayoutExpertPlanChooseOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResults;

  @NonNull
  public final LinearLayout layoutPeilv1;

  @NonNull
  public final LinearLayout layoutPeilv1Daxiaoqiu;

  @NonNull
  public final RelativeLayout layoutPeilv1Yapan;

  @NonNull
  public final LinearLayout layoutPeilv2;

  @NonNull
  public final LinearLayout layoutPeilv2Daxiaoqiu;

  @NonNull
  public final RelativeLayout layoutPeilv2Yapan;

  @NonNull
  public final LinearLayout layoutPeilv3;

  @NonNull
  public final LinearLayout layoutPeilv3Daxiaoqiu;

  @NonNull
  public final RelativeLayout layoutPeilv3Yapan;

  /**
   * These three containers are distinct LinearLayout fields, so code that switches among them must
   * pick the right field by name; the type gives no protection.
   */
  @NonNull
  public final LinearLayout llFootballDaxiaoqiu;

  @NonNull
  public final LinearLayout llFootballShengpingfu;

  @NonNull
  public final LinearLayout llFootballYapan;

  @NonNull
  public final TextView tvKesheng;

  @NonNull
  public final TextView tvKeshengDaxiaoqiu;

  @NonNull
  public final TextView tvKeshengYapan;

  @NonNull
  public final TextView tvPing;

  @NonNull
  public final TextView tvPingDaxiaoqiu;

  @NonNull
  public final TextView tvPingYapan;

  @NonNull
  public final TextView tvPlayLet;

  @NonNull
  public final TextView tvPlayType;

  @NonNull
  public final TextView tvTextFu;

  @NonNull
  public final TextView tvTextPing;

  @NonNull
  public final TextView tvTextSheng;

  @NonNull
  public final TextView tvZhusheng;

  @NonNull
  public final TextView tvZhushengDaxiaoqiu;

  @NonNull
  public final TextView tvZhushengYapan;

  /**
   * win1, win2 and win3 are ImageViews, but win2Layout is the FrameLayout holding a separate view,
   * so showing or hiding win2Layout is not the same as changing win2 alone.
   */
  @NonNull
  public final ImageView win1;

  @NonNull
  public final ImageView win2;

  @NonNull
  public final FrameLayout win2Layout;

  @NonNull
  public final ImageView win3;

  /**
   * The parameter order is a contract with the subclass: many neighbouring parameters share a
   * type, such as the run of TextViews, so a swapped argument still compiles but wires the wrong
   * view into a field.
   */
  protected LayoutExpertPlanChooseOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResults, LinearLayout layoutPeilv1,
      LinearLayout layoutPeilv1Daxiaoqiu, RelativeLayout layoutPeilv1Yapan,
      LinearLayout layoutPeilv2, LinearLayout layoutPeilv2Daxiaoqiu,
      RelativeLayout layoutPeilv2Yapan, LinearLayout layoutPeilv3,
      LinearLayout layoutPeilv3Daxiaoqiu, RelativeLayout layoutPeilv3Yapan,
      LinearLayout llFootballDaxiaoqiu, LinearLayout llFootballShengpingfu,
      LinearLayout llFootballYapan, TextView tvKesheng, TextView tvKeshengDaxiaoqiu,
      TextView tvKeshengYapan, TextView tvPing, TextView tvPingDaxiaoqiu, TextView tvPingYapan,
      TextView tvPlayLet, TextView tvPlayType, TextView tvTextFu, TextView tvTextPing,
      TextView tvTextSheng, TextView tvZhusheng, TextView tvZhushengDaxiaoqiu,
      TextView tvZhushengYapan, ImageView win1, ImageView win2, FrameLayout win2Layout,
      ImageView win3) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies the parameter of the same name, so adding a view means adding a
    // field, a parameter here and an argument in the subclass together.
    this.ivResults = ivResults;
    this.layoutPeilv1 = layoutPeilv1;
    this.layoutPeilv1Daxiaoqiu = layoutPeilv1Daxiaoqiu;
    this.layoutPeilv1Yapan = layoutPeilv1Yapan;
    this.layoutPeilv2 = layoutPeilv2;
    this.layoutPeilv2Daxiaoqiu = layoutPeilv2Daxiaoqiu;
    this.layoutPeilv2Yapan = layoutPeilv2Yapan;
    this.layoutPeilv3 = layoutPeilv3;
    this.layoutPeilv3Daxiaoqiu = layoutPeilv3Daxiaoqiu;
    this.layoutPeilv3Yapan = layoutPeilv3Yapan;
    this.llFootballDaxiaoqiu = llFootballDaxiaoqiu;
    this.llFootballShengpingfu = llFootballShengpingfu;
    this.llFootballYapan = llFootballYapan;
    this.tvKesheng = tvKesheng;
    this.tvKeshengDaxiaoqiu = tvKeshengDaxiaoqiu;
    this.tvKeshengYapan = tvKeshengYapan;
    this.tvPing = tvPing;
    this.tvPingDaxiaoqiu = tvPingDaxiaoqiu;
    this.tvPingYapan = tvPingYapan;
    this.tvPlayLet = tvPlayLet;
    this.tvPlayType = tvPlayType;
    this.tvTextFu = tvTextFu;
    this.tvTextPing = tvTextPing;
    this.tvTextSheng = tvTextSheng;
    this.tvZhusheng = tvZhusheng;
    this.tvZhushengDaxiaoqiu = tvZhushengDaxiaoqiu;
    this.tvZhushengYapan = tvZhushengYapan;
    this.win1 = win1;
    this.win2 = win2;
    this.win2Layout = win2Layout;
    this.win3 = win3;
  }

  /**
   * Uses the library's default binding component; root may be null, and attachToRoot decides
   * whether the new view is added to root.
   */
  @NonNull
  public static LayoutExpertPlanChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, LayoutInflater still uses root to build
    // layout params for the new view without adding it.
    return ViewDataBinding.<LayoutExpertPlanChooseOptionsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_choose_options, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static LayoutExpertPlanChooseOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExpertPlanChooseOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean no parent layout params are applied.
    return ViewDataBinding.<LayoutExpertPlanChooseOptionsBinding>inflateInternal(inflater, R.layout.layout_expert_plan_choose_options, null, false, component);
  }

  /**
   * The view must be the root of this same layout; binding a view from another layout does not
   * give a usable instance of this type.
   */
  public static LayoutExpertPlanChooseOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPlanChooseOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this class's own layout id, so the result is cast straight to this
    // binding type.
    return (LayoutExpertPlanChooseOptionsBinding)bind(component, view, R.layout.layout_expert_plan_choose_options);
  }
}
