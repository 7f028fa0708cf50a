// Stand-in for Android-PickerView 4.1.x (com.bigkoo.pickerview), written from this app's calls; not the library's code.
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A date picker: one wheel per field chosen by the type, each limited by the range and the fields before it. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] UNITS = {"年", "月", "日", "时", "分", "秒"};

    private final Calendar date = Calendar.getInstance();
    private final WheelView[] wheels = new WheelView[FIELDS.length];

    public TimePickerView(PickerOptions options) {
        super(options);
        for (int k = 0; k < FIELDS.length; k++) {
            if (options.type[k]) {
                int field = k;
                wheels[k] = new WheelView(options.context, options);
                wheels[k].setOnSelectedListener(index -> pick(field, low(field) + index));
                addWheel(wheels[k]);
            }
        }
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis(calendar.getTimeInMillis());
        clampAndRefresh();
    }

    private void pick(int k, int value) {
        int day = date.get(Calendar.DAY_OF_MONTH);
        date.set(Calendar.DAY_OF_MONTH, 1);
        date.set(FIELDS[k], value);
        if (FIELDS[k] != Calendar.DAY_OF_MONTH) {
            date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        clampAndRefresh();
    }

    private void clampAndRefresh() {
        if (options.startDate != null && date.before(options.startDate)) {
            date.setTimeInMillis(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null && date.after(options.endDate)) {
            date.setTimeInMillis(options.endDate.getTimeInMillis());
        }
        for (int k = 0; k < FIELDS.length; k++) {
            if (wheels[k] != null) {
                List<String> labels = new ArrayList<>();
                for (int v = low(k); v <= high(k); v++) {
                    // Each item here carries its unit in its own text, unlike the library, whose
                    // wheels list plain numbers and draw the unit as a separate label.
                    labels.add((FIELDS[k] == Calendar.MONTH ? v + 1 : v) + UNITS[k]);
                }
                wheels[k].setItems(labels, date.get(FIELDS[k]) - low(k));
            }
        }
    }

    /** The least value of field k: the range start's while the fields before it equal the start's. */
    private int low(int k) {
        return bound(k, options.startDate, k == 0 ? 1900 : date.getActualMinimum(FIELDS[k]));
    }

    private int high(int k) {
        return bound(k, options.endDate, k == 0 ? 2100 : date.getActualMaximum(FIELDS[k]));
    }

    private int bound(int k, Calendar limit, int open) {
        if (limit == null) {
            return open;
        }
        for (int j = 0; j < k; j++) {
            if (date.get(FIELDS[j]) != limit.get(FIELDS[j])) {
                return open;
            }
        }
        return limit.get(FIELDS[k]);
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(date.getTime(), content);
        }
    }
}
