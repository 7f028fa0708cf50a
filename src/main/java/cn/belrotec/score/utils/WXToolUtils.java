package cn.belrotec.score.utils;

/**
 * 微信开放平台的应用配置
 */
public class WXToolUtils {

    /**
     * The WeChat app id of this package, for sign-in and share.
     */
    public static String getAppWxLoginStr() {
        if (DeviceUtil.getAppPackageDi()) {
            return "WX_APP_ID_DI_PLACEHOLDER";
        } else if (DeviceUtil.getAppPackageSW()) {
            return "WX_APP_ID_SW_PLACEHOLDER";
        } else {
            return "WX_APP_ID_PLACEHOLDER";
        }
    }
}
