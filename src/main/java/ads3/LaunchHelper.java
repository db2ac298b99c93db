package ads3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdSdkManager;
import app.sdk.core.net.model.AdConfig2;

/**
 * What the ad SDK's pages and scripts ask of the app: the session facts the server gave, settings
 * kept on the device, and pages to open (links open in the app that handles them).
 */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    private static AdConfig2.AdConfigModel config() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /** The server asks for a confirmation before an ad pops up. */
    public static boolean isPopConfirmEnabled() {
        return config() != null && config().getAdPopConfirm() == 1;
    }

    public static String getModelId() {
        return AdSdkManager.getInstance().getModelId();
    }

    public static String getCurrentSession() {
        return AdSdkManager.getInstance().getToken2();
    }

    public static String getPlatformStr() {
        return config() == null ? null : config().getPlatform_str();
    }

    /** Tags the user's analytics events with the given user. */
    public static void trackEvent(String user) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("user_tag", user);
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
    }

    public static void saveSetting(String key, String value) {
        if (!TextUtils.isEmpty(key)) {
            MMKV.defaultMMKV().encode(key, value);
        }
    }

    public static String resolveUrl(String key) {
        return TextUtils.isEmpty(key) ? null : MMKV.defaultMMKV().decodeString(key);
    }

    /** The installed version of the given package, "" when it is not installed. */
    public static String resolveText(Activity activity, String packageName) {
        if (activity == null || TextUtils.isEmpty(packageName)) {
            return "";
        }
        try {
            PackageInfo info = activity.getPackageManager().getPackageInfo(packageName, 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static void openLink(Activity activity, String url) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void openExternalLink(Activity activity, String type, String url) {
        openLink(activity, url);
    }

    public static void openWebView(Activity activity, String url, String title, String extra) {
        openLink(activity, url);
    }

    public static void openPageFromUrl(Activity activity, String type, String url, String adType, String config) {
        openLink(activity, url);
    }

    public static void openPageByType(int type, String url, Activity activity, String rawValue) {
        openLink(activity, url);
    }

    public static void openNativeScreen(int type, String url, String rawValue, Activity activity) {
        openLink(activity, url);
    }

    /** A page action given as JSON: its "url" is opened. */
    public static void handleJsonAction(Activity activity, String json) {
        try {
            openLink(activity, new JSONObject(json).optString("url"));
        } catch (JSONException ignored) {
        }
    }
}
