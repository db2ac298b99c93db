/*
 * Serves a remote client configuration as a JSONObject through a three-level lookup: a fresh copy
 * in memory, then a fresh copy persisted in MMKV, then a network request. fetchConfig and
 * loadConfig share the same singleton state. cachedConfig holds the last non-empty response,
 * loading marks a request in flight, and pendingCallbacks collects the callers waiting for it.
 * When the request finishes, whether or not it succeeded, every waiting callback receives
 * cachedConfig and the queue is reset. Freshness comes from an expiry time in milliseconds kept
 * inside the config, which writeToCache adds when the response lacks one.
 */
package app.cache2;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import app.base.core.http.HttpRequest;
import app.client.core.manager.SdkManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec3.StringDecoder;

import app.checkin2.ApiUrls;

/**
 * 客户端配置信息缓存器
 */

@Deprecated
public class ConfigCache {

    /**
     * Created eagerly when the class loads. The constructor is private, so getInstance always
     * returns this one object and all callers share its cache and queue.
     */
    private static final ConfigCache INSTANCE = new ConfigCache();

    /**
     * Callers waiting for the current request. Entries are added before a request starts or while
     * one runs, and the list is emptied in onFinish.
     */
    private final List<ResultCallback> pendingCallbacks = new ArrayList<>();
    /**
     * Last non-empty network response, kept between requests. A failed request leaves the previous
     * value, which can be null or already expired.
     */
    private JSONObject cachedConfig;
    /**
     * True from the moment a request is sent until its onFinish runs. Meanwhile, further misses
     * only queue their callback instead of sending a second request.
     */
    private boolean loading;

    private ConfigCache() {
        stamp("");
        stamp("");
    }

    public static ConfigCache getInstance() {
        return INSTANCE;
    }

