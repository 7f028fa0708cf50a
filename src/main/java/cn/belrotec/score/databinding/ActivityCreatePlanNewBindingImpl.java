/*
 * Supplies the concrete views of activity_create_plan_new to the abstract binding. The static
 * table gives each of the sixteen view ids a slot, mapBindings fills a 17-slot array by walking
 * the root, and the private constructor casts each slot to the type the parent expects. After the
 * root is tagged, invalidateAll sets the single dirty bit and schedules a pass; executeBindings
 * only clears that bit, since no variable or observed field exists.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Concrete binding for activity_create_plan_new with no variables. Every view lookup happens once,
 * in the constructor.
 */
public class ActivityCreatePlanNewBindingImpl extends ActivityCreatePlanNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null tells mapBindings there are no included layouts to bind.
        sIncludes = null;
        // Slot 0 is the root, so the 16 ids take slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_preview, 3);
        sViewsWithIds.put(R.id.tv_rope, 4);
        sViewsWithIds.put(R.id.iv_guandianguize, 5);
        sViewsWithIds.put(R.id.tv_type_saishi, 6);
        sViewsWithIds.put(R.id.tv_issue_num, 7);
        sViewsWithIds.put(R.id.tv_match_time, 8);
        sViewsWithIds.put(R.id.iv_right_enter, 9);
        sViewsWithIds.put(R.id.iv_A_dui, 10);
        sViewsWithIds.put(R.id.tv_A_dui, 11);
        sViewsWithIds.put(R.id.iv_B_dui, 12);
        sViewsWithIds.put(R.id.tv_B_dui, 13);
        sViewsWithIds.put(R.id.tv_deadline, 14);
        sViewsWithIds.put(R.id.rl_list, 15);
        sViewsWithIds.put(R.id.fl_content, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCreatePlanNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root and every entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * For example, the parent's first view parameter, flContent, takes slot 16, while ivBack, its
     * fourth, takes slot 1 because R.id.iv_back is the first entry in the table.
     */
    private ActivityCreatePlanNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 always holds the root view, which must be a LinearLayout or this cast throws a
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that identified the root while mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first pass is scheduled only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit so hasPendingBindings returns true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the call stores nothing and reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole pass, as there are no bound values to push into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
