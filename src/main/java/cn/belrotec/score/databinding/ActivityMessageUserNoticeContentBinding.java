/*
 * Exposes the 22 views with ids in the activity_message_user_notice_content layout as public final
 * fields. These include an HtmlTextView, tvCont, and a CollapsingWebView, wvNotice, next to plain
 * TextViews, ImageViews and layouts. Static factories inflate the layout or bind to an inflated
 * root. Overloads without a component fill in DataBindingUtil's default component and delegate to
 * the deprecated overloads, which pass the layout id to inflateInternal or bind. The protected
 * constructor is the only place the fields are set, and it takes the views in field-name order.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.CollapsingWebView;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Abstract binding for R.layout.activity_message_user_notice_content. Each public field is the view
 * with the matching id.
 */
public abstract class ActivityMessageUserNoticeContentBinding extends ViewDataBinding {
  /**
   * ivConte10 and ivConte11 are distinct ImageViews, taken from slots 16 and 19 of the mapped
   * tree.
   */
  @NonNull
  public final ImageView ivConte10;

  @NonNull
  public final ImageView ivConte11;

  @NonNull
  public final LinearLayout llMainPrize1;

  @NonNull
  public final LinearLayout llPrize;

  @NonNull
  public final LinearLayout llPrize1;

  @NonNull
  public final NestedScrollView nsMessage;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlContent1;

  /**
   * tvCont is an HtmlTextView, while tvContent below is a plain TextView; the two names differ
   * only by a suffix.
   */
  @NonNull
  public final HtmlTextView tvCont;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvData1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvReward2;

  @NonNull
  public final TextView tvReward3;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * wvNotice is a CollapsingWebView, the only custom widget type among the fields.
   */
  @NonNull
  public final CollapsingWebView wvNotice;

  /**
   * The parameters run in alphabetical field-name order, not layout order. A subclass must pass
   * each view in the matching position: for example, ivConte10 comes first even though it is
   * mapped to slot 16.
   */
  protected ActivityMessageUserNoticeContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivConte10, ImageView ivConte11, LinearLayout llMainPrize1, LinearLayout llPrize,
      LinearLayout llPrize1, NestedScrollView nsMessage, RelativeLayout rlBottom,
      RelativeLayout rlContent, RelativeLayout rlContent1, HtmlTextView tvCont, TextView tvContent,
      TextView tvData1, TextView tvDate, TextView tvName, TextView tvName1, TextView tvRank,
      TextView tvReward, TextView tvReward2, TextView tvReward3, TextView tvTime, TextView tvTitle,
      CollapsingWebView wvNotice) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivConte10 = ivConte10;
    this.ivConte11 = ivConte11;
    this.llMainPrize1 = llMainPrize1;
    this.llPrize = llPrize;
    this.llPrize1 = llPrize1;
    this.nsMessage = nsMessage;
    this.rlBottom = rlBottom;
    this.rlContent = rlContent;
    this.rlContent1 = rlContent1;
    this.tvCont = tvCont;
    this.tvContent = tvContent;
    this.tvData1 = tvData1;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvRank = tvRank;
    this.tvReward = tvReward;
    this.tvReward2 = tvReward2;
    this.tvReward3 = tvReward3;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wvNotice = wvNotice;
  }

  @NonNull
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root. When it is false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityMessageUserNoticeContentBinding>inflateInternal(inflater, R.layout.activity_message_user_notice_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageUserNoticeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root carries no parent layout parameters.
    return ViewDataBinding.<ActivityMessageUserNoticeContentBinding>inflateInternal(inflater, R.layout.activity_message_user_notice_content, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_message_user_notice_content layout.
   */
  public static ActivityMessageUserNoticeContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageUserNoticeContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout maps to this binding type.
    return (ActivityMessageUserNoticeContentBinding)bind(component, view, R.layout.activity_message_user_notice_content);
  }
}
