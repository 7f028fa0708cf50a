package cn.belrotec.score.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text helpers for match and plan displays.
 */
public class StringUtils {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * Handicap line as shown: a quarter line becomes its two halves, "0.25" gives "0/0.5" and
     * "-0.75" gives "-0.5/1"; other lines lose trailing zeros ("1.0" gives "1"). Text that is not
     * a number is returned as it is.
     */
    public static String coventHandicapGoal(String goal) {
        if (!isNumeric(goal)) {
            return goal;
        }
        BigDecimal value = new BigDecimal(goal);
        BigDecimal quarters = value.multiply(BigDecimal.valueOf(4));
        if (quarters.remainder(BigDecimal.valueOf(2)).abs().compareTo(BigDecimal.ONE) != 0) {
            return plain(value);
        }
        BigDecimal quarter = new BigDecimal("0.25");
        BigDecimal low = value.abs().subtract(quarter);
        String sign = value.signum() < 0 ? "-" : "";
        return sign + plain(low) + "/" + plain(low.add(quarter.add(quarter)));
    }

    /**
     * The handicap line of coventHandicapGoal, with a "+" before a positive line when withPlus is
     * set: ("1", true) gives "+1", ("0.25", false) gives "0/0.5".
     */
    public static String getHandicapGoal(String goal, boolean withPlus) {
        String line = coventHandicapGoal(goal);
        return withPlus && isNumeric(goal) && new BigDecimal(goal).signum() > 0 ? "+" + line : line;
    }

    /**
     * Html with each 胜, 平 and 负 of a forecast in its result colour.
     */
    public static String getAngecyColor(String forecast) {
        if (TextUtils.isEmpty(forecast)) {
            return "";
        }
        return forecast.replace("胜", "<font color=\"#E65353\">胜</font>")
                .replace("平", "<font color=\"#007AFF\">平</font>")
                .replace("负", "<font color=\"#6FC382\">负</font>");
    }

    /**
     * Chinese numeral for 0 to 99: 3 gives "三", 10 "十", 21 "二十一".
     */
    public static String getNumtoStr(int num) {
        if (num < 10) {
            return DIGITS[num];
        }
        return (num >= 20 ? DIGITS[num / 10] : "") + "十" + (num % 10 == 0 ? "" : DIGITS[num % 10]);
    }

    /**
     * right out of total as a whole percentage: (3, 2) gives "67%"; no total gives "0%".
     */
    public static String getRate(int total, int right) {
        return (total == 0 ? 0 : Math.round(right * 100f / total)) + "%";
    }

    /**
     * Comma-separated values back to a list; an empty string gives an empty list.
     */
    public static List<String> getStringToList(String str) {
        return TextUtils.isEmpty(str) ? new ArrayList<>() : new ArrayList<>(Arrays.asList(str.split(",")));
    }

    public static String setListToString(List<String> list) {
        return TextUtils.join(",", list);
    }

    /**
     * A plain decimal number such as "12", "-3" or "0.75".
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("-?\\d+(\\.\\d+)?");
    }

    private static String plain(BigDecimal value) {
        return value.signum() == 0 ? "0" : value.stripTrailingZeros().toPlainString();
    }
}
