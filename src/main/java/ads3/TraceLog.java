package ads3;

import android.util.Log;

/**
 * Debug log of the ad layer.
 */
public final class TraceLog {

    private TraceLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
