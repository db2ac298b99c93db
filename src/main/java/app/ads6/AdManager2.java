/*
 * Implements AdConfigStore for one Activity by building a SplashAdConfig per request, asking
 * AdLoaderFactory for a loader, and forwarding that loader's AdInfoRequest success and error
 * events to the caller's AdConfigCallback. When the object returned by the factory does not
 * implement AdInfoCallback, the load method reports error code 500 itself, during the call,
 * instead of attaching a listener. Every status query goes through isAdReady, which looks up a
 * position record via ads3.AdManager2 and then checks AdLoadCache by channel, numeric type and ad
 * id; getAdInfo follows the same path but returns the cached EcpmResult. Every load method returns
 * this.
 */
package app.ads6;

import android.app.Activity;

import ad.loader.AdLoaderFactory;
import ad.module.AdInfoRequest;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.EcpmResult;
import app.sdk.core.net.model.SplashAdConfig;
import app.ads4.AdConfigStore;
import app.ads4.AdConfigStore.AdConfigCallback;
import app.ads4.AdDisplayer;
import app.ads4.AdFactory;
import app.ads4.AdInfoCallback;
import app.ads4.BannerAd;
import app.ads4.NativeAd2;
import app.ads4.FullScreenAd;
import app.ads4.NativeAd2;
import app.ads4.RewardAdLoader;
import app.ads4.SplashAd;
import app.codec3.StringDecoder;

/**
 * The only state is the Activity given at construction; each load call builds a fresh config and
 * loader and keeps them only in locals, so nothing links one request to the next.
 */
public class AdManager2 implements AdConfigStore {
    /**
     * Passed to every factory call, and read for display metrics by the two loads that size the ad
     * to the screen width.
     */
    private final Activity activity;

    public AdManager2(Activity activity) {
        noopLong(true);
        this.activity = activity;
    }

