/*
 * Maps the views of the order detail screen's layout into a binding object. A static table ties
 * each view id to a slot, mapBindings fills a 29-slot array from the root view, and the private
 * constructor casts each slot and passes it to the superclass in a fixed order. The binding holds
 * no variables or observable fields, so its rebinding cycle only moves a dirty flag: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityPointMallOrderDetailBindingImpl extends ActivityPointMallOrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are layout view ids and values are indexes into the array that mapBindings returns.
     * Slot 0 is taken by the root RelativeLayout, so the id slots run from 1 to 28, which is why
     * 29 slots are requested below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are pulled in as included layouts, so there is no include table to hand to
        // mapBindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.iv_give_pic, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_prop, 4);
        sViewsWithIds.put(R.id.tv_point, 5);
        sViewsWithIds.put(R.id.oredr_1, 6);
        sViewsWithIds.put(R.id.tv_orderNo, 7);
        sViewsWithIds.put(R.id.oredr_2, 8);
        sViewsWithIds.put(R.id.tv_orderTime, 9);
        sViewsWithIds.put(R.id.oredr_3, 10);
        sViewsWithIds.put(R.id.tv_orderType, 11);
        sViewsWithIds.put(R.id.oredr_4, 12);
        sViewsWithIds.put(R.id.tv_orderSendStr, 13);
        sViewsWithIds.put(R.id.ll_address, 14);
        sViewsWithIds.put(R.id.address_1, 15);
        sViewsWithIds.put(R.id.tv_billType, 16);
        sViewsWithIds.put(R.id.address_2, 17);
        sViewsWithIds.put(R.id.tv_billNo, 18);
        sViewsWithIds.put(R.id.tv_copy_bill, 19);
        sViewsWithIds.put(R.id.address_3, 20);
        sViewsWithIds.put(R.id.tv_address, 21);
        sViewsWithIds.put(R.id.ll_phone, 22);
        sViewsWithIds.put(R.id.tv_phone_title, 23);
        sViewsWithIds.put(R.id.phone_1, 24);
        sViewsWithIds.put(R.id.tv_phone_num, 25);
        sViewsWithIds.put(R.id.phone_state_1, 26);
        sViewsWithIds.put(R.id.tv_phone_state, 27);
        sViewsWithIds.put(R.id.tv_orderSend, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPointMallOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 covers slot 0 for the root plus the 28 id slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityPointMallOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its expected view class and handed over by position, so this
        // argument order must stay in step with the superclass parameter list. For example,
        // R.id.tv_orderSend is stored in slot 28 and cast to RoundButton here, and a view of
        // another class at that id makes the cast throw ClassCastException. The leading 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[14]
            , (com.kproduce.roundcorners.RoundConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (com.kproduce.roundcorners.RoundTextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (com.kproduce.roundcorners.RoundButton) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later bind calls on the same root can find
        // it.
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags by this point; this call
        // narrows it to the single bit 0x1 and queues the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written only under this object's lock, so a set here and a clear in
        // executeBindings cannot interleave, and the 64-bit long is never seen half-written.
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
        // No variable ids are handled: every call reports true and the value is not stored
        // anywhere.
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
            // Nothing is copied into views, so the pass only resets the flag, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
