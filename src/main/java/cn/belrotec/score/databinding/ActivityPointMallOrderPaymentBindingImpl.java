/*
 * Builds the order payment screen's binding by mapping the layout's views into a 20-slot array,
 * casting each slot to the type its parent class expects, and filling the parent's final fields.
 * Slot 0 is the root RelativeLayout, and slots 2 to 19 are found through view ids. Slot 1, the
 * phone layout, has no id entry. With no variables or observable fields, the rebinding methods
 * only set, check and clear one dirty flag under the object's lock.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityPointMallOrderPaymentBindingImpl extends ActivityPointMallOrderPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot. For example, R.id.tv_rechange_phone goes to
        // slot 19, the highest, which is why mapBindings is asked for 20 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_add_address, 2);
        sViewsWithIds.put(R.id.inAddress, 3);
        sViewsWithIds.put(R.id.tv_receiver, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_address, 6);
        sViewsWithIds.put(R.id.tv_default, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.et_phone_num, 9);
        sViewsWithIds.put(R.id.et_sure_phone_num, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.ll_right, 12);
        sViewsWithIds.put(R.id.tv_title, 13);
        sViewsWithIds.put(R.id.tv_prop, 14);
        sViewsWithIds.put(R.id.tv_point, 15);
        sViewsWithIds.put(R.id.tv_phone_action, 16);
        sViewsWithIds.put(R.id.tv_sum_point, 17);
        sViewsWithIds.put(R.id.tv_payment, 18);
        sViewsWithIds.put(R.id.tv_rechange_phone, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPointMallOrderPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPointMallOrderPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: slot 9 comes
        // first as etPhoneNum, and slot 1 fills llPhoneLayout. A view of a different class in the
        // layout fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            );
        // Slot 1 has no entry in sViewsWithIds, so mapBindings captures it by another route. Its
        // tag is reset to null once captured, as is the root's tag below.
        this.llPhoneLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so later bind lookups on it return this object.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and queues the first pass.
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
        // Reads under the same lock that invalidateAll and executeBindings take, because a 64-bit
        // long is not guaranteed to be read whole without it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, and the value is not kept, since this class has no
        // variable fields to receive it.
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
            // Only clears the flag; no view values are written during the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
