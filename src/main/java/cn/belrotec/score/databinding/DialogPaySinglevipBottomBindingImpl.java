/*
 * Concrete binding for dialog_pay_singlevip_bottom that owns one child binding, inPrizelayout, for
 * an included prize layout. mapBindings fills eleven slots (the root, a tagged parent, the include
 * and eight views with ids), and the private constructor casts them into the superclass fields.
 * The child is registered as local field 0, so its changes arrive through onFieldChange and set
 * dirty bit 0x1, while invalidateAll sets 0x2. Invalidation, pending checks, the lifecycle owner
 * and executeBindings are all passed on to the child, so the pair acts as one binding.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * Concrete binding for dialog_pay_singlevip_bottom. The layout has no expressions, so binding only
 * runs the included bindings.
 */
public class DialogPaySinglevipBottomBindingImpl extends DialogPaySinglevipBottomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 11 slots: the root at 0, a tagged parent at 1, the include at 2 and the id'd views after them.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits inside the view at slot 1. Its name, its target slot 2 and its layout
        // id are parallel arrays with one entry each, so mapBindings builds the child binding into
        // slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_member_single_prizelayout"},
            new int[] {2},
            new int[] {cn.belrotec.score.R.layout.layout_user_member_single_prizelayout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_rule, 3);
        sViewsWithIds.put(R.id.rb_consent, 4);
        sViewsWithIds.put(R.id.tv_rechangelicense, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.tv_pay_gold, 7);
        sViewsWithIds.put(R.id.tv_endtime, 8);
        sViewsWithIds.put(R.id.rl_open, 9);
        sViewsWithIds.put(R.id.tv_open_renew, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPaySinglevipBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogPaySinglevipBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is watched as a local field, in the order of the flag mapping below.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Both tags only let mapBindings locate these views; they are cleared now that the
        // references are held.
        this.rlBottom.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as local field 0, the id that onFieldChange switches on.
        setContainedBinding(this.inPrizelayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout bit. The child's bit 0x1 is not set, because the
                // child is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        inPrizelayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's own pending work counts too: with this binding's flags at 0 and the child
        // dirty, this still returns true.
        if (inPrizelayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the child observes with the lifecycle this binding uses.
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPrizelayout(cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding InPrizelayout, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1; a change to one specific field id
        // of the child returns false and leaves the flags alone. For example, flags of 0x2 after
        // invalidateAll become 0x2 | 0x1 = 0x3 after a child _all change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class this binding is now dirty, so it requests a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after clearing this binding's own flags; this layout
        // has no expressions, so this is the only real work.
        executeBindingsOn(inPrizelayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inPrizelayout
        flag 1 (0x2L): null
    flag mapping end*/
}
