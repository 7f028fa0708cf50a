// Stand-in for BadgeView (q.rorbin.badgeview), written from this app's calls; not the library's code.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/** Draws the badge in the overlay of its target's parent, laid over the target's bounds. */
public class QBadgeView extends View implements Badge {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private View mTarget;
    private int mNumber;
    private int mColor = Color.RED;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX, mOffsetY, mPadding;

    public QBadgeView(Context context) {
        super(context);
        mDensity = getResources().getDisplayMetrics().density;
        mOffsetX = mOffsetY = mDensity;
        mPadding = 5 * mDensity;
        mPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public Badge bindTarget(View target) {
        mTarget = target;
        // The badge goes into the parent's overlay in this stub, which leaves the layout
        // untouched; the library instead wraps the target in a container view that takes the
        // target's place in its parent.
        ViewGroup parent = (ViewGroup) target.getParent();
        // A parent that skips drawing would skip its overlay too when drawn in software.
        parent.setWillNotDraw(false);
        parent.getOverlay().add(this);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> layout(l, t, r, b));
        layout(target.getLeft(), target.getTop(), target.getRight(), target.getBottom());
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mNumber = badgeNumber;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        mColor = color;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? offsetX * mDensity : offsetX;
        mOffsetY = isDpValue ? offsetY * mDensity : offsetY;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mPaint.setTextSize(isSpValue ? size * getResources().getDisplayMetrics().scaledDensity : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? padding * mDensity : padding;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mNumber == 0 || mTarget == null || !mTarget.isShown()) {
            return;
        }
        String text = mNumber < 0 ? "" : mNumber > 99 ? "99+" : String.valueOf(mNumber);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int h = (int) (mNumber < 0 ? mPadding : fm.descent - fm.ascent + 2 * mPadding);
        int w = Math.max(h, (int) (mPaint.measureText(text) + 2 * mPadding));
        Rect out = new Rect();
        Gravity.apply(mGravity, w, h, new Rect(0, 0, getWidth(), getHeight()), (int) mOffsetX, (int) mOffsetY, out, getLayoutDirection());
        mPaint.setColor(mColor);
        canvas.drawRoundRect(new RectF(out), h / 2f, h / 2f, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(text, out.exactCenterX(), out.exactCenterY() - (fm.ascent + fm.descent) / 2, mPaint);
    }
}
