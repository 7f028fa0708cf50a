/*
 * Draws text with a colored outline by stacking two text views. A second TextView built from the
 * same attributes is painted red with a 4 px fill-and-stroke and drawn first, so this view's
 * normal text covers its center. Layout params, measure and layout calls are passed on to it so
 * both render in the same box.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import cn.belrotec.score.R;

public class StrokeNewTextView extends AppCompatTextView {
    private TextView backGroundText = null;

    public StrokeNewTextView(Context context) {
        this(context, null);
    }

    public StrokeNewTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeNewTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        backGroundText = new TextView(context, attrs, defStyleAttr);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        backGroundText.setLayoutParams(params);
        super.setLayoutParams(params);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        CharSequence chars = backGroundText.getText();

        // Copies this view's text into the outline view whenever the two differ, so the outline
        // follows text changes before it is measured.
        if (chars == null || !chars.equals(this.getText())) {
            backGroundText.setText(this.getText());
            postInvalidate();
        }

        backGroundText.measure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        backGroundText.layout(left, top, right, bottom);
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline paint, color and gravity are reapplied on every draw, so a gravity change on
        // this view shows in the outline at the next frame.
        init();
        backGroundText.draw(canvas);
        super.onDraw(canvas);

    }

    public void init() {
        TextPaint tp = backGroundText.getPaint();
        tp.setStrokeWidth(4);
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        backGroundText.setTextColor(getResources().getColor(R.color.red));
        backGroundText.setGravity(this.getGravity());
    }
}
