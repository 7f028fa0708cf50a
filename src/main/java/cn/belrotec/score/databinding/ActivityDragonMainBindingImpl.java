/*
 * Concrete binding for activity_dragon_main. It maps three ids to slots 1 to 3, collects the views
 * with mapBindings, and hands them to ActivityDragonMainBinding by position. The layout has no
 * variables, so one dirty bit is set by invalidateAll, cleared by executeBindings and reported by
 * hasPendingBindings. Construction ends with invalidateAll, so a new binding starts with pending
 * work.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityDragonMainBindingImpl extends ActivityDragonMainBinding {

    /**
     * Null tells mapBindings there are no include tags to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root. R.id.tv_total_ticket goes to slot 1, which the constructor
        // passes as tvTotalTicket.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_total_ticket, 1);
        sViewsWithIds.put(R.id.ll_buy_prize, 2);
        sViewsWithIds.put(R.id.ll_join_gift, 3);
    }
    /**
     * The layout's root view from slot 0; the cast below fails if the root is no longer a
     * LinearLayout.
     */
    @NonNull
    private final android.widget.LinearLayout boundRoot;

    /**
     * 4 is the array size: the root plus the three id slots.
     */
    public ActivityDragonMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[2] and bindings[3] become llBuyPrize and llJoinGift, following the superclass's
     * parameter order rather than slot order.
     */
    private ActivityDragonMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.boundRoot = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag once mapBindings has read it, then records this binding on
        // the root.
        this.boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The single bit 0x1 stands for everything dirty; the rebind is scheduled outside the lock.
     */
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
     * No variables are declared, so nothing is stored for any id and the method reports true.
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

    /**
     * With no expressions to evaluate, a rebind only clears the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
