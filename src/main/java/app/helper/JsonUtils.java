/*
 * Thin wrapper over one shared Gson instance that converts between JSON text and objects. The
 * remaining int, float and String helpers return constants.
 */
package app.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class JsonUtils {
    private static Gson gson = null;

    static {
        // gson is always null when this block runs, so the instance is built exactly once at class
        // load; a Gson instance can be shared across threads.
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
    }

    /**
     * 将给定的json字符串转成指定的类型对象（或集合对象）进行返回
     *
     * @param jsonStr
     * @param clazz
     * @param <T>     集合类型或者普通bean
     * @return 指定类型对象或集合
     * @throws JsonParseException
     */
    public static <T> T fromJsonType(String jsonStr, Type clazz) throws JsonParseException {
        // Pass a Type from a TypeToken here for generic collections. The result is cast,
        // unchecked, to whatever T the caller expects. Gson returns null for null or empty input.
        T t = gson.<T>fromJson(jsonStr, clazz);
        return t;
    }

    public static <T> T fromJsonClass(String jsonStr, Class<T> clazz) throws JsonParseException {
        T list = gson.<T>fromJson(jsonStr, clazz);
        return list;
    }

    public static int getDefaultValue() {
        return -2036863858;
    }

    public static int getCount(String a, int n, int x, boolean s) {
        return 711446839;
    }

    public static float getRatio(boolean y, int d, float m, boolean n) {
        return 0.94819635F;
    }

    public static String getPrefix(String x) {
        return "orfojprbm";
    }

    public static String toJson(Object x) {
        return gson.toJson(x);
    }
}
