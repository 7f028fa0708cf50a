/*
 * Declares typed access to three views of one layout, plus the static entry points that create or
 * attach a binding for it. Each inflate overload ends in inflateInternal with
 * R.layout.layout_user_vip_gift_normal, and each bind overload ends in the inherited bind with
 * that same layout id. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class LayoutUserVipGiftNormalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clRightExplain;

  @NonNull
  public final RecyclerView rvExplainViplst;

  @NonNull
  public final TextView tvExplainContent;

  /**
   * Stores the views the subclass has already located; the fields are final, so each keeps the
   * view passed at construction.
   */
  protected LayoutUserVipGiftNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clRightExplain, RecyclerView rvExplainViplst, TextView tvExplainContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRightExplain = clRightExplain;
    this.rvExplainViplst = rvExplainViplst;
    this.tvExplainContent = tvExplainContent;
  }

  @NonNull
  public static LayoutUserVipGiftNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated view is added to root; otherwise
    // root, if non-null, only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserVipGiftNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutUserVipGiftNormalBinding>inflateInternal(inflater, R.layout.layout_user_vip_gift_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserVipGiftNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserVipGiftNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUserVipGiftNormalBinding>inflateInternal(inflater, R.layout.layout_user_vip_gift_normal, null, false, component);
  }

  public static LayoutUserVipGiftNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserVipGiftNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout; the result is cast to this type.
    return (LayoutUserVipGiftNormalBinding)bind(component, view, R.layout.layout_user_vip_gift_normal);
  }
}
