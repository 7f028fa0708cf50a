/*
 * Holds the thirteen views of activity_user_get_skil_bag as final public fields: ten
 * LinearLayouts, a RecyclerView and two TextViews. It also gives static ways to inflate or bind
 * that layout. The constructor copies each view argument into its field. In its parameter list
 * ll10 comes right after ll1, so the concrete subclass must cast its slots in that order, not the
 * numeric one. Inflate and bind overloads without a component pass the default one to their
 * deprecated twins, which hand the layout id to the library.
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

/**
 * Typed holder for the activity_user_get_skil_bag layout. Each public field is the view with the
 * matching id in that layout (an included layout is held by its own binding), assigned once in the
 * constructor.
 */
public abstract class ActivityUserGetSkilBagBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout ll4;

  @NonNull
  public final LinearLayout ll5;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final LinearLayout ll7;

  @NonNull
  public final LinearLayout ll8;

  @NonNull
  public final LinearLayout ll9;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSkilDetail;

  @NonNull
  public final TextView tvTotalPoint;

  /**
   * Ten of the parameters share the type LinearLayout, so swapping two would still compile but
   * point a field at the wrong view. The subclass's slot indexes must line up; for example, ll10
   * is the second view argument and receives slot 12.
   */
  protected ActivityUserGetSkilBagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ll1, LinearLayout ll10, LinearLayout ll2, LinearLayout ll3, LinearLayout ll4,
      LinearLayout ll5, LinearLayout ll6, LinearLayout ll7, LinearLayout ll8, LinearLayout ll9,
      RecyclerView rvList, TextView tvSkilDetail, TextView tvTotalPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.ll4 = ll4;
    this.ll5 = ll5;
    this.ll6 = ll6;
    this.ll7 = ll7;
    this.ll8 = ll8;
    this.ll9 = ll9;
    this.rvList = rvList;
    this.tvSkilDetail = tvSkilDetail;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated view is added
    // to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_get_skil_bag and returns the binding built
    // for its root, cast to this type.
    return ViewDataBinding.<ActivityUserGetSkilBagBinding>inflateInternal(inflater, R.layout.activity_user_get_skil_bag, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserGetSkilBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the returned root detached, so the caller must
    // place it in a hierarchy.
    return ViewDataBinding.<ActivityUserGetSkilBagBinding>inflateInternal(inflater, R.layout.activity_user_get_skil_bag, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_get_skil_bag layout.
   */
  public static ActivityUserGetSkilBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserGetSkilBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding that matches the layout id for this view, and the result is
    // cast here.
    return (ActivityUserGetSkilBagBinding)bind(component, view, R.layout.activity_user_get_skil_bag);
  }
}
