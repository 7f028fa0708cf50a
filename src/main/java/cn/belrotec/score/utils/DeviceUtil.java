/*
 * Static helpers that read package metadata, phone and network identifiers, screen size and the
 * build's distribution channel. getDeviceId picks a persistent id from the first non-empty of
 * IMEI, IMSI and (below Android 6) MAC, falling back to a random UUID, and stores it under
 * DEVICE_ID through SPUtils so later calls skip every source. getDeviceInfo bundles that id with
 * OS version, MAC, model and screen size. getUUID and its relatives choose between a value from
 * DeviceUuidFactory and one hashed from DeviceIdUtil output, the latter cached in the static
 * uuidStr. Channel names read from the APK are turned into numeric type codes through the lazily
 * filled typeMap.
 */
package cn.belrotec.score.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import cn.belrotec.score.app.BaseApplication;
import cn.belrotec.score.utils.local.SPUtils;
import cn.belrotec.score.utils.uuid.DeviceUuidFactory;

import com.tencent.vasdolly.helper.ChannelReaderUtil;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONObject;

public class DeviceUtil {
    /**
     * Storage key for the id chosen by getDeviceId; once a non-empty value is stored under it, no
     * identifier source is queried again.
     */
    public static final String DEVICE_ID = "imei_imsi_mac_uuid";
    /**
     * Channel name to type code. It is filled on the first getApplicationMetaType call and never
     * cleared, so the package-name check that adds the alternate codes runs once per process.
     */
    private static HashMap<String, Integer> typeMap = new HashMap<>();
    /**
     * Process-wide cache for getUuidFromDevice, where empty means not yet computed. getUUID and
     * getUuidFromSD declare locals with the same name, which shadow this field inside those
     * methods.
     */
    private static String uuidStr = "";

