/*
 * Concrete binding for activity_user_member_hit_rate. Static tables map layout ids and one include
 * to slots in a 35-entry array. The constructor walks the view tree once to fill that array, casts
 * each slot into the parent's fields, and marks everything dirty. The layout declares no
 * variables, so the only binding work is forwarding to the included prize-layout binding in
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings. mDirtyFlags is guarded
 * by this object's monitor: bit 0x1 marks a change reported by the include, and bit 0x2 marks a
 * full invalidation.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityUserMemberHitRateBindingImpl extends ActivityUserMemberHitRateBinding {

    /**
     * Records that the view in slot 3 (rlBottom) holds one include of
     * layout_user_member_single_prizelayout, whose binding goes into slot 4. The size 35 matches
     * the array length given to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(3, 
            new String[] {"layout_user_member_single_prizelayout"},
            new int[] {4},
            new int[] {R.layout.layout_user_member_single_prizelayout});
        // Maps each view id to its array slot, for example R.id.iv_bottom_0 to 21. Slots 0 to 3
        // are not listed because those views are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_toolbar, 5);
        sViewsWithIds.put(R.id.iv_toolbar_back, 6);
        sViewsWithIds.put(R.id.tv_toolbar_title, 7);
        sViewsWithIds.put(R.id.tv_toolbar_menu, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.rv_league_list, 10);
        sViewsWithIds.put(R.id.tv_c_30_num, 11);
        sViewsWithIds.put(R.id.tv_c_30_per, 12);
        sViewsWithIds.put(R.id.tv_num_count, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.tabs, 15);
        sViewsWithIds.put(R.id.tv_count, 16);
        sViewsWithIds.put(R.id.tv_limit, 17);
        sViewsWithIds.put(R.id.ll_order, 18);
        sViewsWithIds.put(R.id.tv_hit_rate, 19);
        sViewsWithIds.put(R.id.iv_top_0, 20);
        sViewsWithIds.put(R.id.iv_bottom_0, 21);
        sViewsWithIds.put(R.id.iv_filter, 22);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 23);
        sViewsWithIds.put(R.id.rv_hit_list, 24);
        sViewsWithIds.put(R.id.iv_one_bet, 25);
        sViewsWithIds.put(R.id.iv_renewal_bet, 26);
        sViewsWithIds.put(R.id.rl_open, 27);
        sViewsWithIds.put(R.id.tv_open_renew, 28);
        sViewsWithIds.put(R.id.rl_rule, 29);
        sViewsWithIds.put(R.id.rb_consent, 30);
        sViewsWithIds.put(R.id.tv_rechangelicense, 31);
        sViewsWithIds.put(R.id.ll_bottom, 32);
        sViewsWithIds.put(R.id.tv_pay_gold, 33);
        sViewsWithIds.put(R.id.tv_endtime, 34);
    }
    /**
     * The view in slot 1 has no id and no public field; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings traverses root once and returns the 35-slot array consumed by the private
     * constructor.
     */
    public ActivityUserMemberHitRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUserMemberHitRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, slot 0, is the included binding. The casts must follow the
        // parent constructor's parameter order, not slot order: ivBottom0 comes first and takes
        // bindings[21], because R.id.iv_bottom_0 was mapped to 21.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[25]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[26]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[18]
            , (android.widget.CheckBox) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (com.flyco.tablayout.SegmentTabLayout) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Registers inPrizelayout in local field 0, so its change notifications come back through
        // onFieldChange.
        setContainedBinding(this.inPrizelayout);
        // Clears the tag markers used to find these views while mapping, leaving the tags free for
        // app code.
        this.llBottomView.setTag(null);
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlBottom.setTag(null);
        // Stores this binding on the root, so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Schedules the first binding pass for this binding and the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending 0x1 bit is absorbed into the
                // full-invalidation bit.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included binding is also marked fully dirty before the rebind request.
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
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (inPrizelayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything; this binding holds no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so lifecycle-aware values in the included layout follow this
        // screen's lifecycle.
        inPrizelayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInPrizelayout((cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInPrizelayout(cn.belrotec.score.databinding.LayoutUserMemberSinglePrizelayoutBinding InPrizelayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to any
        // single property returns false here.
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
            // Flags are cleared before the work runs, so a change that arrives during execution
            // sets fresh bits and causes another pass.
            mDirtyFlags = 0;
        }
        // With no expressions of its own, the pass only runs any pending bindings of the included
        // layout.
        executeBindingsOn(inPrizelayout);
    }
    /* flag mapping
        flag 0 (0x1L): inPrizelayout
        flag 1 (0x2L): null
        flag mapping end*/
}
