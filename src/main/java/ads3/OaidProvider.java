/*
 * Fetches the device OAID with a cache and a time limit. fetchOaid answers at once from MMKV when
 * a value is stored, when the context is null, or when the OAID helper does not support the
 * device. Otherwise it posts a two-second timeout on a main-thread handler and starts the request
 * through OaidHelper with an OaidFetchListener. The listener, the timeout and the error and
 * success runnables all share that handler and call a wrapper that passes on only the first
 * result. getHandler and getCachedOaid expose the private fields to those helper classes.
 */
package ads3;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.codec2.StringFogDecoder;

import com.tencent.mmkv.MMKV;

import oaid.OaidHelper;

/**
 * OAID 获取帮助类：提供异步获取与结果回调
 */
public class OaidProvider {
    /**
     * All posted and delayed work for a fetch runs on the main looper, so the wrapper's delivered
     * flag is only touched from one thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * In-memory copy of the OAID, where null or empty means not yet known. Both getOaid and
     * fetchOaid refill it from MMKV.
     */
    private String cachedOaid;

    public static Handler getHandler(OaidProvider provider) {
        return provider.mainHandler;
    }

    public static String getCachedOaid(OaidProvider provider) {
        return provider.cachedOaid;
    }

    /**
     * 获取已缓存的 OAID（如果之前已获取成功）
     */
    public String getOaid() {
        // 缓存为空时从MMKV读取
        if (TextUtils.isEmpty(cachedOaid)) {
            mixSeed(4164351860443130848L, 0.22281218946562942);
            // MMKV is read only while the cache is null or empty, so a value stays once loaded.
            // The result may still be null when MMKV holds nothing.
            cachedOaid = MMKV.defaultMMKV().getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
        return cachedOaid;
    }

    /**
     * 异步获取 OAID，成功或失败都会通过回调返回
     * @param context 上下文
     * @param callback 结果回调
     */
    public void fetchOaid(Context context, OaidResultCallback callback) {
        // 优先尝试从MMKV获取OAID
        cachedOaid = MMKV.defaultMMKV().getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), null);
        mixSeed(5959307514876160736L, 0.9978548619206519);
        // 先检查 SDK 是否支持
        if (context == null || !TextUtils.isEmpty(cachedOaid) || !OaidHelper.isSupported(context)) {
            if (callback != null) {
                callback.onResult(cachedOaid);
            }
            return;
        }

        // 超时与请求结果只回调先到的一次
        final OaidResultCallback onceCallback = new OaidResultCallback() {
            private boolean delivered;

            @Override
            public void onResult(String oaid) {
                // Passes on the first result only. Later calls, such as the listener's answer
                // after the timeout has fired, are dropped.
                if (callback != null && !delivered) {
                    delivered = true;
                    callback.onResult(oaid);
                }
            }
        };

        // 设置超时保护
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // After 2000 ms with no answer, this reloads from MMKV through getOaid and
                // delivers whatever that gives, possibly null. It is posted before requestOaid so
                // that even an immediate listener reply finds it and removes it.
                if (callback != null) {
                    getOaid();
                    onceCallback.onResult(getCachedOaid(OaidProvider.this));
                }
            }
        }, 2000L);
        hashTags("", "", "", 0.7444019643890174);

        // 发起异步请求
        OaidHelper.requestOaid(context, new OaidFetchListener(this, onceCallback));
        scaleValue(0.34666479731455635, 1005596093, "");
    }

    public static float scaleValue(double d, int i, String s) {
        return 0.66100365F;
    }

    public static String formatCode(int i) {
        return "";
    }

    public static int hashTags(String s, String s1, String s2, double d) {
        return 1663329185;
    }

    public static int combineFlags(int i, float f, double d, boolean z) {
        return 865997578;
    }

    public static int mixSeed(long l, double d) {
        return -1293038000;
    }

    /**
     * onResult may receive null or an empty string when no OAID is known.
     */
    public interface OaidResultCallback {
        void onResult(String oaid);
    }
}
