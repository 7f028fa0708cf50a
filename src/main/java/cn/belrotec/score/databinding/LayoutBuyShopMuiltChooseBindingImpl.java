/*
 * Holds the views of one layout, looked up once at construction and exposed through the base
 * class's fields. A static table maps view ids to slots in an array that mapBindings fills from
 * the inflated tree. The private constructor casts each slot and passes it up in the base
 * constructor's parameter order. No variables or observed fields are handled, so the binding pass
 * only resets a single dirty bit, and the constructor ends with invalidateAll to schedule that one
 * pass.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutBuyShopMuiltChooseBindingImpl extends LayoutBuyShopMuiltChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indexes in the bindings array. The ids here fill
        // slots 2 to 23, while slots 0 and 1 (the root and the top-info layout) have no entry in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_match_info, 3);
        sViewsWithIds.put(R.id.rv_buy_vip_list, 4);
        sViewsWithIds.put(R.id.ll_mid_orgin_1, 5);
        sViewsWithIds.put(R.id.tv_mid_org_price, 6);
        sViewsWithIds.put(R.id.ll_mid_orgin_2, 7);
        sViewsWithIds.put(R.id.tv_mid_dis_tip, 8);
        sViewsWithIds.put(R.id.tv_mid_dis_price, 9);
        sViewsWithIds.put(R.id.rv_secand_list, 10);
        sViewsWithIds.put(R.id.rg_bet_group, 11);
        sViewsWithIds.put(R.id.tv_bet_7, 12);
        sViewsWithIds.put(R.id.tv_bet_30, 13);
        sViewsWithIds.put(R.id.tv_bet_90, 14);
        sViewsWithIds.put(R.id.tv_bet_365, 15);
        sViewsWithIds.put(R.id.tv_vip_detail, 16);
        sViewsWithIds.put(R.id.cb_check_all, 17);
        sViewsWithIds.put(R.id.ll_shop_bottom_1, 18);
        sViewsWithIds.put(R.id.tv_count_con, 19);
        sViewsWithIds.put(R.id.tv_count_orgin, 20);
        sViewsWithIds.put(R.id.ll_shop_bottom_2, 21);
        sViewsWithIds.put(R.id.tv_discount, 22);
        sViewsWithIds.put(R.id.tv_open_vip, 23);
    }

    public LayoutBuyShopMuiltChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the array length: one more than the highest slot, 23, so every id in the table
        // has a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private LayoutBuyShopMuiltChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says this binding observes no local fields. Arguments follow the base
        // constructor's parameter order, not slot order, so the checkbox from slot 17 comes first
        // and the close icon from slot 2 second; swapping two casts of the same type would compile
        // but wire the wrong views to the fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[23]
            , (android.view.View) bindings[16]
            );
        // The two views read without an id entry get their tags set to null after mapping.
        this.llMainParent.setTag(null);
        this.llTopInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, so assigning it marks the whole binding pending;
                // requestRebind below then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending; the field starts with all bits set, so a binding
            // is pending even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and stores nothing, so callers always get true and no view
        // changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
