/*
 * Wires FragmentZqLiveMemberBinding to an inflated tree and keeps its three included-layout
 * bindings in step with it. The static tables tell mapBindings which slots hold id-tagged views
 * and which hold bindings for included layouts. The constructor casts the slots into the parent's
 * fields and registers the nested bindings as contained. From then on, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding first and
 * then on inMember, inWholeMember and inSuperMember. Changes reported for local fields 0 to 2 each
 * set one dirty bit per nested binding.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class FragmentZqLiveMemberBindingImpl extends FragmentZqLiveMemberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the slot count, the same figure the constructor passes to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The three layouts are included inside the view at slot 1, which is flEmpty. Their
        // bindings go to slots 2, 3 and 4 in the order listed, so slot 3 holds the
        // activity_user_member binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_user_decision_profile", "activity_user_member", "layout_super_member_view"},
            new int[] {2, 3, 4},
            new int[] {cn.belrotec.score.R.layout.layout_user_decision_profile, cn.belrotec.score.R.layout.activity_user_member, cn.belrotec.score.R.layout.layout_super_member_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 5 to 18. Slot 0 is the RelativeLayout root, which needs no id
        // entry.
        sViewsWithIds.put(R.id.ll_tabs, 5);
        sViewsWithIds.put(R.id.tabs, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.rl_open, 8);
        sViewsWithIds.put(R.id.tv_open_renew, 9);
        sViewsWithIds.put(R.id.rl_rule, 10);
        sViewsWithIds.put(R.id.rb_consent, 11);
        sViewsWithIds.put(R.id.tv_rechangelicense, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.tv_pay_gold, 14);
        sViewsWithIds.put(R.id.tv_endtime, 15);
        sViewsWithIds.put(R.id.vp_main, 16);
        sViewsWithIds.put(R.id.main, 17);
        sViewsWithIds.put(R.id.sv_suspend, 18);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentZqLiveMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentZqLiveMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 gives one observed field for each nested binding, matching
        // the ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding) bindings[2]
            , (cn.belrotec.score.databinding.LayoutSuperMemberViewBinding) bindings[4]
            , (cn.belrotec.score.databinding.ActivityUserMemberBinding) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[10]
            , (cn.belrotec.score.widget.SuspendSwitchView) bindings[18]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (cn.belrotec.score.view.NoScrollViewPager) bindings[16]
            );
        this.flEmpty.setTag(null);
        // Linking each nested binding to this one means their rebind requests are carried out
        // through this binding's executeBindings.
        setContainedBinding(this.inMember);
        setContainedBinding(this.inSuperMember);
        setContainedBinding(this.inWholeMember);
        // Slot 0, the root, has no public field, so it is kept privately here and its tag is
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the general invalidate bit from the flag map. The nested bindings are
                // invalidated separately just below.
                mDirtyFlags = 0x8L;
        }
        inMember.invalidateAll();
        inWholeMember.invalidateAll();
        inSuperMember.invalidateAll();
        // One rebind request covers all four bindings, because executeBindings also runs the
        // nested ones.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first. Then each nested binding is checked in turn,
        // and the method returns true at the first one with pending work.
        if (inMember.hasPendingBindings()) {
            return true;
        }
        if (inWholeMember.hasPendingBindings()) {
            return true;
        }
        if (inSuperMember.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested bindings observe lifecycle-aware data against the same owner
        // as this binding.
        inMember.setLifecycleOwner(lifecycleOwner);
        inWholeMember.setLifecycleOwner(lifecycleOwner);
        inSuperMember.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to nested bindings as follows: 0 is inWholeMember, 1 is inMember and
        // 2 is inSuperMember. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInWholeMember((cn.belrotec.score.databinding.ActivityUserMemberBinding) object, fieldId);
            case 1 :
                return onChangeInMember((cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding) object, fieldId);
            case 2 :
                return onChangeInSuperMember((cn.belrotec.score.databinding.LayoutSuperMemberViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInWholeMember(cn.belrotec.score.databinding.ActivityUserMemberBinding InWholeMember, int fieldId) {
        // Only fieldId 0 marks this binding dirty. A report with any other field id returns false
        // and leaves mDirtyFlags as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInMember(cn.belrotec.score.databinding.LayoutUserDecisionProfileBinding InMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: if mDirtyFlags is 0x8, a fieldId 0 change on inMember makes it 0xA,
                    // with bits 0x8 and 0x2 set.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInSuperMember(cn.belrotec.score.databinding.LayoutSuperMemberViewBinding InSuperMember, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the nested bindings run. A change reported
            // while they run therefore sets a fresh bit that survives to the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work. This binding has no
        // expressions of its own to apply.
        executeBindingsOn(inMember);
        executeBindingsOn(inWholeMember);
        executeBindingsOn(inSuperMember);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inWholeMember
        flag 1 (0x2L): inMember
        flag 2 (0x4L): inSuperMember
        flag 3 (0x8L): null
    flag mapping end*/
}
