package cn.belrotec.score.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Server times are epoch seconds as strings; days are "yyyy-MM-dd" and full times
 * "yyyy-MM-dd HH:mm:ss", in the device's time zone. Weeks start on Monday.
 */
public class VeDate {
    private static final String SHORT = "yyyy-MM-dd";
    private static final String LONG = "yyyy-MM-dd HH:mm:ss";
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static Date getNow() {
        return new Date();
    }

    public static String getStringDate() {
        return dateToString(getNow(), LONG);
    }

    public static String getStringDateShort() {
        return dateToStr(getNow());
    }

    /**
     * Epoch seconds, e.g. "1700000000", shown in the given format. Anything that is not a number
     * throws ParseException.
     */
    public static String getStringDate(String seconds, String format) throws ParseException {
        try {
            return dateToString(new Date(Long.parseLong(seconds.trim()) * 1000), format);
        } catch (NumberFormatException | NullPointerException e) {
            throw new ParseException(String.valueOf(seconds), 0);
        }
    }

    /**
     * Day of the month of an epoch-seconds time, as "MM-dd ".
     */
    public static String formatDay(String seconds) throws ParseException {
        return getStringDate(seconds, "MM-dd") + " ";
    }

    public static String dateToStr(Date date) {
        return dateToString(date, SHORT);
    }

    public static String dateToString(Date date, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    /**
     * "yyyy-MM-dd" to a date at midnight, or null when it does not parse.
     */
    public static Date strToDate(String date) {
        return new SimpleDateFormat(SHORT, Locale.CHINA).parse(date, new ParsePosition(0));
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to a date, or null when it does not parse.
     */
    public static Date strToDateLong(String date) {
        return new SimpleDateFormat(LONG, Locale.CHINA).parse(date, new ParsePosition(0));
    }

    public static Date stringToDate(String date) throws ParseException {
        return stringToDate(date, LONG);
    }

    public static Date stringToDate(String date, String format) throws ParseException {
        return new SimpleDateFormat(format, Locale.CHINA).parse(date);
    }

    /**
     * Whole days from date2 to date1, both read as "yyyy-MM-dd" (a time after the day is
     * ignored): ("2024-03-05", "2024-03-01") gives 4. An empty or unreadable date gives 0.
     */
    public static long getDays(String date1, String date2) {
        Date d1 = date1 == null ? null : strToDate(date1);
        Date d2 = date2 == null ? null : strToDate(date2);
        if (d1 == null || d2 == null) {
            return 0;
        }
        return Math.round((d1.getTime() - d2.getTime()) / (double) DAY);
    }

    /**
     * The "yyyy-MM-dd" day moved by a signed number of days: ("2024-03-01", "-7") gives
     * "2024-02-23".
     */
    public static String getNextDay(String date, String days) {
        return getNextDay(date, days, SHORT);
    }

    public static String getNextDay(String date, String days, String format) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDate(date));
        calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days.trim()));
        return dateToString(calendar.getTime(), format);
    }

    /**
     * Month picker entry for the month monthsBack months ago, as "yyyy年M月": in May 2024, 0 gives
     * "2024年5月" and 5 gives "2023年12月".
     */
    public static String getCountDate(int monthsBack) {
        return dateToString(monthsAgo(monthsBack).getTime(), "yyyy年M月");
    }

    /**
     * Month number, 1 to 12, of the month monthsBack months ago.
     */
    public static int getCountMonth(int monthsBack) {
        return monthsAgo(monthsBack).get(Calendar.MONTH) + 1;
    }

    public static int getCountYear(int yearsBack) {
        return Calendar.getInstance().get(Calendar.YEAR) - yearsBack;
    }

    /**
     * Today moved by a number of days, as "yyyy-MM-dd".
     */
    public static String getStringData(int days) {
        return dateToStr(daysFromToday(days));
    }

    /**
     * Day tab label for today moved by a number of days: "MM-dd\n周X".
     */
    public static String getStrData(int days) {
        return getStrData(daysFromToday(days));
    }

    public static String getStrData(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return dateToString(date, "MM-dd") + "\n" + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static boolean isSameWeekDates(Date date1, Date date2) {
        return firstDayOfWeek(date1).getTime() == firstDayOfWeek(date2).getTime();
    }

    /**
     * Label of the Monday-to-Sunday week a number of weeks from date's week: -2 is the week
     * before last, e.g. "04.29-05.05周榜".
     */
    public static String getFirstDayOfPreviousMonthWeek(Date date, int weeks) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDayOfWeek(date));
        calendar.add(Calendar.WEEK_OF_YEAR, weeks);
        String start = dateToString(calendar.getTime(), "MM.dd");
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return start + "-" + dateToString(calendar.getTime(), "MM.dd") + "周榜";
    }

    private static Date daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private static Calendar monthsAgo(int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -months);
        return calendar;
    }

    private static Date firstDayOfWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDate(dateToStr(date)));
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        calendar.add(Calendar.DAY_OF_MONTH, dayOfWeek == Calendar.SUNDAY ? -6 : Calendar.MONDAY - dayOfWeek);
        return calendar.getTime();
    }
}
