/*
 * Declares typed, non-null handles to three views of the partner-management layout: a phone input,
 * a query button and a result list. Its static factories either inflate that layout or bind an
 * already inflated tree, and each returns a concrete subclass chosen by the data binding library.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

public abstract class ActivityUserParterManageBinding extends ViewDataBinding {
  @NonNull
  public final LoginClearEditText etPhone;

  @NonNull
  public final RecyclerView rvPartnerList;

  @NonNull
  public final com.kproduce.roundcorners.RoundTextView tvQuery;

  protected ActivityUserParterManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoginClearEditText etPhone, RecyclerView rvPartnerList,
      com.kproduce.roundcorners.RoundTextView tvQuery) {
    // The local field count tells the base class how many observed objects the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.rvPartnerList = rvPartnerList;
    this.tvQuery = tvQuery;
  }

  @NonNull
  public static ActivityUserParterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserParterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_user_parter_manage; with attachToRoot false, root only supplies layout
    // parameters, and with true the new tree is added to root.
    return ViewDataBinding.<ActivityUserParterManageBinding>inflateInternal(inflater, R.layout.activity_user_parter_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserParterManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserParterManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's root gets no parent-derived layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityUserParterManageBinding>inflateInternal(inflater, R.layout.activity_user_parter_manage, null, false, component);
  }

  public static ActivityUserParterManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserParterManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_user_parter_manage, since the
    // layout id selects which binding class is built.
    return (ActivityUserParterManageBinding)bind(component, view, R.layout.activity_user_parter_manage);
  }
}
