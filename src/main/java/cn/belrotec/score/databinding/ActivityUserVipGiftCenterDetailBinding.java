/*
 * Declares typed handles for the views of activity_user_vip_gift_center_detail and static methods
 * that inflate the layout or attach to a view already inflated from it. The inflate methods pass
 * this layout id to inflateInternal, and the bind methods pass it to ViewDataBinding.bind. The
 * short forms supply DataBindingUtil's default component. A concrete subclass passes the views
 * into the protected constructor, which stores each in a final field, so all fields stay tied to
 * one view tree. There is no include here, so every field is a plain view.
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

import com.youth.banner.Banner;

/**
 * Abstract binding for R.layout.activity_user_vip_gift_center_detail. Each public field is the view
 * with the matching id.
 */
public abstract class ActivityUserVipGiftCenterDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout clBirRightExplain;

  @NonNull
  public final LinearLayout clRightDetail;

  @NonNull
  public final LinearLayout clRightExplain;

  @NonNull
  public final LinearLayout clRightObject;

  @NonNull
  public final LinearLayout clRightRecord;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final RecyclerView rvBirExplainViplst;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvExplainViplst;

  @NonNull
  public final RecyclerView rvObjectList;

  @NonNull
  public final RecyclerView rvRecordList;

  @NonNull
  public final TextView tvBirGift;

  @NonNull
  public final TextView tvBireExplainContent;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvExplainContent;

  /**
   * The view parameters come in alphabetical order of field name;
   * ActivityUserVipGiftCenterDetailBindingImpl passes 0 local fields because nothing is observed.
   */
  protected ActivityUserVipGiftCenterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout clBirRightExplain, LinearLayout clRightDetail,
      LinearLayout clRightExplain, LinearLayout clRightObject, LinearLayout clRightRecord,
      ImageView ivToolbarBack, RecyclerView rvBirExplainViplst, RecyclerView rvCoupon,
      RecyclerView rvExplainViplst, RecyclerView rvObjectList, RecyclerView rvRecordList,
      TextView tvBirGift, TextView tvBireExplainContent, TextView tvDetailContent,
      TextView tvExplainContent) {
    // The superclass must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clBirRightExplain = clBirRightExplain;
    this.clRightDetail = clRightDetail;
    this.clRightExplain = clRightExplain;
    this.clRightObject = clRightObject;
    this.clRightRecord = clRightRecord;
    this.ivToolbarBack = ivToolbarBack;
    this.rvBirExplainViplst = rvBirExplainViplst;
    this.rvCoupon = rvCoupon;
    this.rvExplainViplst = rvExplainViplst;
    this.rvObjectList = rvObjectList;
    this.rvRecordList = rvRecordList;
    this.tvBirGift = tvBirGift;
    this.tvBireExplainContent = tvBireExplainContent;
    this.tvDetailContent = tvDetailContent;
    this.tvExplainContent = tvExplainContent;
  }

  @NonNull
  public static ActivityUserVipGiftCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipGiftCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the inflated tree is added to root; otherwise root only provides
    // layout params.
    return ViewDataBinding.<ActivityUserVipGiftCenterDetailBinding>inflateInternal(inflater, R.layout.activity_user_vip_gift_center_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserVipGiftCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserVipGiftCenterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new view detached.
    return ViewDataBinding.<ActivityUserVipGiftCenterDetailBinding>inflateInternal(inflater, R.layout.activity_user_vip_gift_center_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_vip_gift_center_detail layout.
   */
  public static ActivityUserVipGiftCenterDetailBinding bind(@NonNull View view) {
    // If the view is already tagged with a binding, that binding is reused.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserVipGiftCenterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class bind creates; the cast assumes it is this one.
    return (ActivityUserVipGiftCenterDetailBinding)bind(component, view, R.layout.activity_user_vip_gift_center_detail);
  }
}
