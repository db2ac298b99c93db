/*
 * Runs the app's splash-ad flow through one shared instance. Its config is loaded from stored
 * JSON, from the caller or from defaults. An optional observer relaunches the splash activity when
 * the app returns to the foreground after a pause longer than the configured limit.
 * showSplashAdInternal builds a full-screen ad, arms a load timeout and routes every outcome into
 * finishSplash, which passes a numeric status to each registered listener once and then drops it.
 * The fields showing, active, currentAdId and pausedAtNanos are shared by these paths.
 * initWithConfig must run before startSplashActivity, because the launch reads the splash activity
 * class from the loaded config.
 */
package adsdk.core.module.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import sdk.ads.core.splash.lifecycle.ActivityTracker;
import sdk.ads.core.splash.state.AdPlayState;
import app.client.core.manager.SdkManager;

import app.sdk.core.net.model.SplashAdConfig;

import app.ads.VelmeTro;

import app.popup.PermissionCallback;
import app.popup.ResultCallback;
import app.popup.StringMatcher;

import app.codec3.StringDecoder;

import app.ads4.AdManager2;
import app.ads4.FullScreenAd;

import app.util9.ActivityLauncher;
import app.util9.AppEnvironment;
import app.util9.SdkStatus;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * All state sits in one eagerly created instance, so the static helpers such as
 * startSplashActivity reach it through getInstance.
 */
public class SplashAdManager {

    private static final String TAG = SplashAdManager.class.getSimpleName();

    private static final SplashAdManager INSTANCE = new SplashAdManager();

    /**
     * These two ids are the ones resolveAdId alternates between, and the only ids for which
     * startSplashActivity checks the top activity.
     */
    public static final String defaultAdId = StringDecoder.decode(new byte[]{}, new byte[]{});      //默认广告id
    public static final String fallbackAdId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Preferences key under which loadConfig looks for the stored JSON config.
     */
    private static final String configKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String placeholderId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Message code for the load timeout; it is posted only on the path without a placement, and
     * its handling reports status 4.
     */
    private static final int timeoutWhat = 46;

    /**
     * Listeners are one-shot: finishSplash notifies each one and removes it, so a callback must
     * register again for the next splash.
     */
    private final List<ResultCallback> listeners = new ArrayList<>();
    /**
     * True from the moment an ad is handed to showFullScreen until finishSplash or the host
     * activity is destroyed; onForeground will not relaunch while it is set.
     */
    private boolean showing = false;
    private boolean active = false;
    /**
     * Changed only through setStatus; finishSplash's parameter of the same name is never stored
     * here.
     */
    private int status = 1;
    private SplashConfig config;
    /**
     * Holds the last shown id only when it equals one of the two ids checked in onAdShow;
     * resolveAdId reads it to choose the next id.
     */
    private String currentAdId;
    private StringMatcher adChecker;
    /**
     * A value of 0 means no pending background period, and onForeground resets it to 0 on every
     * start.
     */
    private long pausedAtNanos = 0;     //最后一次进入后台时间

    private SplashAdManager() {
    }

