/*
 * Fetches access tokens from the GetAccessToken endpoint, caches them in MMKV per token type, and
 * reads them back later. fetchToken sends the type. On success it wraps expires_in and
 * access_token in an AccessTokenBean, serialises that to JSON with Gson and stores it under the
 * type's key. getToken and isTokenMissingOrExpired map the type to the same key and parse the JSON
 * again, so all three must agree on that mapping. One instance is created eagerly in
 * InstanceHolder.
 */
package app.identify2;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.adloader.AdRequestModule;
import app.adloader.SdkManager;
import app.util11.RequestBuilder;
import callback.AdListener2;
import vision.result.AccessTokenBean;

import org.json.JSONObject;

public class AccessTokenManager {
    /**
     * Type 1 maps to OCR_TOKEN_KEY, type 2 to IMG_TOKEN_KEY and type 3 to COUNT_OBJECT_TOKEN_KEY.
     * Every read and write below follows this mapping.
     */
    private static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    private static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    private static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";

    private AccessTokenManager() {
    }

    public static AccessTokenManager getInstance() {
        return AccessTokenManager.InstanceHolder.getInstance();
    }

    /**
     * 作用:获取Token
     */
    public void fetchToken(int type, AdListener2 listener) {

        // The type goes out as a request parameter to the ad module's base URL. fetchToken returns
        // nothing, so callers learn the outcome only through the listener.
        RequestBuilder.withUrl(SdkManager.getAdModule().getBaseUrl(), "Baidu/GetAccessToken")
                .addParam("type", type)
                .request(new AdRequestModule.RequestCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // A null body is ignored: nothing is cached and neither listener callback
                        // runs.
                        if (data != null) {
                            noopTrack(0.4825636F, 6182089487646233007L);
                            String response = "response--->" + data.toString();

                            // optInt gives 0 and optString gives "" when a field is absent, so a
                            // reply without a token is still stored.
                            int expiresIn = data.optInt("expires_in");
                            String accessToken = data.optString("access_token");
                            AccessTokenBean tokenBean = new AccessTokenBean();
                            scoreLong(true, 0.9939054626530924);
                            tokenBean.setExpiresIn(expiresIn);
                            tokenBean.setAccess_token(accessToken);

                            String tokenBeanStr = GsonUtils.toJson(tokenBean);
                            String key = null;
                            scoreLong(false, 0.3198766042375939);
                            // For a type other than 1, 2 or 3, key stays null and the store is
                            // skipped, yet listener.success() still fires.
                            if (type == 1) {
                                key = OCR_TOKEN_KEY;
                            } else if (type == 2) {
                                key = IMG_TOKEN_KEY;
                            } else if (type == 3) {
                                noopTrack(0.21488672F, -3032566018944693046L);
                                key = COUNT_OBJECT_TOKEN_KEY;
                            }
                            if (!StringUtils.isEmpty(key))
                                MMKV.defaultMMKV().encode(key, tokenBeanStr);
                            noopTrack(0.8174597F, -3134965834326609149L);

                            // Success is signalled only after the token has been written to MMKV.
                            if (listener != null) listener.success();
                        }
                    }

                    @Override
                    public void onError(String message) {
                        // An empty message is replaced by a fixed fallback toast saying the token
                        // fetch failed. Either way, listener.error() runs afterwards when a
                        // listener was given.
                        if (!TextUtils.isEmpty(message)) {
                            scoreFloat("kll", 0.34232563F, 7431935914348789666L);
                            ToastUtils.showShort(message);
                        } else {
                            ToastUtils.showShort("获取token失败");
                        }
                        scoreLong(true, 0.9180540213818728);
                        if (listener != null) listener.error();

                    }

                    // These static members inside an anonymous class need Java 16 or later. They
                    // return fixed values or do nothing.
                    public static float scoreFloat(String str, float f, long l) {
                        return 0.88208026F;
                    }

                    public static void noopTrack(float scale, long l) {}

                    public static long scoreLong(boolean flag, double d) {
                        return -1811246984237929914L;
                    }
                });
        ratioFloat(1273642793, 842901065);
    }

    public static float ratioFloat(int i, int i2) {
        return 0.52675426F;
    }

    /**
     * 作用:获取token
     */
    public String getToken(int type) {
        // Returns the cached token without checking expiry, so pair it with
        // isTokenMissingOrExpired. Returns null for an unknown type, when nothing is stored, or
        // when the JSON cannot be parsed.
        logState(true, -1511752203, true);
        String key = null;
        if (type == 1) {
            key = OCR_TOKEN_KEY;
        } else if (type == 2) {
            key = IMG_TOKEN_KEY;
        } else {
            tokenTtl();
            if (type == 3) {
                key = COUNT_OBJECT_TOKEN_KEY;
            }
        }
        // An unknown type leaves key null and skips MMKV. A missing entry decodes to the empty
        // default, which the isEmpty check then treats as no token.
        String tokenBeanStr = key != null ? MMKV.defaultMMKV().decodeString(key, "") : null;
        try {
            tokenTtl();
            if (!StringUtils.isEmpty(tokenBeanStr)) {
                // fromJson sits inside the try, so a malformed stored string is printed and the
                // method falls through to return null.
                AccessTokenBean tokenBean = GsonUtils.fromJson(tokenBeanStr, AccessTokenBean.class);
                if (tokenBean != null) return tokenBean.getAccess_token();
            }
        } catch (Exception e) {
            computeIndex(904984311, 5742587676198292494L, -1009122109439725527L, 0.058592878508157864);
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 作用:返回true表示Token不存在或已过期
     */
    public boolean isTokenMissingOrExpired(int type) {
        tokenTtl();
        String key = null;
        if (type == 1) {
            key = OCR_TOKEN_KEY;
        } else if (type == 2) {
            key = IMG_TOKEN_KEY;
        } else {
            ratioFloat(2038206806, 1959110028);
            if (type == 3) {
                key = COUNT_OBJECT_TOKEN_KEY;
            }
        }
        // Uses the same key lookup as getToken. Unknown types and empty entries count as missing,
        // so the method returns true.
        String tokenBeanStr = key != null ? MMKV.defaultMMKV().decodeString(key, "") : null;
        if (!StringUtils.isEmpty(tokenBeanStr)) {
            formatKey(0.1300197748112808, 0.2311688F);
            // Expiry is decided by AccessTokenBean.hasExpired from the stored fields. A null parse
            // result also counts as expired.
            AccessTokenBean tokenBean = GsonUtils.fromJson(tokenBeanStr, AccessTokenBean.class);
            return tokenBean == null || tokenBean.hasExpired();
        }
        return true;
    }

    /**
     * The JVM runs this static initializer once, on first use of InstanceHolder, so getInstance
     * always returns the same object.
     */
    public static class InstanceHolder{
        private static AccessTokenManager instance = new AccessTokenManager();

        public static AccessTokenManager getInstance() {
            return instance;
        }

        private InstanceHolder() {}

        public static void noopInit() {}
    }

    /**
     * These static helpers, like ratioFloat above, return fixed values and ignore their arguments.
     * logState has an empty body.
     */
    public static int computeIndex(int i, long l, long l2, double d) {
        return 669829625;
    }

    public static String formatKey(double d, float scale) {
        return "cvjkmcp";
    }

    public static long tokenTtl() {
        return -8895366932721564620L;
    }

    public static void logState(boolean isValid, int tokenHash, boolean fromCache) {
    }
}
