/*
 * Builds a full-width, focusable pop-up whose grid of three columns lists each play type in
 * C.typeStrList after index 0. A tap flips that option's checked flag and redraws only its cell,
 * and reset clears every flag. Confirm collects the checked nodes in list order, passes them to
 * the listener and closes the window. The options are made once in the constructor, so checks stay
 * set between openings until reset.
 */
package cn.belrotec.score.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.R;
import cn.belrotec.score.app.C;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter for the experts' plans of a match: one option per play type, any number checked. The
 * confirm button hands the checked options (a list of BaseNode) to the listener and closes.
 */
public class ExpertLiveFilterPopupWindow extends PopupWindow {

    /**
     * Lives as long as the window; the checked flags are kept in its FilterNode objects.
     */
    private final FilterAdapter filterAdapter = new FilterAdapter();
    /**
     * Called by the confirm button; when it is null, confirm only closes the window.
     */
    private OnButtonClickListener negativeButtonListener;

    public ExpertLiveFilterPopupWindow(Activity activity) {
        // The last argument makes the pop-up focusable, so it takes focus while it is open.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_expert_live_filter, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(activity.getResources().getColor(R.color.white)));
        setOutsideTouchable(true);

        List<FilterNode> options = new ArrayList<>();
        // index 0 of typeStrList is the empty name of no play type
        for (int i = 1; i < C.typeStrList.size(); i++) {
            // Example: with four names in typeStrList, the options get playType 1, 2 and 3, each
            // paired with its name.
            options.add(new FilterNode(i, C.typeStrList.get(i)));
        }
        RecyclerView rvFilter = getContentView().findViewById(R.id.rv_filter);
        rvFilter.setLayoutManager(new GridLayoutManager(activity, 3));
        rvFilter.setAdapter(filterAdapter);
        filterAdapter.setList(options);
        filterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterNode node = filterAdapter.getItem(position);
            // Only this node changes, so notifyItemChanged redraws a single cell instead of the
            // whole grid.
            node.checked = !node.checked;
            filterAdapter.notifyItemChanged(position);
        });

        getContentView().findViewById(R.id.tv_reset).setOnClickListener(v -> {
            for (FilterNode node : filterAdapter.getData()) {
                node.checked = false;
            }
            // Any cell may have changed here, so the whole grid is redrawn.
            filterAdapter.notifyDataSetChanged();
        });
        getContentView().findViewById(R.id.tv_sure).setOnClickListener(v -> {
            ArrayList<BaseNode> filterList = new ArrayList<>();
            for (FilterNode node : filterAdapter.getData()) {
                if (node.checked) {
                    // The nodes themselves are added. Example: checks on options 2 and 5 give a
                    // two-node list with playType 2 then 5; no checks give an empty list.
                    filterList.add(node);
                }
            }
            if (negativeButtonListener != null) {
                // The list is passed as Object, so the receiver has to cast it back.
                negativeButtonListener.setOnItemClick(filterList);
            }
            dismiss();
        });
    }

    /**
     * Opens the filter under the anchor.
     */
    public void showFilterPopup(View anchor) {
        showAsDropDown(anchor);
    }

    public void setNegativeButtonListener(OnButtonClickListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public interface OnButtonClickListener {
        void setOnItemClick(Object filterList);
    }

    /**
     * One play type option: its code in C.typeStrList, its name and whether it is checked.
     */
    public static class FilterNode extends BaseNode {
        public final int playType;
        public final String name;
        public boolean checked;

        FilterNode(int playType, String name) {
            this.playType = playType;
            this.name = name;
        }

        @Nullable
        @Override
        public List<BaseNode> getChildNode() {
            // Options have no children, so null is returned.
            return null;
        }
    }

    private static class FilterAdapter extends BaseQuickAdapter<FilterNode, BaseViewHolder> {
        FilterAdapter() {
            super(R.layout.item_expert_live_filter);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, FilterNode item) {
            holder.setText(R.id.tv_filter, item.name);
            // A checked cell shows white text on bg_blue; an unchecked one shows the normal text
            // colour on live_zq_team_layout_color.
            holder.setTextColorRes(R.id.tv_filter, item.checked ? R.color.white : R.color.common_text_color1);
            holder.setBackgroundResource(R.id.tv_filter, item.checked ? R.color.bg_blue : R.color.live_zq_team_layout_color);
        }
    }
}
