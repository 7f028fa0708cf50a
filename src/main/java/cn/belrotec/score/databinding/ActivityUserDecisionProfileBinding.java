/*
 * Exposes three views of activity_user_decision_profile as public final fields: an image, a
 * SmartRefreshLayout and a UserMemberPriceView. The inflate and bind overloads without a component
 * add DataBindingUtil's default component and defer to deprecated overloads that inflate or bind
 * R.layout.activity_user_decision_profile. The concrete binding has to pass the views to the
 * protected constructor in its parameter order.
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

import cn.belrotec.score.R;
import cn.belrotec.score.view.additionalDiscount.UserMemberPriceView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding for R.layout.activity_user_decision_profile. Each public field is the view with
 * the matching id.
 */
public abstract class ActivityUserDecisionProfileBinding extends ViewDataBinding {
  /**
   * Fields are in alphabetical order, so the constructor takes ivProfile, refreshView and rlBottom
   * in that order.
   */
  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final SmartRefreshLayout refreshView;

  /**
   * rlBottom is typed as the app's UserMemberPriceView, so the view with this id has to be of that
   * class.
   */
  @NonNull
  public final UserMemberPriceView rlBottom;

  /**
   * The argument order must match the casts passed by ActivityUserDecisionProfileBindingImpl.
   */
  protected ActivityUserDecisionProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProfile, SmartRefreshLayout refreshView, UserMemberPriceView rlBottom) {
    // The base constructor runs before the fields are set and records the root and the number of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProfile = ivProfile;
    this.refreshView = refreshView;
    this.rlBottom = rlBottom;
  }

  @NonNull
  public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_user_decision_profile and returns the binding for its root, typed
    // as this class.
    return ViewDataBinding.<ActivityUserDecisionProfileBinding>inflateInternal(inflater, R.layout.activity_user_decision_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserDecisionProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the root without container layout parameters.
    return ViewDataBinding.<ActivityUserDecisionProfileBinding>inflateInternal(inflater, R.layout.activity_user_decision_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_user_decision_profile layout.
   */
  public static ActivityUserDecisionProfileBinding bind(@NonNull View view) {
    // Adds the default component before binding the existing root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserDecisionProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Succeeds only for a root inflated from activity_user_decision_profile; a root from another
    // layout carries another binding type.
    return (ActivityUserDecisionProfileBinding)bind(component, view, R.layout.activity_user_decision_profile);
  }
}
