/*
 * Gives typed access to the list and two text views of the dialog_contest_record layout. An
 * instance comes either from an inflate overload, which inflates the layout, or from bind, which
 * attaches to a view already inflated from it. Any overload without a component argument uses
 * DataBindingUtil.getDefaultComponent(). The concrete subclass sets the three fields once, in its
 * constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class DialogContestRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvFinalRank;

  @NonNull
  public final TextView tvFinalReward;

  /**
   * Receives the RecyclerView and the two TextViews already located. _localFieldCount is the
   * number of observed fields, which the subclass gives as 0.
   */
  protected DialogContestRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRecordList, TextView tvFinalRank, TextView tvFinalReward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecordList = rvRecordList;
    this.tvFinalRank = tvFinalRank;
    this.tvFinalReward = tvFinalReward;
  }

  @NonNull
  public static DialogContestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_contest_record into root, attaching it only when
    // attachToRoot is true, and returns the binding tied to its root.
    return ViewDataBinding.<DialogContestRecordBinding>inflateInternal(inflater, R.layout.dialog_contest_record, root, attachToRoot, component);
  }

  @NonNull
  public static DialogContestRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogContestRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the returned root view is not in any container yet.
    return ViewDataBinding.<DialogContestRecordBinding>inflateInternal(inflater, R.layout.dialog_contest_record, null, false, component);
  }

  public static DialogContestRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContestRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view under this layout id and casts it.
    return (DialogContestRecordBinding)bind(component, view, R.layout.dialog_contest_record);
  }
}
