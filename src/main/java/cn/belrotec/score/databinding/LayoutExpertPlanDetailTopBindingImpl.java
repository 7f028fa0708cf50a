/*
 * Binds layout_expert_plan_detail_top: the static table gives thirteen view ids slots 1 to 13,
 * mapBindings fills a 14-slot array from the root, and the private constructor casts each slot and
 * passes it to the parent class in field order. With no variables, the dirty flag only marks a
 * pending empty pass: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class LayoutExpertPlanDetailTopBindingImpl extends LayoutExpertPlanDetailTopBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings fills only the id slots
     * below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the views' order in the layout and must match the constructor's
        // casts. Slot 0 is the root.
        sViewsWithIds.put(R.id.publish_avater_expert, 1);
        sViewsWithIds.put(R.id.iv_expert_bg, 2);
        sViewsWithIds.put(R.id.iv_vip_tag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_monthly, 5);
        sViewsWithIds.put(R.id.rv_medal, 6);
        sViewsWithIds.put(R.id.tv_red, 7);
        sViewsWithIds.put(R.id.count_layout, 8);
        sViewsWithIds.put(R.id.tv_suss, 9);
        sViewsWithIds.put(R.id.tv_baifen, 10);
        sViewsWithIds.put(R.id.tv_suss_con, 11);
        sViewsWithIds.put(R.id.tv_guanzhu, 12);
        sViewsWithIds.put(R.id.tv_skill_expert, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutExpertPlanDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root at index 0 plus the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's type in the layout; if count_layout in slot 8 stopped being
     * a LinearLayout, this call would throw a ClassCastException.
     */
    private LayoutExpertPlanDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, so the slots are not in sequence.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so a later lookup from that view returns
        // it.
        setRootTag(root);
        // Runs last so the rebind it schedules sees every field already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, since no variables add bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // For example, right after construction the flag is 1, so this returns true until
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set and nothing is stored, as no variable fields exist
        // here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view takes a bound value, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
