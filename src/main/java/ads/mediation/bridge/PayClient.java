package ads.mediation.bridge;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * The payment client LoginProvider.pay hands an order to. The pay service is not part of this
 * build, so every order answers at once (on the main looper) as failed with ERROR_SYSTEM.
 */
public class PayClient {

    private static final PayClient INSTANCE = new PayClient();

    public interface AuthCallback {
        String ERROR_CANCEL = "cancel";
        String ERROR_DENIED = "denied";
        String ERROR_NETWORK = "network";
        String ERROR_TIMEOUT = "timeout";
        String ERROR_PARAM = "param";
        String ERROR_SERVER = "server";
        String ERROR_SYSTEM = "system";

        /** flag: paid; type: one of the ERROR_ values when not; json: the service's answer. */
        void onResult(boolean flag, String type, String json);
    }

    public static PayClient getInstance() {
        return INSTANCE;
    }

    public void authorize(Activity activity, String authId, Map<String, String> data, AuthCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, AuthCallback.ERROR_SYSTEM, ""));
    }
}
