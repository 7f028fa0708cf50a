/*
 * Binds activity_user_settings by mapping 18 id'd views to slots 1 to 18 of a 19-slot array, and
 * uses the root ScrollView as slot 0. The private constructor passes those slots to the superclass
 * in its parameter order. There are no includes and no observed fields, so the local field count
 * is 0 and onFieldChange returns false. The only state is a long of dirty bits: invalidateAll sets
 * 0x1 and requests a rebind, and executeBindings resets it to 0. hasPendingBindings therefore
 * stays true from construction until the first executeBindings.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Binding for activity_user_settings. It has no variables or expressions, so executeBindings only
 * clears flags.
 */
public class ActivityUserSettingsBindingImpl extends ActivityUserSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 slots: the root at 0 and the id'd views after them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must agree with the constructor: ll_info_edit is slot 1, passed to super as the
        // ninth view argument.
        sViewsWithIds.put(R.id.ll_info_edit, 1);
        sViewsWithIds.put(R.id.iv_userinfo, 2);
        sViewsWithIds.put(R.id.tv_reg_date, 3);
        sViewsWithIds.put(R.id.tv_push_info, 4);
        sViewsWithIds.put(R.id.cb_push_swicth, 5);
        sViewsWithIds.put(R.id.rl_item17, 6);
        sViewsWithIds.put(R.id.tv_item17, 7);
        sViewsWithIds.put(R.id.ll_shield_setting, 8);
        sViewsWithIds.put(R.id.tv_shield, 9);
        sViewsWithIds.put(R.id.iv_shield_setting, 10);
        sViewsWithIds.put(R.id.ll_clear_cache, 11);
        sViewsWithIds.put(R.id.tv_cache, 12);
        sViewsWithIds.put(R.id.iv_clear_cache, 13);
        sViewsWithIds.put(R.id.ll_privacy, 14);
        sViewsWithIds.put(R.id.ll_protocol, 15);
        sViewsWithIds.put(R.id.ll_about_us, 16);
        sViewsWithIds.put(R.id.iv_about_us, 17);
        // Slot 18 is the highest one, which is why mapBindings is given a size of 19.
        sViewsWithIds.put(R.id.btn_loginout, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityUserSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With sIncludes null, mapBindings fills only the root and the id'd views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityUserSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is always the layout root; this cast fails if the root element stops being a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so binding the same view again finds it.
        setRootTag(root);
        // Sets the single dirty bit so the first frame calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can make this binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole binding step, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
