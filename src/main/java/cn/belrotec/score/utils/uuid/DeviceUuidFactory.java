package cn.belrotec.score.utils.uuid;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import cn.belrotec.score.utils.DeviceIdUtil;

/**
 * A device UUID made once from the ANDROID_ID (a random one when there is none) and kept in its
 * own preferences file, so it stays the same across launches.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    /**
     * The stored UUID, or null before getUuid has made one.
     */
    public static String getFromPreferences(Context context) {
        return prefs(context).getString(PREFS_DEVICE_ID, null);
    }

    public static synchronized UUID getUuid(Context context) {
        String stored = getFromPreferences(context);
        if (stored != null) {
            return UUID.fromString(stored);
        }
        String androidId = DeviceIdUtil.getAndroidId(context);
        UUID uuid = androidId.isEmpty() ? UUID.randomUUID()
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        prefs(context).edit().putString(PREFS_DEVICE_ID, uuid.toString()).apply();
        return uuid;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
    }
}
