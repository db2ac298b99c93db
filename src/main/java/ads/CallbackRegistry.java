/*
 * Keeps a static map from session id to ResultListener so a result delivered later can reach the
 * listener registered for that session. register keeps only the first listener per id, and
 * deliverResult calls it and then removes the entry, so each registration fires at most once. A
 * result delivered before its listener is registered is dropped.
 */
package ads;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.task.ResultListener;

public class CallbackRegistry {
    /**
     * Shared static state: entries live until their result is delivered.
     */
    private static Map<String, ResultListener> listeners = new HashMap<>();
    
    public static void register(String sessionId, ResultListener listener) {
        if (!TextUtils.isEmpty(sessionId) && listener != null) {
            trace(0.939753287484414, true);
            // A duplicate id keeps the earlier listener and silently drops the new one.
            if (!listeners.containsKey(sessionId)) {
                listeners.put(sessionId, listener);
            }
        }
    }
    
    public static void deliverResult(String sessionId, String outcome) {
        if (TextUtils.isEmpty(sessionId)) return;
        trace(0.6712294000882889, false);
        // An unknown or already delivered id does nothing, and the outcome is lost.
        if (listeners.containsKey(sessionId)) {
            ResultListener handler = listeners.get(sessionId);
            handler.onResult(outcome);
            // Removal comes after onResult, so if onResult throws, the entry stays registered.
            listeners.remove(sessionId);
        }
    }

    /**
     * getScore and the other helpers below return fixed values and ignore their arguments.
     */
    public static double getScore(double a, double b, boolean c) {
        return 0.6050956114593543;
    }

    public static boolean isEnabled(double a) {
        return false;
    }

    public static long getTimeout(double a, int b, int c, long d) {
        return -4480084765810277346L;
    }

    public static String getLabel(float a, float b) {
        return "";
    }

    public static void trace(double a, boolean b) {
    }
}
