package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.activity_match_index_detail. Each public field is the view with
 * the matching id.
 */
public abstract class ActivityMatchIndexDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCompany;

  @NonNull
  public final RecyclerView rvIndex;

  @NonNull
  public final TextView tvColumn1;

  @NonNull
  public final TextView tvColumn2;

  @NonNull
  public final TextView tvColumn3;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected ActivityMatchIndexDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCompany, RecyclerView rvIndex, TextView tvColumn1, TextView tvColumn2, TextView tvColumn3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCompany = rvCompany;
    this.rvIndex = rvIndex;
    this.tvColumn1 = tvColumn1;
    this.tvColumn2 = tvColumn2;
    this.tvColumn3 = tvColumn3;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchIndexDetailBinding>inflateInternal(inflater, R.layout.activity_match_index_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchIndexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchIndexDetailBinding>inflateInternal(inflater, R.layout.activity_match_index_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_match_index_detail layout. Binding any other layout does not
   * give this type.
   */
  public static ActivityMatchIndexDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchIndexDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchIndexDetailBinding)bind(component, view, R.layout.activity_match_index_detail);
  }
}
