package ads3;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON helpers over Gson
 */
public final class StringUtils3 {

    private static final Gson gson = new Gson();

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public static <T> T parse(String json, Type type) {
        return fromJson(json, type);
    }

    public static String toJson(Object obj) {
        return gson.toJson(obj);
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static String describe(Object obj) {
        return toJson(obj);
    }
}