    /**
     * Synchronized on the class; returns the label the package manager resolves for this app, or
     * null when the lookup throws.
     */
    public synchronized static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            return (String) packageInfo.applicationInfo.loadLabel(packageManager);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 返回清单文件中的版本号名，例如：1.0
     *
     * @return
     */
    public static String getVersion(Context context) {
        // Stays null if the package has no versionName; it becomes empty only when the lookup
        // throws.
        String version = null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            version = "";
        }
        return version;
    }

    /**
     * 返回清单文件中的版本号 例如：2
     *
     * @return
     */
    public static int getVersionCode(Context context) {
        // Falls back to 0 when the package lookup throws.
        int versionCode = 0;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * 是否首次安装
     */
    public static boolean isFirstInstall(Context context) {
        // Both times come from the same package record, so they match until an update changes
        // lastUpdateTime. If both lookups fail, both give 0 and the result is also true.
        return getPackageFirstInstallTime(context) == getPackageLastUpdateTime(context);
    }

    /**
     * 首次安装时间
     */
    public static long getPackageFirstInstallTime(Context context) {
        // 0 when the lookup throws; otherwise the install time PackageInfo reports, in
        // milliseconds.
        long firstInstallTime = 0;
        String packageName = context.getPackageName();
        try {
            firstInstallTime = context.getPackageManager().getPackageInfo(packageName, 0).firstInstallTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return firstInstallTime;
    }

    /**
     * 上次升级时间
     */
    public static long getPackageLastUpdateTime(Context context) {
        long lastUpdateTime = 0;
        String packageName = context.getPackageName();
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(packageName, 0).lastUpdateTime;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lastUpdateTime;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei = "";
        // From API 29 on the whole telephony branch is skipped and the result is the empty string.
        if (Build.VERSION.SDK_INT < 29) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (Build.VERSION.SDK_INT >= 23) {
                // The runtime permission check exists from API 23; without READ_PHONE_STATE the
                // empty string is returned before any telephony call.
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                    return imei;
                }
            }
            // getDeviceId is only tested for presence here; on API 26 and above the value actually
            // returned comes from getImei. When no device id exists, the Android ID from
            // Settings.Secure is returned instead.
            if (telephonyManager.getDeviceId() != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    //android8.0以上的用下面方法
                    imei = telephonyManager.getImei();
                } else {
                    imei = telephonyManager.getDeviceId();
                }
            } else {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }

        // A null from any source becomes empty, so getDeviceId can call isEmpty on the result
        // directly.
        if (imei == null) {
            imei = "";
        }
        Log.d("deviceId", imei);
        return imei;
    }

    @SuppressLint("HardwareIds")
    public static String getImsi(Context context) {
        // The two outcomes differ: null when the permission is missing or on API 29 and above,
        // empty when the subscriber id is null. getDeviceId tests the result with
        // TextUtils.isEmpty, which treats both the same.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT < 29) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String subscriberId = telephonyManager.getSubscriberId();
            if (subscriberId == null) {
                return "";
            }
            return subscriberId;
        }
        return null;
    }

    public static String getPhoneNumber(Activity context) {
        // Any one of READ_SMS, READ_PHONE_NUMBERS or READ_PHONE_STATE is enough to query. Null
        // means none is granted, empty means the line number is unknown.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_NUMBERS) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String phoneNumber = telephonyManager.getLine1Number();
            if (phoneNumber == null) {
                return "";
            }
            return phoneNumber;
        }
        return null;
    }

    /**
     * 获取手机型号
     */
    public static String getPhoneXinghao() {
        String model = null;
        // Build.DEVICE is used only when MODEL is null; empty if both are null.
        if (Build.MODEL == null) {
            model = Build.DEVICE;
        } else {
            model = Build.MODEL;
        }
        if (model == null) {
            model = "";
        }
        return model;
    }

    /**
     * 获取Android系统版本
     */
    public static String getAndroidVersion() {
        String release = Build.VERSION.RELEASE;
        if (release == null) {
            return "";
        }
        return release;
    }

    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        final WifiInfo wifiInfo = wifi.getConnectionInfo();
        // A null or empty address is returned as the empty string.
        String macAddress = wifiInfo.getMacAddress();
        if (TextUtils.isEmpty(macAddress)) {
            return "";
        }
        return macAddress;
    }

    public static int[] getScreenHW(Context context) {
        // Pixel size of the current display metrics as {width, height}; getDeviceInfo reads index
        // 0 as width and index 1 as height.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return new int[]{width, height};
    }

    /**
     * 获取设备参数到JSONObject
     *
     * @return
     */
    public static String getDeviceInfoToJson(Context context) {
        // Returns null when READ_PHONE_STATE is denied or any step throws; otherwise a JSON text
        // with the keys mac and device_id.
        try {
            JSONObject json = new JSONObject();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                String device_id = telephonyManager.getDeviceId();
                WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
                final WifiInfo wifiInfo = wifi.getConnectionInfo();
                String macAddressTemp = wifiInfo.getMacAddress();
                json.put("mac", macAddressTemp);
                // Below Android 6 an empty device id is replaced by the MAC; if it is still empty,
                // DeviceIdUtil.getAndroidId supplies it.
                if (TextUtils.isEmpty(device_id) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    device_id = macAddressTemp;
                }
                if (TextUtils.isEmpty(device_id)) {
                    device_id = DeviceIdUtil.getAndroidId(context);
                }
                json.put("device_id", device_id);
                return json.toString();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        // Going through getDeviceId means the first call here may also choose and store the
        // persistent id.
        deviceInfo.device_id = getDeviceId(context);
        deviceInfo.platForm = "android";
        deviceInfo.OS_Version = getAndroidVersion();
        deviceInfo.mac = getMac(context);
        deviceInfo.xingHao = getPhoneXinghao();
        int[] screenHW = getScreenHW(context);
        deviceInfo.width = screenHW[0];
        deviceInfo.height = screenHW[1];
        return deviceInfo;
    }

    /**
     * 生成并保存唯一标识符
     *
     * @param context
     * @return
     */
    public static String getDeviceId(Context context) {
        // The stored value is cast to String and, with the empty default, can be tested with
        // isEmpty on the first run. A stored non-empty id returns at once, so it does not change
        // later even if permissions or sources do.
        String deviceId = (String) SPUtils.get(context, DEVICE_ID, "");
        if (!deviceId.isEmpty()) {
            return deviceId;
        }
        // Sources are tried in order IMEI, IMSI, MAC (below Android 6 only), and the first
        // non-empty one is kept. The random UUID is used only when all three are empty.
        if (deviceId.isEmpty()) {
            deviceId = getImei(context);
        }
        if (deviceId.isEmpty()) {
            deviceId = getImsi(context);
        }
        if (TextUtils.isEmpty(deviceId) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            deviceId = getMac(context);
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
        }
        // Whichever source won is saved, including a random UUID, so the random fallback is
        // generated only while nothing is stored.
        SPUtils.put(context, DEVICE_ID, deviceId);
        return deviceId;
    }

    /**
     * 获取UUID
     *
     * @param context
     * @return
     */
    public static String getUUID(Context context) {
        // Every branch uses BaseApplication.getConText() rather than the argument. A value from
        // DeviceUuidFactory.getFromPreferences wins first. If IS_PERMISSIONS is false, the hashed
        // id from getUuidFromDevice is returned. Otherwise DeviceUuidFactory.getUuid is tried,
        // with the hashed id as the last resort.
        String uuidStr = DeviceUuidFactory.getFromPreferences(BaseApplication.getConText());
        if (!TextUtils.isEmpty(uuidStr)) {
            return uuidStr;
        } else if (!(boolean) SPUtils.get("IS_PERMISSIONS", false)) {
            uuidStr = getUuidFromDevice(BaseApplication.getConText());
            return uuidStr;
        }
        uuidStr = DeviceUuidFactory.getUuid(BaseApplication.getConText()).toString();
        Log.d("UTDevice", "getUUID: " + uuidStr);
        if (!TextUtils.isEmpty(uuidStr)) {
            return uuidStr;
        }
        return getUuidFromDevice(BaseApplication.getConText());
    }

    /**
     * 获取UUID
     *
     * @param context
     * @return
     */
    public static String getUuidFromSD(Context context) {
        // Same lookup order as getUUID without the hashed fallback: the empty string comes back
        // when nothing is stored and IS_PERMISSIONS is false.
        String uuidStr = DeviceUuidFactory.getFromPreferences(BaseApplication.getConText());
        if (!TextUtils.isEmpty(uuidStr)) {
            return uuidStr;
        } else if (!(boolean) SPUtils.get("IS_PERMISSIONS", false)) {
            return "";
        }
        uuidStr = DeviceUuidFactory.getUuid(BaseApplication.getConText()).toString();
        return uuidStr;
    }

    /**
     * 获取UUID
     *
     * @param context
     * @return
     */
    public static String getUuidFromDevice(Context context) {
        // Computed once per process and kept in the static field, so later calls return the cached
        // value whatever context they pass.
        if (TextUtils.isEmpty(uuidStr)) {
            uuidStr = getUUIDStr(context);
        }
        return uuidStr;
    }

    private static String getUUIDStr(Context context) {
        String androidID = "";
        // With a non-empty id, the UUID's high half is the id's hashCode widened to long. The low
        // half holds the same hashCode shifted into the upper 32 bits, ORed with the Android ID's
        // hashCode. Example: hashes 1 and 2 give UUID(1, 0x0000000100000002), printed as
        // 00000000-0000-0001-0000-000100000002.
        String deviceID = DeviceIdUtil.getDeviceId(context);
        String iMEI = deviceID;
        if (!TextUtils.isEmpty(iMEI)) {
            androidID = DeviceIdUtil.getAndroidId(context);
            UUID deviceUuid = new UUID(iMEI.hashCode(), ((long) iMEI.hashCode() << 32) | androidID.hashCode());
            return deviceUuid.toString();
        }

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        final String tmDevice;
        // Fallback when no id is available: only the Android ID's hashCode goes into the high half
        // and the low half is zero. Example: hash 7 gives 00000000-0000-0007-0000-000000000000.
        tmDevice = "" + DeviceIdUtil.getAndroidId(context);
        String uniqueID = tmDevice;
        UUID deviceUuid = new UUID(uniqueID.hashCode(), ((long) 0 << 32 | 0));
        return deviceUuid.toString();
    }

    /**
     * Builds a 32-hex-digit id from the MediaDrm device-unique property. The property bytes are
     * rendered with Arrays.toString, hashed with SHA1 and hex-encoded. That hex string's hashCode
     * and Build.SERIAL's hashCode then form a UUID whose dashes are stripped. An unsupported
     * scheme, or an empty hash, yields the empty string.
     */
    private static String getUniqueID() {
        StringBuilder builder = new StringBuilder();

        final UUID uuid = new UUID(-1301668207276963122L, -6645017420763422227L);
        try {
            MediaDrm wvDrm = new MediaDrm(uuid);
            byte[] wvId = wvDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
            String hashID = bytesToHex((getHashByString(Arrays.toString(wvId))));
            if (hashID != null && hashID.length() > 0) {
                UUID deviceUuid = new UUID(hashID.hashCode(), Build.SERIAL.hashCode());
                String tempID = deviceUuid.toString().replace("-", "");
                builder.append(tempID);
            }
        } catch (UnsupportedSchemeException e) {
            return builder.toString();
        }
        return builder.toString();
    }

    /**
     * Each byte is masked to 0..255 and padded to two digits, so 10 gives "a", padded to 0A, and
     * -1 gives FF. Upper-casing with a fixed locale keeps the output independent of the device
     * language.
     */
    private static String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(0xff & bytes[i]);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Returns the 20-byte SHA1 digest of the UTF-8 bytes. If the algorithm or encoding is
     * unavailable, an empty array is returned, bytesToHex then gives an empty string, and
     * getUniqueID appends nothing.
     */
    private static byte[] getHashByString(String info) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA1");
            messageDigest.reset();
            messageDigest.update(info.getBytes("UTF-8"));
            return messageDigest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    public static void copy(Context context, String name) {
        // 将文本内容放到系统剪贴板里。
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the clipboard copy is trimmed; the toast shows the untrimmed text followed by the
        // success message.
        cm.setText(name.trim());
        ToastUtils.showShortToast(name + "复制成功");
    }

    /**
     * 判断当前应用是否处于debug模式
     *
     * @param context 当前应用程序上下文
     * @return boolean 返回true处于debug模式 false不处于debug模式
     */
    public static boolean isApkInDebug(Context context) {
        try {
            // Reads FLAG_DEBUGGABLE from this app's own ApplicationInfo; any exception counts as
            // not debuggable.
            ApplicationInfo info = context.getApplicationInfo();
            return ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 判断指定应用是否处于debug模式
     *
     * @param context     当前应用程序上下文
     * @param packageName 需要判断应用的包名
     * @return boolean 返回true处于debug模式 false不处于debug模式
     */
    public static boolean isApkDebugable(Context context, String packageName) {
        try {
            // Looks up another package by name; an unknown package throws, the exception is
            // swallowed, and the result is false.
            PackageInfo pkginfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            if (pkginfo != null) {
                ApplicationInfo info = pkginfo.applicationInfo;
                return ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static String getApplicationMetaValue(Context context) {
        // An empty or null channel is reported as guanfang, which is also a key in typeMap.
        String channel = ChannelReaderUtil.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            return "guanfang";
        } else {
            return channel;
        }
    }

    /**
     * True for a build of one of the vivo store channels ("vivo", "vivo_di").
     */
    public static boolean getVivoMeta(Context context) {
        // A build with no channel becomes guanfang first, so it gives false here.
        return getApplicationMetaValue(context).startsWith("vivo");
    }

    public static String getApplicationMetaType(Context context) {
        // Filled only while empty, so the entries from the first call serve every later call.
        // zqc_zb_di, zbtg_1805_di and zbtg_1806_di share codes with their base names.
        if (typeMap.isEmpty()) {
            typeMap.put("guanfang", 1000);
            typeMap.put("dlzhuanjia", 1001);
            typeMap.put("dlfangan", 1002);
            typeMap.put("dlhuiyuan", 1003);
            typeMap.put("dlgnshuju", 1004);
            typeMap.put("dlhongbao", 1005);
            typeMap.put("qucaiwang", 1100);
            typeMap.put("zqc_zb", 1101);
            typeMap.put("zqc_hb", 1102);
            typeMap.put("meizu", 1200);
            typeMap.put("qh360", 1300);
            typeMap.put("oayingqiu", 1401);
            typeMap.put("oacaiwang", 1402);
            typeMap.put("baidu", 1500);
            typeMap.put("sougou", 1600);
            typeMap.put("dxhongbao", 1020);
            typeMap.put("dxhuiyuan", 1021);
            typeMap.put("dxzhibo", 1022);
            typeMap.put("xpcxz", 1040);
            typeMap.put("xpcxz1", 1041);
            typeMap.put("xpcxz2", 1042);
            typeMap.put("sfxsp", 1050);
            typeMap.put("sfxsp_zhuanjia", 1051);
            typeMap.put("sfxsp_fangan", 1052);
            typeMap.put("sfxsp_huiyuan", 1053);
            typeMap.put("sfxsp_shuju", 1054);
            typeMap.put("zbtg_1800", 1800);
            typeMap.put("zbtg_1801", 1801);
            typeMap.put("zbtg_1802", 1802);
            typeMap.put("zbtg_1803", 1803);
            typeMap.put("zbtg_1804", 1804);
            typeMap.put("zbtg_1805", 1805);
            typeMap.put("zbtg_1806", 1806);
            typeMap.put("zbtg_1807", 1807);
            typeMap.put("zbtg_1808", 1808);
            typeMap.put("zbtg_1809", 1809);
            typeMap.put("zbtg_1810", 1810);
            typeMap.put("qdtg_1900", 1900);
            typeMap.put("qdtg_1901", 1901);
            typeMap.put("qdtg_1902", 1902);
            typeMap.put("qdtg_1903", 1903);
            typeMap.put("qdtg_1904", 1904);
            typeMap.put("qdtg_1905", 1905);
            typeMap.put("qdtg_1906", 1906);
            typeMap.put("qdtg_1907", 1907);
            typeMap.put("qdtg_1908", 1908);
            typeMap.put("qdtg_1909", 1909);
            typeMap.put("qdtg_1910", 1910);
            typeMap.put("parking", 1006);
            typeMap.put("sansung", 3220);
            typeMap.put("baidu_di", 1502);
            typeMap.put("sougou_di", 1602);
            typeMap.put("meizu_di", 1202);
            typeMap.put("qh360_di", 1302);
            typeMap.put("yingyongbao_di", 3102);
            typeMap.put("huawei_di", 3112);
            typeMap.put("oppo_di", 3122);
            typeMap.put("vivo_di", 3132);
            typeMap.put("xiaomi_di", 3142);
            typeMap.put("lianxiang_di", 3152);
            typeMap.put("ali_di", 3172);
            typeMap.put("anzhi_di", 3182);
            typeMap.put("mumayi_di", 3202);
            typeMap.put("yingyonghui_di", 3212);
            typeMap.put("sansung_di", 3222);
            typeMap.put("zqc_zb_di", 1101);
            typeMap.put("zbtg_1805_di", 1805);
            typeMap.put("zbtg_1806_di", 1806);

            // For package names containing sw, these puts run after the base entries. They replace
            // the codes of baidu, meizu, qh360 and sansung and add keys that the base set lacks,
            // such as huawei and vivo.
            if (getAppPackageSW()) {
                typeMap.put("baidu", 1505);
                typeMap.put("qcfwsw", 1604);
                typeMap.put("meizu", 1205);
                typeMap.put("qh360", 1305);
                typeMap.put("yingyongbao", 3105);
                typeMap.put("huawei", 3115);
                typeMap.put("oppo", 3125);
                typeMap.put("vivo", 3135);
                typeMap.put("xiaomi", 3145);
                typeMap.put("lianxiang", 3155);
                typeMap.put("ali", 3175);
                typeMap.put("anzhi", 3185);
                typeMap.put("mumayi", 3205);
                typeMap.put("yingyonghui", 3215);
                typeMap.put("sansung", 3225);
            }
        }
        // The channel is read again on every call. Without a channel, a debuggable build with
        // BaseApplication.simple_app set gets 3190, and every other channel-less build gets 1000,
        // the same code as guanfang. With a channel, its code comes from typeMap.
        String channel = ChannelReaderUtil.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (isApkInDebug(context)) {
                if (BaseApplication.simple_app) {
                    return "3190";
                }
            }
            return "1000";//关于官方
        } else {
            return String.valueOf(typeMap.get(channel));
        }
    }

    public static boolean getAppPackageScore() {
        // Substring test on the full package name, so score anywhere in it matches.
        if (BaseApplication.getConText().getPackageName().contains("score")) {
            return true;
        }
        return false;
    }

    public static boolean getAppPackageDi() {
        // Also a plain substring test, so di anywhere in the package name matches.
        if (BaseApplication.getConText().getPackageName().contains("di")) {
            return true;
        }
        return false;
    }

    public static boolean getAppPackageSW() {
        // getApplicationMetaType uses this result, on its first fill of typeMap, to add the
        // alternate codes.
        if (BaseApplication.getConText().getPackageName().contains("sw")) {
            return true;
        }
        return false;
    }

    public static boolean getHideCaiWang(Context context) {
        // Returns false for every context.
        return false;
    }

}
