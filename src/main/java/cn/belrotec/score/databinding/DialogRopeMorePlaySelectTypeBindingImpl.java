/*
 * Wires up the play-select dialog binding from an inflated tree and drives the included
 * view_rope_spt_football_check_model binding along with it. Construction maps the root, the
 * include and six views with ids into eight slots, casts them into the parent's fields, and
 * registers the include as a contained binding. Dirty state lives in mDirtyFlags under
 * synchronized(this). Invalidating, checking for pending work and executing bindings each also act
 * on sptOne, as does setting the lifecycle owner. Per the flag table, bit 0x1 marks a change in
 * sptOne and 0x2 marks a full invalidation.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Concrete binding for dialog_rope_more_play_select_type with no variables. A rebind only refreshes
 * the included bindings.
 */
public class DialogRopeMorePlaySelectTypeBindingImpl extends DialogRopeMorePlaySelectTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each include sits under slot 0; its binding takes the slot given here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Index 0 is the parent view whose includes are listed; the include tagged
        // view_rope_spt_football_check_model fills slot 1 with its own binding, built from that
        // layout id.
        sIncludes.setIncludes(0, 
            new String[] {"view_rope_spt_football_check_model"},
            new int[] {1},
            new int[] {R.layout.view_rope_spt_football_check_model});
        // Slot 0 is the root, so the 6 ids take slots 2 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spt_title_info, 2);
        sViewsWithIds.put(R.id.rv_point_list, 3);
        sViewsWithIds.put(R.id.rv_goal_list, 4);
        sViewsWithIds.put(R.id.rv_half_list, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
        sViewsWithIds.put(R.id.tv_sure, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogRopeMorePlaySelectTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and every entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * As a worked example of the order, rvGoalList comes from slot 4 (rv_goal_list), rvHalfList
     * from 5 and rvPointList from 3, while the 1 passed as the local field count reserves field 0
     * for sptOne.
     */
    private DialogRopeMorePlaySelectTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (cn.belrotec.score.databinding.ViewRopeSptFootballCheckModelBinding) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Makes this binding the container of sptOne, so the include's rebind requests go through
        // this binding instead of being scheduled on their own.
        setContainedBinding(this.sptOne);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so the next executeBindings pass rebinds it along with
        // this binding.
        sptOne.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (sptOne.hasPendingBindings()) {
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
        // Forwarded so the include uses the same lifecycle owner as this binding.
        sptOne.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed local field, so any other id falls through to false.
                return onChangeSptOne((cn.belrotec.score.databinding.ViewRopeSptFootballCheckModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSptOne(cn.belrotec.score.databinding.ViewRopeSptFootballCheckModelBinding SptOne, int fieldId) {
        // Only the whole-object change id BR._all sets flag 0x1 and returns true; any other
        // fieldId leaves the flags unchanged and returns false.
        if (fieldId == cn.belrotec.score.BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the include runs its own pending bindings in the same
        // pass.
        executeBindingsOn(sptOne);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sptOne
        flag 1 (0x2L): null
        flag mapping end*/
}
