/*
 * Draws straight connector lines between RecyclerView rows without changing their layout. On each
 * draw, every attached child is joined to the next attached child, from the right edge at its
 * vertical centre to the same point on the next one. Positions passed to addConnectedItem are kept
 * in a set.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

public class TrendDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint linePaint;
    private final Set<Integer> connectedItems; // 存储需要连接的 item 的位置

    public TrendDividerItemDecoration(int lineColor) {
        linePaint = new Paint();
        linePaint.setColor(lineColor); // 设置线条颜色
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2); // 设置线条宽度
        connectedItems = new HashSet<>();
    }

    // 添加需要连接的 item
    public void addConnectedItem(int position) {
        connectedItems.add(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Zero offsets leave the item spacing unchanged, so the lines are drawn over the existing
        // layout.
        outRect.set(0, 0, 0, 0); // 不需要额外的空间
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            // 连接每个可见 item 与下一个 item
            final int childCount = parent.getChildCount();
            // Stops one short of childCount so that getChildAt(i + 1) exists; with zero or one
            // child nothing is drawn.
            for (int i = 0; i < childCount - 1; i++) {
                View currentItem = parent.getChildAt(i);
                View nextItem = parent.getChildAt(i + 1);
                drawLineBetweenItems(c, currentItem, nextItem);
            }
    }

    private void drawLineBetweenItems(Canvas c, View current, View next) {
        // 取右边缘与垂直中心坐标
        int lastRight = current.getRight();
        // Vertical centre, the same as top + height / 2; a child spanning 100 to 160 gives y =
        // 130.
        int lastY = current.getBottom() - current.getHeight() / 2;

        int currentRight = next.getRight();
        int currentY = next.getTop() + next.getHeight() / 2;

        // 画出折线
        Path path = new Path();
        path.moveTo(lastRight, lastY); // 起点
        path.lineTo(currentRight, currentY); // 终点

        c.drawPath(path, linePaint);
    }
}
