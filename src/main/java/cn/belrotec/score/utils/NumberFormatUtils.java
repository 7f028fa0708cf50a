package cn.belrotec.score.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amounts of coins, points and diamonds: exact decimal sums and short forms of large numbers.
 */
public class NumberFormatUtils {
    private static final BigDecimal TEN_THOUSAND = new BigDecimal(10000);
    private static final BigDecimal HUNDRED_MILLION = new BigDecimal(100000000);

    /**
     * A number of at least 10000 in 万, of at least 100000000 in 亿, cut down to two decimals:
     * "123456" gives "12.34万", "9999" stays "9999". keepZeros keeps trailing zeros ("1.00万"
     * instead of "1万"). Text that is not a number is returned as it is.
     */
    public static String formatNum(String num, boolean keepZeros) {
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (RuntimeException e) {
            return num;
        }
        BigDecimal abs = value.abs();
        if (abs.compareTo(TEN_THOUSAND) < 0) {
            return num;
        }
        boolean yi = abs.compareTo(HUNDRED_MILLION) >= 0;
        BigDecimal scaled = value.divide(yi ? HUNDRED_MILLION : TEN_THOUSAND, 2, RoundingMode.DOWN);
        String text = keepZeros ? scaled.toPlainString() : scaled.stripTrailingZeros().toPlainString();
        return text + (yi ? "亿" : "万");
    }

    public static String toNumber(int num) {
        return formatNum(String.valueOf(num), false);
    }

    public static String addDecimals(String a, String b) {
        return new BigDecimal(a).add(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }

    public static String subtractDecimals(String a, String b) {
        return new BigDecimal(a).subtract(new BigDecimal(b)).stripTrailingZeros().toPlainString();
    }
}
