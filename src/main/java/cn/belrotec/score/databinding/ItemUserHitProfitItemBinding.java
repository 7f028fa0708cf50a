/*
 * Holds typed references to the twenty-three views of one hit-profit list item, plus the factories
 * that inflate or bind it. All inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.item_user_hit_profit_item, and the bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * protected constructor takes the views in alphabetical field order and assigns each final field
 * once.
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

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.item_user_hit_profit_item. Each public field is the view with the
 * matching id.
 */
public abstract class ItemUserHitProfitItemBinding extends ViewDataBinding {
  /**
   * ivADui and tvADui are separate views, an ImageView and a TextView, and the same holds for the
   * B pair.
   */
  @NonNull
  public final ImageView ivADui;

  @NonNull
  public final ImageView ivBDui;

  @NonNull
  public final ImageView ivResults;

  @NonNull
  public final LinearLayout llBuyvip;

  @NonNull
  public final LinearLayout llLeftTag;

  @NonNull
  public final LinearLayout llMatchInfo;

  /**
   * llMatchRate is a LinearLayout and tvMatchRate a TextView, held as two distinct fields.
   */
  @NonNull
  public final LinearLayout llMatchRate;

  @NonNull
  public final LinearLayout llPage;

  @NonNull
  public final LinearLayout llRightTag;

  @NonNull
  public final TextView tvADui;

  @NonNull
  public final TextView tvBDui;

  @NonNull
  public final TextView tvFilterCompany;

  @NonNull
  public final TextView tvHalfScore;

  @NonNull
  public final TextView tvIssueNum;

  @NonNull
  public final TextView tvLeftKey;

  @NonNull
  public final TextView tvLeftValue;

  @NonNull
  public final TextView tvMatchRate;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRightKey;

  @NonNull
  public final TextView tvRightValue;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeSaishi;

  /**
   * The argument order must match the casts passed by ItemUserHitProfitItemBindingImpl.
   */
  protected ItemUserHitProfitItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivADui, ImageView ivBDui, ImageView ivResults, LinearLayout llBuyvip,
      LinearLayout llLeftTag, LinearLayout llMatchInfo, LinearLayout llMatchRate,
      LinearLayout llPage, LinearLayout llRightTag, TextView tvADui, TextView tvBDui,
      TextView tvFilterCompany, TextView tvHalfScore, TextView tvIssueNum, TextView tvLeftKey,
      TextView tvLeftValue, TextView tvMatchRate, TextView tvRate, TextView tvRightKey,
      TextView tvRightValue, TextView tvScore, TextView tvTime, TextView tvTypeSaishi) {
    // _localFieldCount sets how many observable fields the base class can watch;
    // ItemUserHitProfitItemBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivADui = ivADui;
    this.ivBDui = ivBDui;
    this.ivResults = ivResults;
    this.llBuyvip = llBuyvip;
    this.llLeftTag = llLeftTag;
    this.llMatchInfo = llMatchInfo;
    this.llMatchRate = llMatchRate;
    this.llPage = llPage;
    this.llRightTag = llRightTag;
    this.tvADui = tvADui;
    this.tvBDui = tvBDui;
    this.tvFilterCompany = tvFilterCompany;
    this.tvHalfScore = tvHalfScore;
    this.tvIssueNum = tvIssueNum;
    this.tvLeftKey = tvLeftKey;
    this.tvLeftValue = tvLeftValue;
    this.tvMatchRate = tvMatchRate;
    this.tvRate = tvRate;
    this.tvRightKey = tvRightKey;
    this.tvRightValue = tvRightValue;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTypeSaishi = tvTypeSaishi;
  }

  @NonNull
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Suited to adapters as inflate(inflater, parent, false): the parent yields layout parameters
    // while the RecyclerView attaches the item itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root at once, which a RecyclerView item must
    // not be, since the list attaches its own children.
    return ViewDataBinding.<ItemUserHitProfitItemBinding>inflateInternal(inflater, R.layout.item_user_hit_profit_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the item root are ignored, so its width and height may
    // not follow the layout.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserHitProfitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserHitProfitItemBinding>inflateInternal(inflater, R.layout.item_user_hit_profit_item, null, false, component);
  }

  /**
   * The view must be the root of an inflated item_user_hit_profit_item layout.
   */
  public static ItemUserHitProfitItemBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as an item view handed to a view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserHitProfitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, and the result is cast to this type.
    return (ItemUserHitProfitItemBinding)bind(component, view, R.layout.item_user_hit_profit_item);
  }
}
