/*
 * Coordinates the client's SDK start-up, login and account-binding flow. initialize must run
 * first: it fills appInfo, builds initCallback and registers a process lifecycle observer, and
 * init and start throw without that setup. When initialization succeeds, initCallback either runs
 * the stored Action or tries a login through checkChannelAndLogin, restoreLogin or loginWithToken,
 * then asks for a WeChat mini-program launch. Each login path ends in notifyResult, which records
 * loginResult and reports to the registered Callback2 listeners. The state byte, retryCount and
 * loginResult are shared across these steps and are cleared by resetState and logout.
 */
package app.client.core.manager;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bytedance.hume.readapk.HumeSDK;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.client.core.AppResources;
import app.base.core.http.HttpRequest;
import app.sdk.core.loader.AdLoaderImpl;
import app.sdk.core.loader.ConfigLoaderImpl;
import app.sdk.core.loader.DataLoaderImpl;
import app.sdk.core.loader.NetworkLoaderImpl;
import app.sdk.core.loader.ReportEventLoaderImpl;
import app.sdk.core.loader.StatisticsLoaderImpl;
import adsdk.core.module.splash.PrivacyActivity;
import adsdk.core.module.splash.SplashAdManager;
import app.reward.data.model.ApiResponse;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.net.model.AdConfig3;
import sdk.ads.core.api.model.UserData;

import app.ads.VelmeTro;
import app.ads.AdRegistry;
import app.ads.AnalyticsHelper;

import ad.loader.ActivityStarter;

import ads2.AdDispatcher;

import app.modules.loader.ModuleLoader;

import app.common.IntentHandler;

import app.codec3.StringDecoder;

import app.ads4.InitCallback;
import app.ads4.AdManager2;
import app.ads4.UserManager;

import app.util9.SdkStatus;
import app.util9.AppEnvironment;
import app.util9.ToastHelper;

import app.account.Action;
import app.account.Callback2;
import app.account.AccountSession;
import app.account.Listener;

import app.checkin2.ApiUrls;
import app.checkin2.UserInfo;
import app.checkin2.WalletManager;

import app.wechat.LoginState;

import app.stats.StatUtil;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.report.QfqReportEvent;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * SDK 管理类，负责 SDK 初始化、登录和微信授权流程
 */
public class SdkManager {

    /**
     * Log tag returned by getTag and used by the Log.e calls in the init and login callbacks.
     */
    private static final String tag = "" ;

    /**
     * Eager singleton created when the class loads; getInstance always returns this one object.
     */
    private static final SdkManager INSTANCE = new SdkManager() ;

    /**
     * Holds the process foreground state: TRUE after ON_START and FALSE after ON_STOP. It is null
     * until the first lifecycle event, which isLoggedIn treats as false.
     */
    private static final MutableLiveData<Boolean> loginLiveData = new MutableLiveData<>() ;

    static {
        // stamp, flag and probe only return fixed values and change no state, so these
        // static-block calls have no effect on the flow.
        probe(-482870464, 802134361024420629L) ;
        flag(true, "", 0.16545433F) ;
    }

    /**
     * Account configuration passed to initialize. It stays null until then, so getWeChatAppId,
     * initSdkInfo, showStartupPopup and fetchExtraInfo all depend on initialize having run.
     */
    private AccountSession appInfo ;

    /**
     * Built in initialize and handed to AdManager2 by init and start. Both of those throw
     * IllegalArgumentException while it is null.
     */
    private InitCallback initCallback ;

    /**
     * Listeners waiting for a login result. notifyResult clears them after a success but keeps
     * them after a failure, so they also hear the next attempt.
     */
    private final List<Callback2> callbacks = new ArrayList<>() ;

    /**
     * Three-state login outcome: null means no result yet or a reset, TRUE means success and FALSE
     * means the last attempt failed.
     */
    private Boolean loginResult = null ;

    /**
     * Set from isDebuggable in initialize and init, and set to true by start. start returns early
     * whenever it is already true.
     */
    private boolean debug ;

    /**
     * Login progress code. 0 means reset or init error, 1 means no stored token, 3 means failure
     * through fail, and 4 means a token login request is in flight.
     */
    private byte state = 0 ;

    /**
     * Counts retries in checkCachedLogin. Only resetState and logout set it back to 0, so only one
     * automatic retry happens between resets.
     */
    private int retryCount = 0 ;

    /**
     * Optional Action. When it is set, onInitSuccess executes it instead of running any login
     * path.
     */
    private Action config ;

    private IntentHandler session ;

    private boolean pending = false ;

    /**
     * Values compared against VelmeTro.getUserId in checkChannelAndLogin. addChannels only adds to
     * this set and nothing shown removes entries.
     */
    private Set<String> enabledChannels = new HashSet<>() ;

    /**
     * The constructor sets no fields beyond their initializers; the stamp calls return constants.
     */
    private SdkManager() {
        stamp(-4495661644375220258L, "") ;
        stamp(5200252930747816487L, "") ;
        stamp(-4274160166761147674L, "") ;
    }

