/*
 * Gives eleven id-bearing views and the root LinearLayout typed references without binding any
 * data. The public constructor has mapBindings fill a twelve-slot array from the inflated tree.
 * The private constructor casts those slots into the base class, tags the root and marks the
 * binding dirty. Later, executeBindings only clears that mark, and invalidateAll and
 * hasPendingBindings read and write mDirtyFlags under the same instance lock.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Concrete binding with no variables: its only state is the dirty bit.
 */
public class LayoutExpertPersonDetailTopBindingImpl extends LayoutExpertPersonDetailTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array mapBindings returns; slot 0 is not
        // listed because the root is matched by its tag, not an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_avater_expert, 1);
        sViewsWithIds.put(R.id.iv_expert_bg, 2);
        sViewsWithIds.put(R.id.iv_monthly, 3);
        sViewsWithIds.put(R.id.iv_vip_tag, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_plantime, 6);
        sViewsWithIds.put(R.id.tv_ess_num, 7);
        sViewsWithIds.put(R.id.tv_ate_num, 8);
        sViewsWithIds.put(R.id.tv_fans_num, 9);
        sViewsWithIds.put(R.id.tv_guanzhu, 10);
        sViewsWithIds.put(R.id.tv_skill_expert, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutExpertPersonDetailTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven id slots, so the highest index put above, 11, must
        // stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutExpertPersonDetailTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: slot 10,
        // tv_guanzhu, is cast to Button and passed eighth. A cast that does not match the layout's
        // view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // No expression is bound, so clearing the bit is the whole bind step;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
