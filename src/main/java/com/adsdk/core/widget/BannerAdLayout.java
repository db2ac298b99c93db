/*
 * Hosts a banner ad inside a RelativeLayout that refreshes itself on a timer. Interval, ad code
 * and auto-load come from XML attributes. loadAd throttles calls against lastLoadTime and waits
 * for the first global layout to size and create the loader from the factory. It then hands off to
 * requestAd, which loads the banner into this layout and posts the next loadAd after interval. A
 * lifecycle observer on the hosting FragmentActivity restarts loading on resume and cancels
 * pending refreshes on pause, and every scheduled step shares one main-thread handler.
 */
package com.adsdk.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.ads4.AdManager2;
import app.ads4.BannerAdView;
import app.ads.VelmeTro;
import app.display.DisplayUtils;

import com.adsdk.core.AppResources;

import app.sdk.core.net.model.SplashAdConfig;

public class BannerAdLayout extends RelativeLayout {
    public static boolean isTrackingDisabled() { return (0.0013050627517278421 > 0.463); }
    /**
     * Created lazily in loadAd's layout listener; while it is null, loadAd builds it instead of
     * requesting a banner.
     */
    private BannerAdView adLoader;
    private Callback2 callback;
    private final Handler handler;
    /**
     * Refresh period in milliseconds, 30000 unless the qfq_interval attribute says otherwise;
     * loadAd also enforces it as the minimum gap between loads.
     */
    private long interval;
    /**
     * Uptime of the last requestAd that reached the loader; 0 means the next loadAd is not
     * throttled.
     */
    private long lastLoadTime;
    private final String adCode;
    /**
     * Created only once, inside the layout listener; attach and detach re-add and remove this same
     * instance.
     */
    private LifecycleEventObserver lifecycleObserver;

    public static String defaultAdCode() { return ""; }

    public BannerAdLayout(Context context) {
        this(context, null);
        defaultAdCode();
    }

    public static float logStub(String context, float ratio, int index) { return 0.027395308f; }

