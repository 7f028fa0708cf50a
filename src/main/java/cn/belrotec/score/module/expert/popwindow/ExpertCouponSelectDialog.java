/*
 * Shows a bottom-sheet list of coupons, each with a checkbox, and reports the tapped coupon
 * through a static listener. The constructor keeps the caller's list, or an empty list when given
 * null. onCreate sizes the window and binds that list to CouponAdapter. A tap marks only that
 * coupon as selected, passes its id as an int and its reduction string to the listener, then
 * dismisses. onStop clears the listener, so each new dialog needs it set again.
 */
package cn.belrotec.score.module.expert.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import cn.belrotec.score.R;
import cn.belrotec.score.module.expert.bean.ExpertCouponBean;

/**
 * 选择优惠券：列出方案可用的优惠券，选中一张后把它的id和减免金额交给方案页。
 * The listener is static: the plan pages set it after show() and replace it on each open.
 */
public class ExpertCouponSelectDialog extends Dialog {

    public interface DialgOnClickListener {
        void setOnClick(int id, String price);
    }

    /**
     * Static, so one listener is shared by every instance. It is read when a coupon is tapped,
     * which is why setting it after show() still works.
     */
    private static DialgOnClickListener dialogClickListener;

    /**
     * The caller's list object is kept as is, so the select flags written on a tap are stored in
     * the caller's beans.
     */
    private final List<ExpertCouponBean> couponList;

    /**
     * @param type the kind of purchase the coupons are for ("2" on the plan pages); the list is the
     *             one the server gave for it, so the dialog shows it as it is.
     */
    public ExpertCouponSelectDialog(@NonNull Activity activity, List<ExpertCouponBean> couponList, String type) {
        super(activity, R.style.AlertDialogStyle);
        // A null list becomes an empty one, so the selection loop and the adapter always have a
        // list to work on.
        this.couponList = couponList == null ? new ArrayList<>() : couponList;
    }

    public static void setDialogClickListener(DialgOnClickListener listener) {
        dialogClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expert_coupon_select);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.AnimUp);
        }
        findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());

        RecyclerView rvCoupon = findViewById(R.id.rv_coupon);
        rvCoupon.setLayoutManager(new LinearLayoutManager(getContext()));
        CouponAdapter adapter = new CouponAdapter();
        rvCoupon.setAdapter(adapter);
        adapter.setList(couponList);
        // The position indexes couponList directly, because couponList is the list that was handed
        // to the adapter.
        adapter.setOnItemClickListener((a, view, position) -> {
            // 单选
            for (int i = 0; i < couponList.size(); i++) {
                couponList.get(i).setSelect(i == position);
            }
            ExpertCouponBean bean = couponList.get(position);
            if (dialogClickListener != null) {
                // The id string is parsed to an int. The reduction is passed on as the raw string,
                // the same value shown after ¥ in the row.
                dialogClickListener.setOnClick(Integer.parseInt(bean.getId()), bean.getC_reduce());
            }
            dismiss();
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared when the dialog stops, so the static field does not keep the last plan page's
        // listener after the dialog is gone.
        dialogClickListener = null;
    }

    private static class CouponAdapter extends BaseQuickAdapter<ExpertCouponBean, BaseViewHolder> {
        CouponAdapter() {
            super(R.layout.item_expert_coupon_select);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, ExpertCouponBean item) {
            // Each bind shows the reduction with a ¥ prefix and sets the checkbox from the bean's
            // select flag.
            helper.setText(R.id.tv_value, "¥" + item.getC_reduce());
            CheckBox cbSelect = helper.getView(R.id.cb_select);
            cbSelect.setChecked(item.isSelect());
        }
    }
}
