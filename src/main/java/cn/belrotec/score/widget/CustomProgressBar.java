/*
 * Draws a horizontal rounded bar with a filled part, a row of evenly spaced white dots and a
 * number under each dot, all sized from the view's width. setTotalDots must run first: it stores
 * the dot values and maps each value to a position measured in units, where one unit is the usable
 * width split into (dots − 1) × 5 + 2 parts. setPeople then places a count between the two
 * neighbouring values and turns it into a position in those same units. onDraw multiplies that
 * position by the unit width to size the filled part.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import cn.belrotec.score.utils.ScreenUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

//自定义带进度的数值条 尺寸自适应
public class CustomProgressBar extends View {
    private Paint progressBarPaint;
    private Paint dotPaint;
    private Paint textPaint;

    private int bgRadius = 30;

    private int progressColor;
    private int dotColor;
    private int progressBarHeight = 18;
    private float dotRadius;
    private float spacingWidth;
    private int totalDots;
    private float progress;
    /**
     * Insertion-ordered, so setPeople walks the values in the order they were given to
     * setTotalDots; the values are the keys and their dot positions in units are the floats.
     */
    private HashMap<Integer, Float> peopleMap = new LinkedHashMap<>(8);
    /**
     * The list passed to setTotalDots is held as it is, and onDraw reads one label from it for
     * each dot.
     */
    private List<Integer> totalDotValus;

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        progressBarPaint = new Paint();
        progressBarPaint.setStyle(Paint.Style.FILL);
        progressBarPaint.setAntiAlias(true);

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setAntiAlias(true);
        dotPaint.setShadowLayer(5, 0, 0, Color.parseColor("#2B2B2B"));

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(ScreenUtils.sp2px(getContext(), 12));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAntiAlias(true);

        progressColor = Color.parseColor("#3A98FF");
        dotColor = Color.WHITE;
        // 18 / 2 is the integer 9, so the radius is 11.7 pixels, a little more than half the bar's
        // height.
        dotRadius = progressBarHeight / 2 * 1.3f;
        spacingWidth = 20;
        progress = 0;
        totalDots = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int startX = getPaddingLeft();
        int startY = getPaddingTop();
        int endX = getPaddingRight();
        int endY = getPaddingBottom();

        int usewidth = getWidth() - startX - endX;
        int useheight = getHeight() - startY - endY;
        // Integer division fixes the unit first. With 600 usable pixels and 3 dots the unit is 600
        // / 12 = 50, so the dots are 250 apart.
        spacingWidth = (usewidth / (((totalDots - 1) * 5) + 2)) * 5;

        // 绘制背景连续块
        progressBarPaint.setColor(Color.parseColor("#AFD5FF")); // 设置背景色
        RectF backgroundRect = new RectF(0, startY, usewidth, progressBarHeight + startY);
        canvas.drawRoundRect(backgroundRect, bgRadius, bgRadius, progressBarPaint);

        // 绘制进度条
        progressBarPaint.setColor(progressColor); // 设置进度条颜色
        // progress is in units, so progress 3.5 with a 50 pixel unit fills 175 pixels; until
        // setPeople runs it is 0 and the filled part has no width.
        float progressWidth = (usewidth / (((totalDots - 1) * 5) + 2)) * progress; // 根据进度计算进度条宽度
        RectF progressRect = new RectF(0, startY, progressWidth, progressBarHeight + startY);
        canvas.drawRoundRect(progressRect, bgRadius, bgRadius, progressBarPaint);

        // 绘制圆点和数字
        dotPaint.setColor(dotColor); // 设置圆点颜色
        // The first dot sits one unit in. With 3 dots and a unit of 50 the dots land at 50, 300
        // and 550, leaving one unit after the last dot before the bar ends at 600.
        float startDotX = (usewidth / (((totalDots - 1) * 5) + 2)) * 1; // 第一个圆点的横向位置
        float startDotY = startY + progressBarHeight / 2; // 圆点纵向位置（进度条中线）

        // With no dots set the loop does not run, so the value list is never read before
        // setTotalDots.
        for (int i = 0; i < totalDots; i++) {
            float cx = startDotX + i * spacingWidth;

            canvas.drawCircle(cx, startDotY, dotRadius, dotPaint);

            String number = "" + totalDotValus.get(i);

            // Baseline that centres the text on the bottom of the usable height, found from half
            // the ascent-plus-descent span.
            float cly = useheight - Math.abs((textPaint.ascent() + textPaint.descent())) / 2;
            float spacingInPixels = ScreenUtils.dip2px(getContext(), 12);
            // 按换行拆分字符串，逐行向上绘制
            String[] lines = number.toString().split("\n");
            for (int j = 0; j < lines.length; j++) {
                // 计算文本位置
                String line = lines[j];
                canvas.drawText(line, cx, cly - textPaint.getFontMetrics().bottom - textPaint.getFontMetrics().leading * j - (j * spacingInPixels), textPaint); // 绘制数字
            }

        }
    }

    public void setPeople(int people) {
        // 计算进度
        if (peopleMap.isEmpty()){
            // Without setTotalDots there is nothing to place the count against, so the user sees a
            // toast and the bar is not redrawn.
            Toast.makeText(getContext(), "没有设置setTotalDots", Toast.LENGTH_LONG).show();
            return;
        }
        int left = 0;
        int right = 0;
        // Keeps left as the last value below people and stops at the first value above it (right)
        // or equal to it. Keys 10, 20, 30 with people 15 give left 10 and right 20.
        for (Integer key : peopleMap.keySet()) {
            if (people < key) {
                right = key;
                break;
            } else if (people == key) {
                left = key;
                right = key;
                break;
            }
            left = key;
        }

        // Continuing the example, progress = 1 + 5 / 10 × (15 − 10) = 3.5 units, halfway between
        // the first two dots. Above the last value right stays 0, so the difference is negative
        // and the bar stops at the last dot. An exact match gives a difference of zero and the
        // dot's own unit.
        try {
            progress = peopleMap.get(left);
            int defValue = right - left;
            if (defValue > 0){
                progress = progress + (float) (5.0 / defValue) * (people - left);
            }
        }catch (NullPointerException e){
            progress = 0f;
        }finally {
            // Runs on every path, the caught one included, so the bar redraws after each
            // placement.
            invalidate(); // 重绘视图
        }

    }

    /**
     * Each value becomes a key mapped to its dot position in units: 1, 6, 11 and so on. The keys
     * must be ascending for setPeople to work. Entries from earlier calls are discarded. A
     * repeated value keeps its first position in the order but takes the later unit.
     */
    public void setTotalDots(List<Integer> valus) {
        peopleMap.clear();
        totalDots = valus.size();
        totalDotValus = valus;
        float key = 0;
        for (int i = 0; i < totalDots; i++) {
            if (i == 0) {
                key = 1;
            } else {
                key = key + 5;
            }
            peopleMap.put(valus.get(i), key);
        }

    }

}
