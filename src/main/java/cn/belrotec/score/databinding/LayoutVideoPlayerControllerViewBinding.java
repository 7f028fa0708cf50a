/*
 * Exposes nineteen views of a video player controller layout as public final fields and offers
 * static factories to build the binding. Both inflate paths reach inflateInternal with
 * R.layout.layout_video_player_controller_view, either with a caller's parent and attach choice or
 * with no parent. bind wraps a view already inflated from that layout. The public overloads fill
 * in DataBindingUtil.getDefaultComponent(), which is null unless a default component was
 * registered, and forward to the deprecated forms that take the component explicitly.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class LayoutVideoPlayerControllerViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout ahrlController;

  @NonNull
  public final CheckBox cbPlay;

  @NonNull
  public final RelativeLayout clFull;

  @NonNull
  public final RelativeLayout clSmall;

  @NonNull
  public final ImageButton ibScreen;

  @NonNull
  public final ImageButton ibStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullBack;

  @NonNull
  public final ImageView ivOnTv;

  @NonNull
  public final FrameLayout llClarity;

  /**
   * Declared as a RecyclerView, so items appear only after the caller sets a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView llList;

  @NonNull
  public final RelativeLayout rlContainerBottom;

  @NonNull
  public final RelativeLayout rlContainerTop;

  @NonNull
  public final TextView toolbarFullTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvInfo;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewFullStatue;

  @NonNull
  public final View viewStatue;

  /**
   * Parameters follow the field order, which is alphabetical by name rather than the order on
   * screen; the subclass passes each slot cast to the matching type.
   */
  protected LayoutVideoPlayerControllerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout ahrlController, CheckBox cbPlay, RelativeLayout clFull,
      RelativeLayout clSmall, ImageButton ibScreen, ImageButton ibStart, ImageView ivBack,
      ImageView ivFullBack, ImageView ivOnTv, FrameLayout llClarity, RecyclerView llList,
      RelativeLayout rlContainerBottom, RelativeLayout rlContainerTop, TextView toolbarFullTitle,
      TextView toolbarTitle, TextView tvClarity, TextView tvInfo, View viewFullStatue,
      View viewStatue) {
    // _localFieldCount is the number of observed fields the base class tracks; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ahrlController = ahrlController;
    this.cbPlay = cbPlay;
    this.clFull = clFull;
    this.clSmall = clSmall;
    this.ibScreen = ibScreen;
    this.ibStart = ibStart;
    this.ivBack = ivBack;
    this.ivFullBack = ivFullBack;
    this.ivOnTv = ivOnTv;
    this.llClarity = llClarity;
    this.llList = llList;
    this.rlContainerBottom = rlContainerBottom;
    this.rlContainerTop = rlContainerTop;
    this.toolbarFullTitle = toolbarFullTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvClarity = tvClarity;
    this.tvInfo = tvInfo;
    this.viewFullStatue = viewFullStatue;
    this.viewStatue = viewStatue;
  }

  @NonNull
  public static LayoutVideoPlayerControllerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot true and a non-null root the new view is added to it,
    // and the returned binding is for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutVideoPlayerControllerViewBinding>inflateInternal(inflater, R.layout.layout_video_player_controller_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVideoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVideoPlayerControllerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout parameters come
    // from no parent.
    return ViewDataBinding.<LayoutVideoPlayerControllerViewBinding>inflateInternal(inflater, R.layout.layout_video_player_controller_view, null, false, component);
  }

  public static LayoutVideoPlayerControllerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVideoPlayerControllerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view came from this layout.
    return (LayoutVideoPlayerControllerViewBinding)bind(component, view, R.layout.layout_video_player_controller_view);
  }
}
