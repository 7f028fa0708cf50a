/*
 * Gives typed access to the named views of the activity_user_parter_main_info layout. inflate and
 * bind route through ViewDataBinding, which creates the concrete subclass for this layout id and
 * passes in each matched view. Every field is public, final and assigned only in the constructor.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

public abstract class ActivityUserParterMainInfoBinding extends ViewDataBinding {
  /**
   * The eight promotionLink fields are typed only as View. Callers get just View methods on them
   * unless they cast to the type the layout uses.
   */
  @NonNull
  public final View promotionLink1;

  @NonNull
  public final View promotionLink11;

  @NonNull
  public final View promotionLink2;

  @NonNull
  public final View promotionLink21;

  @NonNull
  public final View promotionLink3;

  @NonNull
  public final View promotionLink31;

  @NonNull
  public final View promotionLink4;

  @NonNull
  public final View promotionLink41;

  /**
   * promotionTech is the only ImageView in this binding.
   */
  @NonNull
  public final ImageView promotionTech;

  /**
   * rbtn1, rbtn2 and rbtnlCompare are separate fields. The binding does not record whether the
   * buttons sit inside that group, so any check on that depends on the layout.
   */
  @NonNull
  public final RadioButton rbtn1;

  @NonNull
  public final RadioButton rbtn2;

  @NonNull
  public final RadioGroup rbtnlCompare;

  /**
   * rvInfoList is an AndroidX RecyclerView, and tlPromotionLinkBg is a platform TableLayout.
   */
  @NonNull
  public final RecyclerView rvInfoList;

  @NonNull
  public final TableLayout tlPromotionLinkBg;

  /**
   * The five TextView fields close the list. Fields are sorted by name, and the constructor
   * parameters use the same order.
   */
  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvParter;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. Each of the nineteen view
   * arguments is stored unchanged in its same-named field, so a reordered parameter list would
   * silently swap views of the same type.
   */
  protected ActivityUserParterMainInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View promotionLink1, View promotionLink11, View promotionLink2,
      View promotionLink21, View promotionLink3, View promotionLink31, View promotionLink4,
      View promotionLink41, ImageView promotionTech, RadioButton rbtn1, RadioButton rbtn2,
      RadioGroup rbtnlCompare, RecyclerView rvInfoList, TableLayout tlPromotionLinkBg, TextView tvAd,
      TextView tvBill, TextView tvLevel, TextView tvManager, TextView tvParter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.promotionLink1 = promotionLink1;
    this.promotionLink11 = promotionLink11;
    this.promotionLink2 = promotionLink2;
    this.promotionLink21 = promotionLink21;
    this.promotionLink3 = promotionLink3;
    this.promotionLink31 = promotionLink31;
    this.promotionLink4 = promotionLink4;
    this.promotionLink41 = promotionLink41;
    this.promotionTech = promotionTech;
    this.rbtn1 = rbtn1;
    this.rbtn2 = rbtn2;
    this.rbtnlCompare = rbtnlCompare;
    this.rvInfoList = rvInfoList;
    this.tlPromotionLinkBg = tlPromotionLinkBg;
    this.tvAd = tvAd;
    this.tvBill = tvBill;
    this.tvLevel = tvLevel;
    this.tvManager = tvManager;
    this.tvParter = tvParter;
  }

  /**
   * Uses the default component. With attachToRoot true the tree is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityUserParterMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_user_parter_main_info through data binding and
   * casts the result to this type. component is passed on for binding adapters.
   */
  @Deprecated
  @NonNull
  public static ActivityUserParterMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserParterMainInfoBinding>inflateInternal(inflater, R.layout.activity_user_parter_main_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a hierarchy.
   */
  @NonNull
  public static ActivityUserParterMainInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent means the root element's layout_ attributes are not turned into LayoutParams.
   */
  @Deprecated
  @NonNull
  public static ActivityUserParterMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserParterMainInfoBinding>inflateInternal(inflater, R.layout.activity_user_parter_main_info, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ActivityUserParterMainInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id decides which binding class is created, which is why the cast to this type
   * holds.
   */
  @Deprecated
  public static ActivityUserParterMainInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityUserParterMainInfoBinding)bind(component, view, R.layout.activity_user_parter_main_info);
  }
}
