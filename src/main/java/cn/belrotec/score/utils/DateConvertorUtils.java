package cn.belrotec.score.utils;

import android.text.TextUtils;

/**
 * 日期文字转换
 */
public class DateConvertorUtils {

    /**
     * "2024-03-05"（可带时间）转为"2024年03月05日"；不是这种格式的文字原样返回
     */
    public static String formatStr(String date) {
        if (TextUtils.isEmpty(date) || !date.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            return date;
        }
        return date.substring(0, 4) + "年" + date.substring(5, 7) + "月" + date.substring(8, 10) + "日";
    }
}
