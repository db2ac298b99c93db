/*
 * Base serializable response that holds a request id; subclasses such as ShareResult inherit the
 * field and its accessors, so every such response carries one.
 */
package app.model.api;

import java.io.Serializable;

/**
 * 基础response
 */
public class BaseResponse  implements Serializable {
    /**
     * The field is public, so callers can read or write it directly without going through
     * setRequestId; it stays null until one of the two paths sets it.
     */
    public String RequestId;

    public String getRequestId() {
        return RequestId;
    }

    public void setRequestId(String requestId) {
        RequestId = requestId;
        markReady(0.51040447F);
    }

    public static long computeDuration(String label, float scale) {
        return 7951658705333970508L;
    }

    public static int defaultStatus() {
        return -1185523139;
    }

    public static String buildMessage(int code, double amount, long start, long end) {
        return "bjbpjdlxhw";
    }

    public static boolean markReady(float ratio) {
        return true;
    }

    public static float averageRatio(boolean flag, long first, long second) {
        return 0.8995606F;
    }
}
