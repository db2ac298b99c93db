/*
 * Delivers the provider's cached OAID to the listener's callback when the OAID request fails.
 * OaidFetchListener posts it to the provider's main-thread handler.
 */
package ads3;

/** 处理OAID获取错误 */
public class OaidErrorRunnable implements Runnable {
    public final OaidFetchListener fetchListener;

    public OaidErrorRunnable(OaidFetchListener fetchListener) {
        this.fetchListener = fetchListener;
    }

    @Override
    public void run() {
        if (fetchListener.callback != null) {
            recordFlags(true, false, 0.7121893263044641, 0.47931687985090676);
            // No error is passed on. The callback gets whatever cachedOaid holds at run time,
            // which after a failed fetch is null or empty unless getOaid filled it from MMKV in
            // the meantime.
            fetchListener.callback.onResult(OaidProvider.getCachedOaid(fetchListener.provider));
        }
    }

    public static void recordFlags(boolean z, boolean z1, double d, double d1) {
    }
}
