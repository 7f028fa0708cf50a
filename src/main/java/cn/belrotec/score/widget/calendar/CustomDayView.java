/*
 * Draws one calendar day cell as a vertical stack: day number, description, a 6dp spacer and a 1dp
 * white bottom line. setValue binds a DayEntity with a ColorScheme. It first colors each text by
 * its own status, then setBackgroundStatus applies the cell status. That step may recolor both
 * texts, swap the description for the note, inset the line, and switch between a flat color and a
 * rounded GradientDrawable. Views, line params and the drawable persist across bindings, so each
 * binding changes only what its status case touches.
 */
package cn.belrotec.score.widget.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.ColorUtils;

import cn.belrotec.score.utils.ScreenUtils;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DayEntity;

public final class CustomDayView extends LinearLayout {
    private DayEntity entity;
    private TextView tvDay;
    private TextView tvDesc;
    private View line;
    private int linePadding;
    /**
     * One rounded drawable per cell, recolored and reused by every binding with status 3 to 5.
     */
    private GradientDrawable gradientDrawable;

    public CustomDayView(Context context) {
        super(context);
        initialize(context);
    }

    public CustomDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public CustomDayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public CustomDayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    private void initialize(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 3dp in pixels, truncated: at density 2.0 it is 6 px, giving a 12 px spacer and a 9 px
        // corner radius; at 1.5 it truncates to 4 px.
        int dp3 = (int) (3.0f * getResources().getDisplayMetrics().density);
        tvDay = new TextView(context);
        tvDay.setGravity(Gravity.CENTER);
        tvDay.setTextSize(15.0f);
        tvDay.setPadding(0, dp3, 0, 0);
        addView(tvDay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        tvDesc = new TextView(context);
        tvDesc.setGravity(Gravity.CENTER);
        tvDesc.setTextSize(12.0f);
        addView(tvDesc, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 添加分隔线上方的空白
        Space space = new Space(context);
        ViewGroup.LayoutParams lineLayoutParams = new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                dp3 * 2);
        addView(space,lineLayoutParams);

        // 添加底部分隔线
        line = new View(context);
        line.setBackgroundColor(Color.WHITE); // 将分隔线颜色设置为白色
        // 分隔线高度为1dp
        linePadding = ScreenUtils.dip2px(context,1);
        ViewGroup.LayoutParams lineParams = new ViewGroup.LayoutParams(
                LayoutParams.MATCH_PARENT,
                linePadding);
        // addView turns these plain ViewGroup params into LinearLayout.LayoutParams, which is why
        // setBackgroundStatus can cast the line's params and set margins on them.
        addView(line, lineParams);
        gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(dp3 * 1.5f);
    }

    public void setValue(@NonNull DayEntity entity, @NonNull ColorScheme scheme) {
        if (getValue() != null) {
            // Each previous entity gets recycle() when a newer one replaces it; the entity bound
            // last is not recycled by this class.
            getValue().recycle();
        }
        this.entity = entity;
        tvDay.setText(entity.value());
        setTextStatusColor(tvDay, entity.valueStatus(), scheme);
        tvDesc.setText(entity.desc());
        setTextStatusColor(tvDesc, entity.descStatus(), scheme);
        // Must run after the text colors above: statuses 1 and 3–5 override the text colors set
        // there, and 3–5 also replace the description text.
        setBackgroundStatus(entity, scheme);
    }

    public DayEntity getValue() {
        return entity;
    }

    // Status codes as reported by DayEntity
    private void setTextStatusColor(TextView tv, int status, @NonNull ColorScheme scheme) {
        // Statuses outside 0–6 leave whatever color the TextView already had.
        switch (status) {
            case 0:
            case 2:
                tv.setTextColor(scheme.dayNormalTextColor());
                break;
            case 1:
                tv.setTextColor(scheme.dayInvalidTextColor());
                break;
            case 3:
            case 4:
            case 5:
                tv.setTextColor(scheme.daySelectTextColor());
                break;
            case 6:
                tv.setTextColor(scheme.dayStressTextColor());
                break;
        }
    }

    private void setBackgroundStatus(@NonNull DayEntity entity, @NonNull ColorScheme scheme) {
        // Only statuses 2–5 set the line margins, and only 0–6 set enabled. Any other
        // status keeps whatever the previous binding left.
        switch (entity.status()) {
            case 0:
            case 6:
                setBackgroundColor(scheme.dayNormalBackgroundColor());
                setEnabled(true);
                break;
            case 1:
                tvDay.setTextColor(scheme.dayInvalidTextColor());
                setBackgroundColor(scheme.dayInvalidBackgroundColor());
                setEnabled(false);
                break;
            case 2:
                ((LayoutParams) line.getLayoutParams()).setMargins(0,0,0,0);
                line.requestLayout();
                // Alpha 50 of 255, so about 20% of the selection background color shows through.
                setBackgroundColor(ColorUtils.setAlphaComponent(scheme.daySelectBackgroundColor(), 50));
                setEnabled(true);
                break;
            case 3:
            case 4:
            case 5:
                tvDay.setTextColor(scheme.daySelectTextColor());
                tvDesc.setTextColor(scheme.daySelectTextColor());
                // The note overwrites the description that setValue set moments earlier.
                tvDesc.setText(entity.note());
                ((LayoutParams) line.getLayoutParams()).setMargins(linePadding*2,0,linePadding*2,0);
                line.requestLayout();
                setEnabled(true);
                setBackgroundColor(scheme.daySelectBackgroundColor());
                gradientDrawable.setColor(scheme.daySelectBackgroundColor());
                // Swaps in the rounded drawable; a later binding's setBackgroundColor replaces it
                // with a flat color drawable again.
                setBackground(gradientDrawable);
                break;
        }
    }
}
