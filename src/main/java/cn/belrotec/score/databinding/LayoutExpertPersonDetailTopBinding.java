/*
 * Holds typed references to eleven views of the expert detail header, plus the factories that
 * create or attach the binding. Inflate overloads reach ViewDataBinding.inflateInternal and bind
 * overloads reach ViewDataBinding.bind, both with R.layout.layout_expert_person_detail_top. Both
 * use DataBindingUtil.getDefaultComponent() when no component is given. The protected constructor
 * stores each view once in a final field.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.layout_expert_person_detail_top, the expert's header: avatar with
 * its frames, name, counts, follow button and introduction.
 */
public abstract class LayoutExpertPersonDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExpertBg;

  @NonNull
  public final ImageView ivMonthly;

  @NonNull
  public final ImageView ivVipTag;

  @NonNull
  public final ImageView publishAvaterExpert;

  @NonNull
  public final TextView tvAteNum;

  @NonNull
  public final TextView tvEssNum;

  @NonNull
  public final TextView tvFansNum;

  /**
   * A Button despite its tv prefix; Button extends TextView, so text calls still work on it.
   */
  @NonNull
  public final Button tvGuanzhu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlantime;

  @NonNull
  public final TextView tvSkillExpert;

  /**
   * Parameters are in alphabetical field order, and a subclass must pass the views in that same
   * order.
   */
  protected LayoutExpertPersonDetailTopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivExpertBg, ImageView ivMonthly, ImageView ivVipTag,
      ImageView publishAvaterExpert, TextView tvAteNum, TextView tvEssNum, TextView tvFansNum,
      Button tvGuanzhu, TextView tvName, TextView tvPlantime, TextView tvSkillExpert) {
    // Zero or more observable fields may be declared through _localFieldCount, and the base class
    // sizes its listener table from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExpertBg = ivExpertBg;
    this.ivMonthly = ivMonthly;
    this.ivVipTag = ivVipTag;
    this.publishAvaterExpert = publishAvaterExpert;
    this.tvAteNum = tvAteNum;
    this.tvEssNum = tvEssNum;
    this.tvFansNum = tvFansNum;
    this.tvGuanzhu = tvGuanzhu;
    this.tvName = tvName;
    this.tvPlantime = tvPlantime;
    this.tvSkillExpert = tvSkillExpert;
  }

  @NonNull
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when the container or list adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPersonDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_person_detail_top, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertPersonDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExpertPersonDetailTopBinding>inflateInternal(inflater, R.layout.layout_expert_person_detail_top, null, false, component);
  }

  /**
   * The view must be the root of an inflated layout_expert_person_detail_top layout.
   */
  public static LayoutExpertPersonDetailTopBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a header added to another view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPersonDetailTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the result is cast to this type.
    return (LayoutExpertPersonDetailTopBinding)bind(component, view, R.layout.layout_expert_person_detail_top);
  }
}
