/*
 * Supplies the calendar picker with its views: a bold, left-aligned 15sp title padded 10dp on
 * every side, and a new CustomMonthView each time a month view is requested.
 */
package cn.belrotec.score.widget.calendar;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.belrotec.score.app.BaseApplication;

import com.github.gzuliyujiang.calendarpicker.core.ItemViewProvider;
import com.github.gzuliyujiang.calendarpicker.core.MonthView;

public class CustomItemViewProvider implements ItemViewProvider {

    @NonNull
    @Override
    public TextView provideTitleView(@NonNull Context context) {
        TextView tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.LEFT);
        tvTitle.setTextSize(15f);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Density comes from the application's resources rather than the given context; at density
        // 3.0 the padding is 30 px.
        int padding10 = (int) (10 * BaseApplication.app.getResources().getDisplayMetrics().density);
        tvTitle.setPadding(padding10, padding10, padding10, padding10);
        return tvTitle;
    }

    @NonNull
    @Override
    public MonthView provideMonthView(@NonNull Context context) {
        return new CustomMonthView(context);
    }
}
