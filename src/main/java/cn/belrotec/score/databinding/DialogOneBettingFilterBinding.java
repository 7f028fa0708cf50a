/*
 * Exposes typed, non-null members for the dialog_one_betting_filter layout: twenty-three views
 * plus one nested binding for an included empty-state layout. Static factories inflate the layout
 * or wrap an existing root. The overloads without a component use the default component from
 * DataBindingUtil and delegate to deprecated variants that pass the layout id to the base class.
 * The concrete subclass supplies every member through the constructor, and the nested binding's
 * state is tracked alongside this one.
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

import com.flyco.tablayout.SlidingTabLayout;

public abstract class DialogOneBettingFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView TvFilter1;

  @NonNull
  public final TextView TvFilter2;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout cl2;

  @NonNull
  public final LinearLayout cl3;

  @NonNull
  public final LinearLayout dragLayout;

  /**
   * Holds a binding object, not a View. Views inside the included layout are reached through this
   * binding's own fields, and its root through getRoot.
   */
  @NonNull
  public final CustomEmptyView1Binding inEmpty;

  @NonNull
  public final TextView iv;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivCleanWeek;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvLeague;

  @NonNull
  public final RecyclerView rvOdds;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final RecyclerView rvType1;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateDes;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvWeekDes;

  @NonNull
  public final View vi;

  @NonNull
  public final View vi2;

  /**
   * The arguments follow the field order, with TvFilter1 and TvFilter2 first. Many arguments share
   * the TextView, RecyclerView or View type, so a subclass that passes them in the wrong position
   * still compiles but wires the wrong views. _localFieldCount tells the base class how many
   * observed fields to allocate.
   */
  protected DialogOneBettingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView TvFilter1, TextView TvFilter2, ConstraintLayout cl, ConstraintLayout cl2,
      LinearLayout cl3, LinearLayout dragLayout, CustomEmptyView1Binding inEmpty, TextView iv,
      ImageView ivClean, ImageView ivCleanWeek, ImageView ivClose, RecyclerView rvLeague,
      RecyclerView rvOdds, RecyclerView rvType, RecyclerView rvType1, SlidingTabLayout tabs,
      TextView tvConfirm, TextView tvDate, TextView tvDateDes, TextView tvReset, TextView tvWeek,
      TextView tvWeekDes, View vi, View vi2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.TvFilter1 = TvFilter1;
    this.TvFilter2 = TvFilter2;
    this.cl = cl;
    this.cl2 = cl2;
    this.cl3 = cl3;
    this.dragLayout = dragLayout;
    this.inEmpty = inEmpty;
    this.iv = iv;
    this.ivClean = ivClean;
    this.ivCleanWeek = ivCleanWeek;
    this.ivClose = ivClose;
    this.rvLeague = rvLeague;
    this.rvOdds = rvOdds;
    this.rvType = rvType;
    this.rvType1 = rvType1;
    this.tabs = tabs;
    this.tvConfirm = tvConfirm;
    this.tvDate = tvDate;
    this.tvDateDes = tvDateDes;
    this.tvReset = tvReset;
    this.tvWeek = tvWeek;
    this.tvWeekDes = tvWeekDes;
    this.vi = vi;
    this.vi2 = vi2;
  }

  @NonNull
  public static DialogOneBettingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneBettingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id given here decides which XML is inflated. With attachToRoot false and a
    // non-null root, the parent only supplies layout parameters.
    return ViewDataBinding.<DialogOneBettingFilterBinding>inflateInternal(inflater, R.layout.dialog_one_betting_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOneBettingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOneBettingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must set it as dialog content or add it to a parent.
    return ViewDataBinding.<DialogOneBettingFilterBinding>inflateInternal(inflater, R.layout.dialog_one_betting_filter, null, false, component);
  }

  public static DialogOneBettingFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOneBettingFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails to match unless the view is the root of dialog_one_betting_filter, since the lookup
    // keys on that id before the cast.
    return (DialogOneBettingFilterBinding)bind(component, view, R.layout.dialog_one_betting_filter);
  }
}
