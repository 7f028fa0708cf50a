/*
 * Holds typed references to the views of a prediction layout and offers the static ways to create
 * them. inflate builds the layout from R.layout.layout_warning_predicton with or without a parent,
 * while bind wraps a view already inflated from it. Both public forms supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms that take a component.
 * The constructor only stores what a subclass passes, so every field refers to the view chosen
 * there.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.SlantedTextView;

import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class LayoutWarningPredictonBinding extends ViewDataBinding {
  /**
   * clPerPro1 to 3, tvPer1 to 3 and tvRank1 to 3 form three numbered sets, each with a
   * RoundRelativeLayout, a TextView and a RoundTextView.
   */
  @NonNull
  public final RoundRelativeLayout clPerPro1;

  @NonNull
  public final RoundRelativeLayout clPerPro2;

  @NonNull
  public final RoundRelativeLayout clPerPro3;

  @NonNull
  public final LinearLayout llMidOdds;

  @NonNull
  public final LinearLayout llTopOdds;

  /**
   * Typed as another binding class rather than a widget, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LiveZqHyJqyjLsjqfxBinding llyIndex;

  /**
   * Declared as the app's SlantedTextView, so the layout must use that class for this view.
   */
  @NonNull
  public final SlantedTextView stZhe;

  /**
   * tvEuropeOdds, tvHandicapOdds and tvOverOdds are plain TextViews, while their matching tip
   * fields are RoundTextViews.
   */
  @NonNull
  public final TextView tvEuropeOdds;

  @NonNull
  public final RoundTextView tvEuropeTip;

  @NonNull
  public final TextView tvHandicapOdds;

  @NonNull
  public final RoundTextView tvHandicapTip;

  @NonNull
  public final RoundTextView tvOneOdds;

  @NonNull
  public final TextView tvOverOdds;

  @NonNull
  public final RoundTextView tvOverTip;

  @NonNull
  public final TextView tvPer1;

  @NonNull
  public final TextView tvPer2;

  @NonNull
  public final TextView tvPer3;

  @NonNull
  public final TextView tvPrediction;

  @NonNull
  public final RoundTextView tvRank1;

  @NonNull
  public final RoundTextView tvRank2;

  @NonNull
  public final RoundTextView tvRank3;

  /**
   * The twenty-one references after _localFieldCount come in alphabetical field order and are
   * stored exactly as passed.
   */
  protected LayoutWarningPredictonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundRelativeLayout clPerPro1, RoundRelativeLayout clPerPro2,
      RoundRelativeLayout clPerPro3, LinearLayout llMidOdds, LinearLayout llTopOdds,
      LiveZqHyJqyjLsjqfxBinding llyIndex, SlantedTextView stZhe, TextView tvEuropeOdds,
      RoundTextView tvEuropeTip, TextView tvHandicapOdds, RoundTextView tvHandicapTip,
      RoundTextView tvOneOdds, TextView tvOverOdds, RoundTextView tvOverTip, TextView tvPer1,
      TextView tvPer2, TextView tvPer3, TextView tvPrediction, RoundTextView tvRank1,
      RoundTextView tvRank2, RoundTextView tvRank3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPerPro1 = clPerPro1;
    this.clPerPro2 = clPerPro2;
    this.clPerPro3 = clPerPro3;
    this.llMidOdds = llMidOdds;
    this.llTopOdds = llTopOdds;
    this.llyIndex = llyIndex;
    this.stZhe = stZhe;
    this.tvEuropeOdds = tvEuropeOdds;
    this.tvEuropeTip = tvEuropeTip;
    this.tvHandicapOdds = tvHandicapOdds;
    this.tvHandicapTip = tvHandicapTip;
    this.tvOneOdds = tvOneOdds;
    this.tvOverOdds = tvOverOdds;
    this.tvOverTip = tvOverTip;
    this.tvPer1 = tvPer1;
    this.tvPer2 = tvPer2;
    this.tvPer3 = tvPer3;
    this.tvPrediction = tvPrediction;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
  }

  @NonNull
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil; whichever
    // value it holds is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag and returns the
    // binding for the new view.
    return ViewDataBinding.<LayoutWarningPredictonBinding>inflateInternal(inflater, R.layout.layout_warning_predicton, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWarningPredictonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root stays detached until it is added
    // to a parent.
    return ViewDataBinding.<LayoutWarningPredictonBinding>inflateInternal(inflater, R.layout.layout_warning_predicton, null, false, component);
  }

  public static LayoutWarningPredictonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWarningPredictonBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of this layout and casts the result to this type.
    return (LayoutWarningPredictonBinding)bind(component, view, R.layout.layout_warning_predicton);
  }
}
