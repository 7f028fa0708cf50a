/*
 * Holds final references to the id-bearing views of item_ai_match_data: two CircleImageViews,
 * three SlantedTextViews, one ImageView, three CheckableTextViews, nine row containers and sixteen
 * TextViews. The protected constructor fills the fields once, in alphabetical order of field name.
 * Every inflate and bind overload resolves to ViewDataBinding with R.layout.item_ai_match_data. No
 * variables, observable fields or update logic are declared here, so all content is set directly
 * on these views by callers.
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

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.widget.CircleImageView;
import cn.belrotec.score.widget.SlantedTextView;

import com.kproduce.roundcorners.RoundLinearLayout;

public abstract class ItemAiMatchDataBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivADui;

  @NonNull
  public final CircleImageView ivBDui;

  /**
   * ivResult4, ivResult5 and ivResult6 are typed SlantedTextView, not ImageView; ivResults is the
   * only ImageView among the result fields.
   */
  @NonNull
  public final SlantedTextView ivResult4;

  @NonNull
  public final SlantedTextView ivResult5;

  @NonNull
  public final SlantedTextView ivResult6;

  @NonNull
  public final ImageView ivResults;

  @NonNull
  public final LinearLayout llAiResult;

  @NonNull
  public final RoundLinearLayout llBuyvip;

  /**
   * llCompetition and sllFootballZhuKe are RelativeLayouts, so layout params set on their children
   * must be RelativeLayout.LayoutParams, while the ll fields that are LinearLayouts need
   * LinearLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llCompetition;

  @NonNull
  public final LinearLayout llLeftTag;

  @NonNull
  public final RoundLinearLayout llMainLayout;

  @NonNull
  public final LinearLayout llMatchInfo;

  @NonNull
  public final LinearLayout llMatchRate;

  @NonNull
  public final LinearLayout llPublicTag;

  @NonNull
  public final RelativeLayout sllFootballZhuKe;

  /**
   * The three sptRqspf fields are CheckableTextViews. This class never sets or reads their checked
   * state, so a state set by a caller stays until a caller changes it.
   */
  @NonNull
  public final CheckableTextView sptRqspfDrawCll;

  @NonNull
  public final CheckableTextView sptRqspfLoseCll;

  @NonNull
  public final CheckableTextView sptRqspfWinCll;

  /**
   * tvADui and tvBDui share name stems with ivADui and ivBDui, but the binding does not link them;
   * each view is updated on its own.
   */
  @NonNull
  public final TextView tvADui;

  @NonNull
  public final TextView tvBDui;

  @NonNull
  public final TextView tvBuyvip;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvIssueNum;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLeftKey;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvMatchRate;

  @NonNull
  public final TextView tvPublicKey;

  @NonNull
  public final TextView tvPublicValue;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTypeSaishi;

  /**
   * Takes 34 views in alphabetical field order, not view-tree order. A subclass must pass them in
   * exactly this sequence or views end up in the wrong fields.
   */
  protected ItemAiMatchDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivADui, CircleImageView ivBDui, SlantedTextView ivResult4,
      SlantedTextView ivResult5, SlantedTextView ivResult6, ImageView ivResults,
      LinearLayout llAiResult, RoundLinearLayout llBuyvip, RelativeLayout llCompetition,
      LinearLayout llLeftTag, RoundLinearLayout llMainLayout, LinearLayout llMatchInfo,
      LinearLayout llMatchRate, LinearLayout llPublicTag, RelativeLayout sllFootballZhuKe,
      CheckableTextView sptRqspfDrawCll, CheckableTextView sptRqspfLoseCll,
      CheckableTextView sptRqspfWinCll, TextView tvADui, TextView tvBDui, TextView tvBuyvip,
      TextView tvHalfScore, TextView tvIssueNum, TextView tvLabel, TextView tvLeftKey,
      TextView tvLeftValue, TextView tvMatchRate, TextView tvPublicKey, TextView tvPublicValue,
      TextView tvRate, TextView tvScore, TextView tvTime, TextView tvTips, TextView tvTypeSaishi) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivADui = ivADui;
    this.ivBDui = ivBDui;
    this.ivResult4 = ivResult4;
    this.ivResult5 = ivResult5;
    this.ivResult6 = ivResult6;
    this.ivResults = ivResults;
    this.llAiResult = llAiResult;
    this.llBuyvip = llBuyvip;
    this.llCompetition = llCompetition;
    this.llLeftTag = llLeftTag;
    this.llMainLayout = llMainLayout;
    this.llMatchInfo = llMatchInfo;
    this.llMatchRate = llMatchRate;
    this.llPublicTag = llPublicTag;
    this.sllFootballZhuKe = sllFootballZhuKe;
    this.sptRqspfDrawCll = sptRqspfDrawCll;
    this.sptRqspfLoseCll = sptRqspfLoseCll;
    this.sptRqspfWinCll = sptRqspfWinCll;
    this.tvADui = tvADui;
    this.tvBDui = tvBDui;
    this.tvBuyvip = tvBuyvip;
    this.tvHalfScore = tvHalfScore;
    this.tvIssueNum = tvIssueNum;
    this.tvLabel = tvLabel;
    this.tvLeftKey = tvLeftKey;
    this.tvLeftValue = tvLeftValue;
    this.tvMatchRate = tvMatchRate;
    this.tvPublicKey = tvPublicKey;
    this.tvPublicValue = tvPublicValue;
    this.tvRate = tvRate;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTypeSaishi = tvTypeSaishi;
  }

  @NonNull
  public static ItemAiMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the item layout params sized for that
    // parent without adding it as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAiMatchDataBinding>inflateInternal(inflater, R.layout.item_ai_match_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAiMatchDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAiMatchDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the layout_ attributes of the item's root view, so its
    // size comes from the default params of whatever container it is later added to.
    return ViewDataBinding.<ItemAiMatchDataBinding>inflateInternal(inflater, R.layout.item_ai_match_data, null, false, component);
  }

  public static ItemAiMatchDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAiMatchDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of item_ai_match_data; bind resolves the binding by that
    // layout id.
    return (ItemAiMatchDataBinding)bind(component, view, R.layout.item_ai_match_data);
  }
}
