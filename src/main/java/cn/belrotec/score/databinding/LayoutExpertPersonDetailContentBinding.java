/*
 * Declares the binding for the expert person detail content layout. It has one final field per
 * view with an id, plus detailTop, the binding of a nested included layout, so callers reach views
 * without findViewById. A subclass passes every view through the protected constructor in one
 * fixed parameter order, and the constructor only stores them. The inflate overloads without a
 * component forward DataBindingUtil's default component to those with one, which call
 * inflateInternal with this layout's resource id; bind wraps a view already inflated from that
 * layout.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class LayoutExpertPersonDetailContentBinding extends ViewDataBinding {
  /**
   * Unlike the other fields, this is a whole binding for an included layout, not a view. Its own
   * views are reached through it, and the subclass forwards lifecycle, invalidation and pending
   * checks to it.
   */
  @NonNull
  public final LayoutExpertPersonDetailTopBinding detailTop;

  @NonNull
  public final FrameLayout flHoner;

  @NonNull
  public final LinearLayout llHonour;

  @NonNull
  public final RecyclerView personRateRecycle;

  /**
   * A SegmentTabLayout from a tab library rather than a platform view, so its API comes from that
   * library.
   */
  @NonNull
  public final SegmentTabLayout playTabs;

  @NonNull
  public final TextView publishRateSevenRank;

  /**
   * rate1 to rate6 are separate TextViews; the subclass takes them from non-adjacent slots 20, 22,
   * 24, 26, 28 and 30.
   */
  @NonNull
  public final TextView rate1;

  @NonNull
  public final TextView rate2;

  @NonNull
  public final TextView rate3;

  @NonNull
  public final TextView rate4;

  @NonNull
  public final TextView rate5;

  @NonNull
  public final TextView rate6;

  @NonNull
  public final LinearLayout rateCycleLayout;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbHigh;

  @NonNull
  public final RadioButton rbLow;

  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioButton rbtn3;

  /**
   * The RadioButton fields are held as separate references; which of them sit inside this
   * RadioGroup is not set in this code.
   */
  @NonNull
  public final RadioGroup rbtnlCompare;

  @NonNull
  public final RecyclerView rvModel;

  @NonNull
  public final TextView successHuibaoText;

  @NonNull
  public final TextView successHuibaoText1;

  @NonNull
  public final TextView successRateText;

  @NonNull
  public final TextView successRateText1;

  /**
   * The view that hosts the included layout; the subclass places the detailTop binding under it.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * tvKing, tvRecent and tvRed are RoundTextViews from a rounded-corner library, not platform
   * TextViews.
   */
  @NonNull
  public final RoundTextView tvKing;

  @NonNull
  public final RoundTextView tvRecent;

  @NonNull
  public final RoundTextView tvRed;

  @NonNull
  public final TextView tvZuijinLianhongNum;

  @NonNull
  public final TextView tvZuijinLianhongNum1;

  /**
   * view5, viewReplese1 and viewReplese2 are typed only as View, so callers needing a subclass
   * type must cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View viewReplese1;

  @NonNull
  public final View viewReplese2;

  /**
   * Parameters run in alphabetical order of field name, not layout order. The subclass must pass
   * each cast view in exactly this position, since a swap between two parameters of the same type
   * still compiles.
   */
  protected LayoutExpertPersonDetailContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutExpertPersonDetailTopBinding detailTop, FrameLayout flHoner,
      LinearLayout llHonour, RecyclerView personRateRecycle, SegmentTabLayout playTabs,
      TextView publishRateSevenRank, TextView rate1, TextView rate2, TextView rate3, TextView rate4,
      TextView rate5, TextView rate6, LinearLayout rateCycleLayout, RadioButton rbAll,
      RadioButton rbHigh, RadioButton rbLow, RadioButton rbtn1, RadioButton rbtn2,
      RadioButton rbtn3, RadioGroup rbtnlCompare, RecyclerView rvModel, TextView successHuibaoText,
      TextView successHuibaoText1, TextView successRateText, TextView successRateText1,
      LinearLayout topLayout, RoundTextView tvKing, RoundTextView tvRecent, RoundTextView tvRed,
      TextView tvZuijinLianhongNum, TextView tvZuijinLianhongNum1, View view5, View viewReplese1,
      View viewReplese2) {
    // _localFieldCount tells the base class how many observed slots to reserve; the subclass
    // passes 1, for detailTop.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTop = detailTop;
    this.flHoner = flHoner;
    this.llHonour = llHonour;
    this.personRateRecycle = personRateRecycle;
    this.playTabs = playTabs;
    this.publishRateSevenRank = publishRateSevenRank;
    this.rate1 = rate1;
    this.rate2 = rate2;
    this.rate3 = rate3;
    this.rate4 = rate4;
    this.rate5 = rate5;
    this.rate6 = rate6;
    this.rateCycleLayout = rateCycleLayout;
    this.rbAll = rbAll;
    this.rbHigh = rbHigh;
    this.rbLow = rbLow;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtn3 = rbtn3;
    this.rbtnlCompare = rbtnlCompare;
    this.rvModel = rvModel;
    this.successHuibaoText = successHuibaoText;
    this.successHuibaoText1 = successHuibaoText1;
    this.successRateText = successRateText;
    this.successRateText1 = successRateText1;
    this.topLayout = topLayout;
    this.tvKing = tvKing;
    this.tvRecent = tvRecent;
    this.tvRed = tvRed;
    this.tvZuijinLianhongNum = tvZuijinLianhongNum;
    this.tvZuijinLianhongNum1 = tvZuijinLianhongNum1;
    this.view5 = view5;
    this.viewReplese1 = viewReplese1;
    this.viewReplese2 = viewReplese2;
  }

  @NonNull
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutExpertPersonDetailContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expert_person_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutExpertPersonDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, an unattached root view is returned and the caller must place
    // it.
    return (LayoutExpertPersonDetailContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_expert_person_detail_content, null, false, component);
  }

  public static LayoutExpertPersonDetailContentBinding bind(@NonNull View view) {
    // Uses the default component; the two-argument form is deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExpertPersonDetailContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base class choose the binding class for this layout before the cast.
    return (LayoutExpertPersonDetailContentBinding)bind(component, view, R.layout.layout_expert_person_detail_content);
  }
}
