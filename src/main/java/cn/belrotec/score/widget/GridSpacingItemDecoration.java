/*
 * Gives each RecyclerView grid item outer spacing so the gaps come out equal, in layouts where
 * some items take the whole row. getItemOffsets works out the item's column, corrects it for
 * earlier full-width items, and splits the spacing between left and right by that column. It casts
 * the layout manager to GridLayoutManager, so it only fits grid layouts.
 */
package cn.belrotec.score.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    /**
     * Holds one entry for each full-width item before the item whose offsets are being computed.
     * Its size therefore counts those items.
     */
    private List<Boolean> bSpaceList = new ArrayList<>();

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        final GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view); // item position
        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(position);
        final int totalSpanCount = layoutManager.getSpanCount();
        // 是否占满整行
        if (spanSize == totalSpanCount) {
            bSpaceList.clear();
        } else {
            // 每记录一个整行item，位置向后偏移一行中空出的span数
            final int emptyCount = totalSpanCount - spanSize;
            bSpaceList.clear();
            // Scans every earlier position, so the work grows with the item's position.
            for (int i = 0; i < position; i++) {
                if (layoutManager.getSpanSizeLookup().getSpanSize(i) == totalSpanCount) {
                    bSpaceList.add(true);
                }
            }
            // Each earlier full-width item takes one position but a whole row. With 3 spans and
            // item 0 full-width, item 1 becomes 1 + 2 = 3, which is column 0, and item 2 becomes
            // column 1.
            for (int i = 0; i < bSpaceList.size(); i++) {
                position = position + emptyCount;
            }
        }
        int column = position % totalSpanCount; // item column
        if (includeEdge) {
            // With spacing 30 and 3 columns, column 1 gets left 30 − 10 = 20 and right 20, so the
            // outer edges and the inner gaps all come to 30.
            outRect.left = spacing - column * spacing / totalSpanCount;
            outRect.right = (column + spanSize) * spacing / totalSpanCount;

            if (position < totalSpanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Here the outer edges get nothing: columns 0, 1 and 2 get left 0, 10, 20 and right
            // 20, 10, 0, which gives inner gaps of 30.
            outRect.left = column * spacing / totalSpanCount;
            outRect.right = spacing - (column + spanSize) * spacing / totalSpanCount;
            if (position >= totalSpanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
