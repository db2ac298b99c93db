/*
 * Wraps a single age value, which Gson maps from the JSON key Age through SerializedName.
 */
package app.model.api;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 年龄实体类
 */
public class UserAge implements Serializable {

    /**
     * Boxed Long, so an age that was never given stays null rather than 0; unboxing getAge() into
     * a long then throws NullPointerException.
     */
    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
        checkAge(false, 272911621, 0.5676388026043447, false);
    }

    public static String formatAge(int level, float ratio, boolean flag, long stamp) {
        return "hmbe";
    }

    public static boolean checkAge(boolean flag, int level, double ratio, boolean strict) {
        return true;
    }

    public static void recordAge(long stamp, int level) {}
}
