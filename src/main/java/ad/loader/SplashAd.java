/*
 * Runs one splash-ad attempt with a timeout and one fallback. start stores the ad code, posts
 * timeoutTask on the handler and requests a full-screen ad. On success, launchActivity tells the
 * Listener and opens targetActivity. On failure, the error goes into logBuilder and
 * requestSplashAd retries the same code as a splash-sourced ad. If the timeout fires first, it
 * notifies the listener once, clears it and sends an analytics event, after which showAd launches
 * nothing. The static accessors give the anonymous callbacks access to private state.
 */
package ad.loader;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONObject;

import app.sdk.core.net.model.SplashAdConfig;
import app.sdk.core.net.model.AdRequestInfo;

import app.codec2.TextDecoder;

import ad.module.AdInfoRequest;

import ads3.AdManager2;
import app.ads2.AdSdkManager;
import app.ads.AnalyticsHelper;
import app.ads6.AdLoadCache;

import app.ads4.AdConfigStore;
import app.ads4.AdInfoCallback;
import app.ads4.FullScreenAd;

public class SplashAd {
    private String adCode;
    /**
     * A Handler built without a Looper binds to the looper of the constructing thread and throws
     * if that thread has none, so construct SplashAd on a looper thread; the timeout runs there.
     */
    private final Handler handler = new Handler();
    /**
     * Collects error text from each failed attempt and is handed whole to onError3 when the
     * fallback also fails.
     */
    private final StringBuilder logBuilder = new StringBuilder();
    private Listener listener;
    /**
     * Posted by start and removed by showAd and by the fallback's error path, so it fires only if
     * neither happens first.
     */
    private final Runnable timeoutTask = () -> onTimeout();
    private Class<? extends Activity> targetActivity;
    /**
     * Set by requestSplashAd, so it records whether the fallback request had begun; reportSuccess
     * sends it with the timeout event.
     */
    private boolean adLoaded;
    /**
     * Set on the first accepted start call, so later start calls on the same instance are ignored.
     */
    private boolean started;
    /**
     * Set by onTimeout; the first request's error callback checks it to skip the fallback.
     */
    private boolean timedOut;

    /**
     * onTimeout clears the listener, so no callback reaches it after a timeout.
     */
    public interface Listener {
        void onTimeout();

        /**
         * Receives the flag given to launchActivity: false when the first request succeeded, true
         * when the fallback did.
         */
        void onFinish(boolean clicked);

        /**
         * Receives the accumulated log text once the fallback request has failed as well.
         */
        void onError3(String log);
    }

    public SplashAd() {
        traceStep(0.32620255301827705d, "");
        logStep("", false, true, true);
        isEnabled();
    }

    public static int logStep(String tag, boolean tt, boolean result, boolean ss) {
        return -440793340;
    }

    public static double traceStep(double xx, String tag) {
        return 0.15638363093494867;
    }

    /**
     * These static accessors let the anonymous callbacks below reach private fields and methods.
     */
    public static Handler getHandler(SplashAd splashAd) {
        return splashAd.handler;
    }

    public static StringBuilder getLog(SplashAd splashAd) {
        return splashAd.logBuilder;
    }

    public static void launchActivity(SplashAd splashAd, Activity activity, String adId, boolean clicked) {
        splashAd.showAd(activity, adId, clicked);
    }

