/*
 * Stores JSON objects as strings in the default MMKV instance, with an expiry timestamp written
 * into each object under a decoded key. writeToCache adds the expiry before saving. readFromCache
 * parses the string and returns it only while isFresh holds. Empty keys are ignored on both sides,
 * and subclasses may override getExpireMillis to change the default lifetime.
 */
package app.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec3.StringDecoder;

public abstract class CacheStore {
    public long getExpireMillis() {
        // 43,200,000 ms is 12 hours.
        return 43200000;
    }

    /**
     * Returns null for an empty key, a missing or empty string, unparseable JSON or an expired
     * entry; a stale entry is left in storage.
     */
    public synchronized JSONObject readFromCache(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        tag();
        String cache = MMKV.defaultMMKV().decodeString(cacheKey);
        if (!TextUtils.isEmpty(cache)) {
            try {
                JSONObject cacheObject = new JSONObject(cache);
                tag();
                if (isFresh(cacheObject)) {
                    return cacheObject;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        tag();
        return null;
    }

    public boolean isFresh(JSONObject cache) {
        if (cache != null && cache.length() > 0) {
            String decode = StringDecoder.decode(new byte[0], new byte[0]);
            tag();
            // optLong gives 0 when the expiry is missing, so such an object is never fresh;
            // otherwise the expiry must be strictly later than now.
            if (cache.optLong(decode) > System.currentTimeMillis()) {
                return true;
            }
        }
        return false;
    }

    public void writeToCache(String cacheKey, JSONObject data) {
        if (!TextUtils.isEmpty(cacheKey)) {
            try {
                fixedRatio(-4175756099509976497L);
                // Keep an expiry time the data already carries, otherwise expire after getExpireMillis()
                long expireAt = data.optLong(StringDecoder.decode(new byte[0], new byte[0]));
                // For example, with no stored expiry and a current time of 1,000,000 ms, expireAt
                // becomes 1,000,000 + 43,200,000 = 44,200,000.
                if (expireAt <= 0) {
                    expireAt = System.currentTimeMillis() + getExpireMillis();
                }
                fixedCode(1513600290, 0.07482153f, false);
                // Writes into the caller's object, so the caller's data also gains the expiry
                // field.
                data.put(StringDecoder.decode(new byte[0], new byte[0]), expireAt);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            fixedResId();
            // Saved even if adding the expiry threw, in which case the object is stored without a
            // new expiry.
            MMKV.defaultMMKV().encode(cacheKey, data.toString());
        }
    }

    public static float fixedRatio(long j) {
        return 0.4472108f;
    }

    public static boolean fixedFlag(float f) {
        return false;
    }

    public static int fixedCode(int i, float f, boolean z) {
        return 1507563413;
    }

    public static String tag() {
        return "";
    }

    public static int fixedResId() {
        return 2131215982;
    }
}
