/*
 * Gives typed access to four views of the dialog_contest_instant_rank layout: a title view, two
 * ImageViews and a RecyclerView. Callers inflate the layout through an inflate overload or attach
 * to an existing view through bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The concrete subclass sets
 * each field once and never changes it afterward.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class DialogContestInstantRankBinding extends ViewDataBinding {
  /**
   * Declared as a plain View, so a caller needs a cast to use anything beyond the View API.
   */
  @NonNull
  public final View ilCelebrityTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitleBg;

  @NonNull
  public final RecyclerView rvRecordList;

  /**
   * The parameters follow alphabetical field order. The subclass maps slots to them, so ivClose
   * comes from slot 3 and ivTitleBg from slot 2.
   */
  protected DialogContestInstantRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View ilCelebrityTitle, ImageView ivClose, ImageView ivTitleBg,
      RecyclerView rvRecordList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilCelebrityTitle = ilCelebrityTitle;
    this.ivClose = ivClose;
    this.ivTitleBg = ivTitleBg;
    this.rvRecordList = rvRecordList;
  }

  @NonNull
  public static DialogContestInstantRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContestInstantRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_contest_instant_rank into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<DialogContestInstantRankBinding>inflateInternal(inflater, R.layout.dialog_contest_instant_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContestInstantRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContestInstantRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent container; it is not attached anywhere.
    return ViewDataBinding.<DialogContestInstantRankBinding>inflateInternal(inflater, R.layout.dialog_contest_instant_rank, null, false, component);
  }

  public static DialogContestInstantRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContestInstantRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view inflated from this layout, cast to the abstract type.
    return (DialogContestInstantRankBinding)bind(component, view, R.layout.dialog_contest_instant_rank);
  }
}
