/*
 * Holds typed references to the fourteen views of the activity_one_betting_choose layout: an
 * EditText, an ImageView, two RecyclerViews, a RoundTextView and nine TextViews. It also provides
 * static factories that inflate the layout or bind to one already inflated. The factories pass
 * R.layout.activity_one_betting_choose to ViewDataBinding. That call constructs the concrete
 * subclass and supplies the views to the protected constructor in its parameter order.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundTextView;

public abstract class ActivityOneBettingChooseBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPoint;

  @NonNull
  public final ImageView ivAddPoint;

  @NonNull
  public final RecyclerView rvMatchList;

  @NonNull
  public final RecyclerView rvPointList;

  /**
   * Declared as RoundTextView from the roundcorners library rather than TextView, so that class's
   * own API can be reached without a cast.
   */
  @NonNull
  public final RoundTextView tvBetting2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountRang;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLessPoint;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPointRang;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvUserPoint;

  /**
   * Stores each already-cast view once; the subclass must pass them in exactly this parameter
   * order.
   */
  protected ActivityOneBettingChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPoint, ImageView ivAddPoint, RecyclerView rvMatchList,
      RecyclerView rvPointList, RoundTextView tvBetting2, TextView tvCount, TextView tvCountRang,
      TextView tvDetail, TextView tvLessPoint, TextView tvPay, TextView tvPointRang,
      TextView tvResult, TextView tvService, TextView tvUserPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPoint = etPoint;
    this.ivAddPoint = ivAddPoint;
    this.rvMatchList = rvMatchList;
    this.rvPointList = rvPointList;
    this.tvBetting2 = tvBetting2;
    this.tvCount = tvCount;
    this.tvCountRang = tvCountRang;
    this.tvDetail = tvDetail;
    this.tvLessPoint = tvLessPoint;
    this.tvPay = tvPay;
    this.tvPointRang = tvPointRang;
    this.tvResult = tvResult;
    this.tvService = tvService;
    this.tvUserPoint = tvUserPoint;
  }

  @NonNull
  public static ActivityOneBettingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneBettingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent handling follows LayoutInflater: root supplies layout params and becomes the parent
    // only when attachToRoot is true.
    return ViewDataBinding.<ActivityOneBettingChooseBinding>inflateInternal(inflater, R.layout.activity_one_betting_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOneBettingChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneBettingChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, for callers that place the returned root themselves, for example through
    // setContentView.
    return ViewDataBinding.<ActivityOneBettingChooseBinding>inflateInternal(inflater, R.layout.activity_one_betting_choose, null, false, component);
  }

  public static ActivityOneBettingChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneBettingChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds when view is the root of this layout, since bind creates the binding class
    // tied to this layout id.
    return (ActivityOneBettingChooseBinding)bind(component, view, R.layout.activity_one_betting_choose);
  }
}
