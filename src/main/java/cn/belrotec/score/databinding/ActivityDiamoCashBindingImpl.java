/*
 * Builds the activity_diamo_cash binding by mapping the inflated tree once into ten slots and
 * passing the nine id'd views to the parent constructor. After the root's marker tag is cleared
 * and the binding is stored on the root, invalidateAll marks it dirty and schedules a rebind. From
 * then on a single dirty bit, read and written under the instance lock, is the only state that
 * changes.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Binding for activity_diamo_cash. It has no variables or expressions, so executeBindings only
 * clears flags.
 */
public class ActivityDiamoCashBindingImpl extends ActivityDiamoCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0 and the id'd views after them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bank_empty, 1);
        sViewsWithIds.put(R.id.rl_bank_info, 2);
        sViewsWithIds.put(R.id.tv_bank_info, 3);
        sViewsWithIds.put(R.id.et_damio_cash_num, 4);
        sViewsWithIds.put(R.id.tv_damio_all, 5);
        sViewsWithIds.put(R.id.tv_most_cash, 6);
        sViewsWithIds.put(R.id.tv_daimo_min, 7);
        sViewsWithIds.put(R.id.tv_damio_succ, 8);
        sViewsWithIds.put(R.id.bt_sure_cash, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDiamoCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view goes to the index given in sViewsWithIds, so the bt_sure_cash Button is
        // bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDiamoCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: bindings[9] comes first as
        // btSureCash, then bindings[4] for etDamioCashNum; 0 local fields means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag the library read from the root while mapping.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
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
        // Reached only when the bit is clear, that is after executeBindings has run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
