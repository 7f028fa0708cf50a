// Stand-in for FlycoTabLayout (com.flyco.tablayout), written from this app's calls; not the library's code.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrollable row of title tabs with an indicator under the current one. Subclasses say where
 * the pages and the current page come from. A tap selects the tab and calls the listener; page
 * scrolls move the indicator. Each tab is a FrameLayout holding its title and a hidden MsgView.
 */
public abstract class SlidingTabLayoutBase extends HorizontalScrollView {
    static final int BLUE = 0xFF007AFF;
    final float mDensity;
    final LinearLayout mTabsContainer;
    final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    List<String> mTitles = new ArrayList<>();
    int mCurrentTab;
    float mIndicatorPos;
    int mIndicatorColor = BLUE;
    int mTextSelectColor = BLUE;
    int mTextUnselectColor = 0xFF666666;
    float mTextSize = 14;
    boolean mTabSpaceEqual;
    private float mTabWidth;
    private final RectF mIndicatorMargin = new RectF();
    private boolean mSnapOnTabClick;
    private OnTabSelectListener mListener;

    public SlidingTabLayoutBase(Context context) {
        this(context, null);
    }

    public SlidingTabLayoutBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attrs go only to HorizontalScrollView here, while the library also reads its own tl_
        // attributes (indicator, text and tab settings) from XML. So styles set in a layout file
        // have no effect in this stub, and only the defaults and setters count.
        mDensity = getResources().getDisplayMetrics().density;
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setWillNotDraw(false);
        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setClipChildren(false);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    abstract int getPageCount();

    abstract int getCurrentItem();

    abstract void setCurrentItem(int position);

    abstract void setCurrentItem(int position, boolean smoothScroll);

