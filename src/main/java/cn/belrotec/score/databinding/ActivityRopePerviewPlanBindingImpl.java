/*
 * Builds the binding for activity_rope_perview_plan by mapping the view tree into 21 slots, one of
 * which holds the binding of the included layout_expert_plan_detail_top layout. Because of that
 * include, each rebind step also reaches the child: invalidateAll invalidates it,
 * hasPendingBindings asks it, setLifecycleOwner forwards the owner, and executeBindings runs it
 * through executeBindingsOn. A change the child reports as local field 0 sets bit 0x1, while
 * invalidateAll sets bit 0x2, both under the binding's own monitor.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Concrete binding for activity_rope_perview_plan with no variables. A rebind only refreshes the
 * included bindings.
 */
public class ActivityRopePerviewPlanBindingImpl extends ActivityRopePerviewPlanBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each include sits under slot 1; its binding takes the slot given here.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The size 21 given above matches the slot count. The include's tag name, target slot 2
        // and layout id sit at the same index of the three arrays, so another include means
        // extending all three together.
        sIncludes.setIncludes(1, 
            new String[] {"layout_expert_plan_detail_top"},
            new int[] {2},
            new int[] {R.layout.layout_expert_plan_detail_top});
        // Slot 0 is the root, so the 18 ids take slots 3 to 20.
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 3 because slot 1 is the inner LinearLayout that holds the include and
        // slot 2 is the include's binding.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_pay_type, 5);
        sViewsWithIds.put(R.id.tv_preview, 6);
        sViewsWithIds.put(R.id.scrollview, 7);
        sViewsWithIds.put(R.id.time_layout, 8);
        sViewsWithIds.put(R.id.tv_time_day, 9);
        sViewsWithIds.put(R.id.tv_time_hours, 10);
        sViewsWithIds.put(R.id.tv_time_minute, 11);
        sViewsWithIds.put(R.id.tv_introduce_title, 12);
        sViewsWithIds.put(R.id.tv_introduce_reason, 13);
        sViewsWithIds.put(R.id.tv_bouns, 14);
        sViewsWithIds.put(R.id.tv_state, 15);
        sViewsWithIds.put(R.id.tv_value, 16);
        sViewsWithIds.put(R.id.tv_play_let, 17);
        sViewsWithIds.put(R.id.tv_num, 18);
        sViewsWithIds.put(R.id.rl_public_list, 19);
        sViewsWithIds.put(R.id.ll_success, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRopePerviewPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root and every entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRopePerviewPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order.
        super(bindingComponent, root, 1
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Makes this binding the container of detailTop, so rebinds the child requests go through
        // this binding; detailTop is already set, because super has returned.
        setContainedBinding(this.detailTop);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no entry in the id table; it is mapped because it holds the include, and its
        // tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 over the all-ones initial value and also invalidates detailTop, so both get
        // a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        detailTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, and only after this binding's own flags are found
        // clear.
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here; any id returns true, nothing is kept and nothing is
            // forwarded to detailTop.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so it follows the same lifecycle as this one.
        detailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the one observed field that the count of 1 reserved, and it is detailTop; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailTop((cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding DetailTop, int fieldId) {
        // Only BR._all marks the binding dirty, by setting bit 0x1; a change to a single field of
        // the child returns false.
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
            // Flags are cleared before the child runs, so a change recorded while
            // executeBindingsOn is running stays set for the next pass.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the child's pending bindings now, so its views are current when
        // this returns.
        executeBindingsOn(detailTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailTop
        flag 1 (0x2L): null
        flag mapping end*/
}
