/*
 * Keeps a compound drawable and the text together in the middle of the view, rather than leaving
 * the icon pinned to one edge. Before the parent draws, onDraw packs the content against the
 * icon's side with gravity and then shifts the canvas by half the space left over.
 */
package cn.belrotec.score.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

public class EmailCenterTextView extends CheckableTextView {
    public EmailCenterTextView(Context context) {
        super(context);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmailCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables != null) {
            Drawable drawableLeft = drawables[0];
            Drawable drawableRight = drawables[2];
            float textWidth = getPaint().measureText(getText().toString());
            if (drawableLeft != null) {
                setGravity(Gravity.START | Gravity.CENTER_VERTICAL);//设置drawableLeft时，text紧靠它右边
                // 将图标与文字整体平移到居中位置
                float bodyWidth = textWidth + getCompoundDrawablePadding() +
                        drawableLeft.getIntrinsicWidth();
                // With width 300, no padding, text 100 wide, drawable padding 10 and a 40 pixel
                // icon, the body is 150 and the canvas moves 75 right, so the content spans 75 to
                // 225.
                if (getWidth() - bodyWidth > 0)
                    canvas.translate((getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2f, 0);
            }
            if (drawableRight != null) {
                // Mirror of the left case: the content is packed to the end, so the shift goes to
                // the left.
                setGravity(Gravity.END | Gravity.CENTER_VERTICAL);//设置drawableRight时，text紧靠它左边
                // 将文字与图标整体平移到居中位置
                float bodyWidth = textWidth + getCompoundDrawablePadding() +
                        drawableRight.getIntrinsicWidth();
                if (getWidth() - bodyWidth > 0)
                    canvas.translate(-(getWidth() - bodyWidth - getPaddingRight() - getPaddingLeft()) / 2f, 0);
            }
            // With no side icon, plain centering is enough and no shift is applied.
            if (drawableRight == null && drawableLeft == null) {
                setGravity(Gravity.CENTER);
            }
            canvas.save();
        }
        super.onDraw(canvas);
    }
}
