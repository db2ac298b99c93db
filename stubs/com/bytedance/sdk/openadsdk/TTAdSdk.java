// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): init and start; the SDK answers start at once on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class TTAdSdk {
    private static TTAdConfig config;
    private static Context context;
    private static boolean started;
    private static final TTAdManager MANAGER = new TTAdManager();

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context ctx, TTAdConfig cfg) {
        context = ctx != null ? ctx.getApplicationContext() : null;
        config = cfg;
    }

    public static void start(Callback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config == null) {
                if (callback != null) callback.fail(4000, "init not called");
                return;
            }
            started = true;
            if (callback != null) callback.success();
        });
    }

    public static boolean isSdkReady() {
        return started;
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static Context getContext() {
        return context;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
