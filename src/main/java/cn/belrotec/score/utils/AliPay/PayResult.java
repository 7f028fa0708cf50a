/*
 * Splits the raw text at semicolons and keeps the braced values of resultStatus and result. Both
 * stay empty strings when the text is empty or a key is absent.
 */
package cn.belrotec.score.utils.AliPay;

import android.text.TextUtils;

/**
 * 支付宝的支付结果，原文形如 resultStatus={9000};memo={...};result={...}
 */
public class PayResult {
    private String resultStatus = "";
    private String result = "";

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        for (String resultParam : rawResult.split(";")) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = getValue(resultParam, "resultStatus");
            } else if (resultParam.startsWith("result")) {
                result = getValue(resultParam, "result");
            }
        }
    }

    /**
     * The text between the braces after "key=".
     */
    private String getValue(String content, String key) {
        String prefix = key + "={";
        // lastIndexOf keeps inner braces in the value: resultStatus={9000} gives 9000, and a
        // missing closing brace gives an empty string.
        int end = content.lastIndexOf("}");
        if (!content.startsWith(prefix) || end < prefix.length()) {
            return "";
        }
        return content.substring(prefix.length(), end);
    }

    /**
     * 9000成功，8000处理中，6001用户取消，6004结果未知，其余失败
     */
    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
