/*
 * Builds the concrete binding for the hit-profit item: it maps the root and twenty-three id'd
 * views, hands them to the base class and tracks a single pending-rebind bit. mapBindings fills a
 * twenty-four-slot array in one walk of the view tree. The private constructor casts each slot to
 * the type the base constructor expects, so a view of a different class makes construction throw.
 * With no variables or observables, setVariable and onFieldChange do nothing, executeBindings only
 * clears the flag, and each flag access holds this object's monitor.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

/**
 * Concrete binding for item_user_hit_profit_item. The layout has no expressions, so binding only
 * clears the dirty flag.
 */
public class ItemUserHitProfitItemBindingImpl extends ItemUserHitProfitItemBinding  {

    /**
     * Null, so no slot is reserved for an included layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: the root at 0 and the id'd views after it.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must line up with the index the constructor below reads for that
        // view.
        sViewsWithIds.put(R.id.ll_match_info, 1);
        sViewsWithIds.put(R.id.tv_type_saishi, 2);
        sViewsWithIds.put(R.id.tv_issue_num, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_results, 5);
        sViewsWithIds.put(R.id.tv_A_dui, 6);
        sViewsWithIds.put(R.id.iv_A_dui, 7);
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.tv_half_score, 9);
        sViewsWithIds.put(R.id.iv_B_dui, 10);
        sViewsWithIds.put(R.id.tv_B_dui, 11);
        sViewsWithIds.put(R.id.ll_left_tag, 12);
        sViewsWithIds.put(R.id.tv_left_key, 13);
        sViewsWithIds.put(R.id.tv_left_value, 14);
        sViewsWithIds.put(R.id.ll_right_tag, 15);
        sViewsWithIds.put(R.id.tv_right_key, 16);
        sViewsWithIds.put(R.id.tv_right_value, 17);
        sViewsWithIds.put(R.id.tv_filter_company, 18);
        sViewsWithIds.put(R.id.ll_match_rate, 19);
        sViewsWithIds.put(R.id.tv_match_rate, 20);
        sViewsWithIds.put(R.id.ll_buyvip, 21);
        sViewsWithIds.put(R.id.tv_rate, 22);
        sViewsWithIds.put(R.id.ll_page, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserHitProfitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot, 23, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ItemUserHitProfitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameters, not slots. For example, bindings[7], put under
        // iv_A_dui, becomes ivADui, and bindings[2], under tv_type_saishi, becomes the last
        // argument, tvTypeSaishi.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find the root during mapping before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings, so hasPendingBindings returns true until then.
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
        // Accepts any id, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered, so no change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