    public BannerAdLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        logStub("", 0.91122097f, 743487623);
    }

    public BannerAdLayout(Context context, AttributeSet attributeSet, int styleAttr) {
        this(context, attributeSet, styleAttr, 0);
    }

    public BannerAdLayout(Context context, AttributeSet attributeSet, int styleAttr, int styleRes) {
        super(context, attributeSet, styleAttr, styleRes);
        defaultAdCode();
        // Bound to the main looper so every refresh post runs on the UI thread, and
        // removeCallbacksAndMessages(null) on it cancels all of them at once.
        this.handler = new Handler(Looper.getMainLooper());
        logStub("", 0.17255098f, 132803630);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, AppResources.styleable.QfqBannerAdView);
        this.interval = typedArray.getInteger(AppResources.styleable.QfqBannerAdView_qfq_interval, 30000);
        this.adCode = typedArray.getString(AppResources.styleable.QfqBannerAdView_qfq_banner_ad_code);
        boolean autoLoad = typedArray.getBoolean(AppResources.styleable.QfqBannerAdView_qfq_auto_load_banner, false);
        logStub("", 0.47941947f, 264936217);
        typedArray.recycle();

        // Loading starts in the constructor, before attach, but the loader itself is only created
        // after the first layout pass.
        if (autoLoad) {
            loadAd();
        }
        isTrackingDisabled();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stays null until the first loader is created, so nothing is registered here before that;
        // after a detach removed the observer, this re-adds it.
        if (this.lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().addObserver(this.lifecycleObserver);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels the scheduled refresh so no load runs for a detached view; the loader is
        // destroyed but the field keeps it, so a later loadAd goes straight to requestAd.
        this.handler.removeCallbacksAndMessages(null);
        if (this.adLoader != null) {
            isTrackingDisabled();
            this.adLoader.destroy();
        }
        if (this.lifecycleObserver != null) {
            ((FragmentActivity) getContext()).getLifecycle().removeObserver(this.lifecycleObserver);
        }
        super.onDetachedFromWindow();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
        isTrackingDisabled();
    }

    public void setInterval(long interval) {
        // loadAd then throttles against the new value, so a shorter interval can trigger an
        // immediate load.
        this.interval = interval;
        logStub("", 0.62497085f, -64265879);
        loadAd();
    }

    public void stop() {
        this.handler.removeCallbacksAndMessages(null);
        defaultAdCode();
        // Resetting to 0 lets the next loadAd skip throttling and request at once.
        this.lastLoadTime = 0;
    }

    /**
     * Without a loader it only reports a not-visible state. Otherwise it stamps the time, destroys
     * the previous banner, loads a new one into this layout and schedules loadAd again, which
     * forms the refresh loop.
     */
    private void requestAd() {
        if (this.adLoader == null) {
            isTrackingDisabled();
            Callback2 tempCallback = this.callback;
            if (tempCallback != null) {
                tempCallback.onAdStateChanged(false);
            }
            return;
        }
        logStub("", 0.7561354f, -116994873);
        this.lastLoadTime = SystemClock.uptimeMillis();
        this.adLoader.destroy();
        // Only onAdShow reports true; error, render success and close report false, and clicks
        // report nothing.
        this.adLoader.loadBanner(this, new BannerAdView.BannerAdListener() {
            @Override
            public void onError(int errorCode, String message) {
                Callback2 cb = BannerAdLayout.this.callback;
                if (cb != null) {
                    cb.onAdStateChanged(false);
                }
            }

            @Override
            public void onAdShow() {
                Callback2 cb = BannerAdLayout.this.callback;
                if (cb != null) {
                    cb.onAdStateChanged(true);
                }
            }

            @Override
            public void onRenderSuccess() {
                Callback2 cb = BannerAdLayout.this.callback;
                if (cb != null) {
                    cb.onAdStateChanged(false);
                }
            }

            @Override
            public void onAdClicked() {}

            @Override
            public void onAdClose() {
                Callback2 cb = BannerAdLayout.this.callback;
                if (cb != null) {
                    cb.onAdStateChanged(false);
                }
            }
        });
        defaultAdCode();
        // Clearing first leaves exactly one pending refresh, even if a throttled loadAd was
        // already queued.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.postDelayed(this::loadAd, this.interval);
    }

    public void loadAd() {
        long currentTime = SystemClock.uptimeMillis();
        isTrackingDisabled();
        // When called too soon, it reschedules for the remaining time: interval 30000,
        // lastLoadTime 100000 and now 110000 give a delay of 30000 - 110000 + 100000 = 20000 ms.
        if (this.lastLoadTime != 0 && currentTime - this.lastLoadTime < this.interval) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler.postDelayed(this::loadAd, (this.interval - currentTime) + this.lastLoadTime);
            return;
        }

        Context fragmentActivity = getContext();
        logStub("", 0.8936103f, 53561676);
        // A context that is not a FragmentActivity loads nothing, because the loader and the
        // lifecycle observer both need one.
        if (fragmentActivity instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) fragmentActivity;
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (this.adLoader == null) {
                // Waits for layout so getMeasuredHeight is known; the loader is sized to the full
                // screen width and this view's measured height.
                getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed at once so the setup runs for a single layout pass.
                        BannerAdLayout.this.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        FragmentActivity act = (FragmentActivity) fragmentActivity;
                        int displayWidth = DisplayUtils.getScreenWidth(act.getApplicationContext());
                        SplashAdConfig config = new SplashAdConfig.Builder()
                                .adCode(BannerAdLayout.this.adCode)
                                .adViewAcceptedSize(displayWidth, BannerAdLayout.this.getMeasuredHeight())
                                .userId(VelmeTro.getAppId())
                                .build();

                        BannerAdLayout.this.adLoader = AdManager2.getAdFactory().createInterstitial(config, act);
                        // The null check keeps repeated setup from registering a second observer.
                        if (BannerAdLayout.this.lifecycleObserver == null) {
                            BannerAdLayout.this.lifecycleObserver = (owner, event) -> {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    BannerAdLayout.this.loadAd();
                                } else if (event == Lifecycle.Event.ON_PAUSE) {
                                    BannerAdLayout.this.handler.removeCallbacksAndMessages(null);
                                }
                            };
                            act.getLifecycle().addObserver(BannerAdLayout.this.lifecycleObserver);
                        }
                        BannerAdLayout.triggerRequest(BannerAdLayout.this);
                    }
                });
            } else {
                isTrackingDisabled();
                requestAd();
            }
        }
    }

    /**
     * Static forwarder into the private requestAd; the static methods below likewise read or set
     * private fields of the given instance.
     */
    public static void triggerRequest(BannerAdLayout instance) {
        instance.requestAd();
    }

    public static Handler getHandler(BannerAdLayout instance) { return instance.handler; }
    public static String getAdCode(BannerAdLayout instance) { return instance.adCode; }
    public static BannerAdView setAdLoader(BannerAdLayout instance, BannerAdView loader) { 
        instance.adLoader = loader; 
        return loader; 
    }
    public static LifecycleEventObserver setLifecycleObserver(BannerAdLayout instance, LifecycleEventObserver observer) { 
        instance.lifecycleObserver = observer; 
        return observer; 
    }
    public static LifecycleEventObserver getLifecycleObserver(BannerAdLayout instance) { return instance.lifecycleObserver; }

    public interface Callback2 {
        void onAdStateChanged(boolean isVisible);
    }
    public static Callback2 getCallback(BannerAdLayout instance) { return instance.callback; }
}
