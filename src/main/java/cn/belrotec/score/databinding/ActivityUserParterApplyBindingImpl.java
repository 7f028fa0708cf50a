/*
 * Concrete binding for activity_user_parter_apply. The public constructor walks the inflated tree
 * once with mapBindings, which fills a 20-slot array. Each slot is cast and handed to the base
 * constructor. The layout has no variables or expressions, so the rebind cycle only sets and
 * clears mDirtyFlags under a lock on this object: invalidateAll marks the binding dirty and
 * schedules a rebind, and executeBindings clears the flag.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;
import cn.belrotec.score.widget.LoginClearEditText;

import com.kproduce.roundcorners.RoundLinearLayout;

public class ActivityUserParterApplyBindingImpl extends ActivityUserParterApplyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed; they hold
   * the root and one other tagged view, stored as mboundView0 and mboundView1.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to bit 0.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final RoundLinearLayout mboundView1;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.et_user_name maps to slot 3, so bindings[3] is cast to LoginClearEditText
    // and becomes the etUserName argument.
    sViewsWithIds.put(R.id.ns_main, 2);
    sViewsWithIds.put(R.id.et_user_name, 3);
    sViewsWithIds.put(R.id.et_user_phone, 4);
    sViewsWithIds.put(R.id.et_id_card, 5);
    sViewsWithIds.put(R.id.tv_reason_1, 6);
    sViewsWithIds.put(R.id.et_apply_des, 7);
    sViewsWithIds.put(R.id.ll_id_card, 8);
    sViewsWithIds.put(R.id.avatar_sample_img, 9);
    sViewsWithIds.put(R.id.avatar_img, 10);
    sViewsWithIds.put(R.id.avatar_add, 11);
    sViewsWithIds.put(R.id.emblem_sample_img, 12);
    sViewsWithIds.put(R.id.emblem_img, 13);
    sViewsWithIds.put(R.id.emblem_add, 14);
    sViewsWithIds.put(R.id.tv_r_reason, 15);
    sViewsWithIds.put(R.id.btn_confirm, 16);
    sViewsWithIds.put(R.id.ll_jump_setting, 17);
    sViewsWithIds.put(R.id.tv_tip_info, 18);
    sViewsWithIds.put(R.id.btn_return_apply, 19);
  }

  public ActivityUserParterApplyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the array length, one past slot 19 used for btn_return_apply. A new slot index must
    // stay below it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private ActivityUserParterApplyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 means no observable local fields. The argument order must match the base constructor. A
    // view whose layout type differs from the cast here throws ClassCastException when the binding
    // is built.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[10]
        , (ImageView) bindings[9]
        , (Button) bindings[16]
        , (Button) bindings[19]
        , (LinearLayout) bindings[14]
        , (ImageView) bindings[13]
        , (ImageView) bindings[12]
        , (EditText) bindings[7]
        , (LoginClearEditText) bindings[5]
        , (LoginClearEditText) bindings[3]
        , (LoginClearEditText) bindings[4]
        , (RoundLinearLayout) bindings[8]
        , (LinearLayout) bindings[17]
        , (NestedScrollView) bindings[2]
        , (TextView) bindings[15]
        , (TextView) bindings[6]
        , (TextView) bindings[18]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the binding tag on this view now that the view has been captured.
    this.mboundView0.setTag(null);
    this.mboundView1 = (RoundLinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Stores this binding on the root view so it can later be found from that view.
    setRootTag(root);
    // Makes the first rebind run executeBindings on a fresh binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0b1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until executeBindings sets the flags to zero.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * The layout declares no variables, so the value is ignored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  /**
   * With zero local fields, no observed object exists whose change could require a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write into views. Clearing the flags makes hasPendingBindings false
      // until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
