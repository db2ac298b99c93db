/*
 * Brings up the app's ad stack once per process and reports the outcome to registered listeners on
 * the main thread. After init stores the config and prepares storage, a listener call fetches the
 * device OAID, starts analytics and uploads the OAID to the ad backend. A successful upload stores
 * the returned model and raw body, then startAds initialises the platform SDKs, gated by signed
 * server flags, manufacturer and channel. Results reach listeners through postResult, and each
 * listener is removed once notified. Both upload outcomes then make a single config request that
 * may open an announcement screen.
 */
package app.ads2;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.huawei.openalliance.ad.inter.HiAd;
import com.huawei.openalliance.ad.inter.IHiAd;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import adsdk.core.api.base.registry.SdkRegistry;
import app.sdk.main.ad.view.AdListenerImpl;
import app.sdk.core.net.model.AdSlotConfig;
import app.sdk.core.net.model.UserInfo;
import app.sdk.core.net.model.AdConfig2;
import app.sdk.core.net.model.AdConfig2.AdConfigModel;
import app.sdk.core.net.model.AdConfig2.PlatformBean;
import app.core.ads.sdk.model.request.OaidRequest;
import app.sdk.core.net.model.ChannelSplash;
import adsdk.core.app.feature.activity.AnnouncementActivity;

import net.EventDispatcher;
import net.NetCallback;

import app.ads.AnalyticsHelper;

import ad.loader.ThreadUtils2;
import util.AdManager3;

import app.codec2.StringFogDecoder;

import request.ErrorInfo;

import annotation.NonNullArg;

import callback.ClosedCallback;

import ads3.AppPackageInfo;
import app.database.AdSdkInit;
import app.math2.AdRegistry;
import ads3.PrefStore;
import ads3.DeviceInfoCollector;
import ads3.ConfigCache;
import ads3.StringUtils2;
import ads3.SignUtils;
import ads3.StringUtils3;
import ads3.OaidProvider;
import ads3.AdManager2;

import adload.AdLoaderFacade;
import adload.LoadCallback;

import slot.AdRequest;

import app.ads4.InitCallback;

/**
 * 广告SDK管理器单例类
 * 负责初始化和管理各广告SDK
 */
public class AdSdkManager {

    // ===== 配置常量 =====
    private static final String bootKeyPrefix = StringFogDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * MMKV boolean key; once reportEvent has reported, it is stored as true so later
     * registerCallback calls fire onClosed at once.
     */
    private static final String adDisabledKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    // ===== 单例实例 =====
    private static volatile AdSdkManager instance;

    // ===== 广告服务端配置 =====
    private String serverResponse;
    /**
     * Model from the last successful OAID upload; null until then, and every server-driven gate
     * below reads false or falls back while it is null.
     */
    private AdConfigModel adConfig;
    /**
     * Filled lazily by getCachedOaid from StringUtils2.getDeviceId; separate from the value held
     * by oaidHelper.
     */
    private String cachedOaid;
    private OaidProvider oaidHelper;

    // ===== SDK 初始化与回调 =====
    private AdSdkInitializer adLoader;
    /**
     * Held only while the persisted disabled flag is false; reportEvent calls it once and then
     * clears it.
     */
    private ClosedCallback pendingCallback;
    /**
     * Listeners waiting for one result; deliverResult removes each as it is notified, so a
     * listener must register again to hear a later result.
     */
    private final List<InitCallback> listeners = new ArrayList<>();

    // ===== 广告媒体配置 =====
    private UserInfo currentAd;
    /** The SDK config given at init; null until then. */
    public app.ads4.AdRequest config;

    // ===== 基础组件 =====
    private Application application;
    /**
     * Bound to the main looper so postResult delivers results on the UI thread whatever thread the
     * network callback ran on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ===== 状态标记 =====
    private boolean ttInited;
    /**
     * Set just before the Huawei SDK is set up; getCurrentConfig returns the media config only
     * after that.
     */
    private boolean huaweiInited;
    /**
     * Guards init; it is never reset, so later init calls keep the first Application and config.
     */
    private boolean initialized = false;
    /**
     * Set before the request goes out, so the announcement config is requested at most once per
     * instance, even if that request fails.
     */
    private boolean configRequested = false;

