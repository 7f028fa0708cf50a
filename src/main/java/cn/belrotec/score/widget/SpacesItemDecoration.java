/*
 * Adds a left gap of the given number of pixels before every item except the first in a horizontal
 * RecyclerView list.
 */
package cn.belrotec.score.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 横向列表的项间距：除第一项外，每项左侧留出space像素；负值使相邻项重叠
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The first item (position 0) gets no gap. A view with no adapter position (-1) gets none
        // either.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
