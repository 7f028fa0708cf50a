/*
 * Declares the view fields for fragment_ai_prediction_common: an AppBarLayout with a collapsing
 * section, a SmartRefreshLayout, a segment tab bar, a RecyclerView, several TextView groups and
 * one included pay layout. Each field is filled once in the constructor.
 * FragmentAiPredictionCommonBindingImpl calls that constructor with views cast from slots of its
 * mapped view array, so the parameter order here and the argument order there must stay in step.
 * The static inflate and bind overloads all reach ViewDataBinding with this layout id and return
 * the result typed as this class.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CheckableTextView;
import cn.belrotec.score.widget.MarqueeNoticeView;
import cn.belrotec.score.widget.NestedFrameLayout;

import com.flyco.tablayout.SegmentTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.kproduce.roundcorners.RoundFrameLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAiPredictionCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Typed as a plain View; the Impl takes it from slot 3 of its view array, so only View members
   * are reachable without a cast.
   */
  @NonNull
  public final View inAiDataHeader;

  @NonNull
  public final NestedFrameLayout inAiNote;

  /**
   * This is the child binding of an included layout_ai_pay_empty_view, not a view. Its views are
   * reached through its own fields and its root through getRoot(). The Impl registers it as local
   * field 0, so a whole-binding change inside it marks this binding dirty.
   */
  @NonNull
  public final LayoutAiPayEmptyViewBinding inAiPayView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivNoteBg;

  /**
   * llContent is the view that contains the include (include index 2 in the Impl), so hiding it
   * also hides the pay view inside it.
   */
  @NonNull
  public final RoundLinearLayout llContent;

  @NonNull
  public final LinearLayout llFixTopPay;

  @NonNull
  public final LinearLayout llMainCollapsingLayout;

  @NonNull
  public final RoundFrameLayout llMyInfo;

  @NonNull
  public final RoundLinearLayout llMyRecord;

  @NonNull
  public final LinearLayout llNotice;

  /**
   * Not listed in the Impl's id table; the Impl takes it from slot 1 and clears its tag after
   * mapping.
   */
  @NonNull
  public final LinearLayout llPerdiction;

  @NonNull
  public final LinearLayout llSelectTime;

  @NonNull
  public final MarqueeNoticeView nvNotice;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Taken from slot 0 of the Impl's view array, whose tag is likewise cleared after mapping.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final SegmentTabLayout tabs;

  /**
   * The Num/Title fields come in three pairs (plain, 1 and 2). The Impl fills them from slots 11
   * to 16, alternating num then title.
   */
  @NonNull
  public final TextView tvC30Num;

  @NonNull
  public final TextView tvC30Num1;

  @NonNull
  public final TextView tvC30Num2;

  @NonNull
  public final TextView tvC30Title;

  @NonNull
  public final TextView tvC30Title1;

  @NonNull
  public final TextView tvC30Title2;

  @NonNull
  public final TextView tvCustomTime;

  @NonNull
  public final RoundTextView tvPay;

  /**
   * tvRecordPushState, tvRecordSmsState and tvRecordWechatState are CheckableTextViews. This class
   * neither sets nor reads their checked state, so it stays as callers leave it.
   */
  @NonNull
  public final CheckableTextView tvRecordPushState;

  @NonNull
  public final CheckableTextView tvRecordSmsState;

  @NonNull
  public final TextView tvRecordSmsTips;

  @NonNull
  public final TextView tvRecordTips;

  @NonNull
  public final CheckableTextView tvRecordWechatState;

  @NonNull
  public final TextView tvRecordWechatTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow the alphabetical order of field names, not view-tree order. Adding, removing
   * or reordering a field means changing this list and the Impl's casts together, or views land in
   * the wrong fields.
   */
  protected FragmentAiPredictionCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, View inAiDataHeader,
      NestedFrameLayout inAiNote, LayoutAiPayEmptyViewBinding inAiPayView, ImageView ivBanner,
      ImageView ivNoteBg, RoundLinearLayout llContent, LinearLayout llFixTopPay,
      LinearLayout llMainCollapsingLayout, RoundFrameLayout llMyInfo, RoundLinearLayout llMyRecord,
      LinearLayout llNotice, LinearLayout llPerdiction, LinearLayout llSelectTime,
      MarqueeNoticeView nvNotice, RecyclerView rvList, SmartRefreshLayout swipeRefreshLayout,
      SegmentTabLayout tabs, TextView tvC30Num, TextView tvC30Num1, TextView tvC30Num2,
      TextView tvC30Title, TextView tvC30Title1, TextView tvC30Title2, TextView tvCustomTime,
      RoundTextView tvPay, CheckableTextView tvRecordPushState,
      CheckableTextView tvRecordSmsState, TextView tvRecordSmsTips, TextView tvRecordTips,
      CheckableTextView tvRecordWechatState, TextView tvRecordWechatTips, TextView tvTitle) {
    // The Impl passes 1 here, covering its single observed field, the included pay binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.inAiDataHeader = inAiDataHeader;
    this.inAiNote = inAiNote;
    this.inAiPayView = inAiPayView;
    this.ivBanner = ivBanner;
    this.ivNoteBg = ivNoteBg;
    this.llContent = llContent;
    this.llFixTopPay = llFixTopPay;
    this.llMainCollapsingLayout = llMainCollapsingLayout;
    this.llMyInfo = llMyInfo;
    this.llMyRecord = llMyRecord;
    this.llNotice = llNotice;
    this.llPerdiction = llPerdiction;
    this.llSelectTime = llSelectTime;
    this.nvNotice = nvNotice;
    this.rvList = rvList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabs = tabs;
    this.tvC30Num = tvC30Num;
    this.tvC30Num1 = tvC30Num1;
    this.tvC30Num2 = tvC30Num2;
    this.tvC30Title = tvC30Title;
    this.tvC30Title1 = tvC30Title1;
    this.tvC30Title2 = tvC30Title2;
    this.tvCustomTime = tvCustomTime;
    this.tvPay = tvPay;
    this.tvRecordPushState = tvRecordPushState;
    this.tvRecordSmsState = tvRecordSmsState;
    this.tvRecordSmsTips = tvRecordSmsTips;
    this.tvRecordTips = tvRecordTips;
    this.tvRecordWechatState = tvRecordWechatState;
    this.tvRecordWechatTips = tvRecordWechatTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentAiPredictionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot decides whether root
    // becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiPredictionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAiPredictionCommonBinding>inflateInternal(inflater, R.layout.fragment_ai_prediction_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAiPredictionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root stays detached until a caller
    // adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAiPredictionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAiPredictionCommonBinding>inflateInternal(inflater, R.layout.fragment_ai_prediction_common, null, false, component);
  }

  public static FragmentAiPredictionCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAiPredictionCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_ai_prediction_common, since the lookup goes by
    // that layout id.
    return (FragmentAiPredictionCommonBinding)bind(component, view, R.layout.fragment_ai_prediction_common);
  }
}
