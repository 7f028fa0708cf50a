package cn.belrotec.score.view;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Page picker of the rank boards: one row per page of places ("第1-20名", "第21-40名" ...). A tap
 * hands the chosen page (from 1, as an Integer) to the listener and closes the window.
 */
public class ExpertRankListPopupWindow extends PopupWindow {

    public interface OnButtonClickListener {
        void setOnItemClick(Object object);
    }

    private final PageAdapter pageAdapter = new PageAdapter();
    private OnButtonClickListener listener;

    public ExpertRankListPopupWindow(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_expert_rank_list, null);
        RecyclerView rvList = view.findViewById(R.id.rv_list);
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            dismiss();
            if (listener != null) {
                listener.setOnItemClick(pageAdapter.getItem(position));
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setNegativeButtonListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the window at the bottom of the parent, raised by height (the page bar's height) so
     * that the bar stays visible.
     */
    public void showFilterPopup(RelativeLayout parent, int height) {
        showAtLocation(parent, Gravity.BOTTOM, 0, height);
    }

    /**
     * count places in pages of pagePer; the current page is marked. A pagePer of 0 (no answer yet)
     * gives no rows.
     */
    public void setData(int count, int pagePer, int page) {
        List<Integer> pages = new ArrayList<>();
        if (pagePer > 0) {
            int pageCount = (count + pagePer - 1) / pagePer;
            for (int i = 1; i <= pageCount; i++) {
                pages.add(i);
            }
        }
        pageAdapter.pagePer = pagePer;
        pageAdapter.current = page;
        pageAdapter.setList(pages);
    }

    private static class PageAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
        int pagePer;
        int current;

        PageAdapter() {
            super(R.layout.item_expert_rank_list_page);
        }

        @Override
        protected void convert(BaseViewHolder helper, Integer page) {
            helper.setText(R.id.tv_page, String.format("第%d-%d名", (page - 1) * pagePer + 1, page * pagePer));
            helper.setTextColor(R.id.tv_page, getContext().getResources().getColor(
                    page == current ? R.color.main_exper_hot_item_pay_text_color : R.color.common_text_color1));
        }
    }
}
