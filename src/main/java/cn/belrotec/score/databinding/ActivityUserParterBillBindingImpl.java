/*
 * Concrete binding for activity_user_parter_bill. mapBindings walks the tree once and fills a
 * 16-slot array, and the constructor casts slots 4 to 15 for the base fields. Slots 0 to 3 are
 * kept as private container references. With no variables or expressions, rebinding only sets and
 * clears mDirtyFlags under a lock on this object.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

import com.flyco.tablayout.SegmentTabLayout;
import com.kproduce.roundcorners.RoundLinearLayout;
import com.kproduce.roundcorners.RoundTextView;

public class ActivityUserParterBillBindingImpl extends ActivityUserParterBillBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps view ids to slots 4 through 15. For example, R.id.tv_pay maps to 4, so bindings[4] is
   * cast to TextView and passed as tvPay.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * All bits start set, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final RoundLinearLayout mboundView1;

  @NonNull
  private final LinearLayout mboundView2;

  @NonNull
  private final LinearLayout mboundView3;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_pay, 4);
    sViewsWithIds.put(R.id.tv_pay_tip, 5);
    sViewsWithIds.put(R.id.iv_icon1, 6);
    sViewsWithIds.put(R.id.tv_points, 7);
    sViewsWithIds.put(R.id.tv_points_tip, 8);
    sViewsWithIds.put(R.id.iv_icon2, 9);
    sViewsWithIds.put(R.id.et_phone, 10);
    sViewsWithIds.put(R.id.tv_query, 11);
    sViewsWithIds.put(R.id.tv_start_date, 12);
    sViewsWithIds.put(R.id.tv_end_date, 13);
    sViewsWithIds.put(R.id.play_tabs, 14);
    sViewsWithIds.put(R.id.rv_partner_list, 15);
  }

  public ActivityUserParterBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array length, one past slot 15 used for rv_partner_list. A new slot must stay
    // below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private ActivityUserParterBillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields, since nothing is observed. The cast types must match the views in the
    // layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (LoginClearEditText) bindings[10]
        , (ImageView) bindings[6]
        , (ImageView) bindings[9]
        , (SegmentTabLayout) bindings[14]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (RoundTextView) bindings[11]
        , (TextView) bindings[12]
        );
    // Slots 0 to 3 are the root and three tagged containers. Their binding tags are cleared once
    // they are captured.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
    // Stores this binding on the root view so it can later be retrieved from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 marks everything stale. requestRebind then schedules executeBindings.
        mDirtyFlags = 0b1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * No variables exist in the layout, so the value is ignored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flags, so hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
