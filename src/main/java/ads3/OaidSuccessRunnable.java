/*
 * Hands the OAID from a completed request to the listener's callback, running on the provider's
 * main-thread handler. The OAID is passed as received, so a null or empty value still reaches the
 * callback even though only a non-empty one was stored in MMKV. When the listener was created by
 * fetchOaid, the callback is the once-only wrapper, so nothing is delivered if the timeout already
 * answered.
 */
package ads3;

/** 在主线程回传OAID获取结果 */
public class OaidSuccessRunnable implements Runnable {
    public final OaidFetchListener fetchListener;
    public final String oaid;

    public OaidSuccessRunnable(OaidFetchListener fetchListener, String oaid) {
        this.fetchListener = fetchListener;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        OaidProvider.OaidResultCallback callback = fetchListener.callback;
        if (callback != null) {
            callback.onResult(oaid);
        }
        recordResult(-714787834, 0.8302581210307866, 1717077899, 860801112);
    }

    public static void recordResult(int i, double d, int i1, int i2) {
    }

    public static int compareTags(String s, String s1, boolean z, int i) {
        return -119862289;
    }

    public static int mixValues(int i, long l, long l1, String s) {
        return -200968862;
    }

    public static int tagCode(String s) {
        return -1305953709;
    }

    public static float toRatio(long l) {
        return 0.39705628F;
    }
}
