/*
 * Concrete binding for the extreme rebound setting layout. It locates the root and its 22 views
 * with ids in one pass and hands them to the parent constructor. After that it only tracks whether
 * a rebind is pending. The layout binds no variables or expressions, so the dirty flag goes from
 * set by invalidateAll to cleared by executeBindings, with no view updates in between.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityExtremeReboundSettingBindingImpl extends ActivityExtremeReboundSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so these
    // slots run 1 to 22 and the array length passed to mapBindings is 23.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.in_bottom_line, 1);
    sViewsWithIds.put(R.id.drag_layout, 2);
    sViewsWithIds.put(R.id.iv_, 3);
    sViewsWithIds.put(R.id.cl_2, 4);
    sViewsWithIds.put(R.id.vi_2, 5);
    sViewsWithIds.put(R.id.tv_week, 6);
    sViewsWithIds.put(R.id.tv_week_des, 7);
    sViewsWithIds.put(R.id.iv_clean_week, 8);
    sViewsWithIds.put(R.id.rv_type, 9);
    sViewsWithIds.put(R.id.rv_num, 10);
    sViewsWithIds.put(R.id.cl_, 11);
    sViewsWithIds.put(R.id.vi_, 12);
    sViewsWithIds.put(R.id.tv_date, 13);
    sViewsWithIds.put(R.id.tv_date_des, 14);
    sViewsWithIds.put(R.id.iv_clean, 15);
    sViewsWithIds.put(R.id.rv_oddsRange, 16);
    sViewsWithIds.put(R.id.ll_bottom, 17);
    sViewsWithIds.put(R.id.tv_default, 18);
    sViewsWithIds.put(R.id.view_line, 19);
    sViewsWithIds.put(R.id.tv_reset, 20);
    sViewsWithIds.put(R.id.tv_select, 21);
    sViewsWithIds.put(R.id.btn_confirm, 22);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityExtremeReboundSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root's view tree once and fills the 23-element array using sViewsWithIds,
    // so views are looked up only at construction.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ActivityExtremeReboundSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: btnConfirm is slot 22 and
    // comes first, then cl from slot 11 and cl2 from slot 4.
    super(bindingComponent, root, 0
        , (com.kproduce.roundcorners.RoundButton) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[19]
        );
    // Slot 0 is the root, kept as a RelativeLayout; the cast throws ClassCastException if the
    // layout's root element changes type.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on root so later bind or
    // getBinding calls on that view return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means bindings are pending; 1L replaces the all-ones starting value.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        // The layout declares no variables, so the id and value are ignored and every call returns
        // true.
        return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Only clears the flag; no view is updated because the layout has no binding expressions.
        mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is ever
    // reported.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