    /**
     * Chooses between a tokenless login and a restore from the stored token. A match against any
     * enabled channel skips the stored token entirely.
     */
    private void checkChannelAndLogin(Context context) {
        stamp(-5930467574731402142L, "") ;
        boolean matched = false ;
        // An empty set never matches, so the flow falls through to restoreLogin.
        if (enabledChannels.size() != 0) {

            for (String channel : enabledChannels) {
                if (channel.equals(VelmeTro.getUserId())) {
                    matched = true ;
                    probe(1586583678, 1710291644551951249L) ;
                    break ;
                }
            }

        }
        probe(-1005026323, -2629240125737397925L) ;
        // On a match, loginWithToken is called with a null token. On no match, restoreLogin reads
        // the saved token and may stop at state 1 if none is stored.
        if (matched) {
            loginWithToken(context, null) ;
        } else {
            restoreLogin(context) ;
        }
        stamp(2455015795774116612L, "") ;
    }

    /** 返回 SDK 管理类单例 */
    public static SdkManager getInstance() {
        return INSTANCE ;
    }

    /** 获取前后台状态 LiveData */
    public static LiveData<Boolean> getLoginState() {
        return loginLiveData ;
    }

    /** 获取日志标签 */
    public static String getTag() {
        return tag ;
    }

    /**
     * Starts StatUtil and then flushes it, in that order. The debugMode argument is not read here.
     */
    public static void configureDebug(boolean debugMode) {
        StatUtil.start() ;
        StatUtil.flush() ;
        stamp(-6723475525222238006L, "") ;
    }

