/*
 * Receives the OAID request result and turns it into a main-thread callback. On either outcome it
 * first clears every pending post on the provider's handler, which cancels the timeout set by
 * OaidProvider.fetchOaid. It then posts OaidSuccessRunnable or OaidErrorRunnable to that handler.
 * A non-empty OAID is also stored in MMKV before the post.
 */
package ads3;

import android.text.TextUtils;

import app.codec2.StringFogDecoder;

import com.tencent.mmkv.MMKV;

import oaid.OaidCallback;

/** 实现OAID回调接口（实现oaid.OaidCallback接口）*/
public class OaidFetchListener implements OaidCallback {
    public final OaidProvider provider;
    public final OaidProvider.OaidResultCallback callback;

    public OaidFetchListener(OaidProvider provider, OaidProvider.OaidResultCallback callback) {
        this.provider = provider;
        this.callback = callback;
    }

    @Override
    public void onOAIDGetComplete(String oaid) {
        // Clearing with null removes all pending runnables on this handler, including the timeout
        // of any other fetch that shares the provider.
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        // 保存OAID到MMKV
        if (!TextUtils.isEmpty(oaid)) {
            shouldRecord(false, 0.4972967F, 0.07569319F);
            // Only MMKV is updated here, not the provider's cachedOaid field. Later getOaid or
            // fetchOaid calls load the value from MMKV.
            MMKV.defaultMMKV().putString(StringFogDecoder.decode(new byte[]{}, new byte[]{}), oaid);
        }
        // 在主线程中调用回调
        OaidProvider.getHandler(provider).post(new OaidSuccessRunnable(this, oaid));
    }

    @Override
    public void onOAIDGetError(Exception error) {
        OaidProvider.getHandler(provider).removeCallbacksAndMessages(null);
        OaidProvider.getHandler(provider).post(new OaidErrorRunnable(this));
        recordError("");
    }

    public static void recordValue(float f) {
    }

    public static boolean shouldRecord(boolean z, float f, float f1) {
        return false;
    }

    public static void recordError(String s) {
    }

    public static int hashRecord(double d, long l, String s) {
        return -1420959907;
    }
}
