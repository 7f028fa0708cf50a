package cn.belrotec.score.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 竞彩计算工具
 */
public class DateJcUtils {

    /**
     * 四舍五入保留scale位小数，例如rundFunc(6.505, 2)得6.51
     */
    public static double rundFunc(double value, int scale) {
        return new BigDecimal(String.valueOf(value)).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }
}