    private void registerLifecycleObserver() {
        // Each call adds a new observer to the process lifecycle. Because initialize calls this,
        // every initialize call adds one more observer that writes loginLiveData.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
            @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
            public void onBackground() {
                StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                // toggle has an empty body, so only the LiveData update that follows has an
                // effect.
                toggle(false) ;
                // setValue is the main-thread LiveData setter. ProcessLifecycleOwner delivers
                // these events on the main thread.
                loginLiveData.setValue(Boolean.FALSE) ;
            }

            @OnLifecycleEvent(Lifecycle.Event.ON_START)
            public void onForeground() {
                StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                toggle(false) ;
                loginLiveData.setValue(Boolean.TRUE) ;
            }

            // These helpers return fixed values or do nothing, and nothing in the flow depends on
            // them.
            public static double ratio() {
                return 0.3785236494706158;
            }

            public static int blend(double ratio, int first, int second) {
                return 1851094171;
            }

            public static int seed() {
                return 1318336024;
            }

            public static void toggle(boolean enabled) {}

            public static void trace(int code, String text, int count) {}
        }) ;
        stamp(4428375780475034788L, "") ;
    }

    /** 初始化 SDK 信息 */
    public static void initSdkInfoFor(SdkManager manager) {
        // Static bridge that lets the anonymous login callback reach the private initSdkInfo on a
        // given manager.
        manager.initSdkInfo();
    }

    private void showStartupPopup() {
        // Reads the custom extras JSON from appInfo, so appInfo must already be set. With no
        // extras the popup step is skipped.
        JSONObject startupConfig = appInfo.getExtras() ;
        flag(false, "", 0.075999975F) ;

        // optBoolean returns false when the key is absent, so the permission request runs only
        // when the extras explicitly enable it.
        if (startupConfig != null && startupConfig.optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            String permission = QfqStringUtil.format(StringDecoder.decode(new byte[]{}, new byte[]{}), VelmeTro.getPermissionName()) ;
            stamp(190866890359712778L, "") ;
            // decodeBool defaults to false, so a permission with no stored flag triggers the
            // request. This method does not write that flag itself.
            if (!MMKV.defaultMMKV().decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}) + permission, false)) {
                probe(-588424462, -5151840215737232292L) ;
                // Sends the permission request to WalletManager with request code 100 and the
                // default listener.
                WalletManager.getInstance().requestPermission(100, permission, Listener.DEFAULT) ;
                flag(false, "", 0.5775854F) ;
            }
        }
    }

    private static void sendMiniProgramReq(Context context) {
        // Looks up the WeChat app id and, only when one is present, registers a callback with
        // UserManager that sends the launch request.
        UserManager userManager = AdManager2.getUserManager() ;
        flag(false, "", 0.49977583F) ;

        String appId = getInstance().getWeChatAppId(context) ;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId ;
        // An empty app id, whether from appInfo or from the loaded module config, means no
        // callback is registered and nothing is launched.
        if (!TextUtils.isEmpty(appId)) {
            // The lambda runs later, when UserManager supplies the mini-program user name and
            // path. It captures the context and appId given to this call.
            userManager.updateUser((userName, path) -> {
                // Each callback run creates a fresh IWXAPI for the captured app id before it sends
                // the request.
                IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
                WXLaunchMiniProgram.Req wxReq = new WXLaunchMiniProgram.Req();
                probe(-2127632094, 8047411434692006504L) ;
                wxReq.userName = userName ;  // 小程序原始id
                wxReq.path = path ;            // 拉起小程序页面的可带参路径
                wxReq.miniprogramType = 0 ;// 正式版
                wxApi.sendReq(wxReq) ;
            }) ;
        }
    }

    /** 获取 AppInfo */
    public static AccountSession getAppInfo(SdkManager manager) {
        return manager.appInfo;
    }

    private static boolean isDebuggable(Context context){
        // Returns whether the privacy agreement has been accepted. That value drives the debug
        // field, which gates both init and start.
        return PrivacyActivity.isPrivacyAgreed(context) ;
    }

    private void initSdkInfo() {
        // If QfqService already holds an SdkInfo, it is updated in place with the current channel,
        // SDK status and VelmeTro values before a new one is built.
        QfqSdkInfo sdkInfo = QfqService.getInstance().getSdkInfo() ;
        probe(-367096926, 9125540103248526740L) ;
        if (sdkInfo != null) {
            sdkInfo.setAppChannel(appInfo.getChannel()) ;
            sdkInfo.setTurn(SdkStatus.getSdkBuild()) ;
            sdkInfo.setAdTurn(SdkStatus.getSdkVersion()) ;
            stamp(3384326271433655558L, "") ;
            sdkInfo.setAppOpen(SdkStatus.isConsentGiven()) ;
            sdkInfo.setMemberId(VelmeTro.getAppId()) ;
            sdkInfo.setCsjId(VelmeTro.getEncodedKey()) ;
            sdkInfo.setAdPopConfirm(VelmeTro.isReady()) ;
        }
        flag(true, "", 0.68750125F) ;
        // The new SdkInfo copies the identity fields from appInfo and attaches the ad, data,
        // network and config loaders that the SDK will call.
        QfqSdkInfo sdkInfo2 = new QfqSdkInfo() ;
        sdkInfo2.setDebug(appInfo.isDebug()) ;
        sdkInfo2.setAppId(appInfo.getDefaultHost()) ;
        sdkInfo2.setAppName(appInfo.getAppKey()) ;
        stamp(5961558088286538276L, "") ;
        sdkInfo2.setAppChannel(appInfo.getChannel()) ;
        sdkInfo2.setTurn(SdkStatus.getSdkBuild()) ;
        sdkInfo2.setAdTurn(SdkStatus.getSdkVersion()) ;
        sdkInfo2.setAppOpen(SdkStatus.isConsentGiven()) ;
        flag(false, "", 0.58557457F) ;
        sdkInfo2.setMemberId(VelmeTro.getAppId()) ;
        sdkInfo2.setCsjId(VelmeTro.getEncodedKey()) ;
        sdkInfo2.setLogEnabled(appInfo.isSynced()) ;
        // These two extras are added to appInfo before getExtras is copied into the custom config,
        // so the copied config includes them.
        appInfo.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), appInfo.isActive()) ;
        appInfo.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), VelmeTro.getChannelId()) ;
        stamp(-1280741368389998054L, "") ;
        sdkInfo2.setCustomConfig(appInfo.getExtras()) ;
        sdkInfo2.setQfqAdLoader(new AdLoaderImpl()) ;
        sdkInfo2.setQfqDataLoader(new DataLoaderImpl()) ;
        sdkInfo2.setQfqNetworkLoader(new NetworkLoaderImpl()) ;
        sdkInfo2.setQfqConfigInterfaceLoader(new ConfigLoaderImpl()) ;
        flag(false, "", 0.19238442F) ;
        sdkInfo2.setAdPopConfirm(VelmeTro.isReady()) ;
        // The new info goes to QfqBaseInitializer, then AdDispatcher, and is finally stored as
        // JSON in MMKV under a fixed key.
        QfqBaseInitializer.notifySdkInitSuccess(sdkInfo2) ;
        AdDispatcher.getInstance().setSdkInfo(sdkInfo2) ;
        MMKV.defaultMMKV().encode(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(sdkInfo2)) ;
    }

    /** 获取前后台状态 LiveData */
    public static MutableLiveData getLoginLiveData() {
        return loginLiveData;
    }

    /** 检查渠道并登录 */
    public static void checkChannelAndLoginFor(SdkManager manager, Context context) {
        manager.checkChannelAndLogin(context);
    }

    private static String getChannelName(Context context) {
        // Reads the channel from manifest meta-data. If the value equals a fixed sentinel, the
        // HumeSDK channel replaces it when HumeSDK returns a non-empty value.
        String channelName = readMetaData(context) ;
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channelName)) {
            probe(1008053764, 2981818104105486615L) ;
            String channelVal = HumeSDK.getChannel(context) ;
            // An empty HumeSDK result keeps the meta-data value, so the sentinel value itself can
            // be returned.
            channelName = TextUtils.isEmpty(channelVal) ? channelName : channelVal ;
        }
        stamp(79734961623389984L, "") ;
        return channelName;
    }

    private void resetState() {
        // Clears every piece of login state, including callbacks, session and config, which logout
        // leaves in place. initialize calls this before setting the new appInfo.
        callbacks.clear() ;
        stamp(-2737409234086242209L, "") ;
        loginResult = null ;
        state = 0 ;
        retryCount = 0 ;
        debug = false ;
        session = null ;
        probe(664999221, 1878304613640345102L) ;
        config = null ;
    }

    private static String readMetaData(Context context) {
        String channel = null ;
        try {
            PackageManager packageManager = context.getPackageManager() ;
            // GET_META_DATA is required for ApplicationInfo.metaData to be filled in.
            ApplicationInfo appInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA) ;
            stamp(-7539451281973615851L, "") ;
            // String.valueOf turns a missing key into the text "null" rather than a null
            // reference. A null metaData bundle throws instead and is caught below.
            channel = String.valueOf(appInfo.metaData.get(StringDecoder.decode(new byte[]{}, new byte[]{}))) ;
        } catch (Exception e) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage() ;
            // Any lookup failure, such as an unknown package or missing meta-data, returns null.
            channel = null ;
        }
        probe(-1943047927, 728534226224764389L) ;
        return channel ;
    }

    /** 更新用户的微信绑定信息 */
    public static void updateUserInfoFor(SdkManager manager, String avatarUrl, String nickname) {
        manager.updateUserInfo(avatarUrl, nickname);
    }

    /** 获取当前 Action 配置 */
    public static Action getConfig(SdkManager manager) {
        return manager.config;
    }

    private void updateUserInfo(String avatarUrl, String nickname) {
        // Does nothing when WalletManager has no session. Otherwise it marks the session as bound
        // by setting wechatBound to 1 and stores the avatar and nickname.
        if (WalletManager.getInstance().getSession() != null) {
            flag(false, "", 0.6797219F) ;
            // 更新微信绑定信息
            WalletManager.getInstance().getSession().wechatBound = 1 ;
            WalletManager.getInstance().getSession().avatarUrl = avatarUrl ;
            WalletManager.getInstance().getSession().nickname = nickname ;
        }
        stamp(2777939277917939755L, "") ;
    }

    /** 返回应用是否处于前台 */
    public static boolean isLoggedIn() {
        // Reports foreground state from loginLiveData. A null value, before any lifecycle event,
        // gives false.
        Boolean result = loginLiveData.getValue() ;
        flag(true, "", 0.3194232F) ;

        // 状态不为空且为true时返回true
        return result != null && result ;
    }

    /** 退出登录 */
    public void logout(Context context, boolean success) {
        // Blanks one stored string and, only when success is true, also sets a stored boolean to
        // true.
        QfqPreferencesUtil.putString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "") ;
        if (success) {
            QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true) ;
        }
        flag(false, "", 0.06985831F) ;
        // Resets the result, state and retry counter but keeps the callbacks, session, config and
        // appInfo. Listeners registered earlier therefore hear the next login.
        loginResult = null ;
        state = 0 ;
        retryCount = 0 ;
        // Preloads the splash ad after the reset.
        SplashAdManager.preloadSplash(context) ;
        flag(true, "", 0.546628F) ;
    }

    /** 获取当前状态 */
    public byte getState() {
        return state ;
    }

    /** 检查状态是否为 1、2 或 3 */
    public boolean hasValidState() {
        // State 4 (request in flight) and state 0 (reset) both return false here. Values written
        // through setState outside 1 to 3 also return false.
        if (state == 1 || state == 2 || state == 3) {
            stamp(7930175006257247641L, "") ;
            return true ;
        }
        return false ;
    }

    /** 添加渠道列表 */
    public void addChannels(Set<String> channels) {
        // Merges the given channels into the existing set, so repeated calls accumulate values and
        // duplicates collapse.
        enabledChannels.addAll(channels) ;
        probe(722434773, -5082527823811807473L) ;
    }

    public void init(Application context) {
        // Skips work outside the main process and after a successful login, so a second init call
        // after success does nothing.
        if (!AppEnvironment.isMainProcess(context) || isLoginSuccess()) {
            StringDecoder.decode(new byte[]{}, new byte[]{}) ;
            stamp(4731583113658045765L, "") ;
            return;
        }
        // Re-reads the privacy agreement. Without it, init returns before touching the ad SDK.
        debug = isDebuggable(context) ;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + (debug ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        stamp(3707830626931842568L, "") ;
        if (!debug) {
            return;
        }
        // Requires initialize to have supplied appInfo and initCallback. Calling init first throws
        // IllegalArgumentException.
        if (appInfo == null || initCallback == null) {
            probe(962284474, -197296659248776842L) ;
            throw new IllegalArgumentException() ;
        }
        stamp(-2738483329317435560L, "") ;
        // Clears any earlier result so that addCallback waits for the outcome of this setup.
        loginResult = null ;
        // Hands the built config and initCallback to AdManager2. Login starts from the callback's
        // onInitSuccess or onInitError.
        AdManager2.setupWithCallback(context, appInfo.buildConfig(context), initCallback) ;
    }

    /** 清理偏好设置 */
    public void clearPreferences(Context context) {
        // Removes three fixed preference keys from local storage.
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        flag(false, "", 0.7194678F) ;
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        QfqPreferencesUtil.remove(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ;
    }

    /** 初始化 SDK */
    public void initialize(Application context, AccountSession appInfo) {
        // Statistics and report-event loaders are installed before the process check, so every
        // process gets them.
        QfqStatistics.init(new StatisticsLoaderImpl()) ;
        QfqReportEvent.init(new ReportEventLoaderImpl()) ;
        // Outside the main process initialize returns here with appInfo and initCallback unset.
        // init and start also return early there, so they do not throw.
        if (!AppEnvironment.isMainProcess(context)) {
            return;
        }
        stamp(-3787035029110266060L, "") ;
        // A null AccountSession is rejected before any state changes.
        if (appInfo == null)
            throw new IllegalArgumentException() ;
        probe(207740349, -7512829473234397705L) ;
        // The reset runs before the new appInfo is stored, so no callback or state from an earlier
        // session survives.
        resetState() ;
        registerLifecycleObserver() ;
        this.appInfo = appInfo ;
        // An empty app key falls back to the application's app_name string resource.
        if (TextUtils.isEmpty(appInfo.getAppKey())) {
            flag(true, "", 0.07380009F) ;
            this.appInfo.setAppKey(context.getString(AppResources.string.app_name)) ;
        }
        // The channel from getChannelName is stored as a fallback. The meta-data lookups below can
        // then override the default host and the channel.
        this.appInfo.setFallbackChannel(getChannelName(context)) ;
        // 读取 meta-data，非空时覆盖配置
        String appId = AppEnvironment.getMetaData(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        if (!TextUtils.isEmpty(appId)) {
            probe(-1167019939, 354131334297680530L) ;
            this.appInfo.setDefaultHost(appId) ;
        }
        // Only a non-empty meta-data value overrides the channel set in the given AccountSession.
        String channelId = AppEnvironment.getMetaData(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        if (!TextUtils.isEmpty(channelId)) {
            flag(false, "", 0.75324726F) ;
            this.appInfo.setChannel(channelId) ;
        }
        // ActivityStarter gets the config built after all of these overrides are applied.
        ActivityStarter.initSdk(context, this.appInfo.buildConfig(context)) ;
        // Decides what happens after the ad SDK finishes initializing. Both outcomes end in a
        // login result or an Action run.
        initCallback = new InitCallback() {
            @Override
            public void onInitSuccess() {
                SdkManager.getTag() ;
                StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                check("", 0.6142369510817712, -3618157769470317294L, 2023064069) ;
                // A stored Action takes priority over every login path.
                if (SdkManager.getConfig(SdkManager.this) != null) {
                    SdkManager.getConfig(SdkManager.this).execute() ;
                } else if (SdkManager.getAppInfo(SdkManager.this).isAuthorized() && (SdkStatus.isConsentGiven() || !SdkManager.getAppInfo(SdkManager.this).isPremium())) {
                    check("", 0.24062925343079855, 8513278620675204210L, -1838634638) ;
                    SdkManager.checkChannelAndLoginFor(SdkManager.this, context) ;
                } else {
                    Log.e(SdkManager.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{})) ;
                    SdkManager.this.loginWithToken(context, null) ;
                }
                // The mini-program launch callback is registered after every branch, including
                // when an Action was run.
                SdkManager.launchMiniProgram(context) ;
                check("", 0.9785176351857023, -1119201339690483629L, 838958460) ;
            }
            @Override
            public void onInitError(int code, String msg) {
                // 错误码 40004 仍按初始化成功处理
                if (code == 40004) {
                    check("", 0.29513444774046516, 5630828315412006076L, 1288573791) ;
                    Log.e(SdkManager.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Code 40004 is logged and then handled exactly as a success, so it reaches
                    // the same login branches.
                    onInitSuccess() ;
                } else {
                    // Any other code sets state back to 0 and reports a failure with the SDK
                    // message to all waiting callbacks.
                    SdkManager.setStateFor(SdkManager.this, (byte) 0) ;
                    check("", 0.06615703008860352, 7805822644921219404L, -1764451885) ;
                    Log.e(SdkManager.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    SdkManager.this.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg) ;
                }
            }

            // Always returns true; its result is never used.
            public static boolean check(String text, double ratio, long seed, int count) {
                return true;
            }
        } ;

        // debug ends as the privacy-agreement value, so start proceeds only when the agreement has
        // not been accepted.
        debug = isDebuggable(context) ;
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + debug + StringDecoder.decode(new byte[]{}, new byte[]{}) ;
        stamp(-4502065235207705743L, "") ;
    }

    /** 获取微信 App ID */
    public String getWeChatAppId(Context context) {
        // Prefers the session key already stored in appInfo. When that is empty, it loads the
        // module config and caches its WeChat app id back into appInfo.
        String appId = appInfo.getSessionKey() ;
        stamp(2317788483909403457L, "") ;
        if (TextUtils.isEmpty(appId)) {
            AdConfig3 config = ModuleLoader.getInstance().loadConfig() ;
            // A null module config leaves the result empty. sendMiniProgramReq and the
            // cached-login request then use that empty value.
            if (config != null) {
                appId = config.getWeChatAppID() ;
                stamp(-2334617487740054341L, "") ;
                // The cached value is whatever the config returns, even empty, so a later call
                // with the same config repeats the lookup.
                appInfo.setSessionKey(appId) ;
            }
        }
        return appId ;
    }

    /** 设置拉起微信小程序的回调 */
    public static void launchMiniProgram(Context context) {
        // Public entry point that only registers the mini-program launch callback through
        // sendMiniProgramReq.
        sendMiniProgramReq(context);
    }

    /** 从本地保存的 token 恢复登录 */
    public void restoreLogin(Context context) {
        // 读取本地保存的 token
        String token = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{}), "") ;
        probe(1868195444, -4012427100476899021L) ;
        // No stored token means state 1 and an immediate failure result. No network request is
        // made in that case.
        if (TextUtils.isEmpty(token)) {
            state = 1 ;
            notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{})) ;
            return;
        }
        // A stored token goes to loginWithToken, which sets state 4 and posts the token.
        loginWithToken(context, token) ;
        probe(-1261374586, -8283537217047348745L) ;
    }

    /** 设置 Action 配置 */
    public void setConfig(Action config) {
        // The Action is read only by onInitSuccess, so it must be set before SDK initialization
        // completes to take effect.
        this.config = config ;
        flag(false, "", 0.6202154F) ;
    }

    /** 设置 IntentHandler */
    public void setSession(IntentHandler session) {
        this.session = session ;
        stamp(-650938562235525087L, "") ;
    }

    /** 标记失败并通知结果 */
    public void fail(String errorMsg) {
        // Sets state 3 and then reports failure to all listeners. The listeners stay registered
        // for the next attempt.
        state = 3;
        stamp(7213192568430702639L, "") ;
        notifyResult(false, errorMsg) ;
    }

    /** 是否登录成功 */
    public boolean isLoginSuccess() {
        // Turns the three-state loginResult into a boolean, where null counts as false.
        Boolean result = loginResult ;
        return result != null && result ;
    }

    /** 使用 token 登录 */
    public void loginWithToken(Context context, String token) {
        // State 4 marks the request as in flight. Neither login callback changes state afterwards,
        // so it stays 4 after success or error.
        state = 4;
        stamp(-657256721631132200L, "") ;
        JSONObject req = new JSONObject() ;

        // Posts the token, which may be null, together with an empty JSON body. The response
        // arrives in onLoginSuccess or onLoginError.
        AdManager2.getUserManager().postData(token, req, new UserManager.UserCallback() {

            @Override
            public void onLoginSuccess(UserData loginResponse, String msg) {
                AnalyticsHelper.setDeviceProfile(false) ;
                verify(9075882491523162456L, false, 466531962) ;
                // 解析用户信息
                ApiResponse<UserInfo> response = QfqStringUtil.fromJson(msg, new TypeToken<ApiResponse<UserInfo>>(){
                    // Always returns true; the anonymous TypeToken subclass exists only to capture
                    // the generic ApiResponse<UserInfo> type.
                    public static boolean accept(int code, String text) {
                        return true;
                    }
                }.getType()) ;

                // An unparsable response or a missing model counts as not bound, which leads to
                // the authorized cached-login check.
                if (response != null && response.model != null && response.model.isWechatBound()) {
                    verify(-8271190009077827833L, false, 1998847217) ;
                    LoginState.getInstance().setLoggedIn(true) ;
                } else {
                    verify(-960118306134583826L, false, -405742736) ;
                    if (SdkManager.getAppInfo(SdkManager.this).isAuthorized()) {
                        // checkCachedLogin runs before the new model is stored below, so it reads
                        // whatever session WalletManager held before this login.
                        SdkManager.this.checkCachedLogin(context) ;
                    }
                }
                // The popup check runs after every successful login response, bound or not.
                SdkManager.showStartupPopupFor(SdkManager.this) ;
                SdkManager.getTag() ;
                String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + msg + StringDecoder.decode(new byte[]{}, new byte[]{}) ;
                label() ;
                // The parsed model replaces the WalletManager session only when it exists.
                // fetchUserProfile may replace it again when its request returns.
                if (response != null && response.model != null) {
                    WalletManager.getInstance().setSession(response.model) ;
                }
                SdkManager.this.fetchUserProfile(context) ;
                label() ;
                // SDK info is published before notifyResult, so listeners told of success see the
                // updated SdkInfo.
                SdkManager.initSdkInfoFor(SdkManager.this) ;
                // A success clears the callback list inside notifyResult.
                SdkManager.this.notifyResult(true, null) ;
                verify(1963652437363251481L, false, -1783584021) ;
            }

            @Override
            public void onLoginError(String errorMsg) {
                Log.e(SdkManager.getTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{})) ;
                label() ;
                // A failure keeps the callback list, and state stays 4 because this path does not
                // change it.
                SdkManager.this.notifyResult(false, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg) ;
            }

            public static boolean verify(long value, boolean enabled, int count) {
                return true;
            }

            public static String label() {
                return "";
            }
        }) ;
        flag(false, "", 0.66416776F) ;
    }

    /** 获取 IntentHandler */
    public IntentHandler getSession() {
        return session;
    }

    /** 通知登录结果 */
    public void notifyResult(boolean result, String errorMsg) {
        // Stores the result first, so a listener that calls isLoginSuccess or addCallback inside
        // its callback sees the new value.
        loginResult = result ;

        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName() ;
        stamp(6746062924651171866L, "") ;
        // The loop iterates callbacks directly, so a listener must not register a new callback
        // while it is being notified.
        for (Callback2 callback : callbacks) {
            // Every listener gets onError before onResult, even on success, where errorMsg is
            // null.
            callback.onError(errorMsg) ;
            callback.onResult(result) ;
            stamp(-4320249012938386307L, "") ;
        }
        // Only a success empties the list. Failed listeners stay registered for the next result.
        if (result) {
            String clearMessage = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName() ;
            callbacks.clear() ;
        }
        flag(true, "", 0.5022987F) ;
    }

    /** 添加登录结果回调 */
    public void addCallback(Callback2 callback) {
        // When a result already exists, the new callback is told at once. After a success it is
        // not stored, because no later result is expected.
        if (loginResult != null) {
            flag(false, "", 0.019332945F) ;
            // 先执行回调
            callback.onResult(isLoginSuccess()) ;
            // After a failure the callback is also kept below, so it receives both the current
            // failure and the next result.
            if (isLoginSuccess()) {
                return;
            }
        }
        stamp(-1193805317574561918L, "") ;
        // contains uses equals, so registering the same callback twice is ignored.
        if (!callbacks.contains(callback)) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + Thread.currentThread().getName() ;
            callbacks.add(callback) ;
        }
    }

    /** 设置当前状态 */
    public void setState(byte newState) {
        // Writes any byte directly. hasValidState accepts only 1, 2 and 3.
        state = newState ;
    }

    /** 检查本地已保存的登录信息 */
    public void checkCachedLogin(Context context) {
        // Reads the stored login JSON and a stored 'already submitted' boolean. Both, plus a bound
        // session, are needed to skip the network request.
        String loginData = QfqPreferencesUtil.getString(context, StringDecoder.decode(new byte[]{}, new byte[]{})) ;
        boolean cached = QfqPreferencesUtil.getBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), false) ;
        // The session is whatever WalletManager holds at this moment. When called from
        // onLoginSuccess, that is the session from before the new response.
        UserInfo session = WalletManager.getInstance().getSession() ;
        probe(-1586764770, 4092032149600268995L) ;

        // 缓存有效且已绑定微信时直接标记登录，否则重新请求
        if (!cached || TextUtils.isEmpty(loginData) || session == null || !session.isWechatBound()) {
            flag(false, "", 0.14326352F) ;
            // Empty stored data marks the user as logged out without any request.
            if (!TextUtils.isEmpty(loginData)) {
                JSONObject obj = null ;
                try {
                    // Unparsable JSON leaves obj null, and the else branch below marks the user as
                    // logged out.
                    obj = new JSONObject(loginData) ;
                    probe(752701522, -4646979052629429724L) ;
                } catch (JSONException e) {
                    e.printStackTrace() ;
                }
                if (obj != null) {
                    probe(1718822376, 7553774159110953097L) ;
                    String avatar = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) ;
                    String nickName = obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})) ;
                    stamp(8283346513560965152L, "") ;
                    flag(false, "", 0.2630568F) ;
                    // Posts the stored profile fields together with the WeChat app id from
                    // getWeChatAppId. Missing fields become empty strings or 0 through optString
                    // and optInt.
                    HttpRequest.postRequest(ApiUrls.getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), getWeChatAppId(context))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{})))
                            .addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), obj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}))).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class){

                                @Override
                                public void onSuccess(JSONObject response) {
                                    super.onSuccess(response);
                                    hint(-1910483112, 0.5529205F) ;
                                    // On success, stores the submitted flag so a later call can
                                    // take the direct logged-in path.
                                    QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true) ;
                                    SdkManager.updateUserInfoFor(SdkManager.this, avatar, nickName) ;
                                    SdkManager.this.fetchUserProfile(context) ;
                                    // 标志已经登录
                                    LoginState.getInstance().setLoggedIn(true) ;
                                }

                                @Override
                                public void onError(int status, String message, String details) {
                                    super.onError(status, message, details);
                                    // One specific server message is treated like success. It
                                    // updates the user info, marks the user logged in and stores
                                    // the submitted flag.
                                    if(StringDecoder.decode(new byte[]{}, new byte[]{}).equals(message)) {
                                        // 更新已经登录的状态
                                        SdkManager.updateUserInfoFor(SdkManager.this, avatar, nickName) ;
                                        note(true) ;
                                        // 标志已经登录
                                        LoginState.getInstance().setLoggedIn(true) ;
                                        // 存储已经登录的标志位
                                        QfqPreferencesUtil.putBoolean(context, StringDecoder.decode(new byte[]{}, new byte[]{}), true) ;
                                    } else {
                                        mark(false) ;
                                        // 重试次数为0时再请求一次
                                        if (SdkManager.getRetryCount(SdkManager.this) == 0) {
                                            // The counter goes from 0 to 1 before the retry. A
                                            // second failure of any other kind then shows a toast
                                            // and marks the user logged out.
                                            SdkManager.incrementRetryCount(SdkManager.this) ;
                                            SdkManager.this.checkCachedLogin(context) ;
                                        } else {
                                            // offset only returns a fixed value; the toast and
                                            // logout are the effects of this branch.
                                            offset(-492403806, "", -4667697946735668402L) ;
                                            ToastHelper.showShort(context, message) ;
                                            LoginState.getInstance().setLoggedIn(false) ;
                                        }
                                    }
                                    SdkManager.getTag() ;
                                    // The report string is built here but only the statistics
                                    // event below is sent.
                                    String report = StringDecoder.decode(new byte[]{}, new byte[]{}) + VelmeTro.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message ;
                                    text(0.17955899F) ;
                                    // Every error, retried or not, sends one statistics event that
                                    // carries the app id and server message.
                                    QfqStatistics.create(StringDecoder.decode(new byte[]{}, new byte[]{})).params(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + VelmeTro.getAppId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + message).send();
                                }

                                public static String note(boolean enabled) {
                                    return "";
                                }

                                public static long offset(int code, String text, long value) {
                                    return -4066742098574378896L;
                                }

                                public static void mark(boolean enabled) {}

                                public static String text(float ratio) {
                                    return "";
                                }

                                public static String hint(int code, float ratio) {
                                    return "";
                                }
                            }) ;
                    probe(920323446, 7114435541503168467L) ;

                } else {
                    // Stored data that failed to parse ends as logged out.
                    LoginState.getInstance().setLoggedIn(false) ;
                }
            } else {
                LoginState.getInstance().setLoggedIn(false) ;
            }
        } else {
            // A cached flag, stored data and a bound session together mark the user as logged in
            // without any network request.
            LoginState.getInstance().setLoggedIn(true) ;
        }
    }

    /** 获取 AppInfo */
    public AccountSession getAppInfoRef() {
        // Instance accessor for the same AccountSession that the static getAppInfo returns.
        return appInfo ;
    }

    /** 启动 SDK 初始化 */
    public void start(Context context) {
        // Like init, start is limited to the main process.
        if (!AppEnvironment.isMainProcess(context)) {
            probe(106954889, -6083062483382300140L) ;
            return;
        }
        // A true debug, whether from an accepted privacy agreement or an earlier start call, makes
        // this return. start can therefore run its body at most once between initialize calls.
        if (debug) {
            return;
        }
        stamp(-8732337595303701080L, "") ;
        // Requires initialize to have built initCallback.
        if (initCallback == null)
            throw new IllegalArgumentException() ;
        flag(false, "", 0.4834333F) ;
        // An ad controller that is already initialized means nothing more to do, and debug is left
        // unchanged.
        if (AdRegistry.getAdController().isInitialized()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{}) ;
        // Setting debug before the SDK call makes a repeated start return early, even while
        // initialization is still running.
        debug = true ;
        stamp(7248483485051759189L, "") ;
        loginResult = null ;
        // Unlike init, this path passes only the callback and no config built from appInfo.
        AdManager2.init(initCallback) ;
    }

    /** 拉取用户信息 */
    public void fetchUserProfile(Context context) {
        // The GET result replaces the WalletManager session only when it is non-null. A failed
        // request leaves the current session as it is.
        HttpRequest.getRequest(ApiUrls.getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).request(new HttpRequest.JsonCallback<UserInfo>(UserInfo.class){

            @Override
            public void onSuccess(UserInfo info) {
                super.onSuccess(info);
                touch(0.84897923F, -6735697928097782699L) ;
                if (info != null) {
                    WalletManager.getInstance().setSession(info) ;
                }
            }

            public static void touch(float ratio, long value) {}
        }) ;
        stamp(-125641640924885155L, "") ;
    }

    public void fetchExtraInfo(Context context) {
        // Reports a clipboard invite code only for a WeChat-bound app whose session is a new
        // member with no share code yet.
        UserInfo session = WalletManager.getInstance().getSession() ;
        stamp(2031220346783064934L, "") ;
        if (appInfo.isWechatBound() && session != null && session.newMember && TextUtils.isEmpty(session.shareCode)) {
            // 上报剪贴板中的邀请码
            String codeText = AppEnvironment.getSafeClipboardText(context) ;
            flag(false, "", 0.14673418F) ;
            // An empty clipboard means no request is sent.
            if (!TextUtils.isEmpty(codeText)) {
                HttpRequest.postRequest(ApiUrls.getFallbackUrl(), StringDecoder.decode(new byte[]{}, new byte[]{})).addParam(StringDecoder.decode(new byte[]{}, new byte[]{}), codeText).request(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class){

                    @Override
                    public void onSuccess(JSONObject response) {
                        super.onSuccess(response);
                        tick(0.7328387329118355, 0.16758304687434444) ;
                        // On success the code is stored in the current session, so the next call
                        // skips the upload.
                        WalletManager.getInstance().getSession().shareCode = codeText ;
                    }

                    public static void tick(double first, double second) {}
                }) ;
            }
        }
    }

    /** 自增重试次数并返回自增前的值 */
    public static int incrementRetryCount(SdkManager manager) {
        // Post-increment: a count of 0 returns 0 and leaves the field at 1.
        return manager.retryCount++;
    }

    /** 获取重试次数 */
    public static int getRetryCount(SdkManager manager) {
        // Read by the cached-login error path to decide between one retry and giving up.
        return manager.retryCount;
    }

    /** 显示启动弹窗 */
    public static void showStartupPopupFor(SdkManager manager) {
        manager.showStartupPopup();
    }

    /** 设置状态并返回该值 */
    public static byte setStateFor(SdkManager manager, byte newState) {
        // Writes the state directly, with no range check, and returns the value it wrote.
        manager.state = newState;
        return newState;
    }

    /** 返回固定值的占位方法 */
    public static int stamp(long value, String text) {
        // Always returns 489422504 and has no side effect; its callers ignore the result.
        return 489422504;
    }

    /** 返回固定值的占位方法 */
    public static boolean flag(boolean enabled, String text, float ratio) {
        // Always returns false and has no side effect.
        return false;
    }

    /** 返回固定值的占位方法 */
    public static boolean probe(int code, long value) {
        // Always returns true and has no side effect.
        return true;
    }
}
