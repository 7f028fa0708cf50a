/*
 * Gives typed access to eleven views of the activity_welfare_center_signin layout: a
 * SmartRefreshLayout, a NestedScrollView, two custom views from the mine module, three
 * RecyclerViews, a RoundConstraintLayout, a FrameLayout, an ImageView and a TextView. A caller
 * inflates the layout through an inflate overload or attaches to an existing view through bind.
 * The overloads without a component argument forward DataBindingUtil.getDefaultComponent() to the
 * overload that takes one. The concrete subclass assigns every view field exactly once, in the
 * constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.module.mine.model.signin.WelfareSignInView;
import cn.belrotec.score.module.mine.model.skilbag.UserGetSilkBagView;

import com.kproduce.roundcorners.RoundConstraintLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityWelfareCenterSigninBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout clAllMain;

  @NonNull
  public final FrameLayout flAllLayout;

  @NonNull
  public final ImageView ivCloseAll;

  @NonNull
  public final NestedScrollView nsMain;

  /**
   * The concrete subclass fills this field from slot 0, which is the layout's root view.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvAllList;

  @NonNull
  public final RecyclerView rvDailyTask;

  @NonNull
  public final RecyclerView rvLimitTask;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final UserGetSilkBagView vGetSilkBag;

  @NonNull
  public final WelfareSignInView vSignin;

  /**
   * The view parameters come in alphabetical order of the field names, not in layout order. The
   * subclass takes each one from its own slot; for example, clAllMain comes from slot 7 and
   * vSignin from slot 2.
   */
  protected ActivityWelfareCenterSigninBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundConstraintLayout clAllMain, FrameLayout flAllLayout,
      ImageView ivCloseAll, NestedScrollView nsMain, SmartRefreshLayout refreshLayout,
      RecyclerView rvAllList, RecyclerView rvDailyTask, RecyclerView rvLimitTask, TextView tvTask,
      UserGetSilkBagView vGetSilkBag, WelfareSignInView vSignin) {
    // The base constructor has to run before the final fields can be assigned. The subclass passes
    // 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAllMain = clAllMain;
    this.flAllLayout = flAllLayout;
    this.ivCloseAll = ivCloseAll;
    this.nsMain = nsMain;
    this.refreshLayout = refreshLayout;
    this.rvAllList = rvAllList;
    this.rvDailyTask = rvDailyTask;
    this.rvLimitTask = rvLimitTask;
    this.tvTask = tvTask;
    this.vGetSilkBag = vGetSilkBag;
    this.vSignin = vSignin;
  }

  @NonNull
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the signin layout into root, attaching it only when attachToRoot is true, and
    // returns the binding for the new root.
    return ViewDataBinding.<ActivityWelfareCenterSigninBinding>inflateInternal(inflater, R.layout.activity_welfare_center_signin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWelfareCenterSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller has to add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityWelfareCenterSigninBinding>inflateInternal(inflater, R.layout.activity_welfare_center_signin, null, false, component);
  }

  public static ActivityWelfareCenterSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelfareCenterSigninBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to the abstract type.
    return (ActivityWelfareCenterSigninBinding)bind(component, view, R.layout.activity_welfare_center_signin);
  }
}
