/*
 * getFieldValueMap reads every non-static field of a bean into a name-keyed map, walking up from
 * its class to just below Object. setFieldValue walks the target the same way and writes matching
 * entries, passing each through convert. convert returns a value that already fits as is, turns
 * text or other numbers into the field's type, and otherwise returns the NO_VALUE marker, which
 * makes setFieldValue skip the field.
 */
package cn.belrotec.score.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * 通过反射在不同的Bean之间复制同名字段
 */
public class BeanRefUtil {

    /**
     * 取出Bean的所有字段值（包括父类的），字段名为key
     */
    public static Map<String, Object> getFieldValueMap(Object bean) {
        Map<String, Object> valueMap = new HashMap<>();
        for (Class<?> cls = bean.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                // Subclass fields are seen first, so when a parent declares a field of the same
                // name, the subclass's value is the one kept.
                if (Modifier.isStatic(field.getModifiers()) || valueMap.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    valueMap.put(field.getName(), field.get(bean));
                } catch (IllegalAccessException ignored) {
                }
            }
        }
        return valueMap;
    }

    /**
     * 把值写入Bean的同名字段。A value of another type is converted through its text when the
     * field is a String or a number; any other mismatch leaves the field as it is.
     */
    public static void setFieldValue(Object bean, Map<String, Object> valueMap) {
        for (Class<?> cls = bean.getClass(); cls != null && cls != Object.class; cls = cls.getSuperclass()) {
            for (Field field : cls.getDeclaredFields()) {
                // final fields are skipped, and only map keys that match a field name are written.
                // A name declared again in a superclass is written at every level.
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())
                        || !valueMap.containsKey(field.getName())) {
                    continue;
                }
                try {
                    Object value = convert(valueMap.get(field.getName()), field.getType());
                    // A null meant for a primitive field is dropped, because Field.set would throw
                    // on it.
                    if (value != NO_VALUE && (value != null || !field.getType().isPrimitive())) {
                        field.setAccessible(true);
                        field.set(bean, value);
                    }
                } catch (IllegalArgumentException | IllegalAccessException ignored) {
                }
            }
        }
    }

    /**
     * Identity marker, distinct from null, because null is a value that can be written.
     */
    private static final Object NO_VALUE = new Object();

    private static Object convert(Object value, Class<?> type) {
        if (value == null || wrap(type).isInstance(value)) {
            return value;
        }
        String text = String.valueOf(value);
        if (type == String.class) {
            return text;
        }
        try {
            if (type == int.class || type == Integer.class) {
                // Parsing as a double first lets decimal text fit an integer field: "3.7" becomes
                // 3. Text like "abc" throws and falls through to NO_VALUE.
                return (int) Double.parseDouble(text);
            } else if (type == long.class || type == Long.class) {
                return (long) Double.parseDouble(text);
            } else if (type == double.class || type == Double.class) {
                return Double.parseDouble(text);
            } else if (type == float.class || type == Float.class) {
                return Float.parseFloat(text);
            } else if (type == boolean.class || type == Boolean.class) {
                // Boolean.parseBoolean never throws; any text but "true" in any case gives false.
                return Boolean.parseBoolean(text);
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached for unparseable numbers and for target types with no branch, such as short, char
        // or other object types.
        return NO_VALUE;
    }

    private static Class<?> wrap(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == boolean.class) return Boolean.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
