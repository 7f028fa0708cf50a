/*
 * Builds a full-width, focusable pop-up with a three-column grid of the beans given to setUpList.
 * A tap flips one bean's selection, and reset clears all of them without telling the listener.
 * Confirm passes the selected names in list order and then closes.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.view.expertHotFitlerAdapter.ExpertHotFitlerBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事筛选弹窗：从底部弹出，列出可选的联赛，确定后把选中的名称交给监听
 */
public class PointFilterPopupWindow extends PopupWindow {
    /**
     * Holds the caller's beans themselves, so selection changes are written into the caller's
     * list.
     */
    private final FitlerAdapter adapter = new FitlerAdapter();
    private OnButtonClickListener listener;

    public interface OnButtonClickListener {
        /**
         * @param object 选中项的名称，List&lt;String&gt;；空表示不筛选
         */
        void setOnItemClick(Object object);
    }

    public PointFilterPopupWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_point_filter, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimUp);
        View view = getContentView();
        RecyclerView rvList = view.findViewById(R.id.rv_filter_list);
        rvList.setLayoutManager(new GridLayoutManager(activity, 3));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            ExpertHotFitlerBean bean = adapter.getItem(position);
            // Only the tapped cell is redrawn.
            bean.setbSelect(!bean.isbSelect());
            adapter.notifyItemChanged(position);
        });
        view.findViewById(R.id.tv_filter_reset).setOnClickListener(v -> {
            for (ExpertHotFitlerBean bean : adapter.getData()) {
                bean.setbSelect(false);
            }
            // Reset changes only the marks; the listener keeps the old filter until confirm is
            // pressed.
            adapter.notifyDataSetChanged();
        });
        view.findViewById(R.id.tv_filter_sure).setOnClickListener(v -> {
            List<String> selects = new ArrayList<>();
            for (ExpertHotFitlerBean bean : adapter.getData()) {
                if (bean.isbSelect()) {
                    // Example: with names A, B and C where only A and C are selected, the listener
                    // gets [A, C].
                    selects.add(bean.getCheckText());
                }
            }
            if (listener != null) {
                listener.setOnItemClick(selects);
            }
            dismiss();
        });
    }

    /**
     * The list is shown as given; its beans keep their selection between openings.
     */
    public void setUpList(List<ExpertHotFitlerBean> list) {
        // Replaces the grid's data; beans passed in later bring their own selection flags.
        adapter.setList(list);
    }

    public void setNegativeButtonListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public void showFilterPopup(View parent) {
        // Shown at the bottom of the parent's window with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    private static class FitlerAdapter extends BaseQuickAdapter<ExpertHotFitlerBean, BaseViewHolder> {
        FitlerAdapter() {
            super(R.layout.item_point_filter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, ExpertHotFitlerBean item) {
            TextView tvName = holder.getView(R.id.tv_filter_name);
            tvName.setText(item.getCheckText());
            // Selection is shown through the view's selected state rather than through colours set
            // here.
            tvName.setSelected(item.isbSelect());
        }
    }
}
