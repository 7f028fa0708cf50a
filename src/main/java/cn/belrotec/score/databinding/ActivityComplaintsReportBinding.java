/*
 * A typed view holder for the activity_complaints_report layout that exposes each view with an id
 * as a final field, so activity code reaches them without findViewById. The static inflate
 * overloads inflate the layout, and the bind overloads attach to a view that is already inflated.
 * Each path ends in a ViewDataBinding helper, which builds the concrete subclass and hands its
 * located views to the protected constructor. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.belrotec.score.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.RadioGroupX;

/**
 * Abstract because the generated Impl subclass supplies the binding logic; callers use only the
 * static factories and the fields.
 */
public abstract class ActivityComplaintsReportBinding extends ViewDataBinding {
  @NonNull
  public final EditText etContactWay;

  @NonNull
  public final EditText etProblemDes;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Typed as the app's RadioGroupX rather than the platform RadioGroup, so callers get that
   * class's own methods.
   */
  @NonNull
  public final RadioGroupX rbOpinionGroup;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioButton rbType3;

  @NonNull
  public final RadioButton rbType4;

  @NonNull
  public final RadioButton rbType5;

  @NonNull
  public final RadioButton rbType6;

  @NonNull
  public final RadioButton rbType7;

  @NonNull
  public final RadioButton rbType8;

  @NonNull
  public final RadioButton rbType9;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ScrollView svFirst;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView45;

  /**
   * Not a View but the binding of the included common_toolbar layout; the toolbar's views are
   * reached through its own fields.
   */
  @NonNull
  public final CommonToolbarBinding toobar;

  @NonNull
  public final ImageView tvChoosepic;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLinkCenter;

  @NonNull
  public final TextView tvPublish;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observed local fields to track, which the subclass sets to 1 for the included toolbar.
   */
  protected ActivityComplaintsReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etContactWay, EditText etProblemDes, LinearLayout llNext, RadioGroupX rbOpinionGroup,
      RadioButton rbType1, RadioButton rbType2, RadioButton rbType3, RadioButton rbType4,
      RadioButton rbType5, RadioButton rbType6, RadioButton rbType7, RadioButton rbType8,
      RadioButton rbType9, RecyclerView recycler, ScrollView svFirst, TextView textView31,
      TextView textView44, TextView textView45, CommonToolbarBinding toobar, ImageView tvChoosepic,
      TextView tvCount, TextView tvLinkCenter, TextView tvPublish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContactWay = etContactWay;
    this.etProblemDes = etProblemDes;
    this.llNext = llNext;
    this.rbOpinionGroup = rbOpinionGroup;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rbType3 = rbType3;
    this.rbType4 = rbType4;
    this.rbType5 = rbType5;
    this.rbType6 = rbType6;
    this.rbType7 = rbType7;
    this.rbType8 = rbType8;
    this.rbType9 = rbType9;
    this.recycler = recycler;
    this.svFirst = svFirst;
    this.textView31 = textView31;
    this.textView44 = textView44;
    this.textView45 = textView45;
    this.toobar = toobar;
    this.tvChoosepic = tvChoosepic;
    this.tvCount = tvCount;
    this.tvLinkCenter = tvLinkCenter;
    this.tvPublish = tvPublish;
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has the usual LayoutInflater meaning: when true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_complaints_report and returns the binding created
    // for that layout.
    return ViewDataBinding.<ActivityComplaintsReportBinding>inflateInternal(inflater, R.layout.activity_complaints_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComplaintsReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the root's XML layout params are not applied until
    // it is added to a parent.
    return ViewDataBinding.<ActivityComplaintsReportBinding>inflateInternal(inflater, R.layout.activity_complaints_report, null, false, component);
  }

  public static ActivityComplaintsReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComplaintsReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the layout id tells the base class which
    // binding type to build for the view.
    return (ActivityComplaintsReportBinding)bind(component, view, R.layout.activity_complaints_report);
  }
}
