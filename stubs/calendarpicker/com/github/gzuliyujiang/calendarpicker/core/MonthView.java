// Stand-in for CalendarPicker core (com.github.gzuliyujiang.calendarpicker.core), written from this app's calls; not the library's code.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * One month as a grid of seven columns, weeks starting on Sunday. Each day gets a DayEntity whose
 * status says whether it can be picked, is selected (first, last, in between) or is today.
 * Subclasses choose the day cell by overriding createDayView and bindDayView.
 */
public class MonthView extends LinearLayout {

    public interface OnDayClickListener {
        void onDayClick(Date day);
    }

    private OnDayClickListener onDayClickListener;
    private String startNote = "";
    private String endNote = "";

    public MonthView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setOnDayClickListener(OnDayClickListener listener) {
        onDayClickListener = listener;
    }

    /** The notes shown on the first and the last selected day. */
    public void setNotes(String startNote, String endNote) {
        this.startNote = startNote;
        this.endNote = endNote;
    }

    /**
     * Shows the month of the given date. Days outside minDate..maxDate cannot be picked; days from
     * start to end are selected. Any of the four dates may be null.
     */
    public void setValue(Date month, Date minDate, Date maxDate, Date start, Date end, ColorScheme scheme) {
        if (getChildCount() == 0) {
            for (int r = 0; r < 6; r++) {
                LinearLayout row = new LinearLayout(getContext());
                for (int c = 0; c < 7; c++) {
                    View cell = createDayView(getContext());
                    cell.setOnClickListener(v -> {
                        if (onDayClickListener != null && v.getTag() instanceof Date) {
                            onDayClickListener.onDayClick((Date) v.getTag());
                        }
                    });
                    row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                }
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
        Calendar day = DateUtils.calendar(month);
        day.set(Calendar.DAY_OF_MONTH, 1);
        long first = dayOf(day.getTime(), 0);
        day.setTimeInMillis(first);
        int lead = day.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = day.getActualMaximum(Calendar.DAY_OF_MONTH);
        long min = dayOf(minDate, Long.MIN_VALUE), max = dayOf(maxDate, Long.MAX_VALUE);
        long s = dayOf(start, Long.MAX_VALUE), e = dayOf(end, Long.MIN_VALUE), today = dayOf(new Date(), 0);
        for (int i = 0; i < 42; i++) {
            LinearLayout row = (LinearLayout) getChildAt(i / 7);
            row.setVisibility(i / 7 * 7 < lead + days ? VISIBLE : GONE);
            View cell = row.getChildAt(i % 7);
            int d = i - lead + 1;
            if (d < 1 || d > days) {
                cell.setVisibility(INVISIBLE);
                cell.setTag(null);
                continue;
            }
            day.setTimeInMillis(first);
            day.set(Calendar.DAY_OF_MONTH, d);
            long t = day.getTimeInMillis();
            int status;
            String note = "";
            if (t < min || t > max) {
                status = DayEntity.STATUS_INVALID;
            } else if (t == s && t == e) {
                status = DayEntity.STATUS_SINGLE;
                note = startNote;
            } else if (t == s) {
                status = DayEntity.STATUS_START;
                note = startNote;
            } else if (t == e) {
                status = DayEntity.STATUS_END;
                note = endNote;
            } else if (t > s && t < e) {
                status = DayEntity.STATUS_RANGE;
            } else {
                status = t == today ? DayEntity.STATUS_STRESS : DayEntity.STATUS_NORMAL;
            }
            cell.setVisibility(VISIBLE);
            cell.setTag(status == DayEntity.STATUS_INVALID ? null : day.getTime());
            bindDayView(cell, DayEntity.obtain(status, String.valueOf(d), t == today ? "今天" : "", note), scheme);
        }
    }

    /** Makes one day cell; it is made 42 times, once per grid place, and then reused. */
    protected View createDayView(Context context) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        return view;
    }

    /** Shows a day in a cell made by createDayView. The cell owns the entity and recycles it when done with it. */
    protected void bindDayView(View view, DayEntity entity, ColorScheme scheme) {
        TextView tv = (TextView) view;
        int status = entity.status();
        boolean selected = status >= DayEntity.STATUS_START && status <= DayEntity.STATUS_SINGLE;
        String desc = selected ? entity.note() : entity.desc();
        tv.setText(desc.isEmpty() ? entity.value() : entity.value() + "\n" + desc);
        tv.setTextColor(status == DayEntity.STATUS_INVALID ? scheme.dayInvalidTextColor()
                : selected ? scheme.daySelectTextColor()
                : status == DayEntity.STATUS_STRESS ? scheme.dayStressTextColor() : scheme.dayNormalTextColor());
        int selectBg = scheme.daySelectBackgroundColor();
        tv.setBackgroundColor(status == DayEntity.STATUS_INVALID ? scheme.dayInvalidBackgroundColor()
                : selected ? selectBg
                : status == DayEntity.STATUS_RANGE ? (selectBg & 0xFFFFFF) | (50 << 24) : scheme.dayNormalBackgroundColor());
        entity.recycle();
    }

    private static long dayOf(Date date, long absent) {
        if (date == null) {
            return absent;
        }
        Calendar c = DateUtils.calendar(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
