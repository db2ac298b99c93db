package app.bridge2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ad.webview.WebAdActivity;
import app.adloader.AdModule;
import app.adloader.ModuleKt;
import app.adloader.SdkManager;
import app.checkin2.ApiUrls;
import app.params.RequestParams;
import app.toolbar.ToolbarConfig;

/**
 * AdModule 实现：持有主页面类，其余取值来自 SdkManager 的配置
 */
public class SdkBridge implements AdModule {
    private Class targetClass;

    public void setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
    }

    @Override
    public String getName() {
        return ModuleKt.classNameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }

    @Override
    public Class getActivityClass() {
        return targetClass;
    }

    private static RequestParams config() {
        return SdkManager.getInstance().getConfig();
    }

    /**
     * 取配置 extras 中的值，未配置时为 null
     */
    private static String extra(String key) {
        RequestParams config = config();
        return config == null || config.getExtras() == null ? null : config.getExtras().optString(key, null);
    }

    @Override
    public String getAdType() {
        return extra("adType");
    }

    @Override
    public String getChannel() {
        return config() == null ? null : config().getChannel();
    }

    @Override
    public String getSlotTag() {
        return extra("slotTag");
    }

    @Override
    public String getPackageTag() {
        return extra("packageTag");
    }

    @Override
    public String getPlacementId() {
        return extra("placementId");
    }

    @Override
    public String getVendorKey() {
        // 页面路径的前缀，未配置时为空（不拼出 "null"）
        return extra("vendorKey") == null ? "" : extra("vendorKey");
    }

    @Override
    public String getToken() {
        return config() == null ? null : config().getToken();
    }

    @Override
    public String getAppKey() {
        return config() == null ? null : config().getDeviceId();
    }

    @Override
    public String getAppId() {
        return config() == null ? null : config().getAppId();
    }

    @Override
    public String getHostUrl(String key, boolean fall) {
        return extra(key);
    }

    /**
     * 页面路径拼上应用其他页面所用的网页域名（同 IntentLauncher.openUrl）
     */
    @Override
    public String resolveUrl(String key) {
        return ApiUrls.getAltBaseUrl() + key;
    }

    /**
     * 打开配置中的页面：目标页面类未指定时用主页面，链接为 subtitle
     */
    @Override
    public void initSdk(Context ctx, ToolbarConfig config) {
        Class page = config.getTargetClass() != null ? config.getTargetClass() : targetClass;
        if (page == null) {
            return;
        }
        Intent intent = new Intent(ctx, page);
        intent.putExtra(WebAdActivity.EXTRA_URL, config.getSubtitle());
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }

    @Override
    public void onActivityCreate(Activity activity) {
    }

    @Override
    public void onActivityPreload(Activity activity) {
    }

    @Override
    public void onActivityResume(Activity activity) {
    }

    @Override
    public void onActivityEnter(Activity activity) {
    }

    @Override
    public void onActivityShow(Activity activity) {
    }

    @Override
    public void onActivityStart(Activity activity) {
    }

    @Override
    public void onActivityPause(Activity activity) {
    }

    @Override
    public void onActivityHide(Activity activity) {
    }

    @Override
    public void onActivityStop(Activity activity) {
    }

    @Override
    public void onActivityFinish(Activity activity) {
    }

    @Override
    public void onActivityDestroy(Activity activity) {
    }
}
