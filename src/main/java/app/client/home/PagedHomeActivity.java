package app.client.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import sdk.reward.core.ui.RewardResultActivity;
import app.client.home.pager.PagerLayout;
import app.base.core.http.HttpRequest;
import adsdk.core.module.splash.SplashAdManager;
import app.sdk.core.splash.base.BaseSplashActivity;
import app.client.core.manager.SdkManager;
import peldetix.wstgh9.miangbh4.checkin.VideoRewardActivity;
import peldetix.wstgh9.miangbh4.checkin.CheckInActivity;
import app.core.ads.manager.AdManager2;
import app.client.home.model.response.CheckinResult;
import app.reward.data.model.download.AppDownloadRecord;
import app.reward.data.model.CheckinConfig;
import app.main.config.model.RemoteConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.popup.ResultCallback;

import app.ui.config.ProviderHolder;

import app.stats.StatUtil;

import app.codec3.StringDecoder;

import app.ads2.AdSdkManager;

import app.ads5.EventParams;
import app.ads5.AdRequestBuilder;
import app.ads5.AdUtils;
import app.ads5.VideoShowListener;

import app.util9.MessageHelper;
import app.util9.SdkStatus;
import app.util9.IntentLauncher;
import app.util9.ToastHelper;
import app.util9.OverlayHelper;
import app.util9.AppEnvironment;
import app.util9.FileOpener;

import app.settings2.ReportSettings;

import app.metrics.SampleData;

import app.checkin2.WalletManager;
import app.checkin2.ApiUrls;

import app.account.Callback2;

import ads3.ReceiverRegistrar;

