/*
 * Builds the filter dialog binding from a 26-slot array. The root NestedScrollView, an inner
 * ConstraintLayout and the included empty-view binding take the first three slots, and id-mapped
 * views fill the rest. The included binding is registered both as a contained child and as
 * observed local field 0. Invalidation, pending checks, lifecycle owner and execution are each
 * forwarded to it, so the parent and the child rebind in step.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class DialogOneBettingFilterBindingImpl extends DialogOneBettingFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 26 matches the bindings array. setIncludes says the view in slot 1 holds an
        // include of custom_empty_view1 whose binding is stored in slot 2, so slot 2 is cast to a
        // binding type rather than a View.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"custom_empty_view1"},
            new int[] {2},
            new int[] { cn.belrotec.score.R.layout.custom_empty_view1});
        // Id slots start at 3 because slots 0 to 2 are taken. For example, R.id.cl_ maps to 7,
        // which becomes cl, and R.id._tv_filter1 maps to 20, which becomes TvFilter1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drag_layout, 3);
        sViewsWithIds.put(R.id.iv_, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.cl_, 7);
        sViewsWithIds.put(R.id.vi_, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_date_des, 10);
        sViewsWithIds.put(R.id.iv_clean, 11);
        sViewsWithIds.put(R.id.rv_league, 12);
        sViewsWithIds.put(R.id.cl_3, 13);
        sViewsWithIds.put(R.id.rv_odds, 14);
        sViewsWithIds.put(R.id.cl_2, 15);
        sViewsWithIds.put(R.id.vi_2, 16);
        sViewsWithIds.put(R.id.tv_week, 17);
        sViewsWithIds.put(R.id.tv_week_des, 18);
        sViewsWithIds.put(R.id.iv_clean_week, 19);
        sViewsWithIds.put(R.id._tv_filter1, 20);
        sViewsWithIds.put(R.id.rv_type, 21);
        sViewsWithIds.put(R.id._tv_filter2, 22);
        sViewsWithIds.put(R.id.rv_type1, 23);
        sViewsWithIds.put(R.id.tv_confirm, 24);
        sViewsWithIds.put(R.id.tv_reset, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public DialogOneBettingFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogOneBettingFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // which is routed back through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[16]
            );
        // Registers the included binding as contained by this one, so its rebinds run as part of
        // this binding's pass rather than on their own.
        setContainedBinding(this.inEmpty);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2), leaving the included-layout bit 0x1 clear, then
                // invalidates the child so both get rebound.
                mDirtyFlags = 0x2L;
        }
        inEmpty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child makes the parent report pending too, even when the parent's own flags
        // are 0.
        if (inEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inEmpty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored and returns false, so
        // no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeInEmpty((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInEmpty(cn.belrotec.score.databinding.CustomEmptyView1Binding InEmpty, int fieldId) {
        // Only field id 0 marks the included-layout bit and returns true, which asks the base
        // class to schedule a rebind. Other field ids change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the included binding's pending work is done in the
        // same pass as the parent's.
        executeBindingsOn(inEmpty);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inEmpty
        flag 1 (0x2L): null
    flag mapping end*/
}
