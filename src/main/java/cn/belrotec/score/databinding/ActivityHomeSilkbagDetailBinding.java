/*
 * Abstract typed holder for the silkbag-detail layout. It keeps seven views in public final
 * fields: three rounded linear layouts, a background image, a refresh layout, a list and a rounded
 * button. The subclass constructor hands them in once. The static factories inflate the layout or
 * attach to a root; those without a component add DataBindingUtil's default and delegate to the
 * deprecated overloads, which pass R.layout.activity_home_silkbag_detail on to ViewDataBinding.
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

import com.kproduce.roundcorners.RoundButton;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Typed holder for the activity_home_silkbag_detail layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class ActivityHomeSilkbagDetailBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout clExchangeInfo;

  @NonNull
  public final RoundLinearLayout clRightInfo;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final RoundLinearLayout llUseInfo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RoundButton tvChanger;

  /**
   * The seven views must arrive in this parameter order, matching the subclass's casts;
   * RoundLinearLayout and RoundButton come from the roundcorners library.
   */
  protected ActivityHomeSilkbagDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundLinearLayout clExchangeInfo, RoundLinearLayout clRightInfo, ImageView ivImageBg,
      RoundLinearLayout llUseInfo, SmartRefreshLayout refreshLayout, RecyclerView rvList,
      RoundButton tvChanger) {
    // _localFieldCount is how many observed fields the subclass keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.clExchangeInfo = clExchangeInfo;
    this.clRightInfo = clRightInfo;
    this.ivImageBg = ivImageBg;
    this.llUseInfo = llUseInfo;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvChanger = tvChanger;
  }

  @NonNull
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so only this binding type can come back.
    return ViewDataBinding.<ActivityHomeSilkbagDetailBinding>inflateInternal(inflater, R.layout.activity_home_silkbag_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeSilkbagDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach leave the new root detached for the caller.
    return ViewDataBinding.<ActivityHomeSilkbagDetailBinding>inflateInternal(inflater, R.layout.activity_home_silkbag_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home_silkbag_detail layout.
   */
  public static ActivityHomeSilkbagDetailBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeSilkbagDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind finds the binding for this layout id, and the cast narrows
    // it.
    return (ActivityHomeSilkbagDetailBinding)bind(component, view, R.layout.activity_home_silkbag_detail);
  }
}