import app.ads.VelmeTro;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Base class for paged home Activities.
 * <p>
 * Responsibilities:
 * <ul>
 *   <li>Load content and create {@link PagerLayout}</li>
 *   <li>Manage pager tab switching</li>
 *   <li>Auto advance interstitial ads</li>
 *   <li>First launch statistics</li>
 * </ul>
 * Subclasses provide the layout via {@link #getLayoutResId()}.
 */
public abstract class PagedHomeActivity extends FragmentActivity implements ResultCallback {
    private static final String TAG = PagedHomeActivity.class.getSimpleName();
    private FinishBroadcast finishReceiver;
    public static final int REQUEST_CODE = 70;
    private final Handler handler = new Handler(Looper.getMainLooper());
    public PagerLayout pager;
    private ViewGroup contentContainer;
    public WeakReference<PagedHomeActivity> selfRef;
    public boolean welcomeShown;
    private boolean pageLoaded;
    public long resumeTime;
    private long elapsedMillis;
    private boolean resultPending;
    private Runnable autoRunnable;
    private long lastBackPressTime;
    public boolean reloadNeeded = true;

    private boolean autoAdvance = true;

    private void unregisterFinishReceiver() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (finishReceiver != null) {
            unregisterReceiver(finishReceiver);
        }
    }

    private void scheduleAutoAdvance() {
        cancelAutoAdvance();
        if (autoRunnable == null) {
            autoRunnable = this::showInterstitial;
        }
        long delay = resumeTime != 0
                ? Math.max(0, 60000L - elapsedMillis)
                : 0;
        handler.postDelayed(autoRunnable, delay);
    }

    private void cancelAutoAdvance() {
        if (autoRunnable != null) {
            handler.removeCallbacks(autoRunnable);
        }
    }

    private int tabClickCount;

    /**
     * 标签点击计数
     */
    private void handleTabClick(RemoteConfig config) {
        if (config != null) {
            int interval = config.getTabClickInterval();
            if (interval > 0) {
                tabClickCount++;
                if (tabClickCount >= interval) {
                    tabClickCount = 0;
                    onTabLimitReached();
                }
            }
        }
    }

    /**
     * 由子类实现
     */
    public void onTabLimitReached() {
    }

    public boolean shouldAwakeOnResume() {
        return false;
    }

    public boolean shouldLoadAd() {
        return true;
    }

    public boolean shouldShowSplash() {
        return false;
    }

    public boolean shouldLoadAwakeList() {
        return false;
    }

    public abstract int getLayoutResId();

    public boolean shouldResumeAd() {
        return true;
    }

    private void initAdManager() {
        SdkManager.getInstance().fetchExtraInfo(getApplicationContext());
    }

    private boolean windowFlagEnabled = true;

    public boolean supportsSecureFlag() {
        return true;
    }

    public void setWindowFlagEnabled(boolean enabled) {
        windowFlagEnabled = enabled;
    }

    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * 创建 Pager
     */
    private void setupPager() {
        pager = new PagerLayout(selfRef.get());

        int childCount = contentContainer.getChildCount();
        if (childCount > 0) {
            for (int i = 0; i < childCount; i++) {
                View child = contentContainer.getChildAt(i);
                if (child instanceof PagerLayout) {
                    contentContainer.removeViewAt(i);
                }
            }
        }

        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pager.setLayoutParams(lp);
        contentContainer.addView(pager);

        SdkManager.getInstance().addCallback(new app.codec3.ResultCallback(this));
    }

    /**
     * 获取页面模块
     */
    public IQfqModule getCurrentModule() {
        if (pager != null) {
            return pager.getPage(pager.getCurPageIndex());
        }
        return null;
    }

    /**
     * 展示插屏并重新计时
     */
    private void showInterstitial() {
        if (selfRef == null) {
            return;
        }
        WalletManager.getInstance().startActivityForResult(selfRef.get(), REQUEST_CODE);
        elapsedMillis = 0;
        resumeTime = System.currentTimeMillis();
        scheduleAutoAdvance();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 70 && resultCode == RESULT_OK && data != null) {
            boolean isLoggedIn = data.getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            if (isLoggedIn) {
                WalletManager.getInstance().loggedIn.setValue(true);
            } else {
                float reward = data.getFloatExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0f);
                String key = data.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 视频弹框，等2秒再弹
                handler.postDelayed(() -> showVideoOrReward(reward, key), 2000);
                // 发放奖励
                Intent intent = new Intent(selfRef.get(), VideoRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), reward, key));
                startActivity(intent);
                // 展示插屏广告
                CheckInActivity.showInterstitial(selfRef.get());
            }
        }
    }

    private void showVideoOrReward(float reward, String key) {
        CheckinConfig checkinConfig = WalletManager.getInstance().getPaymentData().getValue();
        if (checkinConfig != null && checkinConfig.isNoVideo4NewCommer()) {
            requestStartup(reward, key);
        } else {
            boolean showFullScreenVideo = checkinConfig != null && checkinConfig.isShowFullScreenVideo();
            String placementId = showFullScreenVideo ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
            AdRequestBuilder adRequest = new AdRequestBuilder()
                    .setPlacementId(placementId)
                    .setLandscape(showFullScreenVideo)
                    .setClosable(false);
            AdManager2.showVideoAd(selfRef.get(), adRequest, new VideoShowListener() {
                private String lastVideoShow;

                @Override
                public void onResponse(boolean success, String message) {
                    if (success) {
                        requestStartup(reward, key);
                    } else {
                        WalletManager.getInstance().loggedIn.setValue(true);
                    }
                    if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StatUtil.currentKey())) {
                        submitUserAction(message, lastVideoShow);
                    }
                }

                @Override
                public void onVideoShow(String placementId) {
                    this.lastVideoShow = placementId;
                    MessageHelper.sendMessage(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onVideoSkip() {
                    AdUtils.register(this);
                }
            });
        }
    }

    private void registerFinishReceiver() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        IntentFilter filter = new IntentFilter(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishReceiver = new FinishBroadcast(selfRef.get());
        ReceiverRegistrar.registerReceiver(selfRef.get(), finishReceiver, filter, false);
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        if ((now - lastBackPressTime) > 1000) {
            ToastHelper.showShort(selfRef.get(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        super.onCreate(savedInstanceState);
        if (!isTaskRoot()) {
            finish();
            return;
        }
        selfRef = new WeakReference<>(this);
        // 初始化视图
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        unregisterFinishReceiver();
        if (pendingTask != null && handler != null) {
            handler.removeCallbacks(pendingTask);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelAutoAdvance();
        elapsedMillis += System.currentTimeMillis() - resumeTime;
    }

    @Override
    public void onResume() {
        super.onResume();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (resumeTime != 0) {
            resumeTime = System.currentTimeMillis();
        }

        if (!reloadNeeded && contentContainer != null && contentContainer.getVisibility() != View.VISIBLE && !BaseSplashActivity.isRunning) {
            refreshConfig();
        }
        reloadNeeded = false;

        if (welcomeShown) {
            if (autoAdvance) {
                scheduleAutoAdvance();
            }
            // 恢复广告
            if (shouldResumeAd()) {
                WalletManager.getInstance().fetchExtInfo();
            }
            if (shouldAwakeOnResume()) {
                WalletManager.getInstance().fetchUserInfo();
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (supportsSecureFlag() && !windowFlagEnabled) {
            if ((params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
                params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
            }
        }
    }

    public boolean handleDeepLink(String target) {
        if (pager != null) {
            int targetIndex = pager.indexOfPage(target);
            if (targetIndex >= 0 && targetIndex < pager.getPageSize() && targetIndex != pager.getCurPageIndex()) {
                pager.setCurPage(targetIndex);
                return true;
            }
        }
        ReportSettings launchConfig = new ReportSettings();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(target)) {
            launchConfig.setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setToken(ApiUrls.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setChannel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setEnabled(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(target)) {
            launchConfig.setUserId(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setToken(ApiUrls.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setChannel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setEnabled(false);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(target)) {
            launchConfig.setToken(ApiUrls.getBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setChannel(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .setEnabled(false);
        }
        if (!TextUtils.isEmpty(launchConfig.getToken())) {
            IntentLauncher.openRoute(selfRef.get(), launchConfig);
            return true;
        }
        return false;
    }

    /**
     * 切换界面
     */
    public void showMainContent() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        setupPager();

        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(this::clearWindowBackground);

        if (shouldLoadAd()) {
            WalletManager.getInstance().detachActivity(selfRef.get());
        }

        ProviderHolder.getProvider().checkUpdate(selfRef.get(), false);
    }

    public void initViews(@Nullable Bundle savedInstanceState) {
        setContentView(getLayoutResId());

        // 获取内容容器
        ViewGroup content = findViewById(android.R.id.content);
        if (content.getChildCount() > 0) {
            View child = content.getChildAt(0);
            if (child instanceof ViewGroup) {
                contentContainer = (ViewGroup) child;
            }
        }
        if (contentContainer == null) {
            contentContainer = content;
        }

        SdkManager.getInstance().addCallback(new Callback2() {
            @Override
            public void onResult(boolean updated) {

            }

            @Override
            public void onError(String message) {
                if (!StringUtils.isEmpty(message)) {
                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .params(StringDecoder.decode(new byte[]{}, new byte[]{}), message).send();
                }
            }
        });

        refreshConfig();

        contentContainer.setVisibility(View.INVISIBLE);

        // 注册广播
        registerFinishReceiver();
    }

    @Override
    public void onStateChanged(int state) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        if (!resultPending) {
            showMainContent();
        }
        resultPending = false; // 重置状态

        pageLoaded = true;
        if (pager != null && pager.getPageSize() > 0) {
            markFirstLaunch();
        }

        if (pager != null) {
            pager.setOnTabSelectedListener(this::onTabSelected);
        }
        if (shouldLoadAwakeList()) {
            loadAwakeList();
        }
        handler.postDelayed(() -> initAdManager(), 200);
        if (shouldShowSplash()) {
            showSplashAd();
        }
        if (supportsSecureFlag()) {
            OverlayHelper.verifyOverlayPermission(getWindow().getAttributes(), this::setWindowFlagEnabled);
        }
    }

    private void onTabSelected(int index) {
        onTabChanged(index);
    }

    public void onAdCallback(boolean result) {
        onAdResult(result);
    }

    private void onAdResult(boolean result) {
        if (result) {
            WalletManager.getInstance().buildMenu(this);
            bindPager();

            markFirstLaunch();
        }
    }

    public boolean selectPage(String target, String tabKey) {
        if (pager == null || pager.getPageSize() == 0) {
            return false;
        }
        int index = pager.findPageIndex(target);
        if (index != -1) {
            pager.setCurPage(index);
            return true;
        }
        return false;
    }

    public void bindPager() {
        pager.attachTo(this);
    }

    public void onTabChanged(int index) {
        // 收起软键盘
        KeyboardUtils.hideSoftInput(selfRef.get());

        if (SdkStatus.isConsentGiven()) {
            StatUtil.fetchRemoteConfig(this::handleTabClick);
        }
    }

    /**
     * 启用自动跳转
     */
    public void enableAutoAdvance() {
        setAutoAdvance(true);
    }

    public void requestReward(float reward, String key) {
        EventParams addAmount = new EventParams()
                .setName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setKey(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setCount(3)
                .setMessage(String.format(Locale.ENGLISH, StringDecoder.decode(new byte[]{}, new byte[]{}), reward))
                .setTarget(key)
                .setSticky(true);
        RewardResultActivity.startWithCallback(selfRef.get(), addAmount, StringDecoder.decode(new byte[]{}, new byte[]{}), result -> {
            WalletManager.getInstance().loggedIn.setValue(true);
        });
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public void refreshConfig() {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        SplashAdManager.getInstance().addListener(selfRef.get());

        SplashAdManager.preloadSplash(selfRef.get());
    }

    public boolean canSubmitUserAction() {
        return false;
    }

    @Override
    public void onError2(String functionName, String errorMessage, String appKey) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        resultPending = true;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(StatUtil.currentKey())) {
            submitUserAction(errorMessage, appKey);
        }
        showMainContent();
    }

    public void setAutoAdvance(boolean autoMove) {
        this.autoAdvance = autoMove;
        if (autoAdvance) {
            scheduleAutoAdvance();
        } else {
            cancelAutoAdvance();
        }
    }

    public void requestStartup(float reward, String key) {
        HttpRequest.newPostRequest()
                .setUrl(ApiUrls.buildInviteUrl())
                .setPath(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onError(int code, String error, String msg) {
                        super.onError(code, error, msg);
                        WalletManager.getInstance().loggedIn.setValue(true);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        resumeTime = 0;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        super.onSuccess(data);
                        int zid = 0;
                        try {
                            zid = data.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // 统计
                        QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), zid)
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqPreferencesUtil.getBoolean(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), true))
                                .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
                        requestReward(reward, key);
                        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                    }
                });
    }

    public void markFirstLaunch() {
        if (pageLoaded) {
            if (!welcomeShown) {
                welcomeShown = true;
                QfqPreferencesUtil.putBoolean(getApplicationContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                // 统计
                QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).send();
            }
        }
    }

    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String ACTION_FINISH =
                StringDecoder.decode(new byte[]{}, new byte[]{});

        private final WeakReference<Activity> activityRef;

        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && ACTION_FINISH.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }

    public void submitUserAction(String paramsJson, String function) {
        if (!TextUtils.isEmpty(paramsJson) && canSubmitUserAction()) {
            HttpRequest.postRequest(ApiUrls.buildInviteUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), 1)
                    .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), TextUtils.isEmpty(paramsJson) ? "" : paramsJson, TextUtils.isEmpty(function) ? "" : function))
                    .request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
    }

    private Runnable pendingTask;
    private List<AppDownloadRecord> installList;

    public void loadAwakeList() {
        // 检查 Activity 状态
        if (isDestroyed() || isFinishing()) {
            return;
        }

        StringDecoder.decode(new byte[]{}, new byte[]{});
        HttpRequest.getRequest(null, StringDecoder.decode(new byte[]{}, new byte[]{}))
                .request(new HttpRequest.JsonCallback<CheckinResult>(CheckinResult.class) {
                    @Override
                    public void onSuccess(CheckinResult response) {
                        super.onSuccess(response);
                        if (response == null) return;
                        List<AppDownloadRecord> list = response.list;
                        // 默认 3 分钟
                        if (response.awakenSeconds == 0) {
                            response.awakenSeconds = 180;
                        }
                        int delay = response.awakenSeconds * 1000;
                        // 过滤掉已安装应用
                        if (list != null && !list.isEmpty()) {
                            for (int i = list.size() - 1; i >= 0; i--) {
                                AppDownloadRecord record = list.get(i);
                                if (FileOpener.isInstalled(getApplicationContext(), record.Package)) {
                                    list.remove(i);
                                }
                            }
                            // 保存未安装的应用并定时处理
                            if (list.size() > 0) {
                                if (installList == null) {
                                    installList = new ArrayList<>();
                                }
                                installList.clear();
                                installList.addAll(list);
                                // 每delay毫秒执行一次
                                if (pendingTask == null) {
                                    pendingTask = () -> {
                                        // 检查 Activity 状态
                                        if (isDestroyed() || isFinishing()) {
                                            return;
                                        }

                                        if (AppEnvironment.isAppForeground(getApplicationContext())) {
                                            boolean requested = false;
                                            try {
                                                for (Iterator<AppDownloadRecord> it = installList.iterator(); it.hasNext() && !requested; ) {
                                                    AppDownloadRecord record = it.next();
                                                    // 未安装
                                                    if (!FileOpener.isInstalled(getApplicationContext(), record.Package)) {
                                                        requested = true;
                                                        VelmeTro.requestAd(selfRef.get(), buildSampleData(record), result -> onAdRequestResult(result));
                                                    }
                                                    it.remove();
                                                }
                                                if (!requested && installList.isEmpty()) {
                                                    handler.postDelayed(() -> loadAwakeList(), delay);
                                                } else {
                                                    handler.postDelayed(pendingTask, delay);
                                                }
                                            } catch (Exception e) {
                                                // 出错时停止轮询
                                            }
                                        } else {
                                            handler.postDelayed(pendingTask, delay);
                                        }
                                    };
                                }
                                handler.postDelayed(pendingTask, delay);
                            }
                        }
                        if (installList == null || installList.isEmpty()) {
                            handler.postDelayed(() -> loadAwakeList(), delay);
                        }
                    }

                    private SampleData buildSampleData(AppDownloadRecord record) {
                        SampleData data = new SampleData();
                        data.label = record.Name;
                        data.value = record.File_Address;
                        data.title = record.Package;
                        return data;
                    }
                });
    }

    private void onAdRequestResult(int result) {
        if (result == -1) {
            handler.removeCallbacks(pendingTask);
            handler.post(pendingTask);
        }
    }

    public void showSplashAd() {
        AdSdkManager.getSdkConfig().showSplash(selfRef.get(), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }
}
