/*
 * Builds the binding for activity_release_plan_saishi_filter by mapping the inflated view tree
 * into a 25-slot array once and passing the slots to the parent constructor. With no variables and
 * no observed fields, the rebind cycle only tracks mDirtyFlags: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view. Each read and write of the flags happens under the binding's own monitor.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Concrete binding for activity_release_plan_saishi_filter with no variables. Every view lookup
 * happens once, in the constructor.
 */
public class ActivityReleasePlanSaishiFilterBindingImpl extends ActivityReleasePlanSaishiFilterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings that this layout has no include tags to resolve.
        sIncludes = null;
        // Slot 0 is the root, so the 24 ids take slots 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids and values are slot indexes into the array mapBindings returns; for
        // example R.id.btn_release maps to 24, which the private constructor casts to TextView for
        // btnRelease.
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.ll_first, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.check_single, 4);
        sViewsWithIds.put(R.id.check_cascade, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.mviewpager, 7);
        sViewsWithIds.put(R.id.ll_next, 8);
        sViewsWithIds.put(R.id.iv_next_back, 9);
        sViewsWithIds.put(R.id.tv_preview, 10);
        sViewsWithIds.put(R.id.iv_guandianguize, 11);
        sViewsWithIds.put(R.id.tv_deadline, 12);
        sViewsWithIds.put(R.id.rl_list, 13);
        sViewsWithIds.put(R.id.tv_rope_clean, 14);
        sViewsWithIds.put(R.id.tv_rope_add, 15);
        sViewsWithIds.put(R.id.tv_rope_select, 16);
        sViewsWithIds.put(R.id.tv_bouns, 17);
        sViewsWithIds.put(R.id.tv_rate, 18);
        sViewsWithIds.put(R.id.rv_recycle, 19);
        sViewsWithIds.put(R.id.et_recommend_title, 20);
        sViewsWithIds.put(R.id.tv_titlenum, 21);
        sViewsWithIds.put(R.id.et_recommend_reason, 22);
        sViewsWithIds.put(R.id.tv_reasonnum, 23);
        sViewsWithIds.put(R.id.btn_release, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReleasePlanSaishiFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root and every entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityReleasePlanSaishiFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are taken out of order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (cn.belrotec.score.view.NoScrollViewPager) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            );
        // Slot 0 holds the root view, so if the root is not a LinearLayout this cast throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to recognize the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // mDirtyFlags starts as all ones because its initializer runs as soon as super returns;
        // this call narrows it to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so
        // hasPendingBindings stays true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, whether the initial all-ones or the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variables, so any id is accepted, nothing is stored and the result
        // is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, since the parent was given a count of 0, so no change ever marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
