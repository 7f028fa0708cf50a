/*
 * Builds the binding for layout_member_empty_view, whose root holds one included
 * layout_user_decision_profile and four id'd views. The outer binding keeps the include in step
 * with itself: invalidateAll cascades to it, hasPendingBindings checks both, setLifecycleOwner
 * forwards to it, and executeBindings runs its pending work. onFieldChange turns a full-change
 * signal from the include into bit 0x1, while bit 0x2 marks the outer binding itself dirty. Flags
 * are read and written under the instance lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * Concrete binding for layout_member_empty_view. The layout has no expressions, so binding only
 * runs the included bindings.
 */
public class LayoutMemberEmptyViewBindingImpl extends LayoutMemberEmptyViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 6 slots: the root at 0, the include at 1 and the id'd views after them.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The first argument is the slot of the view holding the include, here the root at 0. The
        // three arrays pair by position the include's layout name, its slot 1 and its layout
        // resource.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_decision_profile"},
            new int[] {1},
            new int[] {cn.belrotec.score.R.layout.layout_user_decision_profile});
        // View slots start at 2 because slot 1 belongs to the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_pay_member, 2);
        sViewsWithIds.put(R.id.ll_super_member, 3);
        sViewsWithIds.put(R.id.ll_lock_desc, 4);
        sViewsWithIds.put(R.id.tv_member_examply, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutMemberEmptyViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 covers the root, the include and four views, so the highest slot index is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutMemberEmptyViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is watched as a local field, in the order of the flag mapping below.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root, kept privately since the layout gives it no id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of inMember, so a rebind requested by the include is
        // handled through this outer binding.
        setContainedBinding(this.inMember);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the outer bit 0x2. Bit 0x1 is raised solely by onChangeInMember when
                // the include reports a full change.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include too means neither binding skips its next pass.
        inMember.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; even with them clear, pending work inside the include keeps
        // this returning true.
        if (inMember.hasPendingBindings()) {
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
        // Forwarding keeps the include on the same lifecycle as the outer binding.
        inMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the include; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInMember((cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInMember(cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding InMember, int fieldId) {
        // Only BR._all, meaning every property changed, counts. For example, flags at 0 become 0x1
        // and the call returns true, while any other fieldId leaves flags untouched.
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
            mDirtyFlags = 0;
        }
        // Runs after the flags are reset and outside the lock, so the include's own
        // synchronization is not nested inside this one.
        executeBindingsOn(inMember);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inMember
        flag 1 (0x2L): null
    flag mapping end*/
}
