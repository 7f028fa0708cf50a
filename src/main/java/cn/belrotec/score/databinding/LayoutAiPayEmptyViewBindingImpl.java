/*
 * Builds the concrete binding for the pay empty view layout. A static table gives five child ids
 * slots 1 to 5, mapBindings fills a six-slot array with the root at slot 0, and the private
 * constructor casts each slot into the superclass fields. With no variables or observed fields,
 * the dirty flag only goes from pending after invalidateAll to 0 after executeBindings.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class LayoutAiPayEmptyViewBindingImpl extends LayoutAiPayEmptyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_retry_view, 1);
        sViewsWithIds.put(R.id.iv_expert, 2);
        sViewsWithIds.put(R.id.empty_view_tips, 3);
        sViewsWithIds.put(R.id.tv_empty_view_price, 4);
        sViewsWithIds.put(R.id.tv_empty_content, 5);
    }

    public LayoutAiPayEmptyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot, 5, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAiPayEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root frame layout is bindings[0] and becomes emptyView. For example,
        // R.id.tv_empty_view_price maps to 4, so bindings[4] becomes tvEmptyViewPrice.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (cn.belrotec.score.widget.NestedFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.kproduce.roundcorners.RoundTextView) bindings[4]
            );
        // Clears the root's mapping tag, then stores this binding on the root and marks the
        // binding pending.
        emptyView.setTag(null);
        setRootTag(root);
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
            // Returns true until executeBindings has reset the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, since this class keeps no variable fields.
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
            // Resets the flag set by invalidateAll; nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
