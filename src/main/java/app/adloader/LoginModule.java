/*
 * Defines the contract of the module that signs a user in, binds an account, queries an order and
 * starts a payment; each reports through a callback instead of a return value.
 * SdkManager.getLoginModule returns this module, but shows a toast and returns null when none is
 * registered, so callers must check for null before calling these methods.
 */
package app.adloader;

import android.app.Activity;

import java.util.Map;

import org.json.JSONObject;

public interface LoginModule extends SdkModule {
    @Override
    String getName();

    void login(Activity activity, String uid, ResultCallback callback);

    void queryOrder(Activity activity, int orderId, ResultCallback callback);

    void bindAccount(Activity activity, String uid, String username, ResultCallback callback);

    void pay(Activity activity, String uid, JSONObject profile, Map<String, String> tags, PayCallback callback);

    public static final String WECHAT = "wechat";
    public static final String ALIPAY = "alipay";
    public static final String MINI_APP = "xcx";

    public interface ResultCallback {
        void onResult(boolean success, String code);
    }

    public interface PayCallback {
        void onPayResult(boolean success, String val1, String val2);
    }
}
