/*
 * Gives typed access to the two named views of the activity_user_parter_main layout. inflate and
 * bind route through ViewDataBinding, which creates the concrete subclass and passes in the
 * matched views.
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

import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityUserParterMainBinding extends ViewDataBinding {
  /**
   * rvPartnerList is an AndroidX RecyclerView, and tvJoinUs is a RoundTextView from the
   * round-corners library.
   */
  @NonNull
  public final RecyclerView rvPartnerList;

  @NonNull
  public final RoundTextView tvJoinUs;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each view is stored
   * unchanged.
   */
  protected ActivityUserParterMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvPartnerList, RoundTextView tvJoinUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPartnerList = rvPartnerList;
    this.tvJoinUs = tvJoinUs;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the tree to root and only
   * borrowing root's layout parameters.
   */
  @NonNull
  public static ActivityUserParterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserParterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_user_parter_main and casts the binding to this
    // type.
    return ViewDataBinding.<ActivityUserParterMainBinding>inflateInternal(inflater, R.layout.activity_user_parter_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view.
   */
  @NonNull
  public static ActivityUserParterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserParterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserParterMainBinding>inflateInternal(inflater, R.layout.activity_user_parter_main, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout. The layout id ensures the created binding is
   * this type.
   */
  public static ActivityUserParterMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserParterMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserParterMainBinding)bind(component, view, R.layout.activity_user_parter_main);
  }
}