    @Override
    public AdConfigStore preloadAd(String adCode, AdConfigCallback callback) {
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        noopString(1947472678011627027L);
        // The loader is held only in this local, so the caller hears about the outcome solely
        // through the listener attached below.
        RewardAdLoader adLoader = AdLoaderFactory.createFeedAdDefault(config, activity);
        noopFloat("", 0.0671078F, 147749868687800287L);
        RewardAdLoader rewardAdLoader = adLoader;
        // instanceof is false for null, so a null result from the factory also takes the else
        // branch and yields error 500 rather than a NullPointerException.
        if (rewardAdLoader instanceof AdInfoCallback) {
            ((AdInfoCallback) rewardAdLoader).setAdInfoListener(new AdInfoRequest() {
                @Override
                public void onError(int code, String message) {
                    // A null callback is allowed; the listener is still attached and its events
                    // are then dropped.
                    if (callback != null) {
                        stubInt(-7751266054462113251L, -8135202202494466282L);
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        stubFloat();
                        callback.onSuccess();
                    }
                }

                public static int stubInt(long stub1, long stub2) {
                    return 379490029;
                }

                public static float stubFloat() {
                    return 0.79421514F;
                }

            });
        }
        else {
            noopString(-7026892822283544277L);
            if (callback != null) {
                // Reported synchronously with the fixed code 500, before preloadAd returns, so the
                // caller's onError can run inside this call.
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return this;
    }

    @Override
    public boolean hasCache(String adCode) {
        // Checks presence with type 1 through the shared lookup.
        return isAdReady(adCode, 1);
    }

    @Override
    public AdConfigStore loadAd(String adCode, boolean cache, AdConfigCallback callback) {
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        noopLong(false);
        FullScreenAd screenAd;
        // cache picks the loader: true goes through createAdFromSource with a null second
        // argument, false through createFullScreenAd; both receive the same 1080x1920 config.
        if (cache) {
            noopVoid();
            screenAd = AdLoaderFactory.createAdFromSource(config, null, activity);
        } else {
            screenAd = AdLoaderFactory.createFullScreenAd(config, activity);
        }
        // Same wiring as preloadAd: events are forwarded only when the loader supports
        // AdInfoCallback, otherwise code 500 is reported before returning.
        if (screenAd instanceof AdInfoCallback) {
            noopVoid();
            ((AdInfoCallback) screenAd).setAdInfoListener(new AdInfoRequest() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                    stubBooleanDouble(0.47276684123254975, "", -9007841716149792380L, 91362896);
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                    stubBooleanDouble(0.26755618926571667, "", 1331231950752858748L, 846814766);
                }

                public static long stubLongInt(long stub1, int stub2) {
                    return -667605288429322519L;
                }

                public static long stubLongFlags(long stub1, boolean stub2, boolean stub3, float stub4) {
                    return -1991909574766627722L;
                }

                public static boolean stubBooleanInt(int stub1) {
                    return false;
                }

                public static boolean stubBooleanDouble(double stub1, String stub2, long stub3, int stub4) {
                    return true;
                }

            });
        }
        else {
            noopLong(true);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        noopDouble("", "");
        return this;
    }

    @Override
    public AdConfigStore loadRewardAd(String adCode, AdConfigCallback callback) {
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // The loader comes from createBannerAd and is typed SplashAd; only its AdInfoCallback side
        // is used here.
        SplashAd rewardAd = AdLoaderFactory.createBannerAd(config, activity);
        if (rewardAd instanceof AdInfoCallback) {
            ((AdInfoCallback) rewardAd).setAdInfoListener(new AdInfoRequest() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        stubDouble();
                        callback.onSuccess();
                    }
                }

                public static int stubInt(double stub1, int stub2) {
                    return -1820097008;
                }

                public static long stubLong(double stub1, boolean stub2, boolean stub3, long stub4) {
                    return -2947527540297998368L;
                }

                public static double stubDouble() {
                    return 0.1176113302247822;
                }

                public static long stubLongStrings(String stub1, String stub2, String stub3, String stub4) {
                    return 1691750898116939061L;
                }

                public static void stubVoid(int stub1, float stub2, String stub3, float stub4) {
                }

            });
        }
        else if (callback != null) {
            callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public AdConfigStore loadBannerAd(String adCode, AdConfigCallback callback) {
        noopDouble("", "");
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .build();
        // Uses createSplashAd, the same factory call as loadFeedAd; the two differ in the accepted
        // size, fixed 1080x1920 here against a display-derived width there.
        NativeAd2 bannerAd = AdLoaderFactory.createSplashAd(config, activity);
        noopString(-4674553667779297252L);
        if (bannerAd instanceof AdInfoCallback) {
            ((AdInfoCallback) bannerAd).setAdInfoListener(new AdInfoRequest() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        stubBoolean(-814626436);
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        stubFloat("", "");
                        callback.onSuccess();
                    }
                }

                public static float stubFloat(String stub1, String stub2) {
                    return 0.7229643F;
                }

                public static void stubVoid() {
                }

                public static float stubFloatFlags(boolean stub1, float stub2, int stub3) {
                    return 0.66979724F;
                }

                public static boolean stubBoolean(int stub1) {
                    return true;
                }

                public static int stubInt() {
                    return -1981868430;
                }

            });
        }
        else {
            noopLong(true);
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        noopFloat("", 0.2626391F, -4913823578041167985L);
        return this;
    }

    @Override
    public AdConfigStore loadSplashAd(String adCode, AdConfigCallback callback) {
        // Any Throwable from reading metrics, building the config, creating the loader or
        // attaching the listener is swallowed, and the callback then gets neither onSuccess nor
        // onError.
        try {
            // screen width minus a 76dp margin
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            // Converts 76dp to pixels, rounding half up: at density 2.75, 209.0 + 0.5 truncates to
            // 209, so a 1080px screen gives width 871; at density 3.0 the margin is 228 and the
            // width 852.
            int padding = (int) (38 * 2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            int width = screenWidth - padding;
            noopDouble("", "");
            SplashAdConfig config = new SplashAdConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            noopVoid();
            BannerAd bannerAd = AdLoaderFactory.createAdForCode(config, activity);
            if (bannerAd instanceof AdInfoCallback) {  // 如果支持回调接口，则设置加载监听
                noopVoid();
                ((AdInfoCallback) bannerAd).setAdInfoListener(new AdInfoRequest() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            stubLong(0.763825065468073, 719098182, 0.7483701258211687, "");
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            stubDouble(0.55801374F, 0.45108393072539155, 0.7259852003940548, -8996459266722545718L);
                            callback.onSuccess();
                        }
                    }

                    public static int stubInt(int stub1, int stub2, int stub3) {
                        return -859620344;
                    }

                    public static double stubDouble(float stub1, double stub2, double stub3, long stub4) {
                        return 0.4942905044978345;
                    }

                    public static long stubLong(double stub1, int stub2, double stub3, String stub4) {
                        return -7939716144020072027L;
                    }

                    public static float stubFloat(int stub1) {
                        return 0.28192306F;
                    }

                });
            }
            else {
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
        }
        return this;
    }

    @Override
    public AdConfigStore loadFeedAd(String adCode, AdConfigCallback callback) {
        // Same sizing and exception handling as loadSplashAd; the early return in the catch yields
        // this, as the normal path does, so a caller cannot tell the two apart.
        try {
            int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
            noopString(4578688465602764696L);
            int padding = (int) (38 * 2 * activity.getResources().getDisplayMetrics().density + 0.5f);
            // With the example densities above, a 1080px screen again yields 871 or 852.
            int width = screenWidth - padding;
            noopDouble("", "");
            SplashAdConfig config = new SplashAdConfig.Builder()
                    .adCode(adCode)
                    .adViewAcceptedSize(width, 0)
                    .build();
            noopLong(true);
            // createSplashAd again, here with the screen-derived width instead of the fixed size
            // used by loadBannerAd.
            NativeAd2 ad2 = AdLoaderFactory.createSplashAd(config, activity);
            if (ad2 instanceof AdInfoCallback) {
                ((AdInfoCallback) ad2).setAdInfoListener(new AdInfoRequest() {
                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) {
                            stubLong();
                            callback.onError(code, message);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        stubInt(-6841105870814055690L);
                    }

                    public static int stubInt(long stub1) {
                        return -1088741905;
                    }

                    public static void stubVoid() {
                    }

                    public static int stubIntNoArgs() {
                        return -1727269746;
                    }

                    public static long stubLong() {
                        return 3966473937474788798L;
                    }

                });
            }
            else {
                if (callback != null) {
                    callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } catch (Throwable e) {
            return this;
        }
        noopVoid();
        return this;
    }

    @Override
    public AdConfigStore loadNativeAd(String adCode, AdConfigCallback callback) {
        // Delegates with cache=false, so the loader comes from createFullScreenAd with the fixed
        // 1080x1920 config.
        return this.loadAd(adCode, false, callback);
    }

    @Override
    public AdConfigStore loadFullScreenAd(String adCode, AdConfigCallback callback) {
        // The only load that sets interactionType(1) and sets no accepted size.
        SplashAdConfig config = new SplashAdConfig.Builder()
                .adCode(adCode)
                .interactionType(1)
                .build();
        noopVoid();
        // Any later result reaches the caller through the listener attached below, as in the other
        // loads.
        AdDisplayer displayer = AdLoaderFactory.createVideoAd(config, activity);
        if (displayer instanceof AdInfoCallback) {
            noopString(-4390455866571681071L);
            ((AdInfoCallback) displayer).setAdInfoListener(new AdInfoRequest() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        stubBoolean(-1446579888, 0.2856234525687342, "");
                        callback.onError(code, message);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        stubFloat("", "", 894780087625750595L);
                        callback.onSuccess();
                    }
                }

                public static boolean stubBoolean(int stub1, double stub2, String stub3) {
                    return false;
                }

                public static double stubDouble(String stub1) {
                    return 0.8315915620749242;
                }

                public static float stubFloat(String stub1, String stub2, long stub3) {
                    return 0.09002262F;
                }

                public static double stubDoubleFlags(int stub1, float stub2, float stub3, boolean stub4) {
                    return 0.3930390871769148;
                }

                public static long stubLong(long stub1) {
                    return 8268200601683702861L;
                }

            });
        }
        else {
            noopDouble("", "");
            if (callback != null) {
                callback.onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        noopFloat("", 0.47577584F, 4139989824519475351L);
        return this;
    }

    @Override
    public boolean isReady(String adCode) {
        // Readiness is checked with type 3.
        return isAdReady(adCode, 3);
    }

    @Override
    public boolean isLoaded(String adCode) {
        // Type 0 is used for this query.
        return isAdReady(adCode, 0);
    }

    @Override
    public boolean isBlocked(String adCode) {
        // Type 5 is used for this query.
        return isAdReady(adCode, 5);
    }

    @Override
    public boolean hasAd(String adCode) {
        // Type 4 is used for this query.
        return isAdReady(adCode, 4);
    }

    @Override
    public boolean isExpired(String adCode) {
        // Queries type 0, the same as isLoaded, so both give the same answer for the same adCode
        // while the cache is unchanged.
        return isAdReady(adCode, 0);
    }

    @Override
    public boolean isShowing(String adCode) {
        // Type 7 is used for this query.
        return isAdReady(adCode, 7);
    }

    @Override
    public EcpmResult getAdInfo(int adType, String adCode) {
        AdRequestInfo adInfo = ads3.AdManager2.getAdForPosition(adCode, adType);
        noopLong(false);
        // With no record for this adCode and type, it builds EcpmResult(false, null) itself and
        // does not consult AdLoadCache.
        if (adInfo == null) {
            return new EcpmResult(false, null);
        }
        noopDouble("", "");
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        // A null ad id becomes the empty string before the lookup, so the cache call never
        // receives null for that part of the key.
        if (adId == null) {
            adId = "";
        }
        noopLong(true);
        return AdLoadCache.getCached(channel, adType, adId);
    }

    /**
     * Shared by all the boolean status queries; adType is used twice, first to pick the position
     * record and again as part of the cache key, so a query with type 4 only ever sees cache
     * entries stored under type 4.
     */
    private boolean isAdReady(String adCode, int adType) {
        AdRequestInfo adInfo = ads3.AdManager2.getAdForPosition(adCode, adType);
        noopString(-8001675530829411726L);
        // No position record means the answer is false without touching the cache.
        if (adInfo == null) {
            return false;
        }
        noopDouble("", "");
        String channel = adInfo.getChannel();
        String adId = adInfo.getAdId();
        // Same null-to-empty handling as getAdInfo, so both look up identical keys for the same
        // record.
        if (adId == null) {
            adId = "";
        }
        noopString(-6121868994796612526L);
        // The answer depends only on AdLoadCache for the triple of channel, adType and adId; none
        // of the load methods here write to that cache, so loading through this class has no
        // direct effect on the answer.
        return AdLoadCache.isCached(channel, adType, adId);
    }

    public static long noopLong(boolean stub) {
        return -7719957716828419526L;
    }

    public static double noopDouble(String stub1, String stub2) {
        return 0.1019202202393037;
    }

    public static float noopFloat(String stub1, float stub2, long stub3) {
        return 0.5448127F;
    }

    public static void noopVoid() {
    }

    public static String noopString(long seed) {
        return "";
    }
}
