/*
 * Every path getter goes through get, which parses a String root and then walks nested
 * JSONObjects. The typed getters then coerce or parse the value they find and catch failures, so
 * bad input ends in a default. getDouble and getBoolean(Object) also work on a value already in
 * hand.
 */
package net.duohuo.core.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads from fastjson values without throwing: a key may be a dotted path such as "data.link",
 * and a missing or unparsable value gives null, "" , 0 or false.
 */
public class SafeJsonUtil {

    /** The value at the dotted path, or null where any step is missing or not an object. */
    private static Object get(Object json, String path) {
        // A String root that is not JSON object text parses to null, so the first step returns
        // null.
        Object value = json instanceof String ? parseJSONObject((String) json) : json;
        // Splits on literal dots: "data.link" reads key data, then link. A key that itself
        // contains a dot cannot be reached.
        for (String key : path.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).get(key);
        }
        return value;
    }

    public static String getString(Object json, String path) {
        Object value = get(json, path);
        // A value that is not a String comes back as JSON text, e.g. 5 gives "5".
        return value == null ? "" : value instanceof String ? (String) value : JSON.toJSONString(value);
    }

    public static int getInteger(Object json, String path) {
        try {
            // Goes through double, so "3.9" gives 3 and "1e2" gives 100. A missing value becomes
            // "null", fails to parse and gives 0.
            return (int) Double.parseDouble(String.valueOf(get(json, path)));
        } catch (Exception e) {
            return 0;
        }
    }

    public static double getDouble(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (Exception e) {
            return 0;
        }
    }

    /** true for true, "true" and any non-zero number. */
    public static boolean getBoolean(Object value) {
        // "false", "0" and any text that is not a number fail both tests and give false.
        return "true".equalsIgnoreCase(String.valueOf(value)) || getDouble(value) != 0;
    }

    public static boolean getBoolean(Object json, String path) {
        return getBoolean(get(json, path));
    }

    public static JSONObject getJSONObject(Object json, String path) {
        Object value = get(json, path);
        // A string that holds JSON object text is parsed; any other type gives null.
        return value instanceof JSONObject ? (JSONObject) value : value instanceof String ? parseJSONObject((String) value) : null;
    }

    public static JSONArray getJSONArray(Object json, String path) {
        Object value = get(json, path);
        return value instanceof JSONArray ? (JSONArray) value : value instanceof String ? parseJSONArray((String) value) : null;
    }

    public static JSONObject getJSONObjectFromArray(JSONArray array, int index) {
        // A null array or an index out of range gives null instead of throwing.
        if (array == null || index < 0 || index >= array.size()) {
            return null;
        }
        Object value = array.get(index);
        return value instanceof JSONObject ? (JSONObject) value : null;
    }

    public static JSONObject parseJSONObject(String text) {
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static JSONArray parseJSONArray(String text) {
        try {
            return JSON.parseArray(text);
        } catch (Exception e) {
            return null;
        }
    }

    public static <T> T parseBean(Object json, Class<T> cls) {
        try {
            // A value that is neither a String nor JSON fails the cast and is caught, as is a
            // mapping error; both give null.
            return json instanceof String ? JSON.parseObject((String) json, cls) : JSON.toJavaObject((JSON) json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
