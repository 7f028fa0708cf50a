package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_comment_report_detail. Each public field is the view with
 * the matching id.
 */
public abstract class ActivityCommentReportDetailBinding extends ViewDataBinding {
  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final LinearLayout llPics;

  @NonNull
  public final TextView tvChoosepic;

  @NonNull
  public final TextView tvReportType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected ActivityCommentReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etReportContent, LinearLayout llPics, TextView tvChoosepic, TextView tvReportType, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etReportContent = etReportContent;
    this.llPics = llPics;
    this.tvChoosepic = tvChoosepic;
    this.tvReportType = tvReportType;
    this.tvSubmit = tvSubmit;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentReportDetailBinding>inflateInternal(inflater, R.layout.activity_comment_report_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommentReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommentReportDetailBinding>inflateInternal(inflater, R.layout.activity_comment_report_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_comment_report_detail layout. Binding any other layout does not
   * give this type.
   */
  public static ActivityCommentReportDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommentReportDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommentReportDetailBinding)bind(component, view, R.layout.activity_comment_report_detail);
  }
}
