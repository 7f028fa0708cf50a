/*
 * Connects the coin detail layout's views to the abstract binding and keeps its one included
 * layout, common_recycle_status_view, in step with it. The constructor has mapBindings fill an
 * 11-slot array from the two static tables, hands the slots to the parent in field order, marks
 * the nested binding as contained, then calls invalidateAll. mDirtyFlags, guarded by synchronizing
 * on this, records pending work: invalidateAll sets bit 1, a whole-object change of the nested
 * binding sets bit 0, and executeBindings clears both and then runs the nested binding.
 * hasPendingBindings and setLifecycleOwner also reach into the nested binding so the pair acts as
 * one.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * Concrete binding for activity_coin_detail. The layout has no expressions, so binding only runs
 * the included bindings.
 */
public class ActivityCoinDetailBindingImpl extends ActivityCoinDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, the includes and the id'd views after them.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Index 0 is the root view group holding the include; slot 1 receives the nested binding
        // built from common_recycle_status_view.
        sIncludes.setIncludes(0, 
            new String[] {"common_recycle_status_view"},
            new int[] {1},
            new int[] {cn.belrotec.score.R.layout.common_recycle_status_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_all, 2);
        sViewsWithIds.put(R.id.cb_in, 3);
        sViewsWithIds.put(R.id.cb_out, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.ll_in, 6);
        sViewsWithIds.put(R.id.tv_coin_in, 7);
        sViewsWithIds.put(R.id.ll_out, 8);
        sViewsWithIds.put(R.id.tv_coin_out, 9);
        sViewsWithIds.put(R.id.tv_bill, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCoinDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must be one more than the highest slot in the two tables, here 10 plus 1, or a
        // slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCoinDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is watched as a local field, in the order of the flag mapping below.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the include as contained makes its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.commonRecycleView);
        setRootTag(root);
        // Runs last, after every field is set, because invalidateAll reaches into
        // commonRecycleView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 has no variable behind it in the flag mapping; it only marks this binding
                // itself as needing a pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well keeps a full rebind from leaving its views stale.
        commonRecycleView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the include has any.
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include and this binding share the same lifecycle owner.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one, matching the count of 1 passed to the parent constructor;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // Only a whole-object change, BR._all, sets bit 0 and returns true; any other field id
        // from the include is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the include runs, so a change raised during
            // that run sets a fresh bit and is picked up on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the include's own pending bindings inside this pass.
        executeBindingsOn(commonRecycleView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): null
    flag mapping end*/
}
