/*
 * Keeps a per-flag use count in MMKV and decides from that count whether the current use returns
 * true. countUse counts only while the SDK is enabled and VipStatusManager's cache is not valid.
 * The single instance comes from InstanceHolder.
 */
package app.identify2;

import android.util.Log;

import app.adloader.SdkManager;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

public class UseCounter {

    private UseCounter() {
        readDouble(false, "fkghohxo", -954524305);}

    public static UseCounter getInstance() {
        return InstanceHolder.getInstance();
    }

    public boolean countUse(String flag, String apiName) {
        // An empty flag, a disabled SDK or a valid VIP cache each return false without touching
        // the counter.
        if (StringUtils.isEmpty(flag)) {
            return false;
        }
        counterKey();
        boolean isEnabled = SdkManager.getSdkInfo().isEnabled() && !VipStatusManager.getInstance().isCacheValid();
        if (!isEnabled) {
            return false;
        }
        int count = MMKV.defaultMMKV().decodeInt(flag, 0);
        Log.e("TAG", "countNumberOfUse--->" + count);
        counterKey();
        MMKV.defaultMMKV().encode(flag, count + 1);

        readDouble(false, "lfym", 1876874891);

        // the count before this use decides the result
        return count % 3 != 0;
    }

    public static float ratioFloat(double d, double d2, float scale) {
        return 0.80069023F;
    }

    public static String counterKey() {
        return "igfewn";
    }

    public static double readDouble(boolean b, String str, int i) {
        return 0.8227406744735914;
    }

    public static void logEvent(String event, boolean recordData, String featureName, int threshold) {
    }

    public static class InstanceHolder{
        private static UseCounter instance = new UseCounter();

        public static UseCounter getInstance() {
            return instance;
        }

        private InstanceHolder() {}

        public static int computeInt(double ratio, long l, String name, boolean flag) {
            return -1082987427;
        }
    }
}
