/*
 * Pins VeDate's behaviour with fixed calendar dates where the answer is known, and with
 * java.util.Calendar values computed inside the test where the answer depends on today. Local-zone
 * results are rebuilt with SimpleDateFormat in the default zone, so the assertions hold in any
 * zone and on any run day.
 */
package cn.belrotec.score.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * VeDate's date maths as the screens use it: day differences and shifts, server epoch seconds,
 * day tabs, Monday-first weeks and the month picker.
 */
public class VeDateTest {

    /**
     * Fixed dates are parsed with VeDate's own parser, so the week and day-tab tests also depend
     * on strToDate reading yyyy-MM-dd.
     */
    private static Date day(String yyyyMMdd) {
        return VeDate.strToDate(yyyyMMdd);
    }

    @Test
    public void getDaysCountsWholeDaysFromTheSecondDateAndIgnoresTheTime() {
        assertEquals(4, VeDate.getDays("2024-03-05", "2024-03-01"));
        assertEquals(-4, VeDate.getDays("2024-03-01", "2024-03-05"));
        // 2024 is a leap year, so 28 February to 1 March spans 29 February and counts as two days.
        assertEquals(2, VeDate.getDays("2024-03-01", "2024-02-28"));
        // The time part is dropped, so 23:59:59 on the same day still counts as zero days.
        assertEquals(0, VeDate.getDays("2024-03-05 23:59:59", "2024-03-05"));
        // An empty first date gives zero rather than an exception.
        assertEquals(0, VeDate.getDays("", "2024-03-05"));
    }

    @Test
    public void getNextDayShiftsBySignedDaysAcrossMonthsAndYears() {
        // A negative count goes back: from 1 March, one day back is 29 February, and seven days
        // back is 23 February.
        assertEquals("2024-02-23", VeDate.getNextDay("2024-03-01", "-7"));
        // The third argument is the output pattern; 30 December plus three days rolls over into
        // the next year.
        assertEquals("2024.01.02", VeDate.getNextDay("2023-12-30", "3", "yyyy.MM.dd"));
    }

    @Test
    public void serverSecondsAreShownInTheLocalZoneAndNonNumbersFailToParse() throws ParseException {
        long seconds = 1700000000L;
        // Server values are epoch seconds, so they are multiplied by 1000 to get milliseconds and
        // formatted in the default zone, exactly as VeDate is expected to.
        String expected = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
        // The leading space is part of the input and it still parses.
        assertEquals(expected, VeDate.getStringDate(" 1700000000", "yyyy-MM-dd HH:mm"));
        // A date-shaped string is not a number, so it fails with a ParseException, as does null.
        assertThrows(ParseException.class, () -> VeDate.getStringDate("2024-03-01", "HH:mm"));
        assertThrows(ParseException.class, () -> VeDate.getStringDate(null, "HH:mm"));
    }

    @Test
    public void unreadableDatesGiveNullOrThrowByMethod() {
        // A date without a time part gives null from strToDateLong.
        assertNull(VeDate.strToDateLong("2024-03-01"));
        assertNull(VeDate.strToDate("tomorrow"));
        // stringToDate throws on unreadable input, while strToDate and strToDateLong give null.
        assertThrows(ParseException.class, () -> VeDate.stringToDate("", "yyyy-MM-dd"));
    }

    @Test
    public void dayTabsCarryTheDateAndTheWeekDayOnTwoLines() {
        // 4 March 2024 is a Monday and 10 March is a Sunday; the tab shows MM-dd, then a line
        // break, then the week-day name.
        assertEquals("03-04\n周一", VeDate.getStrData(day("2024-03-04")));
        assertEquals("03-10\n周日", VeDate.getStrData(day("2024-03-10")));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The int overloads take a day offset from today; offset 1 is checked against a Calendar
        // moved forward one day.
        assertEquals(VeDate.dateToStr(tomorrow.getTime()), VeDate.getStringData(1));
        assertEquals(VeDate.getStrData(tomorrow.getTime()), VeDate.getStrData(1));
    }

    @Test
    public void weeksRunFromMondayToSunday() {
        // Monday 4 March and Sunday 10 March share a week, but Sunday 10 March and Monday 11 March
        // do not, so weeks end on Sunday.
        assertTrue(VeDate.isSameWeekDates(day("2024-03-04"), day("2024-03-10")));
        assertFalse(VeDate.isSameWeekDates(day("2024-03-10"), day("2024-03-11")));
        // 15 May (Wednesday) and 19 May (Sunday) both fall in the week of 13 to 19 May; going two
        // weeks back from that week gives 29 April to 5 May.
        assertEquals("04.29-05.05周榜", VeDate.getFirstDayOfPreviousMonthWeek(day("2024-05-15"), -2));
        assertEquals("04.29-05.05周榜", VeDate.getFirstDayOfPreviousMonthWeek(day("2024-05-19"), -2));
    }

    @Test
    public void monthPickerCountsBackFromThisMonth() {
        Calendar now = Calendar.getInstance();
        // The month is 1-based, and offset 0 is this month.
        assertEquals(now.get(Calendar.MONTH) + 1, VeDate.getCountMonth(0));
        // Twelve months back lands on the same calendar month again.
        assertEquals(VeDate.getCountMonth(0), VeDate.getCountMonth(12));
        assertEquals(now.get(Calendar.YEAR) + "年" + (now.get(Calendar.MONTH) + 1) + "月", VeDate.getCountDate(0));
        // Counting twelve months back lands in the year that getCountYear(1) gives.
        assertTrue(VeDate.getCountDate(12).startsWith(VeDate.getCountYear(1) + "年"));
    }
}
