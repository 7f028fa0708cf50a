/*
 * Concrete binding for activity_user_parter_main. mapBindings fills a 3-slot array, with the root
 * in slot 0 and the two id views in slots 1 and 2. The constructor casts those slots into the base
 * fields. No variables or expressions exist, so rebinding only toggles mDirtyFlags under a lock on
 * this object.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.kproduce.roundcorners.RoundTextView;

public class ActivityUserParterMainBindingImpl extends ActivityUserParterMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps rv_partner_list to slot 1 and tv_join_us to slot 2. Slot 0 is the root and needs no id
   * entry.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  @NonNull
  private final NestedScrollView mboundView0;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_partner_list, 1);
    sViewsWithIds.put(R.id.tv_join_us, 2);
  }

  public ActivityUserParterMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array length, covering slots 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityUserParterMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields. bindings[1] becomes rvPartnerList and bindings[2] becomes tvJoinUs; a layout
    // type mismatch throws ClassCastException here.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (RoundTextView) bindings[2]
        );
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the root's binding tag after capture, then setRootTag stores this binding on the
    // root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Setting bit 0 marks the binding stale. requestRebind then schedules executeBindings.
    synchronized(this) {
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
   * The layout has no variables, so the value is ignored and true is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, clearing the flags is the whole rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
