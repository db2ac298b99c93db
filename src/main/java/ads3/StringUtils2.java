package ads3;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.blankj.utilcode.util.NetworkUtils;
import com.bytedance.hume.readapk.HumeSDK;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.net.model.AdRequestInfo;

/**
 * Small helpers of the ad SDK: text checks, device and channel facts, ad-network names, status bar.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().isEmpty();
    }

    /** A platform ad config that names an ad id. */
    public static boolean isValid(AdRequestInfo info) {
        return info != null && !isEmpty(info.getAdId());
    }

    /** An ad network's firm id as the platform name reports carry. */
    public static String normalize(int firmId) {
        return String.valueOf(firmId);
    }

    public static String formatFirmId(int firmId) {
        return normalize(firmId);
    }

    /** The custom network's name when the mediation layer filled from a custom adapter, else the network's. */
    public static String pickName(String sdkName, String customSdkName) {
        return isEmpty(customSdkName) ? sdkName : customSdkName;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    /** ROMs from before Android 8. */
    public static boolean isLegacyRom() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    /** Reward videos may be offered: the server's ad config is there and ads are not off. */
    public static boolean isVideoEnabled() {
        return app.ads2.AdSdkManager.getInstance().getAdConfig() != null
                && !app.ads4.AdManager2.getSdkConfig().isAdsDisabled(false);
    }

    /** The tip of a reward dialog is shown when its reward video may be offered. */
    public static boolean isTipEnabled() {
        return isVideoEnabled();
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils.isConnected();
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        if (context == null) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device id the app publishes to the ad mediation layer. */
    public static String getPublisherDid(Context context) {
        return getDeviceId(context);
    }

    public static String getDeviceValue(Context context) {
        return getDeviceId(context);
    }

    public static String getCarrierName(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null ? tm.getNetworkOperatorName() : "";
    }

    /** The channel written into the package, "" when none is. */
    public static String getChannelName(Context context) {
        String channel = HumeSDK.getChannel(context);
        return channel == null ? "" : channel;
    }

    /** The part of the channel after its first '_', or null when it has none. */
    public static String getSubChannel(Context context) {
        String channel = getChannelName(context);
        int index = channel.indexOf('_');
        return index < 0 ? null : channel.substring(index + 1);
    }

    /** Adds the app's package and version to an event. */
    public static void fillBaseInfo(Context context, JSONObject json) {
        if (context == null || json == null) {
            return;
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            json.put("package_name", context.getPackageName());
            json.put("version_name", info.versionName);
            json.put("version_code", info.versionCode);
        } catch (PackageManager.NameNotFoundException | JSONException ignored) {
        }
    }

    /**
     * Downloads the file at the given address; the result is 1 once it is saved, -1 when the
     * download failed or was cancelled.
     */
    public static void fetchValue(Context context, String url, app.ads.VelmeTro.ResultCallback callback) {
        new download.media.AdManager3(context).enqueueDownload(url, "", true, new app.callbacks.ResultCallback<String>() {
            @Override
            public void onResult(java.util.ArrayList<String> results) {
                if (callback != null) {
                    callback.onResult(results != null && !results.isEmpty() ? 1 : -1);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onResult(-1);
                }
            }
        });
    }

    /**
     * Colours the status bar, or makes the content draw under it when transparent; dark asks for
     * dark status bar icons.
     */
    /** Same as setStatusBar, under the name the web fragment uses. */
    public static void setStatusBarStyle(Activity activity, boolean transparent, String color, boolean dark) {
        setStatusBar(activity, transparent, color, dark);
    }

    public static void setStatusBar(Activity activity, boolean transparent, String color, boolean dark) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (transparent) {
            window.setStatusBarColor(Color.TRANSPARENT);
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        } else if (!TextUtils.isEmpty(color)) {
            try {
                window.setStatusBarColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
            }
        }
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
