/*
 * Binds the views of a pay popup layout to typed fields, and binds no data. A static id-to-slot
 * table tells mapBindings where each view with an id belongs in a 12-slot array. The constructor
 * casts those slots into the base class's fields. The dirty-flag methods only track whether a
 * rebind is pending, because no variables or observable fields are bound.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

public class PopupUserDiamoPayWithRateBindingImpl extends PopupUserDiamoPayWithRateBinding  {

    /**
     * Null tells mapBindings the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root view, so the eleven ids take slots 1 to 11 and the array
        // passed to mapBindings needs 12 entries. Adding an id here means raising that count in
        // the constructor below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_real, 2);
        sViewsWithIds.put(R.id.tv_service_fee, 3);
        sViewsWithIds.put(R.id.tv_rate, 4);
        sViewsWithIds.put(R.id.number_1_textView, 5);
        sViewsWithIds.put(R.id.number_2_textView, 6);
        sViewsWithIds.put(R.id.number_3_textView, 7);
        sViewsWithIds.put(R.id.number_4_textView, 8);
        sViewsWithIds.put(R.id.number_5_textView, 9);
        sViewsWithIds.put(R.id.number_6_textView, 10);
        sViewsWithIds.put(R.id.keyboardview, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopupUserDiamoPayWithRateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopupUserDiamoPayWithRateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange can always
        // return false. Arguments follow the base constructor's parameter order, not slot order:
        // the close icon is slot 1 but the keypad, slot 11, is passed second.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (cn.belrotec.score.widget.CustomNumKeyView) bindings[11]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[7]
            , (com.kproduce.roundcorners.RoundTextView) bindings[8]
            , (com.kproduce.roundcorners.RoundTextView) bindings[9]
            , (com.kproduce.roundcorners.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same root can find it
        // instead of scanning the views again.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to zero.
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
            // Returns true for every id and keeps nothing, as the class has no variables to hold.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to any view; clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
