/*
 * Backs the rope detail binding. The constructor has mapBindings walk the inflated tree into a
 * 60-slot array, casts each slot into the parent's fields, and registers the two included layouts
 * as contained bindings. Dirty state is a long guarded by this object's lock. Invalidation, the
 * pending check, the lifecycle owner and the rebind pass are each passed on to both nested
 * bindings, so the screen and its included sections stay in step. No variables are bound here, so
 * a rebind clears flags and then runs the children.
 */
package cn.belrotec.score.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.belrotec.score.R;

public class ActivityExpertRopeDetailBindingImpl extends ActivityExpertRopeDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 60 slots are laid out as follows: 0 to 2 hold views with binding tags, 3 and 4 hold
        // the two included bindings, and 5 to 59 hold the 55 views found only by id. Changing the
        // layout shifts these indices, and every cast in the constructor must follow them.
        sIncludes = new ViewDataBinding.IncludedLayouts(60);
        // The view in slot 1 hosts the include of layout_expert_plan_detail_top, whose binding
        // lands in slot 3. Likewise, slot 2 hosts layout_expert_plan_detail_reasons, whose binding
        // lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"layout_expert_plan_detail_top"},
            new int[] {3},
            new int[] {R.layout.layout_expert_plan_detail_top});
        sIncludes.setIncludes(2, 
            new String[] {"layout_expert_plan_detail_reasons"},
            new int[] {4},
            new int[] {R.layout.layout_expert_plan_detail_reasons});
        // Maps view ids to slots for views that carry no binding tag; mapBindings stores each
        // matched view at its number, for example tool_bar at 5 and tv_nolock_tip at 59.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tool_bar, 5);
        sViewsWithIds.put(R.id.back_img, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.contentView, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.prize_layout, 10);
        sViewsWithIds.put(R.id.rl_prize_top, 11);
        sViewsWithIds.put(R.id.iv_prize_top, 12);
        sViewsWithIds.put(R.id.sp_left, 13);
        sViewsWithIds.put(R.id.tv_point_count, 14);
        sViewsWithIds.put(R.id.tv_content, 15);
        sViewsWithIds.put(R.id.tv_points, 16);
        sViewsWithIds.put(R.id.tv_state, 17);
        sViewsWithIds.put(R.id.tv_point_con, 18);
        sViewsWithIds.put(R.id.tv_pointsucc, 19);
        sViewsWithIds.put(R.id.ll_success, 20);
        sViewsWithIds.put(R.id.tv_success, 21);
        sViewsWithIds.put(R.id.iv_corn_image, 22);
        sViewsWithIds.put(R.id.time_layout, 23);
        sViewsWithIds.put(R.id.tv_time_layout_text, 24);
        sViewsWithIds.put(R.id.tv_time_day, 25);
        sViewsWithIds.put(R.id.tv_time_hours, 26);
        sViewsWithIds.put(R.id.tv_time_minute, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.tv_play_let, 29);
        sViewsWithIds.put(R.id.tv_num, 30);
        sViewsWithIds.put(R.id.tv_bouns, 31);
        sViewsWithIds.put(R.id.rl_public_list, 32);
        sViewsWithIds.put(R.id.iv_plan_type, 33);
        sViewsWithIds.put(R.id.tv_plan_num, 34);
        sViewsWithIds.put(R.id.tv_plantime, 35);
        sViewsWithIds.put(R.id.ll_bouns, 36);
        sViewsWithIds.put(R.id.tv_info, 37);
        sViewsWithIds.put(R.id.tv_check, 38);
        sViewsWithIds.put(R.id.rv_bouns, 39);
        sViewsWithIds.put(R.id.ll_share, 40);
        sViewsWithIds.put(R.id.tv_focus, 41);
        sViewsWithIds.put(R.id.tv_cut_image, 42);
        sViewsWithIds.put(R.id.tv_weichat, 43);
        sViewsWithIds.put(R.id.tv_friend, 44);
        sViewsWithIds.put(R.id.ll_sell, 45);
        sViewsWithIds.put(R.id.recycleView, 46);
        sViewsWithIds.put(R.id.ll_bottmo_tip, 47);
        sViewsWithIds.put(R.id.ll_lock_desc, 48);
        sViewsWithIds.put(R.id.ll_coupon_tips, 49);
        sViewsWithIds.put(R.id.tv_pay_price, 50);
        sViewsWithIds.put(R.id.tv_coupon_price, 51);
        sViewsWithIds.put(R.id.tv_pay, 52);
        sViewsWithIds.put(R.id.tv_1, 53);
        sViewsWithIds.put(R.id.tv_pay_gold, 54);
        sViewsWithIds.put(R.id.tv_2, 55);
        sViewsWithIds.put(R.id.tv_3, 56);
        sViewsWithIds.put(R.id.tv_total_pay, 57);
        sViewsWithIds.put(R.id.textView9, 58);
        sViewsWithIds.put(R.id.tv_nolock_tip, 59);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityExpertRopeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is the highest slot, 59, plus one, which gives 60.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private ActivityExpertRopeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields and matches the two cases in onFieldChange:
        // 0 for reasonsLayout and 1 for detailTop.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[47]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[20]
            , (com.classic.common.MultipleStatusView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.legacy.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (com.kproduce.roundcorners.RoundTextView) bindings[51]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[42]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[41]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[44]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[30]
            , (com.kproduce.roundcorners.RoundLinearLayout) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (com.kproduce.roundcorners.RoundTextView) bindings[50]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[57]
            , (cn.belrotec.score.widget.EmailCenterTextView) bindings[43]
            );
        // Registers this binding as the container of detailTop, so a rebind the child requests
        // goes through this binding's scheduling.
        setContainedBinding(this.detailTop);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the binding tags that mapBindings used to find slots 1, 0 and 2, so those views
        // do not keep them.
        this.mboundView1.setTag(null);
        this.multipleStatusView.setTag(null);
        this.planBottomLayout.setTag(null);
        setContainedBinding(this.reasonsLayout);
        // Stores this binding on the root view, so a later lookup of that root's binding finds
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. It is separate from 0x1 and 0x2, which record
                // changes in reasonsLayout and detailTop. Both children are invalidated as well,
                // so each one rebinds its own views.
                mDirtyFlags = 0x4L;
        }
        detailTop.invalidateAll();
        reasonsLayout.invalidateAll();
        // Requested after the flags are set, so the scheduled pass sees them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child checks run outside this lock, because each child guards its own flags. Any
        // pending child makes this binding report pending too.
        if (detailTop.hasPendingBindings()) {
            return true;
        }
        if (reasonsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so that this binding and both included bindings share one
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        detailTop.setLifecycleOwner(lifecycleOwner);
        reasonsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are local field ids. An unknown id returns false, which means no rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeReasonsLayout(((cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding) object), fieldId);
            case 1 :
                return onChangeDetailTop(((cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding) object), fieldId);
        }
        return false;
    }
    // fieldId 0 means every field of the included binding changed
    private boolean onChangeReasonsLayout(cn.belrotec.score.databinding.LayoutExpertPlanDetailReasonsBinding reasonsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the reasons handler but sets bit 0x2. For example, flags of 0x1 after a reasons
     * change become 0x3 after a detail-top change, and either bit makes hasPendingBindings true.
     */
    private boolean onChangeDetailTop(cn.belrotec.score.databinding.LayoutExpertPlanDetailTopBinding detailTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before any work starts, so a change that
            // arrives during this pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings right away, the top section before the reasons
        // section.
        executeBindingsOn(detailTop);
        executeBindingsOn(reasonsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
