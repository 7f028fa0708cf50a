/*
 * Lays out the adapter's items as one vertical column and lets it scroll without end in both
 * directions by wrapping positions around the item count. onLayoutChildren first stacks every item
 * from the top padding edge. After that, scrollVerticallyBy moves the attached views, fillVertical
 * adds views after the last one or before the first until the padded edge is covered, and
 * recyclerChildView removes views fully past the opposite edge. Child order always matches screen
 * order from top to bottom, which filling and recycling both rely on.
 */
package cn.belrotec.score.module.mall.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义的LayoutManager,垂直滚动，无限循环播放
 * <p>
 * 思路：
 * 首先是为每一个子View计算好位置的偏移量，在onLayoutChildren()里面有个循环，每次循环会获取一个子View
 * 获取到子View后通过addView()、measureChildWithMargins()、layoutDecorated()三个方法布局好每个子View，每个子View在布局
 * 的时候都会累加原来一个高度，这也就知道每个子View的偏移量上下设置多少了
 * <p>
 * 滚动时在首尾循环填充item，并回收滚出屏幕的item。
 */

public class CustomLayoutManager extends RecyclerView.LayoutManager {

    private int mSumDy = 0;
    /**
     * Set at layout to the larger of the stacked items' height and the padded visible height.
     */
    private int mTotalHeight = 0;


    /**
     * 设定LayoutParams：宽为MATCH_PARENT，高为WRAP_CONTENT
     *
     * @return
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    /**
     * @param recycler：整个布局的控制器，主要作用于缓存的回收与提供RecyclerView的item（实际上是通过recycler拿到）。
     * @param state：记录了RecyclerView的内部状态值，使用时主要获取当前的预布局（pre-layout）阶段状态值，无其他特别作用。
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // With no items there is nothing to stack.
        if (getItemCount() <= 0) {
            return;
        }
        //预布局阶段不做处理
        if (state.isPreLayout()) {
            return;
        }
        //在进行本次的布局前，先移除所有已关联的view
        detachAndScrapAttachedViews(recycler);

        // Stacking starts at the top padding edge. For example, with no padding, heights 40, 40, 40
        // give tops 0, 40, 80.
        int offsetY = getPaddingTop();
        // Every item is attached and laid out here, even those landing below the visible area;
        // they stay attached until a downward scroll recycles them.
        for (int i = 0; i < getItemCount(); i++) {
            //通过缓存拿到和重新绑定view
            View itemView = recycler.getViewForPosition(i);
            addView(itemView);
            measureChildWithMargins(itemView, 0, 0);
            int w = getDecoratedMeasuredWidth(itemView);
            int h = getDecoratedMeasuredHeight(itemView);

            //预占空间
            int top = offsetY;
            int bottom = top + h;
            int left = getPaddingLeft();
            int right = left + w;
            layoutDecorated(itemView, left, top, right, bottom);
            // The next item starts where this one ends, so there are no gaps between decorated
            // bounds.
            offsetY = bottom;
        }

        // 重置总高度
        mTotalHeight = Math.max(offsetY, getVerticalSpace());
    }

    /**
     * 剩余高度 竖直可用空间
     *
     * @return
     */
    private int getVerticalSpace() {
        // Height inside the padding, e.g. a height of 300 with top padding 10 and bottom padding
        // 20 gives 270.
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }

    /**
     * 实现竖直方向滑动
     *
     * @param dy
     * @param recycler
     * @param state
     * @return
     */
    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {

        // 移动view
        offsetChildrenVertical(-dy);

        // 填充view
        fillVertical(recycler, dy > 0);

        //回收不可见的View

        recyclerChildView(dy > 0, recycler);
        // The full dy is always consumed, so scrolling never stops at an end. Filling and
        // recycling both run after the move, so a view is dropped only once it is fully off
        // screen.
        return dy;
    }

