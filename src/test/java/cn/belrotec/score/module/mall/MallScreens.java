package cn.belrotec.score.module.mall;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.Screens;

/** How the tests of the mall, welfare and partner screens read their lists. */
public final class MallScreens {

    private MallScreens() {
    }

    /**
     * The row of the list's adapter that shows the text, bound apart from the list (the lists of
     * these screens sit in layouts that leave them no height here), or null. Headers, footers
     * and empty views of the adapter are left out.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View row(RecyclerView list, String text) {
        RecyclerView.Adapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            if (type >= 0x10000111 && type <= 0x10000555) {
                continue;
            }
            View row = bound(list, i);
            if (Screens.shows(row, text)) {
                return row;
            }
        }
        return null;
    }

    /** The row of the list's adapter at the position, bound apart from the list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }
}
