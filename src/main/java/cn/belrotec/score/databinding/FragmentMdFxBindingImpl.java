/*
 * Ties the layout's views to FragmentMdFxBinding's references without evaluating any expressions.
 * The constructor maps the tree into four slots and casts slots 1 to 3 in the parent's parameter
 * order. It keeps the root RelativeLayout from slot 0, clears its tag and schedules one rebind.
 * After that, the dirty flag only tracks whether executeBindings, which merely zeros it, has run.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class FragmentMdFxBindingImpl extends FragmentMdFxBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 to 3, and slot 0 is the root found through its tag, hence the size of 4
     * passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.zhiboList, 2);
        sViewsWithIds.put(R.id.sv_suspend, 3);
    }
    /**
     * Root view from slot 0, held only here because the parent has no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentMdFxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMdFxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Slot 3 is passed second, ahead of slot 2, because the arguments follow the parent's
            // parameter order, not slot order.
            super(bindingComponent, root, 0
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
                , (cn.belrotec.score.widget.SuspendSwitchView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag marks a pending rebind until executeBindings zeros it.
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
        return false;
    }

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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
