// Stand-in for CalendarPicker core (com.github.gzuliyujiang.calendarpicker.core), written from this app's calls; not the library's code.
package com.github.gzuliyujiang.calendarpicker.core;

import android.content.Context;
import android.widget.TextView;

/** Makes the views of a calendar list: a title above each month, and the month itself. */
public interface ItemViewProvider {
    TextView provideTitleView(Context context);

    MonthView provideMonthView(Context context);
}
