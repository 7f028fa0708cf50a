/*
 * Draws a grid of trend rows, one row per map in the ball list, with columns mDeltaX wide and rows
 * mDeltaY tall. setBallDataList stores the list, finds the longest run of num keys and asks for a
 * relayout, and onMeasure sets the height from the row count. On each draw, optional number text
 * is written per column. drawLinePotion then stores each row's cell centre as x and y entries in
 * that row's own map, drawLinkLine reads them back to join rows with line segments, and
 * drawNumBall writes the redResult text in the column given by red.
 */
package cn.belrotec.score.module.main.model.datail.member.teamtrend;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.belrotec.score.utils.ScreenUtils;

import com.ypk.library.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamTrendSameView extends View {

    private float mDeltaX;
    private float mDeltaY;
    private float mStartY;

    private boolean isShow = true;

    private Paint mLinePaint;
    private Paint mDatePaint;
    private Paint mYlPaint;
    private Paint mBallGreenPaint;
    private Paint mBallPaint;

    private Paint mBallResultPaint;
    private Paint mPingPaint;
    private Paint mLosePaint;
    private Paint mLinkPaint;
    private Paint mBallRedPaint;
    private Paint mBallBluePaint;
    private Paint mBallDelyPaint;
    private Paint mBallDelyBgPaint;

    private Paint mBackBgPaint;
    private boolean mDrawCircle = true;
    private OnItemSelectedListener listener;

    /**
     * Highest count of consecutive num0, num1, … keys found in any row; setBallDataList only
     * raises it, and drawYlText loops columns 0 through this value.
     */
    private int mMaxCow;

    public void setItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void itemSelected(int index);
    }

    public TeamTrendSameView(Context context) {
        this(context, null);
    }

    public TeamTrendSameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamTrendSameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSource();
    }

    /**
     * Rows in display order; for drawing, each map needs an Integer under red and a String under
     * redResult, and it may hold num0, num1, … cell values.
     */
    private List<Map<String, Object>> mBallList = new ArrayList<>();

    private void initSource() {
        mBackBgPaint = new Paint();
        mBackBgPaint.setColor(Color.parseColor("#F5F6F9"));
        mBackBgPaint.setAntiAlias(true);
        mBackBgPaint.setStyle(Paint.Style.FILL);

        mLinePaint = new Paint();
        mLinePaint.setColor(Color.parseColor("#EEEEEE"));
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 1f));

        mDatePaint = new Paint();
        mDatePaint.setColor(Color.BLACK);
        mDatePaint.setAntiAlias(true);
        mDatePaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));
        mDatePaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));

        mYlPaint = new Paint();
        mYlPaint.setColor(Color.parseColor("#333333"));
        mYlPaint.setAntiAlias(true);
        mYlPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));
        mYlPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));

        mBallPaint = new Paint();
        mBallPaint.setAntiAlias(true);
        mBallPaint.setColor(Color.RED);
        mBallPaint.setStyle(Paint.Style.FILL);

        mBallResultPaint = new Paint();
        mBallResultPaint.setAntiAlias(true);
        mBallResultPaint.setColor(Color.parseColor("#007AFF"));
        mBallResultPaint.setStyle(Paint.Style.FILL);

        mPingPaint = new Paint();
        mPingPaint.setAntiAlias(true);
        mPingPaint.setColor(Color.parseColor("#007AFF"));
        mPingPaint.setStyle(Paint.Style.FILL);

        mLosePaint = new Paint();
        mLosePaint.setAntiAlias(true);
        mLosePaint.setColor(Color.parseColor("#6FC382"));
        mLosePaint.setStyle(Paint.Style.FILL);

        mBallRedPaint = new Paint();
        mBallRedPaint.setColor(Color.RED);
        mBallRedPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));
        mBallRedPaint.setAntiAlias(true);
        mBallRedPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));

        mBallBluePaint = new Paint();
        mBallBluePaint.setColor(Color.BLUE);
        mBallBluePaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));
        mBallBluePaint.setAntiAlias(true);
        mBallBluePaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));

        mBallGreenPaint = new Paint();
        mBallGreenPaint.setColor(Color.GREEN);
        mBallGreenPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));
        mBallGreenPaint.setAntiAlias(true);
        mBallGreenPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));

        mBallDelyPaint = new Paint();
        mBallDelyPaint.setColor(Color.WHITE);
        mBallDelyPaint.setTextSize(DisplayUtil.sp2px(getContext(), 12f));
        mBallDelyPaint.setAntiAlias(true);
        mBallDelyPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 0.5f));

        mBallDelyBgPaint = new Paint();
        mBallDelyBgPaint.setColor(Color.parseColor("#a9a9ab"));
        mBallDelyBgPaint.setAntiAlias(true);
        mBallPaint.setStyle(Paint.Style.FILL);

        mLinkPaint = new Paint();
        mLinkPaint.setColor(Color.parseColor("#92C6FF"));
        mLinkPaint.setAntiAlias(true);
        mLinkPaint.setStrokeWidth(DisplayUtil.dp2px(getContext(), 1f));

        // Twelve equal columns span the screen width and rows default to the same size, so cells
        // start square; a 1080 px wide screen gives 90 px cells.
        mDeltaX = ScreenUtils.getScreenWidth(getContext()) / 12;
        mDeltaY = ScreenUtils.getScreenWidth(getContext()) / 12;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height is one mDeltaY per row: 5 rows at 90 px measure 450 px tall, and an empty list
        // gives height 0.
        setMeasuredDimension(widthMeasureSpec, (int) (mBallList.size() * mDeltaY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isShow) {
            drawYlText(canvas);
        }

        // Order matters: drawLinePotion fills the x and y entries that drawLinkLine reads, and
        // drawNumBall runs last so its text sits above the link lines.
        drawLinePotion(canvas);
        drawLinkLine(canvas);
        drawNumBall(canvas);
    }

    private void drawNumBall(Canvas canvas) {
        for (int i = 0; i < mBallList.size(); i++) {
            // red picks the column, so red 2 places the text in the cell from 2·mDeltaX to
            // 3·mDeltaX.
            String text = (String) mBallList.get(i).get("redResult");
            int red = (int) mBallList.get(i).get("red");
            float textWidth = mBallRedPaint.measureText("" + text);
            Paint.FontMetrics fontMetrics = mBallRedPaint.getFontMetrics();
            // Baseline that centres the glyphs vertically in the row; with ascent -12, descent 3
            // and mDeltaY 90, textY is (12 - 3) / 2 + 45 = 49.5.
            float textY = (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2 + mDeltaY / 2;
            // One particular text gets a grey rounded box, inset 14 px left, 16 px right and 10 px
            // top and bottom, with white text on it; every other text is coloured by its column.
            if (text.equals("延")) {
                canvas.drawRoundRect(mDeltaX * red + 14, i * mDeltaY + 10, mDeltaX * (red + 1) - 16, mDeltaY * (i + 1) - 10, 5, 5, mBallDelyBgPaint);
                canvas.drawText(text, red * mDeltaX + (mDeltaX - textWidth) / 2 - 1, i * mDeltaY + textY, mBallDelyPaint);
            } else {
                // Text is centred in its column; column 0 uses red, column 1 blue and any other
                // column green.
                canvas.drawText(text, red * mDeltaX + 0 * mDeltaX + (mDeltaX - textWidth) / 2 + 1, i * mDeltaY + textY, red == 0 ? mBallRedPaint : red == 1 ? mBallBluePaint : mBallGreenPaint);
            }
        }
    }


    public void setShow(boolean show) {
        isShow = show;
        invalidate();
    }

    /**
     * These setters pass their arguments through ScreenUtils.dip2px and only invalidate, so the
     * measured height picks up a new mDeltaY only at the next layout, such as the one
     * setBallDataList requests.
     */
    public void setDeltaWidth(float deltas) {
        mDeltaX = ScreenUtils.dip2px(getContext(), deltas);
        invalidate();
    }

    public void setDeltaHeight(float deltas) {
        mDeltaY = ScreenUtils.dip2px(getContext(), deltas);
        invalidate();
    }

    public void setDeltaSize(float deltaX, float deltaY) {
        mDeltaX = ScreenUtils.dip2px(getContext(), deltaX);
        mDeltaY = ScreenUtils.dip2px(getContext(), deltaY);
        invalidate();
    }

    public void setBallDataList(List<Map<String, Object>> list) {
        // The list is kept by reference, and drawing writes x and y into its maps, so the caller
        // sees those entries.
        this.mBallList = list;
        for (int i = 0; i < mBallList.size(); i++) {
            Map<String, Object> map = mBallList.get(i);
            // Counts keys num0, num1, … up to the first missing one; a row holding num0 to num4
            // stops at j = 5, so mMaxCow becomes at least 5, and keys after a gap are not counted.
            for (int j = 0; j <= Integer.MAX_VALUE;) {
                String num = (String) map.get("num" + j);
                if (num == null) {
                    if (mMaxCow < j) {
                        mMaxCow = j;
                    }
                    break;
                }
                j++;
            }
        }
        // requestLayout is needed because the height depends on the row count; invalidate alone
        // would keep the old height.
        requestLayout();
        invalidate();
    }

    /**
     * true turns the link line red; false leaves its current colour as it is.
     */
    public void setDrawCircle(boolean drawCircle) {
        mDrawCircle = drawCircle;
        if (drawCircle)
            mLinkPaint.setColor(Color.RED);
        invalidate();
    }

    private void drawBackBg(Canvas canvas) {
        for (int i = 0; i < mBallList.size(); i++) {
            if (i % 2 == 1) {
                canvas.drawRect(0, i * mDeltaY, 12 * mDeltaX, mDeltaY + i * mDeltaY, mBackBgPaint);
            }
        }
    }

    private void drawYlText(Canvas canvas) {
        for (int i = 0; i < mBallList.size(); i++) {
            Map<String, Object> map = mBallList.get(i);
            /**计算baseline*/
            Paint.FontMetrics fontMetrics = mYlPaint.getFontMetrics();
            float baseXY = (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2 + mDeltaY / 2;
            float baseY = i * mDeltaY + baseXY;
            // Column j shows num j centred in that column; missing keys leave the cell blank.
            for (int j = 0; j <= mMaxCow; j++) {
                if (map.get("num" + j) != null) {
                    String text = map.get("num" + j) + "";
                    canvas.drawText(text,
                            0 * mDeltaX + j * mDeltaX + (mDeltaX - mYlPaint.measureText(map.get("num" + j) + "")) / 2
                            , baseY, mYlPaint);
                }
            }
        }
    }

    private void drawXYLine(Canvas canvas) {
        for (int i = 0; i <= 11; i++) {
            canvas.drawLine(mDeltaX * i, 0, mDeltaX * i, getMeasuredHeight(), mLinePaint);
        }
    }

    private void drawDateText(Canvas canvas) {
        for (int i = 0; i < mBallList.size(); i++) {
            String dateText = mBallList.get(i).get("date") + "";
            float measureText = mDatePaint.measureText(dateText);
            Paint.FontMetrics fontMetrics = mDatePaint.getFontMetrics();
            float textY = (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2 + mDeltaY / 2;
            canvas.drawText(dateText, mDeltaX - measureText / 2, i * mDeltaY + textY, mDatePaint);
        }
    }

    /**
     * Draws nothing; it only records the positions that drawLinkLine uses.
     */
    private void drawLinePotion(Canvas canvas) {
        for (int i = 0; i < mBallList.size(); i++) {
            Map<String, Object> map = mBallList.get(i);
            int red = (int) map.get("red");
            if (red < 0)
                continue;
            // Centre of the cell at column red and row i: red 1 with mDeltaX 90 gives x = 135, and
            // row 2 with mDeltaY 90 gives y = 225. Both are stored as boxed Float, which
            // drawLinkLine unboxes, and rows with negative red get no entries.
            map.put("x", red * mDeltaX + 0 * mDeltaX + mDeltaX / 2);
            map.put("y", i * mDeltaY + mDeltaY / 2);
        }
    }

    private void drawRedBall(Canvas canvas) {
        for (int i = 0; i < mBallList.size(); i++) {
            Map<String, Object> map = mBallList.get(i);
            int red = (int) map.get("red");
            if (red < 0)
                continue;
            int same = -1;
            if (map.get("same") != null) {
                same = (int) map.get("same");
                if (same < 0)
                    continue;
            }
            if (mDrawCircle) {
                int result = (int) map.get("result");
                if (result != 0) {
                    continue;
                }
                float radius = ScreenUtils.dip2px(getContext(), 1f);
                canvas.drawCircle(red * mDeltaX + 0 * mDeltaX + mDeltaX / 2 + radius / 2, i * mDeltaY + mDeltaY / 2, 20,
                        red == 0 ? mBallRedPaint : red == 1 ? mBallBluePaint : mBallGreenPaint);
            } else {
                ScreenUtils.dip2px(getContext(), 20);
                if (red == 0) {
                    canvas.drawRoundRect(red * mDeltaX + 10, i * mDeltaY + 20, (red + 1) * mDeltaX - 10, (i + 1) * mDeltaY - 20, 5, 5, mBallPaint);
                } else if (red == 1) {
                    canvas.drawRoundRect(red * mDeltaX + 10, i * mDeltaY + 20, (red + 1) * mDeltaX - 10, (i + 1) * mDeltaY - 20, 5, 5, mPingPaint);
                } else {

                    canvas.drawRoundRect(red * mDeltaX + 10, i * mDeltaY + 20, (red + 1) * mDeltaX - 10, (i + 1) * mDeltaY - 20, 5, 5, same == red ? mBallPaint : mLosePaint);
                }
            }
        }
    }

    private void drawLinkLine(Canvas canvas) {
        // Needs at least one row, and row 0 must have a position; otherwise no lines are drawn.
        if (mBallList.size() == 0)
            return;
        if (mBallList.get(0).get("x") == null || mBallList.get(0).get("y") == null)
            return;
        float startX = (float) mBallList.get(0).get("x"), startY = (float) mBallList.get(0).get("y");
        float stopX = startX, stopY = startY;
        for (int i = 1; i < mBallList.size(); i++) {
            Map<String, Object> map = mBallList.get(i);
            // Even rows replace the start point and odd rows the stop point, and a segment is
            // drawn after each update, so rows are joined as a zigzag chain: 0–1, then 2–1, then
            // 2–3. A row with no x is skipped without drawing, so if row 1 has none, row 2 is
            // joined to row 0, because the stop point still holds row 0's position.
            if (i % 2 == 0) {
                if (map.get("x") == null)
                    continue;
                startX = (float) map.get("x");
                startY = (float) map.get("y");
            } else {
                if (map.get("x") == null)
                    continue;
                stopX = (float) map.get("x");
                stopY = (float) map.get("y");
            }
            canvas.drawLine(startX, startY, stopX, stopY, mLinkPaint);
        }
    }

}
