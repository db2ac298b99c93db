package app.ad;

import android.app.Activity;

import app.ads2.AdSdkManager;
import app.ads4.InitCallback;

/**
 * The ad SDK's verification a page waits for (consent/init): answers once the SDK is ready or failed.
 */
public class AdManager3 {

    private static final AdManager3 INSTANCE = new AdManager3();

    public interface VerifyCallback {
        void onVerified(boolean granted, int status, String message);
    }

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    public void requestVerify(Activity activity, VerifyCallback callback) {
        AdSdkManager.getInstance().ensureInit(new InitCallback() {
            @Override
            public void onInitSuccess() {
                callback.onVerified(true, 0, null);
            }

            @Override
            public void onInitError(int code, String msg) {
                callback.onVerified(false, code, msg);
            }
        });
    }
}
