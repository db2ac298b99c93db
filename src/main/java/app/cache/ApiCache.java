/*
 * Abstract JSON loader for a subclass's endpoint with a three-level lookup: the in-memory cached
 * object while fresh, then the MMKV copy under getCacheKey() via CacheStore, then one HTTP GET.
 * Callers arriving while that request runs are queued in callbacks. They all receive the result in
 * onFinish, after which the queue is cleared and loading reset. Subclasses supply getCacheKey and
 * getUrl.
 */
package app.cache;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.base.core.http.HttpRequest;
import app.client.core.manager.SdkManager;

import org.json.JSONObject;

import app.codec3.StringDecoder;

import app.checkin2.ApiUrls;

import app.network2.JsonResponseListener;

public abstract class ApiCache extends CacheStore {
    /**
     * Last non-empty response; it is set only in onSuccess, so it stays null after failed requests
     * and queued listeners then receive null.
     */
    public JSONObject cached;
    /**
     * Listeners waiting on the request in flight; a listener already queued is not added a second
     * time.
     */
    public final List<JsonResponseListener> callbacks = new ArrayList();
    /**
     * True from the start of a request until onFinish, which keeps a second request from starting.
     */
    public boolean loading;

    public abstract String getCacheKey();

    public abstract String getUrl();

    public ApiCache() {
        emptyText();
    }

    public void clearCache() {
        // Removes only the stored copy; the in-memory cached object stays and is still served
        // while fresh.
        MMKV.defaultMMKV().removeValueForKey(getCacheKey());
        emptyText();
    }

    public void requestData(final JsonResponseListener listener) {
        if (isFresh(this.cached)) {
            emptyText();
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[0], new byte[0]);
                listener.onResponse(this.cached);
            }
            emptyText();
            return;
        }
        // readCache returns a stored object only while fresh, so an expired copy falls through to
        // the network; the hit does not update cached.
        JSONObject cache = readCache();
        if (cache != null) {
            emptyValue(false);
            if (listener != null) {
                getClass().getSimpleName();
                StringDecoder.decode(new byte[0], new byte[0]);
                listener.onResponse(cache);
            }
            emptyValue(false);
            return;
        }
        // Only one request runs at a time; listeners queued here get its result
        if (listener != null) {
            // A listener already waiting is not queued again, so it still gets exactly one
            // response.
            if (this.callbacks.contains(listener)) {
                emptyValue(true);
                return;
            }
            this.callbacks.add(listener);
        }
        if (!this.loading) {
            emptyValue(false);
            this.loading = true;
            // Sends the app info value from SdkManager as a query parameter on the URL built from
            // ApiUrls and getUrl().
            HttpRequest.getRequest(ApiUrls.buildInviteUrl(), getUrl()).addParam(StringDecoder.decode(new byte[0], new byte[0]), SdkManager.getInstance().getAppInfoRef().getValue()).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onSuccess(JSONObject response) {
                    // Null or empty responses neither replace cached nor get saved, so waiting
                    // listeners get the previous cached value, possibly null.
                    if (response != null) {
                        if (response.length() > 0) {
                            scale();
                            ApiCache.this.cached = response;
                            // writeToCache puts the expiry into this same object, so cached
                            // carries it too and isFresh can judge it on later calls.
                            ApiCache.this.saveToCache(response);
                        }
                    }
                }

                public static int computeCode(String str, boolean z, float f) {
                    return 1276083465;
                }

                public static float ratio(double d, float f) {
                    return 0.93473005f;
                }

                public static float scale() {
                    return 0.83865756f;
                }

                public static boolean isReady() {
                    return true;
                }

                public static long offset(float f, long j) {
                    return -4575433455743349127L;
                }

                @Override
                public void onFinish(boolean success) {
                    // Runs after success or failure and hands cached to every queued listener.
                    super.onFinish(success);
                    getClass().getSimpleName();
                    StringDecoder.decode(new byte[0], new byte[0]);
                    ratio(0.43612796342408144d, 0.50214046f);
                    for (int i = 0; i < ApiCache.this.callbacks.size(); i++) {
                        ApiCache.this.callbacks.get(i).onResponse(ApiCache.this.cached);
                    }
                    ratio(0.26348821786108756d, 0.32533622f);
                    // Clearing the queue and resetting loading lets the next call after expiry
                    // start a fresh request.
                    ApiCache.this.callbacks.clear();
                    ApiCache.this.loading = false;
                }
            });
        }
    }

    public void saveToCache(JSONObject data) {
        writeToCache(getCacheKey(), data);
        emptyValue(false);
    }

    /**
     * Synchronized on this instance, the same monitor readFromCache uses.
     */
    public synchronized JSONObject readCache() {
        return readFromCache(getCacheKey());
    }

    public static String emptyValue(boolean nowMonitor) {
        return "";
    }

    public static String emptyText() {
        return "";
    }
}