    /** Rebuilds the tabs from mTitles. */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        for (int i = 0; i < getPageCount(); i++) {
            FrameLayout tab = new FrameLayout(getContext());
            tab.setClipChildren(false);
            tab.setTag(new float[2]);
            TextView title = new TextView(getContext());
            title.setText(mTitles.get(i));
            title.setTextSize(mTextSize);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            MsgView msg = new MsgView(getContext());
            msg.setVisibility(GONE);
            tab.addView(msg, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            title.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> placeMsg(tab));
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            mTabsContainer.addView(tab);
        }
        updateTabStyles();
        updateTabSelection(mCurrentTab);
        moveIndicator(mCurrentTab);
    }

    private void onTabClick(int position) {
        if (getCurrentItem() != position) {
            setCurrentItem(position, !mSnapOnTabClick);
            if (mListener != null) {
                mListener.onTabSelect(position);
            }
        } else if (mListener != null) {
            mListener.onTabReselect(position);
        }
    }

    private void updateTabStyles() {
        int pad = mTabWidth > 0 || mTabSpaceEqual ? 0 : (int) (10 * mDensity);
        for (int i = 0; i < getTabCount(); i++) {
            View tab = mTabsContainer.getChildAt(i);
            tab.setPadding(pad, 0, pad, 0);
            tab.setLayoutParams(mTabWidth > 0 ? new LinearLayout.LayoutParams((int) mTabWidth, LinearLayout.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(mTabSpaceEqual ? 0 : LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, mTabSpaceEqual ? 1 : 0));
        }
    }

    /** Colours the titles: the tab at position as selected, the others not. */
    void updateTabSelection(int position) {
        for (int i = 0; i < getTabCount(); i++) {
            getTitleView(i).setTextColor(i == position ? mTextSelectColor : mTextUnselectColor);
        }
    }

    /** Follows a page scroll: the indicator sits positionOffset of the way from position to the next tab. */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCurrentTab = position;
        moveIndicator(position + positionOffset);
        if (position < getTabCount()) {
            View tab = mTabsContainer.getChildAt(position);
            scrollTo((int) (tab.getLeft() + positionOffset * tab.getWidth() - (getWidth() - tab.getWidth()) / 2f), 0);
        }
    }

    void moveIndicator(float position) {
        mIndicatorPos = position;
        invalidate();
    }

    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        setCurrentItem(currentTab);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        setCurrentItem(currentTab, smoothScroll);
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    private ViewGroup tab(int position) {
        return (ViewGroup) mTabsContainer.getChildAt(Math.min(position, getTabCount() - 1));
    }

    public TextView getTitleView(int tab) {
        return (TextView) tab(tab).getChildAt(0);
    }

    public MsgView getMsgView(int position) {
        return (MsgView) tab(position).getChildAt(1);
    }

    /** Shows the badge of a tab with num, "99+" above 99, or as a small dot when num is not positive. */
    public void showMsg(int position, int num) {
        MsgView msg = getMsgView(position);
        msg.setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
        ViewGroup.LayoutParams lp = msg.getLayoutParams();
        lp.width = lp.height = num <= 0 ? (int) (6 * mDensity) : ViewGroup.LayoutParams.WRAP_CONTENT;
        msg.setLayoutParams(lp);
        msg.setVisibility(VISIBLE);
    }

    public void hideMsg(int position) {
        getMsgView(position).setVisibility(GONE);
    }

    /** Places the badge leftPadding dp right of the title's end and bottomPadding dp above its top. */
    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        ViewGroup tab = tab(position);
        float[] margin = (float[]) tab.getTag();
        margin[0] = leftPadding * mDensity;
        margin[1] = bottomPadding * mDensity;
        placeMsg(tab);
    }

    private void placeMsg(ViewGroup tab) {
        View title = tab.getChildAt(0);
        float[] margin = (float[]) tab.getTag();
        tab.getChildAt(1).setTranslationX(title.getRight() + margin[0] - tab.getPaddingLeft());
        tab.getChildAt(1).setTranslationY(title.getTop() - margin[1] - tab.getPaddingTop());
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    /** True: a tap jumps to its page without the smooth scroll. */
    public void setSnapOnTabClick(boolean snapOnTabClick) {
        mSnapOnTabClick = snapOnTabClick;
    }

    /** Every tab this many dp wide. */
    public void setTabWidth(float tabWidth) {
        mTabWidth = tabWidth * mDensity;
        updateTabStyles();
    }

    public void setIndicatorColor(int indicatorColor) {
        mIndicatorColor = indicatorColor;
        invalidate();
    }

    public void setTextSelectColor(int textSelectColor) {
        mTextSelectColor = textSelectColor;
        updateTabSelection(mCurrentTab);
    }

    /** Insets of the indicator inside its tab, in dp. */
    public void setIndicatorMargin(float left, float top, float right, float bottom) {
        mIndicatorMargin.set(left * mDensity, top * mDensity, right * mDensity, bottom * mDensity);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getTabCount();
        if (count == 0) {
            return;
        }
        int i = Math.max(0, Math.min((int) mIndicatorPos, count - 1));
        float f = Math.max(0, Math.min(mIndicatorPos - i, 1));
        View cur = mTabsContainer.getChildAt(i);
        View next = i + 1 < count ? mTabsContainer.getChildAt(i + 1) : cur;
        float x = mTabsContainer.getLeft();
        drawIndicator(canvas, new RectF(x + cur.getLeft() + f * (next.getLeft() - cur.getLeft()) + mIndicatorMargin.left,
                mIndicatorMargin.top, x + cur.getRight() + f * (next.getRight() - cur.getRight()) - mIndicatorMargin.right,
                getHeight() - mIndicatorMargin.bottom));
    }

    /** Draws the indicator for the tab area r (margins applied): a 2dp line along its bottom. */
    void drawIndicator(Canvas canvas, RectF r) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mIndicatorColor);
        canvas.drawRect(r.left, r.bottom - 2 * mDensity, r.right, r.bottom, mPaint);
    }
}
