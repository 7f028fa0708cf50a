/*
 * Fills the pay-select binding from the inflated tree. Ids are mapped to slots, mapBindings
 * locates each view into a 9-entry array, and the constructor casts the slots into the parent's
 * fields. The layout has no variables, so the binding cycle only tracks whether a rebind is
 * pending and never writes to a view.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class DialogExpertArenaPaySelectBindingImpl extends DialogExpertArenaPaySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the layout's view order, with slot 0 for the root LinearLayout: tv_title is
        // 1 and iv_close is 8, so the array needs 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_user_point, 2);
        sViewsWithIds.put(R.id.tv_user_damio, 3);
        sViewsWithIds.put(R.id.tv_user_ticket, 4);
        sViewsWithIds.put(R.id.tv_user_coin, 5);
        sViewsWithIds.put(R.id.tv_user_card, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogExpertArenaPaySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogExpertArenaPaySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must match the parent's alphabetical parameter order, so the slot numbers
        // jump. For example, tvUserCard takes slot 6, tvUserCoin slot 5 and tvUserDamio slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.kproduce.roundcorners.RoundTextView) bindings[6]
            , (com.kproduce.roundcorners.RoundTextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[3]
            , (com.kproduce.roundcorners.RoundTextView) bindings[2]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step, after every field is
        // set.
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

    /**
     * Ignores the id and value because the layout declares no variables, and reports true.
     */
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
