/*
 * Month view for the range picker that builds its day cells as CustomDayView and fills them
 * through that class's setValue.
 */
package cn.belrotec.score.widget.calendar;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DayEntity;
import com.github.gzuliyujiang.calendarpicker.core.MonthView;

/**
 * A month of the range picker whose day cells are CustomDayViews.
 */
public class CustomMonthView extends MonthView {

    public CustomMonthView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected View createDayView(Context context) {
        // Each day cell this month creates is a CustomDayView.
        return new CustomDayView(context);
    }

    /**
     * The cast assumes the cell came from createDayView above.
     */
    @Override
    protected void bindDayView(View view, DayEntity entity, ColorScheme scheme) {
        ((CustomDayView) view).setValue(entity, scheme);
    }
}