    /**
     * 默认构造函数
     */
    public AdSdkManager() {
    }

    /**
     * 获取AdSdkManager单例实例
     * @return AdSdkManager实例
     */
    /** The scene ad helper (splash, interstitial by scene), under the name the home page uses. */
    /** The SDK config given at init (null when the SDK was not initialised in this process). */
    public app.ads4.AdRequest getAppConfig() {
        return config;
    }

    public static app.ads4.ActivityAdHelper getSdkConfig() {
        return app.ads4.AdManager2.getActivityHelper();
    }

    /**
     * Double-checked locking; the volatile field makes the instance built inside the lock visible
     * to threads that read it without the lock.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    // ===== Public API =====

    /**
     * 广告SDK初始化（单次），参数从 app.ads4.AdRequest 获取。
     */
    public void init(Application app, app.ads4.AdRequest config) {
        if (initialized) {
            return;
        }
        application = app;
        this.config = config;
        adLoader = new AdSdkInitializer(app);
        oaidHelper = new OaidProvider();
        // MMKV must be initialised here before registerCallback or reportEvent read
        // MMKV.defaultMMKV.
        MMKV.initialize(app);
        AdSdkInit.getInstance().init(application);
        AdRegistry.register(new AdListenerImpl());
        initialized = true;
    }

    /**
     * 带监听器初始化：统一入口，保证只初始化一次SDK。
     */
    public void initWithListener(Application app, app.ads4.AdRequest config, InitCallback listener) {
        // A new initializer replaces adLoader on every call, even when init has already run.
        adLoader = new AdSdkInitializer(app);
        if (!initialized) {
            init(app, config);
        }
        addListener(listener);
        // fetchOaid needs oaidHelper, which only init creates, so init must run before this point.
        fetchOaid();
    }

    /**
     * 注册监听器；已有广告配置时直接启动广告初始化，否则先获取OAID。
     */
    public void ensureInit(InitCallback listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        // With a model already fetched, the upload is skipped and the SDKs start straight away;
        // otherwise the OAID, analytics and upload chain runs first.
        if (getInstance().getAdConfig() != null) {
            startAds();
            return;
        }
        fetchOaid();
    }

    /**
     * 注册关闭回调；若已上报过则立即回调。
     */
    public void registerCallback(ClosedCallback callback) {
        // Once the flag is persisted, the callback is answered immediately and is not kept, so
        // reportEvent never sees it.
        boolean disabled = MMKV.defaultMMKV().decodeBool(adDisabledKey);
        if (disabled) {
            if (callback != null) {
                callback.onClosed();
            }
            return;
        }
        // A later registration replaces the earlier callback; only one is held.
        this.pendingCallback = callback;
    }

    /**
     * 返回 app.ads4.AdRequest 的调试开关，未配置时为 true。
     */
    public boolean isConsentGranted() {
        // Its result is the third argument to adLoader.initSdk in loadPlatforms.
        return config != null ? config.getDebug() : true;
    }

