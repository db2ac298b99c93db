// Stand-in for the maker's shared library vch.qqf.common (not served): JSON through gson, string helpers.
package vch.qqf.common.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

public class QfqStringUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return object == null ? null : gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static <T> T fromJson(String json, Type type) {
        if (isStringEmpty(json)) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static boolean isStringEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String format(String pattern, Object... args) {
        return pattern == null ? "" : String.format(Locale.getDefault(), pattern, args);
    }
}
