/*
 * Reads the app's distribution channel from manifest meta-data and keeps it in a static field, so
 * the package manager is only queried while that field is null or empty. getChannel fills the
 * field through readMetaData, and isDefaultChannel compares the result with "0". readMetaData can
 * also be called directly for any other meta-data key.
 */
package app.util11;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * 友盟渠道工具类，用于获取基于Manifest配置的友盟渠道
 */
public class ChannelUtils {
    /**
     * Filled lazily by getChannel. An empty lookup result leaves it empty, so the next getChannel
     * call reads the manifest again.
     */
    private static String channel;

    /**
     * 获取友盟渠道名称
     */
    public static String getChannel(final Context context) {
        if (TextUtils.isEmpty(channel)) {
            stubFlag(0.02480799f, 0.9010203f, 0.41700282711755454d, "iios");
            channel = readMetaData(context, "UMENG_CHANNEL");
        }
        return channel;
    }

    /**
     * 渠道号是否为0
     */
    public static boolean isDefaultChannel(final Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 读取AndroidManifest.xml中的MetaData值
     *
     */
    public static String readMetaData(final Context context, final String key) {
        String resultData = "";
        Bundle bundle;
        try {
            stubValue(true, -125354803, 0.15673923f, 0.31062925f);
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            bundle = appInfo.metaData;
            // A missing key gives null and leaves resultData as "". Non-string values go through
            // String.valueOf, so an integer meta-data value 0 becomes "0" and isDefaultChannel
            // then returns true.
            Object value = bundle.get(key);
            if (value != null) {
                resultData = String.valueOf(value);
            }
        } catch (Exception e) {
            noopLog("tah", 4023304634097327128L, "ohjpiwuca", -1320920101);
            String.format("获取meta[%s]失败:%s", key, e.getMessage());
        }

        // Any exception returns "". This includes a failed package lookup and an app with no
        // meta-data bundle, where bundle.get throws on null.
        return resultData;
    }

    public static void noopLog(String tag, long seed, String level, int code) {
    }

    public static boolean stubFlag(float scale, float entropy, double factor, String tag) {
        return false;
    }

    public static long stubValue(boolean toggle, int salt, float scale, float entropy) {
        return -6181812765179898723L;
    }
}
