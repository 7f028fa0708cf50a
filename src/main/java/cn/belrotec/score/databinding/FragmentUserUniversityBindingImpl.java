/*
 * Implements the fragment_user_university binding, including the nested binding for its
 * custom_empty_view1 include. Construction maps the tree into an 11-slot array, with the include's
 * binding in slot 2, and then registers that binding as contained so it follows this one. The
 * overrides that change or report state also reach customEmpter: invalidateAll, hasPendingBindings
 * and setLifecycleOwner each call it. executeBindings clears this binding's flags and then runs
 * the include's pending bindings.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class FragmentUserUniversityBindingImpl extends FragmentUserUniversityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    // it is used to drive the dirty flags. See #executePendingBindings()
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    static {
        // The size of 11 matches the slot count passed to mapBindings. setIncludes(1, ...) states
        // that the view in slot 1 holds an include tagged custom_empty_view1, whose binding is
        // built from R.layout.custom_empty_view1 and placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"custom_empty_view1"},
            new int[] {2},
            new int[] {cn.belrotec.score.R.layout.custom_empty_view1});
        // Ids take slots 3 to 10. Slot 0 is the root, slot 1 is the include's parent and slot 2 is
        // the include binding, giving 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.rv_submenu, 8);
        sViewsWithIds.put(R.id.content_view, 9);
        sViewsWithIds.put(R.id.swipe_target, 10);
    }

    public FragmentUserUniversityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentUserUniversityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observed slot 0 belongs to customEmpter, which matches case 0 in
        // onFieldChange. bindings[2] holds a binding object, not a View, because the include table
        // placed it there.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (cn.belrotec.score.databinding.CustomEmptyView1Binding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (cn.belrotec.score.widget.TabLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            );
        // Makes this binding the container of customEmpter, so a rebind the include requests is
        // routed up to this binding instead of running on its own schedule.
        setContainedBinding(this.customEmpter);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag only marked this view for mapBindings, so it is cleared here.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, this binding's own bit; flag 0 (0x1) is kept for changes reported
                // by customEmpter.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes its views refresh in the same pass.
        customEmpter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (customEmpter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and the result is true for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include observes the same lifecycle.
        customEmpter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is customEmpter; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomEmpter((cn.belrotec.score.databinding.CustomEmptyView1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomEmpter(cn.belrotec.score.databinding.CustomEmptyView1Binding CustomEmpter, int fieldId) {
        switch (fieldId) {
            // fieldId 0 (BR._all) means the whole object changed. Flag 0x1 is set and true is
            // returned so a rebind follows; other field ids return false.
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
            // Flags are cleared under the lock before the work runs, so an invalidation that
            // arrives during the pass leaves a bit set for the next one.
            mDirtyFlags = 0;
        }
        // Runs customEmpter's pending bindings now, since a contained binding relies on its
        // container for this.
        executeBindingsOn(customEmpter);
    }
    /**
     * flag mapping
     *   flag 0 (0x1L): customEmpter
     *   flag 1 (0x2L): null
     * flag mapping end*/
}
