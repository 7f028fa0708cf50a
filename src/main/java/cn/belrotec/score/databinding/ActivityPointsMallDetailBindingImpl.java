/*
 * Gives typed access to the views of the points-mall detail layout. A static table sends eighteen
 * view ids to slots 1–18 of the array that mapBindings fills from the inflated tree, and slot 0
 * holds the root refresh layout. The private constructor casts each slot and hands it to the
 * parent binding. No variables or observed fields exist, so the invalidateAll, requestRebind and
 * executeBindings cycle only sets and clears one dirty bit and never writes to a view.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityPointsMallDetailBindingImpl extends ActivityPointsMallDetailBinding {

    /**
     * Null because this layout pulls in no other binding through include tags, so mapBindings has
     * no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array, so R.id.tv_num ends up in bindings[8],
     * which the constructor then casts to TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and below the 19 passed to mapBindings, and they must match the
        // indices the constructor reads, so both places change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_points, 2);
        sViewsWithIds.put(R.id.tv_originPrice, 3);
        sViewsWithIds.put(R.id.bt_points, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_limit, 6);
        sViewsWithIds.put(R.id.tv_minus, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_add, 9);
        sViewsWithIds.put(R.id.cl_exchangeInfo, 10);
        sViewsWithIds.put(R.id.tv_con_1, 11);
        sViewsWithIds.put(R.id.ll_useInfo, 12);
        sViewsWithIds.put(R.id.tv_use_1, 13);
        sViewsWithIds.put(R.id.cl_rightInfo, 14);
        sViewsWithIds.put(R.id.tv_legal_1, 15);
        sViewsWithIds.put(R.id.tv_changer, 16);
        sViewsWithIds.put(R.id.tv_less, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityPointsMallDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the eighteen id-mapped views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPointsMallDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields; the casts follow the parent constructor's
        // parameter order, not slot order, and a layout view of another type makes the cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[10]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[14]
            , (com.kproduce.roundcorners.RoundImageView) bindings[1]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (com.kproduce.roundcorners.RoundButton) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.kproduce.roundcorners.RoundButton) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.kproduce.roundcorners.RoundButton) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // The root refresh layout comes from bindings[0]; clearing its tag removes the marker
        // mapBindings used to find it.
        this.refreshLayout.setTag(null);
        // Links this binding to the root view so later bind or getBinding calls on that view
        // return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since there are no variables or fields to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still queued; the lock keeps the read consistent with
            // executeBindings clearing the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true comes back for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is the whole rebind, because no expressions write
            // to views.
            mDirtyFlags = 0;
        }
    }
}
