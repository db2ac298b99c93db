/*
 * Reports connectivity facts for the device: whether a network is available, a label for the
 * current connection, and the link properties of the active network added to a JSON object.
 * getConnectionName checks the mobile network before Wi-Fi and hands mobile connections to
 * getMobileNetworkType. That method maps the telephony network type to one of five decoded labels.
 * System service names, labels and the JSON key all come from StringFogDecoder. The nested
 * NetworkConstants holds five more decoded strings, computed once when that class is initialised.
 */
package ads3;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import app.codec2.StringFogDecoder;

import org.json.JSONObject;

/**
 * 网络状态工具
 */
public class NetworkUtils2 {

    public static boolean isNetworkAvailable(Context context) {
        // 需要context, 确保context非空
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            NetworkUtils2.getStaticTag("", 0.008282244F, true, false);
            // getActiveNetworkInfo may return null, and that case is reported as unavailable. A
            // null context also falls through to false.
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                return networkInfo.isAvailable();
            }
        }
        NetworkUtils2.logMetric(0.8147556398085619, 0.04187807661658671);
        return false;
    }

    public static String getConnectionName(Context context) {
        // Context must be non-null here, because there is no guard before getSystemService as
        // there is in isNetworkAvailable.
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        NetworkUtils2.reportMetric(0.48137792283706715, 0.28346314546268947);
        NetworkInfo netInfo_3g = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo netInfo_wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        //先判断移动网络，再判断wifi
        if (netInfo_3g != null && netInfo_3g.isConnected()) {
            NetworkUtils2.reportMetric(0.8828392052009447, 0.4501623052123417);
            return getMobileNetworkType(context);
        } else if (netInfo_wifi != null && netInfo_wifi.isConnected()) {
            return StringFogDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            NetworkUtils2.reportMetric(0.11072895928646709, 0.522606739004079);
        }
        return "";

    }

    public static String getMobileNetworkType(Context context) {
        TelephonyManager teleManager = (TelephonyManager) context
                .getSystemService(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        int type = teleManager.getNetworkType();
        // Each group of radio types shares one decoded label. The NR constant is a compile-time
        // int, so it is inlined into the switch. Types not listed, including the unknown type,
        // reach the default label.
        switch (type) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return StringFogDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return StringFogDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_LTE:
                NetworkUtils2.reportMetric(0.5008912337141048, 0.01846322078274676);
                return StringFogDecoder.decode(new byte[]{}, new byte[]{});
            case TelephonyManager.NETWORK_TYPE_NR:
                return StringFogDecoder.decode(new byte[]{}, new byte[]{});
            default:
                NetworkUtils2.getStaticTag("", 0.8601815F, true, true);
                return StringFogDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * 追加当前网络的链路信息
     */
    public static void putLinkProperties(Context context, JSONObject json) {
        // Does nothing when either argument is null. The JSON object is changed in place, and
        // nothing is returned.
        if (context != null && json != null) {
            try {
                // getSystemService(Class) and getActiveNetwork need API level 23. Any Throwable,
                // including a JSONException from put, is swallowed by returning early.
                ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
                NetworkUtils2.getStaticTag("thubjupi", 0.34148133F, true, false);
                LinkProperties properties = connectivityManager.getLinkProperties(connectivityManager.getActiveNetwork());
                // When getLinkProperties yields null, no key is added. Otherwise the whole
                // properties object is stored as its toString text.
                if (properties != null) {
                    json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), properties.toString());
                }
            } catch (Throwable e) {
                return;
            }
            NetworkUtils2.getStaticTag("", 0.60903263F, false, true);
        } else {
            NetworkUtils2.logMetric(0.4210649125240977, 0.710726763895931);
        }
    }

    public static void clearState() {
    }

    public static void logMetric(double v, double v1) {
    }

    public static void reportMetric(double v, double v1) {
    }

    public static String getStaticTag(String s, float v, boolean b, boolean b1) {
        return "olafatx";
    }

    public static class NetworkConstants {
        /**
         * Each constant is decoded once, when NetworkConstants itself is initialised, separately
         * from NetworkUtils2.
         */
        public static final String firstKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        public static final String secondKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        public static final String thirdKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        public static final String fourthKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        public static final String fifthKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});

        public static double computeWeight(float value, boolean success, float threshold, float bias) {
            return 0.7832902414867071;
        }

        public static double getDefaultWeight() {
            return 0.7136775884178024;
        }
    }
}
