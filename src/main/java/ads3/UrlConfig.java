package ads3;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import backend.BackendStandIn;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 接口地址配置。
 * <p>
 * The backend's base URL is the setting {@value #BASE_URL_SETTING} (a system property), or what
 * {@link #setBaseUrl} was given. When neither is set and the app runs under Robolectric, the
 * loopback stand-in server (stubs/backend/BackendStandIn) is started and its URL is used. A host
 * named by a manifest meta-data key (getUrl/resolveUrl/buildUrl) wins over the base URL.
 */
public class UrlConfig {

    public static final String BASE_URL_SETTING = "qfq.api.base";

    private static String baseUrl;

    public static synchronized void setBaseUrl(String url) {
        baseUrl = withSlash(url);
    }

    public static synchronized String getBaseUrl() {
        if (baseUrl == null) {
            String setting = System.getProperty(BASE_URL_SETTING);
            if (TextUtils.isEmpty(setting) && "robolectric".equals(Build.FINGERPRINT)) {
                setting = BackendStandIn.start();
            }
            baseUrl = withSlash(setting);
        }
        return baseUrl;
    }

    public static String getDefaultUrl() {
        return getBaseUrl();
    }

    public static String getBackupUrl() {
        return getBaseUrl();
    }

    public static String getAltUrl() {
        return getBaseUrl();
    }

    /** 按 meta-data 键取接口地址，没有时用基础地址 */
    public static String getUrl(Context context, String key, boolean release) {
        String url = context == null ? null : QfqSystemUtil.getMetaData(context, key);
        return TextUtils.isEmpty(url) ? getBaseUrl() : withSlash(url);
    }

    public static String resolveUrl(Context context, String key, boolean release) {
        return getUrl(context, key, release);
    }

    public static String buildUrl(Context context, String key, boolean release) {
        return getUrl(context, key, release);
    }

    /** 基础地址下的接口地址 */
    public static String encrypt(Context context, String path, boolean release) {
        return getBaseUrl() + (path == null ? "" : path);
    }

    private static String withSlash(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
