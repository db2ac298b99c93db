/*
 * Mutable settings bean for the splash flow, covering timeouts, the auto-retry count, prompt
 * texts, bottom-branding flags, an interception matcher and the activity to launch. Fields without
 * an initializer start at Java defaults (0, false or null). The constructors only fill prompt
 * texts, so everything else is set through the setters. Only setShowIconInSplashBottom returns the
 * instance for chaining; every other setter returns void. getSplashActivity turns an unset
 * activity into DefaultSplashActivity, so callers always get a class back.
 */
package adsdk.core.module.splash;

import android.app.Activity;

import app.popup.StringMatcher;

public class SplashConfig {
    /**
     * 开屏初始化总超时时间
     */
    private long loadSplashTimeout;
    /**
     * 是否使用原有逻辑加载开屏
     */
    private boolean isOriginalLogicLoadSplash;
    /**
     * 自动重试次数
     * 默认0
     */
    private int autoRetryTimes;
    /**
     * 加载广告的提示
     */
    private String loadSplashTips;
    /**
     * 重新加载开屏的提示文案
     */
    private String reloadSplashTips;
    /**
     * 开屏加载错误提示文案
     */
    private String loadSplashErrorTips;
    /**
     * 申请存储权限提示
     */
    private String storagePermissionTips;
    /**
     * 请求电话权限的提示
     */
    private String phonePermissionTips;
    /**
     * 是否显示应用名称
     */
    private boolean showAppNameInSplashBottom;
    /**
     * 是否显示图标
     */
    private boolean showIconInSplashBottom;
    /**
     * 开屏拦截
     */
    private StringMatcher intercept;
    /**
     * 开屏广告 Activity
     */
    private Class<? extends Activity> splashActivity;
    /**
     * 是否缓存
     */
    private boolean shouldCache = false;
    /**
     * Defaults to true, so a config built with either constructor reports isMustAgreeProtocol() as
     * true until it is changed.
     */
    private boolean mustAgreeProtocol = true;
    /**
     * Defaults to true and is read through isSupportTimeoutStarted.
     */
    private boolean supportTimeoutStarted = true;
    /**
     * 30 * 1000 with the l suffix gives the long value 30000. It is kept separately from
     * loadSplashTimeout, which starts at 0.
     */
    private long maxTimeout = 30*1000l;

    /**
     * Leaves all five prompt texts null and keeps the field defaults, for example maxTimeout 30000
     * and shouldCache false.
     */
    public SplashConfig() {
        recordCall(6495955244969927212L, 2028227137, -1798153636, "");
        recordCall(-353872800292058836L, 2069363048, -1242516144, "");
    }

    /**
     * Sets only the load, reload and error prompts, storing null arguments as given. The storage
     * and phone permission prompts stay null.
     */
    public SplashConfig(String loadTips, String reloadTips, String errorTips) {
        recordCall(5021782369434904620L, -1066147234, -1471460455, "");
        this.loadSplashTips = loadTips;
        this.reloadSplashTips = reloadTips;
        recordCall(6006322565281581213L, 555346124, -1512387618, "");
        this.loadSplashErrorTips = errorTips;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    /**
     * Accepts any long, including 0 or negative values. Nothing here compares it with maxTimeout.
     */
    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;
        recordCall(-3853507007938971157L, 2118236008, -1705909277, "");
    }

    public boolean isOriginalLogicLoadSplash() {
        return isOriginalLogicLoadSplash;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
        recordCall(-698256684608919532L, 1330536864, 2074219168, "");
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;
        recordCall(-6240276714757590366L, 472553192, -402357994, "");
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    /**
     * Stored without bounds checks. A caller passing 5000 gets 5000 back from getMaxTimeout,
     * independent of loadSplashTimeout.
     */
    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        recordCall(5312158968508885683L, -1485875258, -1816603600, "");
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        this.isOriginalLogicLoadSplash = originalLogicLoadSplash;
        recordCall(594860114402599898L, 706723960, 1859565803, "");
    }

    public int getAutoRetryTimes() {
        return autoRetryTimes;
    }

    /**
     * No range check is done, so a negative count is stored and returned as given. An untouched
     * config reports 0.
     */
    public void setAutoRetryTimes(int autoRetryTimes) {
        this.autoRetryTimes = autoRetryTimes;
        recordCall(6453815547756355812L, 1743717917, -1536105039, "");
    }

    public String getLoadSplashTips() {
        return loadSplashTips;
    }

    /**
     * Stores the text as given, and null is accepted.
     */
    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;
        recordCall(8696813585317557283L, -694029140, 1419989676, "");
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        recordCall(-6442571087080966487L, -1876924332, -713514873, "");
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;
    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        recordCall(-5336753957058917314L, 274748167, 1738666599, "");
    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;
    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;
        recordCall(5427057121039948926L, 1240976436, -765857643, "");
    }

    public boolean isShowAppNameInSplashBottom() {
        return showAppNameInSplashBottom;
    }

    public void setShowAppNameInSplashBottom(boolean showAppNameInSplashBottom) {
        this.showAppNameInSplashBottom = showAppNameInSplashBottom;
        recordCall(128132638209051696L, -1363037011, -2146510396, "");
    }

    public boolean isShowIconInSplashBottom() {
        return showIconInSplashBottom;
    }

    /**
     * The only setter that returns this, so new SplashConfig().setShowIconInSplashBottom(true)
     * yields the configured instance. The chain cannot continue into the void setters.
     */
    public SplashConfig setShowIconInSplashBottom(boolean showIconInSplashBottom) {
        this.showIconInSplashBottom = showIconInSplashBottom;
        return this;
    }

    public StringMatcher getIntercept() {
        return intercept;
    }

    /**
     * null is accepted, and getIntercept then returns null.
     */
    public void setIntercept(StringMatcher intercept) {
        this.intercept = intercept;
        recordCall(8167876572942999322L, 1465827151, -1663546762, "");
    }

    /**
     * A null field means no activity was chosen. For example, setSplashActivity(null) followed by
     * this call returns DefaultSplashActivity.class.
     */
    public Class<? extends Activity> getSplashActivity() {
        return splashActivity == null ? DefaultSplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> activityCls) {
        splashActivity = activityCls;
        recordCall(-3385189008439444154L, 1854220646, -480224412, "");
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    /**
     * Defaults to false. Unlike most setters, this one just stores the value.
     */
    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    public static long recordCall(long proxyKey, int level, int salt, String tag) {
        return 6509865970599349521L;
    }
}
