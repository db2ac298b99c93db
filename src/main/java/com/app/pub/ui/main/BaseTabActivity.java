/*
 * Abstract home activity that, once its paging state is ready, runs a startup sequence: it reports
 * events, queues startup work, watches other activities being created, observes wallet data and
 * reads extras from the launch intent. Work runs through a serial queue. postTask and insertTask
 * add runnables, and scheduleTasks runs the head after 200 ms when the queue is idle, set up and
 * not paused. The head stays in place until scheduleStep removes it 100 ms later and schedules the
 * next. A process-wide lifecycle observer tracks whether the app is in the foreground, so service
 * starts made in the background wait until the app returns. Back presses first let a web fragment
 * on the current page go back.
 */
package com.app.pub.ui.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.InitializationProvider;

import android.webkit.WebView;

import com.app.pub.AppResources;
import app.ad.webview.WebAdFragment;

import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import adsdk.core.module.splash.PrivacyActivity;
import adsdk.core.module.splash.SplashAdManager;
import app.sdk.core.splash.base.BaseSplashActivity;
import peldetix.wstgh9.miangbh4.activity.PermissionActivity;
import app.reward.data.model.ApiResponse;
import app.reward.data.model.InfoItem;
import app.reward.data.model.UserInfo;
import app.reward.data.model.UserWallet;
import app.client.home.PagedHomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

import com.sdk.core.ui.risk.RiskWarningActivity;

import app.bridge.BoolResultBridge;
import app.bridge.AdListenerBridge;
import app.bridge.VideoListenerBridge;
import app.bridge.VideoListenerWrapper;
import app.bridge.AdListenerWrapper;

import ads.model.AdRequest;

import app.popup.ResultCallback;

import lifecycle.LifecycleForwarder;

import app.adloader.SdkManager;

import app.ads4.AdManager2;

import container.AdContainer;

import app.checkin2.WalletManager;

import app.config2.StringFogDecoder;

import app.account.BalanceInfo;

import app.toolbar.ToolbarConfig;

import router.DeepLinkRouter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.ad.AdManager;
import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 主页面：基类Activity  有title 页签数据载入
 */
public abstract class BaseTabActivity extends PagedHomeActivity {

    /**
     * Set in initViews; ad requests and SDK calls read it through get(), which returns null once
     * the activity has been reclaimed.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Cleared when this instance is not the task root; onDestroy does the shared cleanup only
     * while it is true, then resets it.
     */
    private boolean taskRoot = true;
    /**
     * Created in initViews; scheduleTasks and scheduleStep post to it, so neither may run before
     * initViews.
     */
    public Handler mainHandler;
    public boolean paused;
    // 0 空闲 1 执行中
    private int taskState;
    /**
     * Serial queue; index 0 is the running task and is removed only by completeCurrentTask.
     */
    private List<Runnable> taskQueue = new ArrayList<>();
    public boolean foreground;

    private LifecycleObserver lifecycleObserver;
    /**
     * Number of tasks placed ahead of appended ones by insertTask or insertTaskFront, minus
     * completions; insertTask uses it as its insert index so those tasks keep their relative
     * order.
     */
    private int pendingCount;
    /**
     * Runnables held while the process is in the background; drainBackgroundTasks posts them on
     * the next ON_START.
     */
    private List<Runnable> backgroundTasks = new ArrayList<>();
    /**
     * Set in onStateChanged; the scheduler starts no task until it is true.
     */
    public boolean initDone;
    private AdContainer adContainer;

