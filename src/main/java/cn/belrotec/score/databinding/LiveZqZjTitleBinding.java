package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Abstract binding for R.layout.live_zq_zj_title. Each public field is the view with the matching
 * id.
 */
public abstract class LiveZqZjTitleBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cbCheck1;

  @NonNull
  public final RadioButton cbCheck2;

  @NonNull
  public final RadioButton cbCheck3;

  @NonNull
  public final RadioGroup checkGroup;

  @NonNull
  public final TextView tvFifler;

  /**
   * The argument order must match the casts passed by the Impl class; a swapped pair fails with
   * a ClassCastException or binds the wrong view.
   */
  protected LiveZqZjTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cbCheck1, RadioButton cbCheck2, RadioButton cbCheck3, RadioGroup checkGroup, TextView tvFifler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCheck1 = cbCheck1;
    this.cbCheck2 = cbCheck2;
    this.cbCheck3 = cbCheck3;
    this.checkGroup = checkGroup;
    this.tvFifler = tvFifler;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; root may be null only when
   * attachToRoot is false.
   */
  @NonNull
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LiveZqZjTitleBinding>inflateInternal(inflater, R.layout.live_zq_zj_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveZqZjTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LiveZqZjTitleBinding>inflateInternal(inflater, R.layout.live_zq_zj_title, null, false, component);
  }

  /**
   * The view must be the root of an inflated live_zq_zj_title layout. Binding any other layout does not
   * give this type.
   */
  public static LiveZqZjTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LiveZqZjTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (LiveZqZjTitleBinding)bind(component, view, R.layout.live_zq_zj_title);
  }
}