    public static SplashAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Bound to the main looper, so the timeout always fires on the main thread and ends the splash
     * with status 4 if nothing has cancelled it.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == timeoutWhat) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(4);
            }
        }
    };

    /**
     * Same as initWithConfig without an explicit config, so only the stored config or a default
     * one can be used.
     */
    public void init(Application app) {
        initWithConfig(app, null);
    }

    /**
     * 初始化sdk准备工作
     * 只在主进程调用
     *
     * @param app          application
     * @param splashConfig 开屏专用配置 可为null
     */
    public void initWithConfig(final Application app, SplashConfig splashConfig) {
        // In any other process the method returns early, leaving config null and registering no
        // callback.
        if (!AppEnvironment.isMainProcess(app)) {
            return;
        }
        loadConfig(app, splashConfig);
        SdkManager.getInstance().addCallback(new PermissionCallback(this, app));
    }

    /**
     * 加载config
     *
     * @param splashConfig 指定config
     */
    private void loadConfig(Context context, SplashConfig splashConfig) {
        //本地磁盘缓存
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // A stored config takes priority over the splashConfig argument, which is used only when
        // the stored JSON yields null.
        String configStr = QfqPreferencesUtil.getString(context, configKey);
        SplashConfig diskConfig = QfqStringUtil.fromJson(configStr, SplashConfig.class);

        if (diskConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            splashConfig = diskConfig;
        }
        if (splashConfig == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            // After this point config is never null, as long as the main-process path ran.
            splashConfig = new SplashConfig();
        }
        this.config = splashConfig;
    }

    public SplashConfig getConfig() {
        return this.config;
    }

    public void setAdChecker(StringMatcher adChecker) {
        this.adChecker = adChecker;
    }

    public StringMatcher getAdChecker() {
        return this.adChecker;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isTimedOut() {
        // Example: paused at 5,000,000,000 ns and now at 8,500,000,000 ns gives 3500 ms; with a
        // max timeout of 3000 this returns true, while exactly 3000 returns false.
        if (config != null && config.isSupportTimeoutStarted()) {
            if (pausedAtNanos == 0) {
                return false;
            }
            long elapsed = System.nanoTime() - pausedAtNanos;
            long elapsedMillis = elapsed / 1000000;
            return elapsedMillis > config.getMaxTimeout();
        }
        return false;
    }

    public void registerLifecycle(Application application, boolean activeApp) {
        registerLifecycleObserver(application, activeApp);
    }

    /**
     * 注册额外监听器
     *
     * @param application application
     * @param activeApp   是否监听app激活事件 进入前台再次展示开屏
     */
    private void registerLifecycleObserver(Application application, boolean activeApp) {
        //前后台切换
        if (!activeApp || !SdkStatus.isConsentGiven()) {
            // No observer is added unless re-showing on activation is requested and SdkStatus
            // reports consent.
            return;
        }
        LifecycleObserver observer = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Uses nanoTime, which is monotonic, so changes to the wall clock cannot distort
                // the elapsed time.
                pausedAtNanos = System.nanoTime();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // A relaunch needs all four conditions: login succeeded, the pause was long
                // enough, no splash is showing and AdPlayState is not running. active is set
                // before the launch so that isActive reports the pending splash.
                if (SdkManager.getInstance().isLoginSuccess() && isTimedOut() && !showing && !AdPlayState.isRunning) {
                    active = true;
                    startSplashActivity(application, resolveAdId());
                }
                // Reset on every start, so the next relaunch must follow a new stop.
                pausedAtNanos = 0;
            }
        };
        // The observer is attached to whichever activity is on top at registration, so it reacts
        // to that activity's stop and start events.
        ActivityTracker.getTopActivity().getLifecycle().addObserver(observer);
    }

    public void showSplashAdWithFlags(Activity activity, ViewGroup container, String adId, boolean closeBtnCollidingWithCenter, boolean lockScreen) {
        // A non-null placement sends the request down the placement path, which arms no timeout
        // and has no duplicate guard.
        String placement = lockScreen ? StringDecoder.decode(new byte[]{}, new byte[]{}) : null;
        showSplashAdInternal(activity, container, adId, placement, closeBtnCollidingWithCenter);
    }

    public void showSplashAd(Activity activity, ViewGroup container, String adId, boolean closeBtnCollidingWithCenter) {
        showSplashAdInternal(activity, container, adId, null, closeBtnCollidingWithCenter);
    }

    /**
     * Only sets the colliding flag to true; whether the ad is cached is still decided by
     * config.isShouldCache.
     */
    public void showSplashAndCache(Activity activity, ViewGroup container, String adId) {
        showSplashAd(activity, container, adId, true);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void showSplashAdInternal(final Activity activity, final ViewGroup container, final String adId, final String placement, final boolean closeBtnCollidingWithCenter) {
        if (AdManager.getInstance().isIgnoreAd(adId)) {
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adId, placement);
            // Ignored ids end at once with status 0 and never show anything.
            finishSplash(0);
            return;
        }
        //展示广告
        int extra = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + VelmeTro.getWindowInset(activity) - container.getPaddingBottom();
        String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adId, placement, extra);
        final SplashAdConfig splashAdConfig = new SplashAdConfig.Builder().adCode(adId).adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()), extra).isOtherSplash(closeBtnCollidingWithCenter).build();
        final FullScreenAd fullScreenAd;
        if (TextUtils.isEmpty(placement)) {
            // A pending timeout message means a load is already in flight, so a second call
            // without a placement returns without doing anything.
            if (timeoutHandler.hasMessages(timeoutWhat)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                return;
            }
            timeoutHandler.sendEmptyMessageDelayed(timeoutWhat, getSplashTimeout());
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            fullScreenAd = AdManager2.getAdFactory().createSplashAd(splashAdConfig, activity);
        } else {
            fullScreenAd = AdManager2.getAdFactory().createSplashAdForPlacement(splashAdConfig, placement, activity);
        }
        // A null ad ends with status 2; the timeout armed above is cleared there, because that
        // status is not 4.
        if (fullScreenAd == null) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            finishSplash(2);
            return;
        }
        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).send();
        boolean shouldCache = config != null && config.isShouldCache();
        // Set before showFullScreen, so listener callbacks that call finishSplash can clear it.
        showing = true;
        fullScreenAd.showFullScreen(container, new FullScreenAd.FullScreenAdListener() {
            @Override
            public void onSkip() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(0);
            }

            @Override
            public void onAdClicked() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void onAdShow(String sid, String adSource) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                active = false;
                if (adId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        || adId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    currentAdId = adId;
                }
                // Cancels the load timeout, so a visible ad is never ended by it.
                notifyAdShown(adId, sid, adSource);
            }

            @Override
            public void onError(int code, String msg) {
                Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The first failure on the path without a placement retries once with a placement.
                // The retry has a non-empty placement, so a second failure ends with status 2. The
                // first timeout message is still pending during the retry.
                if (TextUtils.isEmpty(placement)) {
                    showSplashAdInternal(activity, container, adId, StringDecoder.decode(new byte[]{}, new byte[]{}), closeBtnCollidingWithCenter);
                } else {
                    finishSplash(2);
                }
            }

            @Override
            public void onAdClose() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Close and the ad's own timeout both report status 1.
                finishSplash(1);
            }

            @Override
            public void onTimeout() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                finishSplash(1);
            }
        }, shouldCache);
        //监听activity的生命周期 自动销毁广告
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    // The observer is removed first so it runs once. Destroying the host clears
                    // showing but notifies no listener, and this cleanup exists only for
                    // ComponentActivity hosts.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        fullScreenAd.destroy();
                        if (showing) {
                            showing = false;
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            });
        }
    }

    /**
     * 非挂起状态
     */
    public boolean isActive() {
        return this.active;
    }

    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    /**
     * 启动开屏页
     */
    public static void startSplashActivity(Context context, final String adId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // For the two known ids, the launch is skipped silently when the top activity's class is
        // in the set; finishSplash is not called, so listeners stay registered.
        if (defaultAdId.equals(adId) || fallbackAdId.equals(adId)) {
            ComponentName componentName = ActivityLauncher.getTopActivityComponent(context);
            if (componentName != null) {
                String topClass = componentName.getClassName();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                for (String black : IQfqModule.splashWhiteList) {
                    if (black.equals(topClass)) {
                        return;
                    }
                }
            }
        }
        StringMatcher adChecker = SplashAdManager.getInstance().getAdChecker();
        // The checker is optional; when set, a rejected id ends with status 3.
        if (adChecker != null) {
            if (!adChecker.matches(adId)) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                SplashAdManager.getInstance().finishSplash(3);
                return;
            }
        }
        if (AdManager.getInstance().isIgnoreAd(adId)) { //被屏蔽
            String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
            SplashAdManager.getInstance().finishSplash(3);
            return;
        }
        Bundle bundle = new Bundle();
        // The id travels as an extra, and a null id from preloadSplash is stored as null.
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), adId);
        // Needs the loaded config to supply the activity class.
        Intent intent = new Intent(context, SplashAdManager.getInstance().getConfig().getSplashActivity());
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        ActivityLauncher.startActivity(context, intent);
        // Transitions are turned off for Activity contexts only; other contexts rely on the
        // NO_ANIMATION flag alone.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * 通知监听器广告已展示
     */
    private void notifyAdShown(String adId, String sid, String adSource) {
        // Listeners are not removed here, so the same callbacks still receive finishSplash later.
        cancelTimeout();
        //callback
        for (ResultCallback callback : listeners) {
            callback.onError2(adId, sid, adSource);
        }
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 结束开屏并通知监听器
     */
    public void finishSplash(int status) {
        //包含了onAdClosed与 onAdSkip
        this.showing = false;
        this.active = false; //已失效
        // Status 4 comes from the timeout message that was just delivered, so there is nothing
        // left to cancel.
        if (status != 4) {
            cancelTimeout();
        }
        // Each listener is notified once and then removed. None may register during this loop,
        // because ArrayList's iterator fails when the list is changed from outside it.
        Iterator<ResultCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStateChanged(status);
            iterator.remove();
        }
    }

    public void addListener(ResultCallback callback) {
        if (callback == null) {
            return;
        }
        // Duplicates are detected with equals, and a null callback is ignored.
        if (listeners.contains(callback)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        listeners.add(callback);
    }

    public void addListenerAt(int index, ResultCallback callback) {
        if (callback == null) {
            return;
        }
        if (listeners.contains(callback)) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The index must lie between 0 and the list size, or ArrayList throws; it lets a caller
        // set the notification order.
        listeners.add(index, callback);
    }

    /**
     * 返回需要展示的广告id
     */
    public String resolveAdId() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Null gives defaultAdId, defaultAdId gives fallbackAdId, and any other value gives
        // defaultAdId, so successive relaunches alternate between the two ids.
        return currentAdId == null ? defaultAdId : currentAdId.equals(defaultAdId) ? fallbackAdId : defaultAdId;
    }

    /**
     * 获取开屏超时时间
     */
    public long getSplashTimeout() {
        // A missing config or a value of zero or less falls back to 15000 ms.
        return config != null && config.getLoadSplashTimeout() > 0 ? config.getLoadSplashTimeout() : 15000L; //默认15s
    }

    /**
     * 取消超时
     */
    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(timeoutWhat)) {
            return;
        }
        // Clears every message and callback on this handler; the timeout message is the only kind
        // posted in this code.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 以空广告id启动开屏页
     *
     * @param context context
     */
    public static void preloadSplash(Context context) {
        // A null id skips the top-activity check, because equals against the two constants is
        // false, but it still goes through the checker and the ignore test.
        startSplashActivity(context, null);
    }
}