    /**
     * 获取客户端配置信息
     *
     * @param appKey   AppKey
     * @param callback 回调
     */
    public void fetchConfig(String appKey, ResultCallback callback) {
        // A hit here never touches disk or the network.
        if (isFresh(cachedConfig)) {
           stamp("");
            if (callback != null) {
  this.getClass().getSimpleName();
  StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(cachedConfig);
            }
            emptyTag();
            return;
        }

        // readFromCache only returns a config that is still fresh, so a stale disk copy falls
        // through to the network path. A disk hit goes to the callback but is not stored in
        // cachedConfig, so the next call reads disk again.
        JSONObject diskConfig = readFromCache();
     isThrottled(0.24520016F, -6146767800256553243L);
        if (diskConfig != null) {
            if (callback != null) {
   this.getClass().getSimpleName();
   StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(diskConfig);
            }
          stamp("");
            return;
        }

        // A null callback is not queued but can still start a request, whose result fills both
        // caches for later calls.
        if (callback != null) {
            // contains uses equals, so a listener passed again while it is still waiting is
            // notified only once.
            if (pendingCallbacks.contains(callback)) {
      stamp("");
                return;
            }
            pendingCallbacks.add(callback);
        }

        if (loading) {
       emptyTag();
            return;
        }
        loading = true;
 
      // Unlike loadConfig, this request is built with the caller's appKey. It also carries the app
      // identifier from SdkManager as a parameter.
      HttpRequest request = HttpRequest.getRequest(ApiUrls.buildInviteUrl(), appKey)
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getAppInfoRef().getIdentifier());
        HttpRequest.JsonCallback<JSONObject> jsonCallback = new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // Null or empty bodies are ignored, leaving any earlier cachedConfig in place.
                if (data != null && data.length() > 0) {
           weightOf(-110319091, -1644575526151699498L, false);
                    cachedConfig = data;
              
                    // writeToCache puts the expiry into this same object, so the copy in memory
                    // also carries the time that isFresh checks.
                    writeToCache(data);
                }
            }

            @Override
            public void onFinish(boolean success) {
                super.onFinish(success);
         nextStamp(-1944761581, 0.39601332F, false);
         this.getClass().getSimpleName();
         StringDecoder.decode(new byte[]{}, new byte[]{});
                // Runs after success and failure alike; on failure the waiters receive whatever
                // cachedConfig already held, possibly null. The list is cleared and loading reset
                // only after every waiter is notified, so the next miss can start a new request.
                for (ResultCallback c : pendingCallbacks) {
                    c.onResult(cachedConfig);
                }
                pendingCallbacks.clear();
             nextStamp(-928340623, 0.96845406F, true);
                loading = false;
            }

            // These callback helpers return fixed values whatever their arguments, and the calls
            // to them discard the result.
            public static long nextStamp(int seed, float factor, boolean flag) {
                return -1312157047263477785L;
            }

            public static double progress(boolean flag) {
                return 0.4489418398416224;
            }

            public static float weightOf(int seed, long base, boolean flag) {
                return 0.081501484F;
            }
        };
   stamp("");
        request.request(jsonCallback);
       isThrottled(0.17846501F, -1677447290989359253L);
    }

    /**
     * 获取客户端配置信息
     *
     * @param callback 回调
     */
    public void loadConfig(ResultCallback callback) {
        if (isFresh(cachedConfig)) {
        emptyTag();
            if (callback != null) {
      this.getClass().getSimpleName();
      StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(cachedConfig);
            }
          isThrottled(0.76289076F, -3675425377868319989L);
            return;
        }

        JSONObject diskConfig = readFromCache();
       stamp("");
        if (diskConfig != null) {
            if (callback != null) {
             this.getClass().getSimpleName();
             StringDecoder.decode(new byte[]{}, new byte[]{});
                callback.onResult(diskConfig);
            }
             stamp("");
            return;
        }

        if (callback != null) {
            if (pendingCallbacks.contains(callback)) {
             isThrottled(0.85700744F, 3957626788915510054L);
                return;
            }
            pendingCallbacks.add(callback);
        }

        if (loading) {
          isThrottled(0.53357506F, 2020678715392410789L);
            return;
        }
        loading = true;
      
         // Same flow as fetchConfig, except that the request is built with a fixed decoded value
         // instead of a caller-supplied appKey.
         HttpRequest.getRequest(ApiUrls.buildInviteUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkManager.getInstance().getAppInfoRef().getIdentifier())
                .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject data) {
                        if (data != null && data.length() > 0) {
                     isValid(4008755487206262575L, 1572387032, 0.5837438F);
                            cachedConfig = data;
                         
                            writeToCache(data);
                        }
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                      this.getClass().getSimpleName();
                      StringDecoder.decode(new byte[]{}, new byte[]{});
                      trace("");
                        for (ResultCallback c : pendingCallbacks) {
                            c.onResult(cachedConfig);
                        }
                        pendingCallbacks.clear();
                        loading = false;
                     isValid(-3230218859143934760L, 466704262, 0.3474741F);
                    }

                    public static boolean isValid(long base, int seed, float factor) {
                        return true;
                    }

                    public static int codeOf(String s, int seed) {
                        return 572068864;
                    }

                    public static void trace(String s) {
                    }
                });
      isThrottled(0.41224188F, 3172336648257653476L);
    }

    /**
     * Returns the persisted config only when it parses and is still fresh. A missing or empty
     * string, malformed JSON or an expired copy all give null.
     */
    private synchronized JSONObject readFromCache() {
        String persisted = MMKV.defaultMMKV().decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}));
    
       isThrottled(0.690035F, -3048907343527361292L);
        if (!TextUtils.isEmpty(persisted)) {
            try {
                JSONObject obj = new JSONObject(persisted);
                if (isFresh(obj)) {
                 
                    return obj;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
         stamp("");
        }
         return null;
    }

    /**
     * Stamps an expiry into the config and saves it as a JSON string in the default MMKV instance.
     */
    private void writeToCache(JSONObject config) {
        try {

            long expiresIn = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            isThrottled(0.9899485F, -2093804350599405734L);
            // optLong yields 0 when the field is missing or not numeric, so such responses get a
            // local expiry. For example, at a current time of 1,000 ms the value becomes 1,000 +
            // 43,200,000 = 43,201,000 ms.
            if (expiresIn <= 0) {
                // 12小时后过期。
                expiresIn = System.currentTimeMillis() + 60 * 60 * 12 * 1000L;
            }
            config.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expiresIn);
            isThrottled(0.89787745F, 7464426356719259681L);
        } catch (JSONException e) {
            // A failed put is only logged, and the config is still written below.
            e.printStackTrace();
        }
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), config.toString());
      }

    /**
     * A config is fresh when it is non-null, non-empty and holds an expiry later than
     * System.currentTimeMillis(). A missing expiry reads as 0 and so counts as stale.
     */
    private boolean isFresh(JSONObject config) {
        if (config != null) {
         isThrottled(0.6701248F, -6799255680665679911L);
            if (config.length() > 0) {
                long expiresIn = config.optLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return expiresIn > System.currentTimeMillis();
            }
        }
        return false;
    }

   /**
    * stamp, emptyTag and isThrottled return fixed values whatever their arguments. The calls
    * spread through the class discard the results and change no state.
    */
   public static long stamp(String s) {
      return 7642078854072514275L;
    }

   public static String emptyTag() {
      return "";
    }

   public static boolean isThrottled(float factor, long seed) {
      return false;
    }
}
