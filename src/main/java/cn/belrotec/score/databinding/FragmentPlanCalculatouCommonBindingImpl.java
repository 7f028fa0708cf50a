/*
 * Connects the inflated fragment_plan_calculatou_common views to this binding and drives two
 * included bindings, the status list and the bottom bar. The public constructor maps five slots:
 * the root, the two includes and the tab and date-button views. The private constructor gives them
 * to the parent, registers the includes and starts a first pass. Under the object's lock,
 * mDirtyFlags holds bit 0 for commonRecycleView, bit 1 for sptBottomView and bit 2 for full
 * invalidation. Invalidation, pending checks, lifecycle and execution all extend to both includes.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Concrete binding for fragment_plan_calculatou_common with no variables. A rebind only refreshes
 * the included bindings.
 */
public class FragmentPlanCalculatouCommonBindingImpl extends FragmentPlanCalculatouCommonBinding {

    /**
     * Says which slot each include's binding lands in when mapBindings runs.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id'd views to slots: R.id.tabs to 3 and R.id.btn_time_pick to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes sit directly under the root (slot 0); their bindings take slots 1 to 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Index i of each array describes the same include, so the names, slots and layouts must
        // stay aligned.
        sIncludes.setIncludes(0, 
            new String[] {"common_recycle_status_view", "view_rope_spt_bottom"},
            new int[] {1, 2},
            new int[] {R.layout.common_recycle_status_view, R.layout.view_rope_spt_bottom});
        // Slot 0 is the root, so the 2 ids take slots 3 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.btn_time_pick, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPlanCalculatouCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root and every entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 4 (btn_time_pick) is passed first because it fills the btnTimePick parameter; each cast
     * must match the view type in the layout.
     */
    private FragmentPlanCalculatouCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) bindings[1]
            , (cn.belrotec.score.databinding.ViewRopeSptBottomBinding) bindings[2]
            , (cn.belrotec.score.widget.TabLayout) bindings[3]
            );
        // Field ids come from this order: 0 for commonRecycleView and 1 for sptBottomView.
        setContainedBinding(this.commonRecycleView);
        setContainedBinding(this.sptBottomView);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the all-ones initial flags to 0x4 and requests binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 2, because each include gets its own invalidateAll call next.
                mDirtyFlags = 0x4L;
        }
        commonRecycleView.invalidateAll();
        sptBottomView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Looked at after the lock is released; true as soon as either include is pending.
        if (commonRecycleView.hasPendingBindings()) {
            return true;
        }
        if (sptBottomView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores no value and answers true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both includes, so their observers share this lifecycle.
        commonRecycleView.setLifecycleOwner(lifecycleOwner);
        sptBottomView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only ids 0 and 1 exist, matching the 2 passed to the parent; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCommonRecycleView((cn.belrotec.score.databinding.CommonRecycleStatusViewBinding) object, fieldId);
            case 1 :
                return onChangeSptBottomView((cn.belrotec.score.databinding.ViewRopeSptBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommonRecycleView(cn.belrotec.score.databinding.CommonRecycleStatusViewBinding CommonRecycleView, int fieldId) {
        // BR._all from the status view sets bit 0; for example, 0x2 becomes 0x3.
        if (fieldId == cn.belrotec.score.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSptBottomView(cn.belrotec.score.databinding.ViewRopeSptBottomBinding SptBottomView, int fieldId) {
        // BR._all from the bottom bar sets bit 1; other field ids request no rebind.
        if (fieldId == cn.belrotec.score.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the includes rebind, so a change raised during that pass is
            // not lost.
            mDirtyFlags = 0;
        }
        // The status view is rebound before the bottom bar.
        executeBindingsOn(commonRecycleView);
        executeBindingsOn(sptBottomView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commonRecycleView
        flag 1 (0x2L): sptBottomView
        flag 2 (0x4L): null
        flag mapping end*/
}
