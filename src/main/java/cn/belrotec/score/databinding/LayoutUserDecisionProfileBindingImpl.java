/*
 * Builds the layout_user_decision_profile binding from a view tree and keeps its included
 * prize-layout binding in step with it. The constructor scans the tree into 15 slots and passes
 * them to the parent in its parameter order. It then registers inPrizelayout as a contained
 * binding and requests a full rebind. Later, invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach into inPrizelayout, and a whole-object change from it sets
 * dirty bit 0x1. mDirtyFlags is only read or written inside synchronized blocks on this object.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.BR;
import cn.belrotec.score.R;

/**
 * Concrete binding for layout_user_decision_profile. The layout has no expressions, so binding only
 * runs the included bindings.
 */
public class LayoutUserDecisionProfileBindingImpl extends LayoutUserDecisionProfileBinding  {

    /**
     * Static tables mapBindings uses to decide which slot each found view or include goes to.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 slots: the root at 0, the include at 1 and the id'd views after them.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include lives under slot 0, the root; tag layout_user_member_single_prizelayout is
        // bound into slot 1 with that layout's binding.
        sIncludes.setIncludes(0, 
            new String[] {"layout_user_member_single_prizelayout"},
            new int[] {1},
            new int[] {cn.belrotec.score.R.layout.layout_user_member_single_prizelayout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids to slots, e.g. R.id.rb_consent to 9, which the constructor casts to CheckBox.
        sViewsWithIds.put(R.id.iv_profile, 2);
        sViewsWithIds.put(R.id.ll_limit_time, 3);
        sViewsWithIds.put(R.id.temp_layout2, 4);
        sViewsWithIds.put(R.id.tv_secend_dis, 5);
        sViewsWithIds.put(R.id.tv_discount_detail, 6);
        sViewsWithIds.put(R.id.rl_bottom, 7);
        sViewsWithIds.put(R.id.ll_consent, 8);
        sViewsWithIds.put(R.id.rb_consent, 9);
        sViewsWithIds.put(R.id.tv_rechangelicense, 10);
        sViewsWithIds.put(R.id.tv_pay_tips, 11);
        sViewsWithIds.put(R.id.tv_pay_gold, 12);
        sViewsWithIds.put(R.id.tv_endtime, 13);
        sViewsWithIds.put(R.id.tv_open_renew, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutUserDecisionProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 passed here must equal the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Casts go in the parent's parameter order, so slots jump: llConsent takes bindings[8] and
     * llLimitTime bindings[3]. The 1 counts inPrizelayout as the only watched local field.
     */
    private LayoutUserDecisionProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each included binding is watched as a local field, in the order of the flag mapping below.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag that mapBindings used; setRootTag below stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        // Makes this binding the container of inPrizelayout, so rebind requests from it come
        // through here.
        setContainedBinding(this.inPrizelayout);
        setRootTag(root);
        // Marks everything dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the mapping's null bit, meaning a full rebind; inPrizelayout is
                // invalidated directly rather than through bit 0x1.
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
        // A pending rebind in the included layout counts as pending here too.
        if (inPrizelayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; true is returned for any id and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding's scheduling follows the same lifecycle.
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is inPrizelayout; other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPrizelayout(cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding InPrizelayout, int fieldId) {
        // Only BR._all sets bit 0x1; returning true lets the base class schedule a rebind.
        // Single-field ids are ignored.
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
            // Cleared before the include runs, so changes reported during that run set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        // Runs inPrizelayout's pending bindings in this same pass.
        executeBindingsOn(inPrizelayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inPrizelayout
        flag 1 (0x2L): null
    flag mapping end*/
}
