/*
 * Returns push configuration strings chosen by which app package is running. Each getter checks
 * DeviceUtil.getAppPackageDi first. The key and secret getters then check getAppPackageSW and fall
 * back to a default, while the other id, key and secret getters have only the Di case and the
 * default.
 */
package cn.belrotec.score.utils;

public class UMPushToolUtils {
    public static String getUMAppKey() {
        // Order matters: if both package checks were true, the Di value would win.
        if (DeviceUtil.getAppPackageDi()) {
            return "UMENG_APP_KEY_DI_PLACEHOLDER";
        } else if (DeviceUtil.getAppPackageSW()) {
            return "UMENG_APP_KEY_SW_PLACEHOLDER";
        } else {
            return "UMENG_APP_KEY_PLACEHOLDER";
        }
    }

    public static String getUMAppSecret() {
        if (DeviceUtil.getAppPackageDi()) {
            return "UMENG_APP_SECRET_DI_PLACEHOLDER";
        } else if (DeviceUtil.getAppPackageSW()) {
            return "UMENG_APP_SECRET_SW_PLACEHOLDER";
        } else {
            return "UMENG_APP_SECRET_PLACEHOLDER";
        }
    }


    /**
     * There is no SW case here, so the SW package receives the default value.
     */
    public static String getUMAppXiaomiId() {
        if (DeviceUtil.getAppPackageDi()) {
            return "XIAOMI_APP_ID_DI_PLACEHOLDER";
        } else {
            return "XIAOMI_APP_ID_PLACEHOLDER";
        }
    }

    public static String getUMAppXiaomiKey() {
        if (DeviceUtil.getAppPackageDi()) {
            return "XIAOMI_APP_KEY_DI_PLACEHOLDER";
        } else {
            return "XIAOMI_APP_KEY_PLACEHOLDER";
        }
    }

    public static String getUMAppMeizuId() {
        if (DeviceUtil.getAppPackageDi()) {
            return "MEIZU_APP_ID_DI_PLACEHOLDER";
        } else {
            return "MEIZU_APP_ID_PLACEHOLDER";
        }
    }

    public static String getUMAppMeizuKey() {
        if (DeviceUtil.getAppPackageDi()) {
            return "MEIZU_APP_KEY_DI_PLACEHOLDER";
        } else {
            return "MEIZU_APP_KEY_PLACEHOLDER";
        }
    }

    public static String getUMAppOppoKey() {
        if (DeviceUtil.getAppPackageDi()) {
            return "OPPO_APP_KEY_DI_PLACEHOLDER";
        } else {
            return "OPPO_APP_KEY_PLACEHOLDER";
        }
    }

    public static String getUMAppOppoSecret() {
        if (DeviceUtil.getAppPackageDi()) {
            return "OPPO_APP_SECRET_DI_PLACEHOLDER";
        } else {
            return "OPPO_APP_SECRET_PLACEHOLDER";
        }
    }

    /**
     * Returns the same value for every package.
     */
    public static String getUMStatisticsChannel() {
        return "Umeng";
    }

}
