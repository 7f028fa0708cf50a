/*
 * Declares the typed holder for the layout_buy_shop_muilt_choose layout. It holds twenty-four
 * public final references: a check box, an image view, a radio group and four radio buttons, two
 * recycler lists, several linear layouts, text views, and one plain View. All are set once by the
 * protected constructor called from a subclass, and they never change afterwards. Static factories
 * inflate the layout or attach to an existing view. Those without a component argument fetch
 * DataBindingUtil's default component before forwarding to the overload that takes one.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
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

import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public abstract class LayoutBuyShopMuiltChooseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final ImageView ivClose;

  /**
   * RoundLinearLayout here and RoundTextView below come from the roundcorners library, not from
   * the platform widget set.
   */
  @NonNull
  public final RoundLinearLayout llMainParent;

  @NonNull
  public final LinearLayout llMidOrgin1;

  @NonNull
  public final LinearLayout llMidOrgin2;

  @NonNull
  public final LinearLayout llShopBottom1;

  @NonNull
  public final LinearLayout llShopBottom2;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final RadioGroup rgBetGroup;

  @NonNull
  public final RecyclerView rvBuyVipList;

  @NonNull
  public final RecyclerView rvSecandList;

  /**
   * The four tvBet fields are RadioButton instances despite their tv prefix, so they carry checked
   * state and not just text.
   */
  @NonNull
  public final RadioButton tvBet30;

  @NonNull
  public final RadioButton tvBet365;

  @NonNull
  public final RadioButton tvBet7;

  @NonNull
  public final RadioButton tvBet90;

  @NonNull
  public final TextView tvCountCon;

  @NonNull
  public final TextView tvCountOrgin;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvMatchInfo;

  @NonNull
  public final TextView tvMidDisPrice;

  @NonNull
  public final TextView tvMidDisTip;

  @NonNull
  public final TextView tvMidOrgPrice;

  @NonNull
  public final RoundTextView tvOpenVip;

  /**
   * Held as a plain View, so any method specific to a subtype needs a cast by the caller.
   */
  @NonNull
  public final View tvVipDetail;

  /**
   * Twenty-four views arrive in alphabetical field order. Swapping two arguments of the same type,
   * such as two of the RadioButtons, would still compile but would bind the wrong views.
   */
  protected LayoutBuyShopMuiltChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbCheckAll, ImageView ivClose,
      RoundLinearLayout llMainParent, LinearLayout llMidOrgin1, LinearLayout llMidOrgin2,
      LinearLayout llShopBottom1, LinearLayout llShopBottom2, LinearLayout llTopInfo,
      RadioGroup rgBetGroup, RecyclerView rvBuyVipList, RecyclerView rvSecandList,
      RadioButton tvBet30, RadioButton tvBet365, RadioButton tvBet7, RadioButton tvBet90,
      TextView tvCountCon, TextView tvCountOrgin, TextView tvDiscount, TextView tvMatchInfo,
      TextView tvMidDisPrice, TextView tvMidDisTip, TextView tvMidOrgPrice,
      RoundTextView tvOpenVip, View tvVipDetail) {
    // _localFieldCount is forwarded unchanged, and the base sizes its observed-field tracking by
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheckAll = cbCheckAll;
    this.ivClose = ivClose;
    this.llMainParent = llMainParent;
    this.llMidOrgin1 = llMidOrgin1;
    this.llMidOrgin2 = llMidOrgin2;
    this.llShopBottom1 = llShopBottom1;
    this.llShopBottom2 = llShopBottom2;
    this.llTopInfo = llTopInfo;
    this.rgBetGroup = rgBetGroup;
    this.rvBuyVipList = rvBuyVipList;
    this.rvSecandList = rvSecandList;
    this.tvBet30 = tvBet30;
    this.tvBet365 = tvBet365;
    this.tvBet7 = tvBet7;
    this.tvBet90 = tvBet90;
    this.tvCountCon = tvCountCon;
    this.tvCountOrgin = tvCountOrgin;
    this.tvDiscount = tvDiscount;
    this.tvMatchInfo = tvMatchInfo;
    this.tvMidDisPrice = tvMidDisPrice;
    this.tvMidDisTip = tvMidDisTip;
    this.tvMidOrgPrice = tvMidOrgPrice;
    this.tvOpenVip = tvOpenVip;
    this.tvVipDetail = tvVipDetail;
  }

  @NonNull
  public static LayoutBuyShopMuiltChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so the caller of this overload needs none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyShopMuiltChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_buy_shop_muilt_choose and returns its binding. If
    // attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<LayoutBuyShopMuiltChooseBinding>inflateInternal(inflater, R.layout.layout_buy_shop_muilt_choose, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBuyShopMuiltChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBuyShopMuiltChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<LayoutBuyShopMuiltChooseBinding>inflateInternal(inflater, R.layout.layout_buy_shop_muilt_choose, null, false, component);
  }

  public static LayoutBuyShopMuiltChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBuyShopMuiltChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding by this layout id, so the cast holds only for a view
    // inflated from layout_buy_shop_muilt_choose.
    return (LayoutBuyShopMuiltChooseBinding)bind(component, view, R.layout.layout_buy_shop_muilt_choose);
  }
}
