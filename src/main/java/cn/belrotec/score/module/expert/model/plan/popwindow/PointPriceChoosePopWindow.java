/*
 * Shows a full-width popup at the bottom of the screen with a four-column grid of fixed price
 * tiers, and passes the tapped tier's value to the registered listener. The constructor builds one
 * bean for each entry of PRICES, in order, and wires up the cancel view and the grid.
 * showPopupWindows then sets a title for the chosen play and anchors the window to the activity's
 * decor view. The listener is read at tap time, so it can be set before or after showing. Each tap
 * marks only that tier as clicked and closes the window.
 */
package cn.belrotec.score.module.expert.model.plan.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import cn.belrotec.score.R;

/**
 * 加锁方案的价格选择：弹出价格表，点选后把球币数交给发布页（0 为免费，即取消加锁）。
 */
public class PointPriceChoosePopWindow extends PopupWindow {

    /**
     * The grid passes the bean's prop here: an int taken from PRICES, boxed as an Object.
     */
    public interface OnButtonClickListener {
        void setOnItemClick(Object obj);
    }

    /**
     * 价格档位（球币），0 为免费。
     */
    private static final int[] PRICES = {0, 8, 18, 28, 38, 58, 88};

    /**
     * Kept only to reach the decor view that showPopupWindows anchors the window to.
     */
    private final Activity activity;
    private final TextView tvTitle;
    private final PointPricePayAdapter priceAdapter = new PointPricePayAdapter();
    private OnButtonClickListener onItemClick;

    public PointPriceChoosePopWindow(Activity activity) {
        // The final true makes the window focusable. Width matches the parent and height wraps the
        // inflated content.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_point_price_choose, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        // A background is set so the outside-touch setting on the next line can close the window.
        // Transparent keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimUp);

        View view = getContentView();
        view.setFocusableInTouchMode(true);
        tvTitle = view.findViewById(R.id.tv_title);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

        // Builds one bean per price in PRICES order, so a grid position equals a PRICES index:
        // position 0 is free and position 6 is 88.
        List<PointPricePayBean> list = new ArrayList<>();
        for (int price : PRICES) {
            PointPricePayBean bean = new PointPricePayBean();
            bean.setProp(price);
            list.add(bean);
        }
        RecyclerView rvPrice = view.findViewById(R.id.rv_price);
        // With four columns, the seven prices form one row of four and one row of three.
        rvPrice.setLayoutManager(new GridLayoutManager(activity, 4));
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setList(list);
        // A tap on either the price button or the cell's base layout counts as choosing that tier.
        priceAdapter.addChildClickViewIds(R.id.bt_price, R.id.ll_layout_base);
        priceAdapter.setOnItemChildClickListener((adapter, v, position) -> {
            // Single selection: only the tapped position gets click true, and every other bean is
            // cleared before the redraw.
            for (int i = 0; i < priceAdapter.getData().size(); i++) {
                priceAdapter.getData().get(i).setClick(i == position);
            }
            priceAdapter.notifyDataSetChanged();
            if (onItemClick != null) {
                // Sends the tapped tier's int, so position 2 sends 18. A tap with no listener set
                // still closes the window.
                onItemClick.setOnItemClick(priceAdapter.getItem(position).getProp());
            }
            dismiss();
        });
    }

    public void setOnItemClick(OnButtonClickListener onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * @param type 0 胜平负, 1 让球, 2 大小球: the play the price is for
     */
    public void showPopupWindows(int type) {
        // Any type other than 1 or 2 falls back to 胜平负, so an unknown value still produces a
        // title.
        String play = type == 1 ? "让球" : type == 2 ? "大小球" : "胜平负";
        tvTitle.setText(String.format("选择%s方案价格", play));
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }
}
