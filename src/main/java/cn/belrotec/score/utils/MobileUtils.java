/*
 * Checks phone, email and QQ number formats with regexes; null or empty input always fails.
 */
package cn.belrotec.score.utils;

import android.text.TextUtils;

/**
 * 手机号、邮箱、QQ号的格式校验
 */
public class MobileUtils {

    /**
     * 11位，以1开头的手机号
     */
    public static boolean checkPhone(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1\\d{10}");
    }

    public static boolean regexEmailAddress(String email) {
        return !TextUtils.isEmpty(email) && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * 5到11位数字，不以0开头
     */
    public static boolean regexQQNumber(String qq) {
        return !TextUtils.isEmpty(qq) && qq.matches("[1-9]\\d{4,10}");
    }
}