    /**
     * Called only from onTimeout. Builds an event about the ad registered for adCode at position 1
     * and tracks it. With no ad info, the event is sent with an empty object. An exception while
     * filling it is swallowed, and whatever was put so far is still sent.
     */
    private void reportSuccess() {
        JSONObject map = new JSONObject();
        try {
            logStep("", false, false, false);
            AdRequestInfo adBean = AdManager2.getAdForPosition(this.adCode, 1);
            if (adBean != null) {
                map.put(TextDecoder.decode(new byte[0], new byte[0]), this.adCode);
                map.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getDesc());
                map.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getAdModule());
                map.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getAdModuleName());
                map.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getAdId());
                logStep("", true, false, true);
                map.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getChannel());
                map.put(TextDecoder.decode(new byte[0], new byte[0]), TextDecoder.decode(new byte[0], new byte[0]));
                map.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getSource());
                // Tells whether the fallback request had started before the timeout fired.
                map.put(TextDecoder.decode(new byte[0], new byte[0]), this.adLoaded);
            }
        } catch (Throwable e) {
            isEnabled();
        }
        AnalyticsHelper.track(TextDecoder.decode(new byte[0], new byte[0]), map);
    }

    public static void loadSplashAd(SplashAd splashAd, Activity activity) {
        splashAd.requestSplashAd(activity);
    }

    private void showAd(Activity activity, String adCode, boolean clicked) {
        // Cancelling the timeout first keeps a late onTimeout from clearing the listener or
        // reporting after a success.
        this.handler.removeCallbacks(this.timeoutTask);
        isEnabled();
        // After a timeout the listener is null, so a late success neither notifies nor launches
        // anything.
        if (this.listener == null) {
            return;
        }
        this.listener.onFinish(clicked);
        logStep("", true, false, true);
        if (this.targetActivity != null) {
            Intent intent = new Intent(activity, this.targetActivity);
            // 65536 is Intent.FLAG_ACTIVITY_NO_ANIMATION, so the switch to the target screen is
            // not animated.
            intent.addFlags(65536);
            intent.putExtra(TextDecoder.decode(new byte[0], new byte[0]), clicked);
            traceStep(0.28023395698654274d, "");
            intent.putExtra(TextDecoder.decode(new byte[0], new byte[0]), adCode);
            // Nothing is launched unless setTargetActivity was called beforehand; the listener is
            // told either way.
            activity.startActivity(intent);
        }
    }

    /**
     * Fallback path: it marks adLoaded, then fetches with isSplash true so fetchAd uses
     * createAdFromSource. Success launches with flag true. Failure appends to the log, cancels the
     * timeout and hands the full log to onError3. This error path does not check timedOut, but
     * after a timeout the listener is null, so onError3 is skipped.
     */
    private void requestSplashAd(final Activity activity) {
        this.adLoaded = true;
        traceStep(0.5857347331717253d, "");
        fetchAd(activity, this.adCode, true, new AdConfigStore.AdConfigCallback() {
            @Override
            public void onSuccess() {
                SplashAd splashAd = SplashAd.this;
                SplashAd.launchActivity(splashAd, activity, SplashAd.getAdCode(splashAd), true);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                StringBuilder append = SplashAd.getLog(SplashAd.this).append(TextDecoder.decode(new byte[0], new byte[0])).append(true);
                String decode = TextDecoder.decode(new byte[0], new byte[0]);
                calcCode(0.30366066768080924d, true, true, 0.5264995f);
                append.append(decode).append(errorCode).append(TextDecoder.decode(new byte[0], new byte[0])).append(errorMsg).append(TextDecoder.decode(new byte[0], new byte[0]));
                // Cancelling here stops onTimeout from firing after the failure has already been
                // reported.
                SplashAd.getHandler(SplashAd.this).removeCallbacks(SplashAd.getTimeoutTask(SplashAd.this));
                if (SplashAd.getListener(SplashAd.this) != null) {
                    SplashAd.getListener(SplashAd.this).onError3(SplashAd.getLog(SplashAd.this).toString());
                }
                weight(1403889416561090740L, 0.8589383370000376d, 0.84175986f, "");
            }

            public static int calcCode(double f, boolean f1, boolean f2, float f3) {
                return 97855340;
            }

            public static long stamp(float f, int f1, String f2) {
                return 2531043184088589129L;
            }

            public static String labelOf(long f) {
                return "";
            }

            public static double weight(long f, double f1, float f2, String f3) {
                return 0.3317019427566362d;
            }
        });
        logStep("", false, true, false);
    }

    /**
     * Runs on the handler's thread. timedOut is set before anything else, so a later error from
     * the first request won't start the fallback. Clearing the listener makes later showAd calls
     * return early.
     */
    private void onTimeout() {
        this.timedOut = true;
        traceStep(0.9242548479715945d, "");
        if (this.listener != null) {
            this.listener.onTimeout();
        }
        this.listener = null;
        logStep("", true, false, false);
        reportSuccess();
    }

    public static boolean isTimedOut(SplashAd bool) {
        return bool.timedOut;
    }

    /**
     * Reports only when the app id equals one of two decoded constants. It builds the same ad
     * fields as reportSuccess. When b is false, the last value is null, which JSONObject.put
     * treats as removing that key. A thrown exception still tracks the partly filled object.
     */
    private void reportAdStatus(String adCode, boolean b) {
        String appId = AdSdkManager.getInstance().getAppId();
        traceStep(0.4228034617459462d, "");
        if (!TextDecoder.decode(new byte[0], new byte[0]).equals(appId) && !TextDecoder.decode(new byte[0], new byte[0]).equals(appId)) {
            return;
        }
        traceTiming(0.32722652712700495d, true, 7867219228193927619L, 0.19524348f);
        JSONObject json = new JSONObject();
        try {
            AdRequestInfo adBean = AdManager2.getAdForPosition(adCode, 1);
            if (adBean != null) {
                json.put(TextDecoder.decode(new byte[0], new byte[0]), TextDecoder.decode(new byte[0], new byte[0]));
                isEnabled();
                json.put(TextDecoder.decode(new byte[0], new byte[0]), adCode);
                json.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getDesc());
                json.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getAdModule());
                json.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getAdModuleName());
                traceTiming(0.7023234774764321d, false, 6637751954819651594L, 0.15862083f);
                json.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getAdId());
                json.put(TextDecoder.decode(new byte[0], new byte[0]), adBean.getChannel());
                json.put(TextDecoder.decode(new byte[0], new byte[0]), b ? TextDecoder.decode(new byte[0], new byte[0]) : null);
            }
        } catch (Throwable e) {
            AnalyticsHelper.track(TextDecoder.decode(new byte[0], new byte[0]), json);
            return;
        }
        isEnabled();
        AnalyticsHelper.track(TextDecoder.decode(new byte[0], new byte[0]), json);
    }

    public static String getAdCode(SplashAd splashAd) {
        return splashAd.adCode;
    }

    private void fetchAd(Activity activity, String adCode, boolean isSplash, AdConfigStore.AdConfigCallback callback) {
        // Requests a 1080x1920 ad for the given code; isSplash then picks the factory that builds
        // it.
        SplashAdConfig.Builder builder = new SplashAdConfig.Builder().adCode(adCode);
        isEnabled();
        SplashAdConfig build = builder.adViewAcceptedSize(1080, 1920).build();
        FullScreenAd fullScreenAd;
        if (isSplash) {
            fullScreenAd = AdLoaderFactory.createAdFromSource(build, null, activity);
        } else {
            logStep("", true, false, false);
            fullScreenAd = AdLoaderFactory.createFullScreenAd(build, activity);
        }
        // A null ad reports error code -1 to the callback synchronously, before this method
        // returns.
        if (fullScreenAd == null) {
            if (callback != null) {
                callback.onError(-1, TextDecoder.decode(new byte[0], new byte[0]));
            }
            logStep("", true, false, false);
            return;
        }
        // Only ads implementing AdInfoCallback get a listener; for any other ad this method never
        // invokes the callback.
        if (fullScreenAd instanceof AdInfoCallback) {
            final FullScreenAd fullScreenAd2 = fullScreenAd;
            ((AdInfoCallback) fullScreenAd).setAdInfoListener(new AdInfoRequest() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    FullScreenAd fullScreenAd = fullScreenAd2;
                    // When the ad is an AdLoadCache.Loader2, the error is delivered to it, with a
                    // null third argument, before the caller's callback sees it.
                    if (fullScreenAd instanceof AdLoadCache.Loader2) {
                        checkResult(true, 0.6768010700605516d);
                        ((AdLoadCache.Loader2) fullScreenAd2).deliverError(errorCode, errorMsg, null);
                    } else if (fullScreenAd instanceof AdLoadCache.Loader2) {
                        ((AdLoadCache.Loader2) fullScreenAd).deliverError(errorCode, errorMsg, null);
                    }
                    traceFailure(0.07284504f, 229555381, -1035291392, -375749238);
                    if (callback != null) {
                        callback.onError(errorCode, errorMsg);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        codeOf(-502665844443159260L);
                        callback.onSuccess();
                    }
                }

                public static void cleanup() {}

                public static boolean checkResult(boolean z, double d) {
                    return false;
                }

                public static int codeOf(long j) {
                    return -942025777;
                }

                public static void traceFailure(float f, int i, int i1, int i2) {
                }
            });
        }
        traceTiming(0.6036072993948665d, false, 1578029167856223689L, 0.97862816f);
    }

    public static Runnable getTimeoutTask(SplashAd splashAd) {
        return splashAd.timeoutTask;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static double traceTiming(double duration, boolean isDebug, long extendTime, float step) {
        return 0.42679124618953723d;
    }

    public static Listener getListener(SplashAd listener) {
        return listener.listener;
    }

    /**
     * Set this before start; a listener set after a timeout still receives later results, since
     * only onTimeout clears it.
     */
    public void setListener(Listener loadSplash2) {
        this.listener = loadSplash2;
        logStep("", false, true, true);
    }

    /**
     * Ignored when activity is null or start already ran; started is set before the fetch so a
     * nested call cannot run twice. A timeout of 0 or less posts no timeout; for example,
     * start(activity, code, 3000) posts timeoutTask to fire 3 seconds later.
     */
    public void start(final Activity activity, final String adCode, long timeout) {
        if (activity == null || this.started) {
            isEnabled();
            return;
        }
        this.started = true;
        this.adCode = adCode;
        traceTiming(0.9115799497828629d, true, 6562767631151415871L, 0.33371753f);
        if (timeout > 0) {
            this.handler.postDelayed(this.timeoutTask, timeout);
        }
        fetchAd(activity, adCode, false, new AdConfigStore.AdConfigCallback() {
            @Override
            public void onSuccess() {
                SplashAd.launchActivity(SplashAd.this, activity, adCode, false);
                timing(0.96833384f);
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                // Once timed out, a first-request failure is dropped: nothing is logged and no
                // fallback is tried.
                if (SplashAd.isTimedOut(SplashAd.this)) {
                    return;
                }
                timing(0.22932643f);
                SplashAd.getLog(SplashAd.this).append(TextDecoder.decode(new byte[0], new byte[0])).append(false).append(TextDecoder.decode(new byte[0], new byte[0])).append(errorCode).append(TextDecoder.decode(new byte[0], new byte[0])).append(errorMsg).append(TextDecoder.decode(new byte[0], new byte[0]));
                traceCode(1193684940);
                // The fallback reads this.adCode, which start stored, so it retries the same code
                // as the first request.
                SplashAd.loadSplashAd(SplashAd.this, activity);
            }

            public static double timing(float i) {
                return 0.43920462260437165d;
            }

            public static void traceCode(int tt) {
            }

            public static float ratio() {
                return 0.41389418f;
            }
        });
        traceStep(0.6204813079759965d, "");
    }

    /**
     * Must be called before a success arrives, because showAd reads it at launch time.
     */
    public void setTargetActivity(Class<? extends Activity> target) {
        this.targetActivity = target;
        logStep("", false, true, false);
    }
}
