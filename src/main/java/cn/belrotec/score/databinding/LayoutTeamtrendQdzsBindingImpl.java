/*
 * Connects the layout_teamtrend_qdzs view tree to its typed fields and keeps its one included
 * header binding in step with it. At construction, mapBindings scans the view tree into a slot
 * array. The slots are cast into the parent's fields, the header is registered as a contained
 * binding and a full rebind is requested. Afterwards, changes reach the header or mDirtyFlags in
 * three ways: a change reported by the header, an invalidateAll call, or a lifecycle owner set on
 * this binding. executeBindings then clears the flags and runs the header's pending bindings.
 * Every access to mDirtyFlags is made while holding this object's lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * Concrete binding for layout_teamtrend_qdzs. The layout has no expressions, so binding only runs
 * the included bindings.
 */
public class LayoutTeamtrendQdzsBindingImpl extends LayoutTeamtrendQdzsBinding  {

    /**
     * Static layout tables that mapBindings reads on each construction; both are filled once in
     * the static block below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: the root at 0, the include at 1 and the id'd views after them.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view in slot 0, the root; its tag name
        // layout_teamtrend_qdzs_header maps to slot 1, which is bound with that layout's own
        // binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_teamtrend_qdzs_header"},
            new int[] {1},
            new int[] {cn.belrotec.score.R.layout.layout_teamtrend_qdzs_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put maps a view id to its slot in the bindings array, e.g. R.id.rbtn_home to slot
        // 3, which the constructor later casts to RadioButton.
        sViewsWithIds.put(R.id.rbtnl_league, 2);
        sViewsWithIds.put(R.id.rbtn_home, 3);
        sViewsWithIds.put(R.id.rbtn_away, 4);
        sViewsWithIds.put(R.id.rv_home_result_list, 5);
        sViewsWithIds.put(R.id.trend_home_handicap, 6);
        sViewsWithIds.put(R.id.trend_home_over, 7);
        sViewsWithIds.put(R.id.trend_home_europe, 8);
        sViewsWithIds.put(R.id.rv_home_round_list, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns a 10-element array filled at the slots given by the
     * tables above; keep the 10 in step with the IncludedLayouts size.
     */
    public LayoutTeamtrendQdzsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The super arguments follow the parent constructor's parameter order, not slot order:
     * bindings[4] (rbtn_away) comes before bindings[3] (rbtn_home). The leading 1 is the count of
     * watched local fields.
     */
    private LayoutTeamtrendQdzsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is watched as a local field, in the order of the flag mapping below.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutTeamtrendQdzsHeaderBinding) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cn.belrotec.score.module.main.model.datail.member.teamtrend.TeamTrendSameView) bindings[8]
            , (cn.belrotec.score.module.main.model.datail.member.teamtrend.TeamTrendSameView) bindings[6]
            , (cn.belrotec.score.module.main.model.datail.member.teamtrend.TeamTrendSameView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag, which mapBindings used to find it; setRootTag below then
        // stores this binding on the root instead.
        this.mboundView0.setTag(null);
        // Makes this binding the header's container, so rebind requests raised by the header are
        // routed through this binding.
        setContainedBinding(this.inHomeHeader);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the mapping's null entry and here means a full rebind; the header bit
                // 0x1 stays clear because the header is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        inHomeHeader.invalidateAll();
        // Schedules executeBindings rather than running it now; repeated requests before the pass
        // runs collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either this binding's own flags or the header's pending state counts, so a dirty
            // header alone still makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inHomeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are ignored and true is
        // returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header's rebinds follow the same lifecycle as this binding.
        inHomeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding, the only one counted by the constructor's 1; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInHomeHeader((cn.belrotec.score.databinding.LayoutTeamtrendQdzsHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInHomeHeader(cn.belrotec.score.databinding.LayoutTeamtrendQdzsHeaderBinding InHomeHeader, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true, which makes the base
        // class schedule a rebind; a change to a single field id is ignored.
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
            // Flags are cleared under the lock before the header runs, so a change reported during
            // the header's pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings, if it has any, in this same pass.
        executeBindingsOn(inHomeHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inHomeHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
