package cn.belrotec.score.utils.local;

import android.content.Context;
import android.content.SharedPreferences;

import cn.belrotec.score.app.BaseApplication;

/**
 * The app's settings in one SharedPreferences file. A value keeps the type it was put with
 * (String, Integer, Boolean, Float, Long), and get returns it in the type of the default, so a
 * key must always be read with a default of the type it was written with.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    public static void put(String key, Object object) {
        put(BaseApplication.getConText(), key, object);
    }

    public static Object get(String key, Object defaultObject) {
        return get(BaseApplication.getConText(), key, defaultObject);
    }

    public static void remove(String key) {
        preferences(BaseApplication.getConText()).edit().remove(key).apply();
    }

    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = preferences(context);
        if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