    /**
     * 按滚动方向循环填充item
     *
     * @param recycler
     * @param isScrollUp
     */
    private void fillVertical(RecyclerView.Recycler recycler, boolean isScrollUp) {

        // Filling continues from an attached view, so with none there is nothing to anchor to.
        if (getChildCount() == 0) return;

        // 向上移动
        if (isScrollUp) {
            // 当前显示的底部itemView
            View child = getChildAt(getChildCount() - 1);
            //当前位置
            int position = getPosition(child);
            //在尾部itemView之后循环填充头部的item
            while (child.getBottom() < getHeight() - getPaddingBottom()) {
                //+1表示从position+1的位置开始填充view,+1 就是向后递增一个item
                int nextPosition = (position + 1) % getItemCount();
                if (nextPosition < 0) {
                    nextPosition += getItemCount();
                }

                //通过缓存拿到和重新绑定view,从屏幕下方进入的itemView
                View addViewTop = recycler.getViewForPosition(nextPosition);
                addView(addViewTop);
                measureChildWithMargins(addViewTop, 0, 0);

                //预占空间
                int w = getDecoratedMeasuredWidth(addViewTop);
                int h = getDecoratedMeasuredHeight(addViewTop);

                //布局
                int l, t, r, b;
                l = getPaddingLeft();

                // The new view starts at the anchor's bottom, e.g. with 3 items and the last shown
                // view at position 2 ending at 250 against an edge of 300, position (2+1)%3 = 0 is
                // laid from 250 down, and the loop ends once a bottom reaches 300.
                t = child.getBottom();
                r = l + w;
                b = t + h;
                //按照计算的l、t、r、b等参数，进行addView操作
                layoutDecorated(addViewTop, l, t, r, b);
                //指针下移
                child = addViewTop;
            }
        } else {
            View child = getChildAt(0);
            //当前位置
            int position = getPosition(child);
            // Runs while a gap remains between the top padding edge and the first view.
            while (child.getTop() > getPaddingTop()) {
                //循环体
                //position-1表示从顶头部向上填充view
                int nextPosition = (position - 1) % getItemCount();
                // Java's % keeps the sign of the dividend, so position 0 with 5 items gives -1,
                // which is shifted to 4, the last item.
                if (nextPosition < 0) {
                    nextPosition += getItemCount();
                }
                //通过缓存拿到和重新绑定view
                View addViewTop = recycler.getViewForPosition(nextPosition);
                // Inserting at index 0 keeps child 0 as the topmost view, which the loop condition
                // and recyclerChildView both depend on.
                addView(addViewTop, 0);
                measureChildWithMargins(addViewTop, 0, 0);

                //预占空间
                int w = getDecoratedMeasuredWidth(addViewTop);
                int h = getDecoratedMeasuredHeight(addViewTop);

                //布局
                int l, t, r, b;
                l = getPaddingLeft();
                r = l + w;
                b = child.getTop();
                // The new view ends at the anchor's top and reaches h upward, so it may start
                // above the padded edge.
                t = b - h;
                //按照计算的l、t、r、b等参数，进行addView操作
                layoutDecorated(addViewTop, l, t, r, b);
                //指针上移
                child = addViewTop;
            }
        }
    }


    /**
     * Removes views that are fully past the edge content moves toward; true means content moved
     * up. It walks inward from that end and stops at the first view still reaching into the
     * visible area, since child order matches screen order.
     */
    private void recyclerChildView(boolean scrollDirection, RecyclerView.Recycler recycler) {

        if (scrollDirection) {// 手指向上滑动，i=0
            // Index 0 is re-read on each pass because removing the top view shifts the next one to
            // index 0; a null child means every view was removed.
            for (int i = 0; ; ) {
                View child = getChildAt(i);
                if (child == null) {
                    break;
                }
                //已滑出顶部的item
                if (child.getBottom() < getPaddingTop()) {
                    // 这个方法用于回收将消失的item
                    removeAndRecycleView(child, recycler);
                } else {
                    //目前已经不会有将消失的item，退出规则运算（因为接下来每一个都不会符合在屏幕可见区域外）
                    break;
                }
            }
        } else {

            // Steps from the last child toward the first, checking each in turn; the loop ends at
            // the first view whose top is still inside the bottom edge, or on a null child.
            for (int i = getChildCount() - 1; ; i--) {
                View child = getChildAt(i);
                if (child == null) {
                    break;
                }
                //已滑出底部的item
                if (child.getTop() > getHeight() - getPaddingBottom()) {
                    // 这个方法用于回收将消失的item
                    removeAndRecycleView(child, recycler);
                } else {
                    break;
                }
            }
        }
    }


    /**
     * True even when all items fit, since scrollVerticallyBy consumes all of dy and never reports
     * an end.
     */
    @Override
    public boolean canScrollVertically() {
        //返回是否能进行竖直方向的滑动
        return true;
    }
}
