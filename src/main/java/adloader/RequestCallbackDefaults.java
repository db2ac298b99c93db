package adloader;

import org.json.JSONObject;

import app.adloader.AdRequestModule;

/**
 * The default behaviour of AdRequestModule.RequestCallback, for callbacks that spell each member
 * out and hand the ones they do not change back to it.
 */
public final class RequestCallbackDefaults {

    private RequestCallbackDefaults() {
    }

    public static void onFinish(AdRequestModule.RequestCallback<?> callback, boolean success) {
    }

    public static void onResponse(AdRequestModule.RequestCallback<?> callback, JSONObject response) {
    }

    public static void onExtResponse(AdRequestModule.RequestCallback<?> callback, JSONObject response) {
    }

    public static void onError(AdRequestModule.RequestCallback<?> callback, String result) {
    }

    public static void onError(AdRequestModule.RequestCallback<?> callback, int errCode, String result) {
        callback.onError(result);
    }

    public static boolean isCancelled(AdRequestModule.RequestCallback<?> callback) {
        return false;
    }

    public static boolean isFinished(AdRequestModule.RequestCallback<?> callback) {
        return false;
    }

    public static String getRequestId(AdRequestModule.RequestCallback<?> callback) {
        return null;
    }

    public static String getTag(AdRequestModule.RequestCallback<?> callback) {
        return null;
    }
}
