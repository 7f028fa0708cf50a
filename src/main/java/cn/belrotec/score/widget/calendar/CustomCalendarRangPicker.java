/*
 * Bottom-sheet dialog for choosing a span of days. The setters store the bounds, the current
 * selection, colours, the view provider, notes and a day limit. show builds a confirm bar over a
 * half-screen list with one title and one MonthView per month between the bounds. Each day tap
 * runs onDayClick, which moves the start or the end and then redraws every month through refresh.
 * The confirm bar reports the span to the listener and closes the dialog.
 */
package cn.belrotec.score.widget.calendar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.github.gzuliyujiang.calendarpicker.core.ColorScheme;
import com.github.gzuliyujiang.calendarpicker.core.DateUtils;
import com.github.gzuliyujiang.calendarpicker.core.ItemViewProvider;
import com.github.gzuliyujiang.calendarpicker.core.MonthView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog to pick a range of days: the months from the first to the last pickable day,
 * scrolled to the end. The first tap sets the start, the second the end (a tap before the start
 * starts again); 确定 hands the range to the listener. A range longer than the maximum is refused.
 */
public class CustomCalendarRangPicker extends Dialog {

    /**
     * Parallel lists: entry i of months is the first day of the month shown by monthViews entry i.
     */
    private final List<MonthView> monthViews = new ArrayList<>();
    private final List<Date> months = new ArrayList<>();
    private Date minDate;
    private Date maxDate;
    private Date startDate;
    private Date endDate;
    private ColorScheme colorScheme = new ColorScheme();
    private ItemViewProvider itemViewProvider;
    private String startNote = "";
    private String endNote = "";
    /**
     * Inclusive day count allowed; the default leaves spans unlimited.
     */
    private int maxRangDay = Integer.MAX_VALUE;
    private OnRangeDatePickListener onRangeDatePickListener;

    public interface OnRangeDatePickListener {
        void onRangeDatePicked(Date startDate, Date endDate);
    }

    public CustomCalendarRangPicker(Activity activity) {
        super(activity);
    }

    public void setRangeDate(Date minDate, Date maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    /**
     * Preselects a span in epoch milliseconds, shown when the months are drawn.
     */
    public void setSelectedDate(long startTimeInMillis, long endTimeInMillis) {
        startDate = new Date(startTimeInMillis);
        endDate = new Date(endTimeInMillis);
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public void setItemViewProvider(ItemViewProvider itemViewProvider) {
        this.itemViewProvider = itemViewProvider;
    }

    public void setIntervalNotes(String startNote, String endNote) {
        this.startNote = startNote;
        this.endNote = endNote;
    }

    public void setMaxRangDay(int maxRangDay) {
        this.maxRangDay = maxRangDay;
    }

    public void setOnRangeDatePickListener(OnRangeDatePickListener onRangeDatePickListener) {
        this.onRangeDatePickListener = onRangeDatePickListener;
    }

    /**
     * setRangeDate and setItemViewProvider must be called first, because both minDate and
     * itemViewProvider are used directly here.
     */
    @Override
    public void show() {
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);

        TextView sure = new TextView(getContext());
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setTextColor(colorScheme.daySelectBackgroundColor());
        int pad = (int) (12 * getContext().getResources().getDisplayMetrics().density);
        sure.setPadding(pad, pad, pad, pad);
        // Confirming with no start does nothing and leaves the dialog open.
        sure.setOnClickListener(v -> {
            if (startDate == null) {
                return;
            }
            if (onRangeDatePickListener != null) {
                // With no end chosen, the span is the single start day.
                onRangeDatePickListener.onRangeDatePicked(startDate, endDate == null ? startDate : endDate);
            }
            dismiss();
        });
        content.addView(sure);

        ScrollView scrollView = new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(list);
        // The list is half the screen's height tall and scrolls within that.
        content.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                getContext().getResources().getDisplayMetrics().heightPixels / 2));

        // The cursor begins on the 1st of minDate's month. For example, with minDate on the 20th
        // and maxDate on the 5th two months later, three months are built.
        Calendar month = DateUtils.calendar(minDate);
        month.set(Calendar.DAY_OF_MONTH, 1);
        Calendar last = DateUtils.calendar(maxDate);
        SimpleDateFormat titleFormat = new SimpleDateFormat("yyyy年MM月", Locale.CHINA);
        // A month is added while its 1st is not after maxDate, so maxDate's own month is always
        // included.
        while (!month.after(last)) {
            TextView title = itemViewProvider.provideTitleView(getContext());
            title.setText(titleFormat.format(month.getTime()));
            title.setTextColor(colorScheme.monthTitleTextColor());
            title.setBackgroundColor(colorScheme.monthTitleBackgroundColor());
            list.addView(title);
            MonthView monthView = itemViewProvider.provideMonthView(getContext());
            monthView.setNotes(startNote, endNote);
            // Every month shares onDayClick, so the selection lives in this dialog, not in the
            // month views.
            monthView.setOnDayClickListener(this::onDayClick);
            list.addView(monthView);
            monthViews.add(monthView);
            months.add(month.getTime());
            month.add(Calendar.MONTH, 1);
        }
        // Draws the preselected span before the dialog is shown.
        refresh();
        // Scrolling waits for layout, since the content height is unknown until then. It opens on
        // the latest months.
        scrollView.post(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN));

        setContentView(content);
        // The window is pinned to the bottom at full width.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        super.show();
    }

    private void onDayClick(Date day) {
        // A tap starts a new span when there is no start yet, when both ends are already set, or
        // when the tapped day is before the start.
        if (startDate == null || endDate != null || day.before(startDate)) {
            startDate = day;
            endDate = null;
        } else {
            // Inclusive count: 6 days apart gives 7. Tapping the start day again gives 1 and ends
            // the span on that day.
            long days = (day.getTime() - startDate.getTime()) / (24 * 60 * 60 * 1000L) + 1;
            // With a limit of 7, an 8-day span is refused with a message, and the current start
            // remains.
            if (days > maxRangDay) {
                Toast.makeText(getContext(), String.format("最多选择%d天", maxRangDay), Toast.LENGTH_SHORT).show();
                return;
            }
            endDate = day;
        }
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < monthViews.size(); i++) {
            // An unfinished span is drawn as the single start day.
            monthViews.get(i).setValue(months.get(i), minDate, maxDate, startDate, endDate == null ? startDate : endDate, colorScheme);
        }
    }
}
