/*
 * Builds the binding for the goal-time distribution layout. mapBindings fills 18 slots from the
 * root's view tree: slot 0 is the LinearLayout root, kept privately, and slots 1 to 17 come from
 * the ids in sViewsWithIds. The private constructor then casts each slot into the base class's
 * fields in the base's parameter order. With no variables or observed fields, rebinding only
 * resets mDirtyFlags. hasPendingBindings reads that flag, which stays nonzero from construction
 * until the queued executeBindings runs.
 */
package cn.belrotec.score.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.belrotec.score.R;

/**
 * Every slot number in sViewsWithIds must line up with the index cast for the matching field in
 * the private constructor.
 */
public class FenxiZqGoalTimeDistBindingImpl extends FenxiZqGoalTimeDistBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, matched by its tag; slots 1 to 17 are found by id.
        sViewsWithIds.put(R.id.fl_checkbox, 1);
        // Home views take slots 2 to 9 and away views slots 10 to 17, each block in name, league,
        // stage1 to stage6 order.
        sViewsWithIds.put(R.id.tv_home_name, 2);
        sViewsWithIds.put(R.id.tv_home_league, 3);
        sViewsWithIds.put(R.id.tv_home_stage1, 4);
        sViewsWithIds.put(R.id.tv_home_stage2, 5);
        sViewsWithIds.put(R.id.tv_home_stage3, 6);
        sViewsWithIds.put(R.id.tv_home_stage4, 7);
        sViewsWithIds.put(R.id.tv_home_stage5, 8);
        sViewsWithIds.put(R.id.tv_home_stage6, 9);
        sViewsWithIds.put(R.id.tv_away_name, 10);
        sViewsWithIds.put(R.id.tv_away_league, 11);
        sViewsWithIds.put(R.id.tv_away_stage1, 12);
        sViewsWithIds.put(R.id.tv_away_stage2, 13);
        sViewsWithIds.put(R.id.tv_away_stage3, 14);
        sViewsWithIds.put(R.id.tv_away_stage4, 15);
        sViewsWithIds.put(R.id.tv_away_stage5, 16);
        sViewsWithIds.put(R.id.tv_away_stage6, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FenxiZqGoalTimeDistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root at slot 0 plus the 17 id slots; a smaller count would leave the higher
        // slots outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * For example, tvAwayLeague comes second in the base's parameter list but gets bindings[11],
     * because tv_away_league was put at slot 11. tvHomeName likewise gets bindings[2].
     */
    private FenxiZqGoalTimeDistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base class's field order, not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Requires the layout root to be a LinearLayout; another root type throws
        // ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues its first rebind, so hasPendingBindings is true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings instead of calling it directly.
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
        // No variables exist in this layout, so every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered.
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
}