    /**
     * Registered in onStateChanged and unregistered in onDestroy; after the superclass step, each
     * created activity goes to handleActivityCreated.
     */
    private final LifecycleForwarder mCallback = new LifecycleForwarder() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            super.onActivityCreated(activity, bundle);
            handleActivityCreated(activity);
        }
    };


    /**
     * 状态变化 页面初始化
     *
     * @param position
     */
    @Override
    public void onStateChanged(int position) {
        // Set before runStartupTasks so the tasks it posts can be scheduled at once instead of
        // waiting for onResume.
        initDone = true;
        super.onStateChanged(position);
        reportEvent(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        runStartupTasks();
        PermissionActivity.setItems(createTabs());
        getApplication().registerActivityLifecycleCallbacks(mCallback); // 注册监听
        // The observer is bound to this activity's lifecycle and is also removed explicitly in
        // onDestroy.
        WalletManager.getInstance().observeUserInfo(this, response -> onAccountLoaded(response));
        // A non-root instance has already handled this intent once in onCreate.
        handleLaunchIntent(getIntent());
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // A non-root instance handles its intent before super.onCreate and turns off the shared
        // cleanup in onDestroy.
        if (!isTaskRoot()) {
            taskRoot = false;
            handleLaunchIntent(getIntent());
        }
        super.onCreate(bundle);
    }

    /**
     * 检查接口 是否需要修复字体大小
     */
    public boolean needsFontFix() {
            // The base version returns false, so getResources is unchanged unless a subclass
            // overrides this.
            return false;
    }

    @Override
    public Resources getResources() {
        if (needsFontFix()) {
            // Only a non-default scale, e.g. 1.3, triggers the swap; resources then come from a
            // new context built from default settings (scale 1.0), so text ignores the system font
            // size. A new context is built on every call.
            if (super.getResources().getConfiguration().fontScale != 1.0F) {//非默认值
                Configuration newConfig = new Configuration();
                newConfig.setToDefaults();//设置默认
                Context newContext = createConfigurationContext(newConfig);
                return newContext.getResources();
            }
        }
        return super.getResources();
    }

    /**
     * Acts only when the SDK is ready. It reads an ad id extra from the created activity and, for
     * a splash activity whose id matches either splash id, waits for the config JSON and passes it
     * to handleAdResponse.
     */
    public void handleActivityCreated(Activity activity) {
        if (isLoggedIn() && activity != null) {
            String adId;
            if (activity.getIntent() != null) {
                adId = activity.getIntent().getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                // With no intent the id stays empty, so neither splash id matches.
                adId = "";
            }
            if ((SplashAdManager.defaultAdId.equals(adId) || SplashAdManager.fallbackAdId.equals(adId)) && activity instanceof BaseSplashActivity) {
                SdkManager.getConfigModule().addJsonCallback(jsonObject -> handleAdResponse(jsonObject));
            }
        }
    }

    /**
     * Needs the JSON flag to be true. A string field chooses the video path or the other path, and
     * either path is dropped when AdManager reports that ad as ignored. Otherwise it registers a
     * listener on SplashAdManager and then plays or preloads the video.
     */
    private void handleAdResponse(JSONObject jsonObject) {
        if (jsonObject != null && jsonObject.optBoolean(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            boolean isVideo = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(jsonObject.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
            if (isVideo && AdManager.getInstance().isIgnoreAd(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            if (!isVideo && AdManager.getInstance().isIgnoreAd(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
                return;
            }
            // The listener's result and finish callbacks call scheduleStep, which releases the
            // queue head; its state callback queues the matching reward ad.
            SplashAdManager.getInstance().addListener(new ResultCallback() {
                public void onResultBridge(boolean isSuccess, String info) {
                    onResult(isSuccess, info);
                }

                @Override
                public void onError2(String code, String errorMsg, String extra2) {
                }

                public void onFinishedBridge(boolean isSuccess) {
                    onFinished(isSuccess);
                }

                private void onFinished(boolean isSuccess) {

                    scheduleStep();
                }

                @Override
                public void onStateChanged(int state) {
                    if (isVideo) {
                        // Queued rather than run at once, so the reward ad shows only when earlier
                        // queued work has finished.
                        postTask(() -> {
                            loadVideo();
                        });
                    } else {
                        postTask(() -> {
                            loadAd();
                        });
                    }
                }

                private void onResult(boolean isSuccess, String info) {
                    scheduleStep();
                }

                private void loadVideo() {
                    SdkManager.getRewardModule().showRewardAd(
                            new AdRequest(activityRef.get()).setUrl(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).setResultEnabled(false),
                            new VideoListenerWrapper(this));
                }

                private void loadAd() {
                    // 加载广告
                    SdkManager.getRewardModule().loadRewardAd(
                            new AdRequest(activityRef.get()).setUrl(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).setResultEnabled(false),
                            new AdListenerWrapper(this));
                }
            });
            // Video mode plays at once; the other mode only preloads.
            if (isVideo) {
                SdkManager.getVideoModule().playVideo(activityRef.get(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                SdkManager.getVideoModule().preloadVideo(activityRef.get(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The web page inside the current tab gets the back press first; the activity closes only
        // if it declines.
        if (!(onBackHandled())) {
            super.onBackPressed();
        }
    }

    /**
     * Returns true only when the current page's fragment is a WebAdFragment and either its WebView
     * had history to go back through or the fragment reports it is closing; any other page returns
     * false.
     */
    public boolean onBackHandled() {
        IQfqModule module = null;
        if (pager != null) {
            int index = pager.getCurPageIndex();
            module = pager.getModuleAt(index);
        }
        if (module != null && module.getFragment() != null) {
            if (module.getFragment() instanceof WebAdFragment) {
                WebAdFragment fragment = (WebAdFragment) module.getFragment();
                WebView webView = fragment.getWebView();
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();// 返回前一个页面
                    return true;
                }
                // Swallowing back while the fragment closes stops the same press from also
                // finishing the activity.
                if (fragment.getClosing()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 打开页签页
     * @param isFirstTime
     * @param onCreate
     */
    private void initPage(boolean isFirstTime, boolean onCreate) {
        if (onCreate) {
            if (isFirstTime) reportEvent(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            registerProcessObserver();
            createTabsView();
            BottomTabManager.getInstance().observer((key) -> {
                onTabChanged(key);
            });
        }
    }

    /**
     * 处理参数
     *
     * @param key
     */
    private void onTabChanged(String key) {
        // Empty keys are ignored; others are routed through handleDeepLink.
        if (!TextUtils.isEmpty(key)) {
            handleDeepLink(key);
        }
    }

    /**
     * Goes to index 0 when idle, or index 1 right behind the running head, so it runs next. For
     * example, with A running in [A, B], insertTaskFront(C) gives [A, C, B]. pendingCount is
     * clamped to at least 0 before it is incremented.
     */
    public synchronized void insertTaskFront(Runnable r) {
        taskQueue.add(taskState == 0 ? 0 : 1, r);
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleTasks();
    }

    /**
     * taskState becomes 1 at once, so repeated calls within the 200 ms delay post only one run. An
     * empty queue forces the state back to idle.
     */
    public void scheduleTasks() {
        if (taskQueue.size() > 0) {
            if (taskState == 0 && initDone && !isPaused()) {
                taskState = 1;
                mainHandler.postDelayed(() -> {
                    runQueuedTask();
                }, 200);
            }
        } else {
            taskState = 0;
        }
    }

    /**
     * Checked again when the delayed run fires, since a pause may happen within the 200 ms.
     * Resetting to idle lets onResume's scheduleTasks start the queue again.
     */
    private boolean canRunNext() {
        if (isPaused() || !initDone || (taskQueue.size() <= 0)) {
            taskState = 0;
            return false;
        }
        return true;
    }

    /**
     * Runs the head without removing it; the task must in some way lead to scheduleStep, or the
     * queue stays blocked on it.
     */
    private void runQueuedTask() {
        if (canRunNext()) {
            Runnable r = taskQueue.get(0);
            r.run();
        }
    }

    // 当前任务结束，移出队列并继续下一个
    private void completeCurrentTask() {
        // A scheduleStep that arrives while idle changes nothing, so it cannot drop a task that
        // never ran.
        if (taskState == 1) {
            pendingCount--;
            if (taskQueue.size() > 0) {
                taskQueue.remove(0);
            }
            taskState = 0;
            scheduleTasks();
        }
    }

    /**
     * Runs only when no splash is due, the SDK is ready and the config does not block updates; the
     * status comes back through onInitStatus.
     */
    public void checkUpdate() {
        if (!shouldShowSplash() && SdkManager.getSdkInfo().isReady() && !SdkManager.getInstance().getConfig().isUpdateBlocked()) {
            AdManager2.getSdkConfig().initWithCallback(activityRef.get(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), status -> onInitStatus(status));
        }
    }

    private void onInitStatus(int status) {
        // Only status 1 queues initAdSdk, and only until the static flag is set.
        if (status == 1 && !adInitialized) {
            postTask(() -> initAdSdk());
        }
    }

    /**
     * Static, so it is shared by all instances; the risk warning starts at most once per process.
     */
    private static boolean adInitialized;

    private void initAdSdk() {
        if (!adInitialized) {
            adInitialized = true;
            RiskWarningActivity.startType1(activityRef.get());
        }
        // Called even when already set up, so the queued task still completes and the queue moves
        // on.
        scheduleStep();
    }

    public abstract void loadData();

    /**
     * Advances the queue whatever the result.
     */
    private void onAdResult(boolean isSuccess, String infoShow) {

        scheduleStep();
    }

    /**
     * Entry point for outside callers; it forwards to onAdResult.
     */
    public void dispatchAdResult(boolean isSuccess, String infoShow) {
        onAdResult(isSuccess, infoShow);
    }

    /**
     * Advances the queue whatever the result.
     */
    private void onLoadDone(boolean isSuccess) {
        scheduleStep();
    }

    /**
     * Entry point for outside callers; it forwards to onLoadDone.
     */
    public void dispatchLoadDone(boolean isSuccess) {
        onLoadDone(isSuccess);
    }

    /**
     * Sends one statistics event whose single parameter value is the given event.
     */
    public void reportEvent(String event) {
        QfqStatistics.create(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).params(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), event).send();
    }

    @Override
    public void onTabLimitReached() {
        super.onTabLimitReached();
        reportEvent(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        // Shows or preloads the configured video outside the queue, so no scheduleStep is needed.
        showConfiguredVideo();
    }

    public boolean isSdkReady() {
        return SdkManager.getSdkInfo().isReady();
    }

    /**
     * Uses the same SDK-ready check as isSdkReady.
     */
    public boolean isLoggedIn() {
        return SdkManager.getSdkInfo().isReady();
    }


    /**
     * 启动顺序异步
     */
    public synchronized void insertTask(Runnable r) {
        // While idle, or while tasks are already pending, the new task goes at index pendingCount
        // clamped to [0, size]. Otherwise it goes at index 1, right behind the running head.
        if (taskState == 0 || 0 < pendingCount) {
            // Example: with [A, B] and pendingCount 1, insertTask(C) gives [A, C, B] and
            // pendingCount 2; then insertTask(D) gives [A, C, D, B].
            taskQueue.add(pendingCount < 0 ? 0 : pendingCount > taskQueue.size() ? taskQueue.size() : pendingCount, r);
        } else {
            taskQueue.add(1, r);
        }
        if (pendingCount < 0) {
            pendingCount = 0;
        }
        pendingCount++;
        scheduleTasks();
    }

    public void fetchConfigIfNeeded() {
        if (isSdkReady()) {
            // Queued, so the config request starts only when this task reaches the head of the
            // queue.
            postTask(() -> {
                fetchConfig();
            });
        }
    }

    private void fetchConfig() {
        // The JSON arrives later; the task is released by handleUserInfoResponse or by the
        // listener it passes on.
        SdkManager.getConfigModule().addJsonCallback(jsonObject -> handleUserInfoResponse(jsonObject));
    }

    /**
     * 检查广告 获取广告显示配置
     * @param response
     */
    private void handleUserInfoResponse(JSONObject response) {
        // A null response or a false flag releases the queue head at once through scheduleStep.
        if (response != null && response.optBoolean(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            boolean isVideo = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(response.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
            if (isVideo) {
                // In both ad branches the head stays until the listener bridge given this activity
                // reports back.
                SdkManager.getRewardModule().showRewardAd(
                        new AdRequest(activityRef.get()).setUrl(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).setResultEnabled(false),
                        new VideoListenerBridge(this));
            } else {
                SdkManager.getRewardModule().loadRewardAd(
                        new AdRequest(activityRef.get()).setUrl(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).setResultEnabled(false),
                        new AdListenerBridge(this));
            }
        } else {
            scheduleStep();
        }
    }

    /**
     * Runs only when the SDK is ready, and does not touch the task queue.
     */
    public void showConfiguredVideo() {
        if (isSdkReady()) {
            SdkManager.getConfigModule().addJsonCallback(jsonObject -> handleVideoConfig(jsonObject));
        }
    }

    // 根据配置展示或预加载视频广告
    private void handleVideoConfig(JSONObject response) {
        // Needs the flag to be true; the string field decides between playing now and only
        // preloading.
        if (response != null && response.optBoolean(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))) {
            if (StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(response.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})))) {
                SdkManager.getVideoModule().playVideo(activityRef.get(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            } else {
                SdkManager.getVideoModule().preloadVideo(activityRef.get(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * When the response has wallet data, its fields are copied into a BalanceInfo for the user
     * module. The hook always runs; the wallet and the model cast to UserInfo are null when the
     * response is null.
     */
    private void onAccountLoaded(ApiResponse response) {
        UserWallet acinfo = null;
        if (response != null) {
            acinfo = response.ext;
        }
        if (acinfo != null) {
            SdkManager.getUserModule().updateBalance(new BalanceInfo(acinfo.getSystime(), acinfo.getTs(), acinfo.getToken(),
                    acinfo.getLtype(), acinfo.getUid(), acinfo.getSc(), acinfo.getCoin(), acinfo.getToday(),
                    acinfo.getCash()));
        }
        onUserDataChanged(acinfo, response == null ? null : (UserInfo) response.model);
    }

    /**
     * Empty hook for subclasses.
     */
    public void onUserDataChanged(UserWallet acinfo, UserInfo userinfo) {
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The handler and weak reference are set first because the AdContainer below and later
        // scheduling read them.
        mainHandler = new Handler(getMainLooper());
        activityRef = new WeakReference<>(this);
        super.initViews(savedInstanceState);
        adContainer = AdContainer.create(activityRef.get());
        // The privacy-consent state both gates the page event and is passed to the SDK callback
        // below.
        boolean isPrivate = PrivacyActivity.isPrivacyAgreed(getApplicationContext());

        if (isPrivate) {// 如果已经同意隐私协议 汇报页面事件
            reportEvent(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }

        setWindowFlagEnabled(false);

        app.client.core.manager.SdkManager.getInstance().addCallback(new BoolResultBridge(this, isPrivate));
    }

    public void onPageVisible(boolean isFirst, boolean isVisible) {
        // Only a true isVisible value, passed as onCreate, makes initPage do anything.
        initPage(isFirst, isVisible);
    }

    /**
     * 返回页签项
     *
     * @return
     */
    public List<InfoItem> createTabs() {
        // Four tab entries, each with an empty second field; onStateChanged hands them to
        // PermissionActivity.
        List<InfoItem> tabs = new ArrayList<>();
        tabs.add(new InfoItem(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ""));
        tabs.add(new InfoItem(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ""));
        tabs.add(new InfoItem(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ""));
        tabs.add(new InfoItem(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), ""));
        return tabs;
    }

    public abstract Runnable getStartupTask();

    /**
     * 初始化页面
     */
    public abstract void createTabsView();

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_main_activity_main;
    }

    // 启动广告任务
    public void runStartupTasks() {
        // 获取配置
        fetchConfigIfNeeded();
        checkUpdate();
        loadData();
        Runnable task = getStartupTask();
        pendingCount = taskQueue.size();
        if (task != null){
            postTask(task);
        }
        onStartTasks();
    }

    public abstract void onStartTasks();

    /**
     * 处理Intent参数
     *
     * @param intent
     */
    private void handleLaunchIntent(Intent intent) {
        // Stops unless there is an intent, an app metadata value is set, and the
        // InitializationProvider's metadata holds a certain key.
        if (intent == null || TextUtils.isEmpty(QfqSystemUtil.getMetaData(getApplicationContext(), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))))
            return;

        boolean hasMeta;
        try {
            ComponentName cn = new ComponentName(getPackageName(), InitializationProvider.class.getName());
            // 128 is PackageManager.GET_META_DATA; any lookup failure is treated as the key being
            // absent.
            Bundle bundle = getPackageManager().getProviderInfo(cn, 128).metaData;
            hasMeta = bundle != null ? bundle.containsKey(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})) : false;
        } catch (Exception isDebug) {
            isDebug.printStackTrace();
            hasMeta = false;
        }
        if (!hasMeta) {
            return;
        }
        String tab = intent.getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(tab)) {
            // The extra is Base64-encoded JSON. When its type field matches, the value goes to
            // BottomTabManager, whose observer sends it through onTabChanged to handleDeepLink.
            tab = new String(Base64.decode(tab, Base64.DEFAULT));
            try {
                JSONObject obj = new JSONObject(tab);
                boolean isTab = StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(obj.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
                if (isTab) {
                    BottomTabManager.getInstance().putValue(obj.optString(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Loads a class by name and gets its instance from a static no-argument method. It then
        // passes the user name, an id and the extra parsed as an int to a method on that instance.
        // Any failure, including an extra that is not a number, is logged and ends the method.
        try {
            String intentStr = intent.getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(intentStr)) return;
            Class<?> wallet = Class.forName(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            Object aInstance = wallet.getDeclaredMethod(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).invoke(null);
            String userName = intent.getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            // This id is read from the activity's current intent, not from the intent passed in.
            String adId = getIntent().getStringExtra(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(adId)) {
                String chanl = (String) wallet.getMethod(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), Context.class).invoke(aInstance, getApplicationContext());
                String uuid = UUID.randomUUID().toString().replaceAll(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), "");
                String source = userName + chanl + uuid;
                byte[] digest = MessageDigest.getInstance(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})).digest(source.getBytes(StandardCharsets.UTF_8));
                // The id is the hex form of a digest of user name, channel and a UUID with
                // characters removed. BigInteger drops leading zero digits, so a digest starting
                // with byte 0x0f gives a shorter string.
                adId = new BigInteger(1, digest).toString(16);
            } else {
                QfqStatistics.create(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringFogDecoder.decrypt(new byte[]{83, 17, 64, 1, 93, 43, 81, 2, 81, 26, 64}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .params(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), adId).send();
            }
            String qfqAction = StringFogDecoder.decrypt(new byte[]{59, 102, 1, 97, 11, 123, 4, 40, 69, 97, 76, 50, 7, 102, 1, 113, 20, 123, 15, 124, 90, 55, 19, 62, 64, 127, 19, 117, 41, 118, 90, 55, 19, 79}, new byte[]{});
            String.format(qfqAction, userName, intentStr, adId);
            if (intentStr != null) {
                int userPol = Integer.parseInt(intentStr);
                boolean isPub = (Boolean) wallet.getDeclaredMethod(StringFogDecoder.decrypt(new byte[]{-51, -69, -48, -70, -8, -69, -37, -70, -36, -65, -35, -75, -13, -69, -51, -83, -33, -71, -37}, new byte[]{}), Context.class, String.class, String.class, int.class).invoke(aInstance, getApplicationContext(), userName, adId, userPol);
            }
        } catch (Exception isDebug) {
            Log.e(StringFogDecoder.decrypt(new byte[]{}, new byte[]{}), StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        paused = false;
        // Restarts a queue that stopped when canRunNext found the activity paused.
        scheduleTasks();
    }

    public boolean isActivityGone() {
        return isFinishing() || isDestroyed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only raises the flag; a run already posted is stopped by canRunNext when it fires.
        paused = true;
    }

    public boolean isPaused() {
        return paused;
    }

    public void postTask(Runnable r) {
        taskQueue.add(r);
        scheduleTasks();
    }

    // 只加入队列，不触发调度
    public void enqueueTask(Runnable r) {
        // The task waits until something next calls scheduleTasks.
        taskQueue.add(r);
    }

    // 延迟结束当前任务
    public void scheduleStep() {
        // Completion is delayed 100 ms and posted to the main handler, so a callback's own work
        // finishes before the next task starts.
        mainHandler.postDelayed(() -> completeCurrentTask(), 100L);
    }

    public void onForegroundHook() {
    }

    public void onBackgroundHook() {
    }

    public void onRelease() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key events go through the same web-page check as onBackPressed.
        if (KeyEvent.KEYCODE_BACK == keyCode && onBackHandled()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Replaces any earlier observer and drops deferred tasks. Adding an observer brings it up to
     * the current process state, so ON_START fires at once if the app is already visible.
     */
    public void registerProcessObserver() {
        if (lifecycleObserver != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
        }
        backgroundTasks.clear();
        lifecycleObserver = new LifecycleObserver() {

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                foreground = true;
                drainBackgroundTasks();
                onForegroundHook();
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                foreground = false;
                onBackgroundHook();
            }
        };
        ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);
    }

    public void drainBackgroundTasks() {
        // Each runnable is removed before it is posted, so it runs only once. The loop stops if
        // the app leaves the foreground or the activity is finishing or destroyed.
        while (foreground && !isActivityGone() && backgroundTasks.size() > 0) {
            Runnable r = backgroundTasks.get(0);
            backgroundTasks.remove(0);
            mainHandler.post(() -> r.run());
        }
    }

    private void startServiceSafely(Intent intent) {
        try {
            startService(intent);
        } catch (Exception ex) {
        }
    }

    public void startServiceOrDefer(Intent intent, boolean isForeground) {
        // On API 26 to 30, a foreground start goes straight to startForegroundService and is never
        // deferred; any failure is ignored.
        if (isForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                startForegroundService(intent);
            } catch (Exception ex) {
            }
            return;
        }
        if (foreground) {
            try {
                startService(intent);
            } catch (Exception ex) {
            }
        } else {
            // 后台时暂存，回到前台再启动
            backgroundTasks.add(() -> startServiceSafely(intent));
        }
    }

    public void registerCallback(LifecycleForwarder callback) {
        // Sets the delegate on the activity-created forwarder.
        mCallback.setDelegate(callback);
    }

    @Override
    public void onDestroy() {
        // Shared cleanup (tab observer, process observer, deferred tasks, onRelease) runs only for
        // the task-root instance.
        if (taskRoot) {
            BottomTabManager.getInstance().removeObserver();
            if (lifecycleObserver != null) {
                ProcessLifecycleOwner.get().getLifecycle().removeObserver(lifecycleObserver);
            }
            backgroundTasks.clear();
            onRelease();
        }
        if (null != adContainer) {
            adContainer.destroy();
        }

        if (!taskQueue.isEmpty()) {
            taskQueue.clear();
        }
        if (null != mainHandler) {
            // Removes every pending post, including delayed queue runs and scheduleStep
            // completions.
            mainHandler.removeCallbacksAndMessages(null);
        }
        WalletManager.getInstance().getUserInfo().removeObservers(this);
        getApplication().unregisterActivityLifecycleCallbacks(mCallback);
        // Reset so the flag starts true again.
        taskRoot = true;
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleLaunchIntent(intent);
    }

    @Override
    public boolean handleDeepLink(String fid) {
        // The superclass gets the id first; this handler is used only if the superclass declines
        // and the id is not empty.
        boolean ret = super.handleDeepLink(fid);
        if (!ret && !TextUtils.isEmpty(fid)) {
            // One specific id opens a web page whose subtitle is the ad module's channel plus a
            // suffix; any other id goes to DeepLinkRouter.
            if (StringFogDecoder.decrypt(new byte[]{}, new byte[]{}).equals(fid)) {
                SdkManager.getAdModule().openWebPage(activityRef.get(), new ToolbarConfig()
                        .setSubtitle(SdkManager.getAdModule().getChannel() + StringFogDecoder.decrypt(new byte[]{}, new byte[]{}))
                        .setTitle(StringFogDecoder.decrypt(new byte[]{}, new byte[]{})));

                return true;
            } else {
                return DeepLinkRouter.getInstance().route(fid);
            }
        }
        return ret;
    }

    @Override
    public boolean canSubmitUserAction() {
        return true;
    }

}
