package cn.belrotec.score.module.home;

import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.belrotec.score.Screens;

/** Rows of the home part's lists that the window has not laid out (a list of no height yet). */
public final class HomeScreens {

    private HomeScreens() {
    }

    /** The row at the adapter's position, the list laid out as tall as all its rows. */
    public static View row(RecyclerView list, int position) {
        int width = list.getWidth() > 0 ? list.getWidth() : list.getResources().getDisplayMetrics().widthPixels;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("no row " + position, holder != null);
        return holder.itemView;
    }

    /** The first row that shows the text. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            if (Screens.shows(row, text)) {
                return row;
            }
        }
        throw new AssertionError("no row with " + text);
    }
}
