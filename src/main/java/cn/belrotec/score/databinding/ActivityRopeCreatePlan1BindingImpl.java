/*
 * Builds the binding for activity_rope_create_plan1 by mapping the view tree into 14 slots once
 * and passing them to the parent in field-name order. With no variables or observed fields, the
 * rebind cycle only sets, reports and clears mDirtyFlags under the binding's own monitor.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Concrete binding for activity_rope_create_plan1 with no variables. Every view lookup happens
 * once, in the constructor.
 */
public class ActivityRopeCreatePlan1BindingImpl extends ActivityRopeCreatePlan1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 13 ids take slots 1 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slot indexes: the layout_peilv ids take 4 to 6, and btn_release takes 13, the
        // last of the 14 slots.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_preview, 2);
        sViewsWithIds.put(R.id.iv_guandianguize, 3);
        sViewsWithIds.put(R.id.layout_peilv_21, 4);
        sViewsWithIds.put(R.id.layout_peilv_22, 5);
        sViewsWithIds.put(R.id.layout_peilv_23, 6);
        sViewsWithIds.put(R.id.rv_recycle, 7);
        sViewsWithIds.put(R.id.et_recommend_title, 8);
        sViewsWithIds.put(R.id.tv_titlenum, 9);
        sViewsWithIds.put(R.id.et_recommend_reason, 10);
        sViewsWithIds.put(R.id.tv_yu_qi_ying_li, 11);
        sViewsWithIds.put(R.id.tv_reasonnum, 12);
        sViewsWithIds.put(R.id.btn_release, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRopeCreatePlan1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root and every entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityRopeCreatePlan1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // A root that is not a LinearLayout would make this cast fail.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first rebind; the field
        // initializer has already run once super returned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings has cleared the flag set by invalidateAll.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this never marks the binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to views; clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