    /**
     * 广告事件上报。
     */
    public void reportEvent(String type, int value) {
        // Nothing is sent until the server model exists and the registered callback accepts this
        // event type.
        if (adConfig == null || pendingCallback == null || !pendingCallback.shouldReport(type)) {
            return;
        }
        if (MMKV.defaultMMKV().decodeBool(adDisabledKey)) {
            return;
        }
        String channel = adConfig.getPlatform_str();
        // When the platform check fails, no flag is persisted and the callback stays registered
        // for a later event.
        if (pendingCallback.isValidPlatform(channel)) {
            JSONObject json = new JSONObject();
            try {
                json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), type);
                json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), value);
            } catch (Exception ignored) {
            }
            // track custom event
            AnalyticsHelper.track(StringFogDecoder.decode(new byte[]{}, new byte[]{}), json);

            // 上报后销毁，不再接收后续回调。
            MMKV.defaultMMKV().encode(adDisabledKey, true);
            // The flag is persisted before onClosed, so the report happens once per install, not
            // once per process.
            pendingCallback.onClosed();
            pendingCallback = null;
        }
    }

    public void setSdkConfig(app.ads4.AdRequest config) {
        this.config = config;
    }

    // ===== Core flow =====
    /**
     * 指定厂商设备且渠道匹配时初始化华为广告SDK。
     */
    private void initHuaweiAds() {
        // Requires both the init config and its media config; either being null skips the Huawei
        // SDK.
        if (config == null) {
            return;
        }
        ChannelSplash huaweiMedia = config.getMediaConfig();
        if (huaweiMedia == null) {
            return;
        }
        String channel = huaweiMedia.getChannel();
        // Both must match: the device manufacturer, compared without case, and the media channel
        // equal to getChannel(), which is the server channel or the config title before the server
        // answers.
        if (StringFogDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER)
                && TextUtils.equals(channel, getChannel())) {
            // A signed ft flag set to '1' skips the Huawei setup and leaves huaweiInited false.
            if (isFtAllowed()) {
                return;
            }
            huaweiInited = true;
            IHiAd hiAd = HiAd.getInstance(application);
            hiAd.initLog(true, 4);
            hiAd.setAppInstalledNotify(false);
            hiAd.setAppInstalledNotify(true);
            hiAd.setAppActivateStyle(1);
            hiAd.setAppActivateStyle(2);
            hiAd.enableUserInfo(true);
        }
    }

    /**
     * Synchronized and duplicate-free; a null listener is ignored.
     */
    public synchronized void addListener(InitCallback listener) {
        if (listener == null) {
            return;
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    // ===== 初始化流程 =====
    /**
     * 获取OAID后执行的逻辑
     */
    private void onOaidReady(String oaid) {
        // The oaid argument is not read; the upload reads the value later through getOaid().
        // config must be non-null here.
        ThreadUtils2.prepare(application);
        AnalyticsHelper.initSensors(application, config.getDebug(), config.getChannel(),
                () -> scheduleAdServerInit()
        );
    }

    /**
     * 启动广告初始化流程。
     */
    private void startAds() {
        // On API 25 or lower with a legacy ROM, listeners get success at once and no SDK starts,
        // unless the signed ft flag is set.
        if (StringUtils2.getApiLevel() <= 25 && StringUtils2.isLegacyRom()) {
            if (!isFtAllowed()) {
                postResult(true, 0, null);
                return;
            }
        }
        // Install-status collection in GlobalSetting is turned off unless the signed aft flag is
        // '1'.
        if (!isAftAllowed()) {
            GlobalSetting.setEnableCollectAppInstallStatus(false);
        }

        // startAds has no run-once guard; ensureInit, a successful upload and runInit can each
        // call it, and these steps run again each time.
        loadPlatforms();
        initMediaSdk();
        initHuaweiAds();
    }

    /**
     * 加载广告平台：解析AppId/AppKey/PlatformId，并调用具体SDK初始化。
     */
    private void loadPlatforms() {
        // With no model, listeners get failure code -1 and no SDK initialises.
        final AdConfigModel c = getAdConfig();
        if (c == null) {
            postResult(false, -1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        List<PlatformBean> platforms = c.getPlatform();
        // An empty or missing platform list counts as success, and adLoader.initSdk is then not
        // called.
        if (platforms == null || platforms.isEmpty()) {
            postResult(true, 0, null);
            return;
        }
        // Only the first platform whose channel equals either of the two constants sets up ATSDK;
        // the break stops at that first match.
        for (PlatformBean p : platforms) {
            if (StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())
                    || StringFogDecoder.decode(new byte[]{}, new byte[]{}).equals(p.getChannel())) {
                String aid = p.getId();
                initAtSdk(c, aid, p.getAppKey());
                break;
            }
        }
        final String cId = AdManager2.getPlatformId(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Listeners get the result of this asynchronous SDK setup, passed on through postResult.
        adLoader.initSdk(config.getNickname(), cId, isConsentGranted(), new AdSdkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                postResult(true, 0, null);
            }

            @Override
            public void onFailed(int code, String msg) {
                postResult(false, code, msg);
            }
        });
    }

    /**
     * 获取设备OAID，完成后进入 onOaidReady。
     */
    private void fetchOaid() {
        // OaidProvider calls onOaidReady when done, which starts the analytics, upload and config
        // chain.
        oaidHelper.fetchOaid(application, this::onOaidReady);
    }

    /**
     * 初始化广告SDK：注册设备与拉取配置。
     */
    private void initAdServer() {
        // The upload response sets adConfig and then starts the SDKs; setup runs right after the
        // post without waiting for its answer.
        uploadOaid(getOaid());
        app.ads4.AdManager2.getSdkConfig().setup(application, null);
    }

    /**
     * 调度广告SDK的初始化任务。
     */
    private void scheduleAdServerInit() {
        // Moves the upload onto the main thread, as the analytics callback may run on another
        // thread.
        ThreadUtils2.runOnMainThread(this::initAdServer);
    }

    /**
     * 从服务端响应中提取指定键的值。
     */
    private String extractByPattern(String key, String response) {
        // serverResponse is null before a successful upload, so the two getters using this return
        // null then.
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        try {
            // key goes into the pattern unquoted, so any regex characters in it act as regex.
            Pattern pattern = Pattern.compile(StringFogDecoder.decode(new byte[]{}, new byte[]{}) + key + StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            Matcher matcher = pattern.matcher(response);
            if (matcher.find()) {
                // Only the first capture group of the first match is returned; any exception, such
                // as a bad pattern or a missing group, ends in null.
                return matcher.group(1);
            }
        } catch (Throwable ignored) {
        }
        return null;
    }

    /**
     * 从服务端拉取配置（仅一次），有公告时打开公告页
     */
    private void fetchServerConfig() {
        if (configRequested) {
            return;
        }
        configRequested = true;
        EventDispatcher.getInstance().requestConfig(new NetCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject obj = new JSONObject(json);
                    // The announcement object is optional; when it is absent nothing is launched.
                    JSONObject notice = obj.optJSONObject(StringFogDecoder.decode(new byte[]{55, 70, 62, 76, 54}, new byte[]{}));
                    if (notice != null) {
                        // getInt and getString throw on missing keys; the catch below then drops
                        // the announcement silently.
                        int version = notice.getInt(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        String contentText = notice.getString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(getApplication(AdSdkManager.this), AnnouncementActivity.class);
                        // NEW_TASK is required because the activity is started from the
                        // Application context, not an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), contentText);
                        // Passed as a boolean: true for any version other than 0.
                        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), version != 0);
                        getApplication(AdSdkManager.this).startActivity(intent);
                    }
                } catch (Throwable ignored) {
                }
            }

            @Override
            public void onError(int code, String key, String message) {
            }
        });
    }

    /**
     * 在主线程分发初始化结果。
     */
    private synchronized void postResult(boolean ok, int msg, String msg2) {
        // Every result, including the early success paths in startAds and loadPlatforms, goes
        // through here to the main thread.
        mainHandler.post(() -> deliverResult(ok, msg, msg2));
    }

    /**
     * 通知所有注册的监听器初始化结果。
     */
    private void deliverResult(boolean ok, int msg, String msg2) {
        // Each listener is removed right after its callback, so a second result for the same round
        // reaches no one.
        if (listeners.size() > 0) {
            Iterator<InitCallback> it = listeners.iterator();
            while (it.hasNext()) {
                InitCallback cb = it.next();
                if (ok) {
                    cb.onInitSuccess();
                } else {
                    cb.onInitError(msg, msg2);
                }
                it.remove();
            }
        }
    }

    // ===== 初始化厂商媒体SDK =====
    private void initMediaSdk() {
        if (config == null) {
            return;
        }
        AdSlotConfig mediaInfo = config.getConfig();
        if (mediaInfo == null) {
            return;
        }
        String channel = mediaInfo.getChannel();
        String mediaId = mediaInfo.getMediaId();
        // Same gate as the Huawei path, plus a non-empty media id.
        if (StringFogDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(Build.MANUFACTURER) &&
                TextUtils.equals(channel, getChannel()) && !TextUtils.isEmpty(mediaId)) {
            // A signed ft flag set to '1' skips this load, and ttInited stays false.
            if (isFtAllowed()) {
                return;
            }
            // Set before the load result is known, so getAdMediaInfo returns the config even if
            // the load fails.
            ttInited = true;
            // 设置媒体编码
            AdRequest request = new AdRequest.AdRequestBuilder()
                    .setMediaId(mediaInfo.getMediaId())
                    .setSupportDeepLink(true)
                    .build();
            // 请求广告
            AdLoaderFacade.getInstance().load(application, request, new LoadCallback() {
                // The load outcome is not passed to postResult; listeners hear only from
                // loadPlatforms.
                @Override
                public void onSuccess() {
                    StringFogDecoder.decode(new byte[]{}, new byte[]{});
                    StringFogDecoder.decode(new byte[]{}, new byte[]{});
                }

                @Override
                public void onError(@NonNullArg ErrorInfo errorInfo) {
                    StringFogDecoder.decode(new byte[]{}, new byte[]{});
                    String message = StringFogDecoder.decode(new byte[]{}, new byte[]{}) + errorInfo;
                }
            });
        }
    }

    // ===== 初始化 ATSDK =====
    private void initAtSdk(AdConfigModel ad, String appId, String appKey) {
        // Custom map
        try {
            // Any exception while building the custom map is swallowed, so the ATSDK calls below
            // still run.
            Map<String, String> map = ad.getDimension();
            if (map != null && !map.isEmpty()) {
                Map<String, String> pars = new HashMap<>();
                for (Map.Entry<String, String> e : map.entrySet()) {
                    // Entries with empty values are dropped; initCustomMap is called only if at
                    // least one entry is left.
                    if (!TextUtils.isEmpty(e.getValue())) {
                        pars.put(e.getKey(), e.getValue());
                    }
                }
                if (pars.size() > 0) {
                    ATSDK.initCustomMap(pars);
                }
            }
        } catch (Exception ignored) {
        }
        ATSDK.deniedUploadDeviceInfo(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        ATSDK.integrationChecking(application);
        ATSDK.init(application, appId, appKey);
    }

    // ===== Getters / helpers =====
    public UserInfo getCurrentAd() {
        return currentAd;
    }

    public String getDefaultName() {
        return StringFogDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取当前应用的 appKey。
     */
    public String getAppKey() {
        // This value is the first part of the string signed in hasAdConfig.
        return (config != null && !StringUtils2.isBlank(config.getAppName())) ? config.getAppName() : null;
    }

    /**
     * 获取当前应用的 appId，服务端未下发时取 getAdUnitId()。
     */
    public String getAppId() {
        // A server appId greater than 0 is used as text; for example, appId 0 falls back to the
        // config channel through getAdUnitId.
        return adConfig != null && adConfig.getAppId() > 0
                ? "" + adConfig.getAppId() : getAdUnitId();
    }

    /**
     * 获取当前应用的 adUnitId。
     */
    public String getAdUnitId() {
        return (config != null && !StringUtils2.isBlank(config.getChannel())) ?
                config.getChannel() : null;
    }

    public String getDeviceIdA() {
        return (config != null && !StringUtils2.isBlank(config.getNickname())) ?
                config.getNickname() : null;
    }

    public String getSecondaryId() {
        return extractByPattern(StringFogDecoder.decode(new byte[]{}, new byte[]{}), serverResponse);
    }

    public String getQqAccount() {
        return extractByPattern(StringFogDecoder.decode(new byte[]{}, new byte[]{}), serverResponse);
    }

    //从服务器返回的扩展信息中获取token
    public String getToken2() {
        return (currentAd != null && currentAd.getExt() != null && !StringUtils2.isBlank(currentAd.getExt().getToken())) ?
                currentAd.getExt().getToken() : null;
    }

    //获取服务器返回的model ID
    public String getModelId() {
        // getModel() is dereferenced without a null check, unlike getExt() in getToken2.
        return (currentAd != null && !StringUtils2.isBlank(currentAd.getModel().getId())) ?
                currentAd.getModel().getId() : null;
    }

    /**
     * Falls back to getFallbackChannel, which is the config title or null, until the server model
     * has a non-blank channel.
     */
    public String getChannel() {
        return (adConfig != null && !StringUtils2.isBlank(adConfig.getChannel())) ?
                adConfig.getChannel() : getFallbackChannel();
    }

    public void setCurrentAd(UserInfo userInfo) {
        this.currentAd = userInfo;
    }

    /**
     * 校验广告配置的 ft/aft 签名。
     */
    public boolean hasAdConfig() {
        if (adConfig != null) {
            String ft = adConfig.getFt();
            String ag = adConfig.getAft();
            String sign = adConfig.getFtSign();
            // A null appKey becomes the text "null" in the concatenation. For example, appKey "k",
            // appId 12, channel "c", ft "01", aft "10" gives "k12c0110"; that string is signed and
            // compared with the server's ftSign.
            String clearStr = getAppKey() + adConfig.getAppId()
                    + adConfig.getChannel() + ft + ag;
            String oldSign = SignUtils.sign(clearStr);
            // An empty computed signature never passes, so both flags read false.
            return !TextUtils.isEmpty(oldSign) && oldSign.equals(sign);
        }
        return false;
    }

    private boolean parseFtFlag(String ft) {
        // Only the second character matters: "01" gives true, while "10" or "1" (too short) gives
        // false.
        if (TextUtils.isEmpty(ft) || ft.length() < 2) {
            return false;
        }
        return ft.charAt(1) == '1';
    }

    private boolean parseAftFlag(String aft) {
        if (TextUtils.isEmpty(aft) || aft.length() < 2) {
            return false;
        }
        return aft.charAt(1) == '1';
    }

    /**
     * 签名校验通过且 ft 第二位为 '1'。
     */
    public boolean isFtAllowed() {
        // Without a valid signature this is false, whatever the ft text says.
        return hasAdConfig() ? parseFtFlag(adConfig.getFt()) : false;
    }

    /**
     * 签名校验通过且 aft 第二位为 '1'。
     */
    public boolean isAftAllowed() {
        return hasAdConfig() ? parseAftFlag(adConfig.getAft()) : false;
    }

    public int getVersionCode() {
        // A fixed number, not read from the package.
        return 4036;
    }

    public String getCachedOaid() {
        // Returns the cached value when present; otherwise reads it under the instance lock, and
        // on an exception or a null Application returns whatever was cached before.
        if (!StringUtils2.isBlank(cachedOaid)) {
            return cachedOaid;
        }
        try {
            if (application != null) {
                synchronized (this) {
                    cachedOaid = StringUtils2.getDeviceId(application);
                }
            }
        } catch (Exception ignored) {
        }
        return cachedOaid;
    }

    public AdConfigModel getAdConfig() {
        return adConfig;
    }

    public String getServerResponse() {
        return serverResponse;
    }

    public AdSlotConfig getAdMediaInfo() {
        // Non-null only after initMediaSdk passed all its gates.
        return ttInited && config != null ? config.getConfig() : null;
    }

    public ChannelSplash getCurrentConfig() {
        return huaweiInited && config != null ? config.getMediaConfig() : null;
    }

    public TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }

    public Context getContext() {
        return application;
    }

    /**
     * 获取当前OAID。
     *
     */
    public String getOaid() {
        return oaidHelper != null ? oaidHelper.getOaid() : null;
    }

    /**
     * 上报OAID到广告后台
     *
     * @param oaid 设备唯一标识
     */
    public void uploadOaid(String oaid) {
        OaidRequest req = new OaidRequest();
        // config must already be set by init; this line dereferences it.
        req.setExt(config.getExtras());
        if (!StringUtils2.isBlank(oaid)) {
            req.setOaid(oaid);
        }
        SdkRegistry.getInstance().register(application);
        EventDispatcher.getInstance().post(req, new NetCallback() {
            @Override
            public void onSuccess(String body) {
                AdConfig2 resp = StringUtils3.fromJson(body, AdConfig2.class);
                // Only a response with status 0 and a non-null model counts as registration; any
                // other body is reported as failure code -1.
                if (resp != null && resp.getModel() != null && resp.getStatus() == 0) {
                    serverResponse = body;
                    adConfig = resp.getModel();
                    // turn and adTurn are persisted in prefs, and the raw body in MMKV, so they
                    // outlast the process.
                    PrefStore.saveInt(getApplication(AdSdkManager.this), StringFogDecoder.decode(new byte[]{}, new byte[]{}), resp.getModel().getTurn());
                    PrefStore.saveInt(getApplication(AdSdkManager.this), StringFogDecoder.decode(new byte[]{}, new byte[]{}), resp.getModel().getAdTurn());
                    MMKV.defaultMMKV().encode(StringFogDecoder.decode(new byte[]{}, new byte[]{}), body);
                    ConfigCache.save(adConfig);
                    // 注册成功，初始化各广告SDK
                    startAds();
                    AnalyticsHelper.trackAppInstall2();
                    AdManager3.getInstance().init(getApplication(AdSdkManager.this));

                    // 上报广告开关状态
                    onAdTurnReady(AdSdkManager.this);
                } else {
                    try {
                        JSONObject evt = new JSONObject();
                        evt.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                        evt.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), body);
                        EventDispatcher.getInstance().dispatch(StringFogDecoder.decode(new byte[]{}, new byte[]{}), evt);
                    } catch (Exception ignored) {
                    }
                    // Listeners get failure here, but the config request below still runs.
                    dispatchResult(AdSdkManager.this, false, -1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + body);
                }
                // After registration complete, trigger remote config fetch
                triggerFetch(AdSdkManager.this);
            }

            @Override
            public void onError(int code, String key, String message) {
                // Log event and mark failure
                String errMsg = TextUtils.isEmpty(key) ? message : key;
                try {
                    JSONObject evt = new JSONObject();
                    evt.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), code);
                    evt.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                    EventDispatcher.getInstance().dispatch(StringFogDecoder.decode(new byte[]{}, new byte[]{}), evt);
                } catch (Exception ignored) {
                }
                Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                dispatchResult(AdSdkManager.this, false, -1, errMsg);
                // 失败时同样拉取配置
                triggerFetch(AdSdkManager.this);
            }
        });
    }

    /**
     * 分发初始化结果给所有监听者
     */
    public static void dispatchResult(AdSdkManager ins, boolean ok, int code, String msg) {
        // Static relays let callers outside this class drive the private flow for a given
        // instance.
        ins.postResult(ok, code, msg);
    }

    /**
     * 触发延后的配置拉取与公告
     */
    public static void triggerFetch(AdSdkManager ins) {
        ins.fetchServerConfig();
    }

    /**
     * 上报广告总开关/状态
     */
    public static void onAdTurnReady(AdSdkManager ins) {
        ins.reportAdState();
    }

    public static Application getApplication(AdSdkManager ins) {
        return ins.application;
    }

    /**
     * 设置渠道配置模型
     */
    public static AdConfigModel setAdConfig(AdSdkManager ins, AdConfigModel cfg) {
        // This only stores the model; runInit must be called to start the SDKs with it.
        ins.adConfig = cfg;
        return cfg;
    }

    /**
     * 设置服务器原始初始化响应
     */
    public static String setServerResponse(AdSdkManager ins, String r) {
        ins.serverResponse = r;
        return r;
    }

    /**
     * 启动广告初始化流程
     */
    public static void runInit(AdSdkManager ins) {
        ins.startAds();
    }

    /**
     * 上报开关状态与设备信息
     */
    private void reportAdState() {
        if (adConfig != null) {
            int turn = adConfig.getTurn();
            int adTurn = adConfig.getAdTurn();
            boolean ft = isFtAllowed();
            boolean aft = isAftAllowed();
            // A report is made only when at least one flag is off; a failed signature turns both
            // off, so it is then always reported.
            if (!ft || !aft) {
                JSONObject json = new JSONObject();
                try {
                    json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), turn);
                    json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), adTurn);
                    json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), ft);
                    json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), aft);
                    json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), getSecondaryId());
                    json.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), getQqAccount());
                } catch (Throwable ignored) {
                }
                // track custom event
                Context ctx = getInstance().getContext();
                // Device and install details are added even if a put above threw, so a partial
                // object can still be tracked.
                StringUtils2.fillBaseInfo(ctx, json);
                DeviceInfoCollector.fillDeviceInfo(ctx, json);
                AppPackageInfo.addInstallInfo(ctx, json);
                AnalyticsHelper.track(StringFogDecoder.decode(new byte[]{}, new byte[]{}), json);
            }
        }
    }

    public String getFallbackChannel() {
        // A non-blank config title is used; otherwise null.
        if (config != null && !StringUtils2.isBlank(config.getTitle())) {
            return config.getTitle();
        }
        return null;
    }
}
