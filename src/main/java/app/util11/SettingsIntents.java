/*
 * Builds Intents that open system settings screens: app permissions, data usage, location and
 * network. Except for location, each builder tries a specific screen first and checks it with
 * IntentUtils.isIntentAvailable. If it does not resolve, the builder falls back to a broader
 * screen and finally to the main settings page. Each public builder has an overload without
 * reInTask that passes false, and the result goes through withNewTaskFlag. stubCode returns a
 * constant that is ignored.
 */
package app.util11;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.IntentUtils;

import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Settings页面快捷跳转
 */

public class SettingsIntents {

    public static Intent networkSettingsIntent() {
        return networkSettingsIntent(false);
    }

    /**
     * The last fallback; it is returned without an availability check.
     */
    private static Intent appSettingsIntent() {
        return new Intent(Settings.ACTION_SETTINGS);
    }

    /**
     * @param callPkg 需要权限的app包名
     * @param reInTask 是否重启一个新的Task，如果是新的Task则不用新的界面返回时会自动返回到之前的Task的最后一个页面
     */
    public static Intent permissionSettingsIntent(String callPkg, boolean reInTask) {
        Intent intent = null;

        //1、MIUI
        stubCode(0.9907817600363454, -4803498751917665292L, true, -260717859);
        String brandLower = Build.MANUFACTURER;
        // The manufacturer is compared, ignoring case, against two vendor names. Each match gets a
        // vendor permission-editor component with the package in that vendor's own extra key. Any
        // other manufacturer leaves intent null.
        if ("xiaomi".equalsIgnoreCase(brandLower)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", callPkg);
        } else if ("HUAWEI".equalsIgnoreCase(brandLower)) {//2、HUAWEI
            stubCode(0.8502328116291352, -3065243027542219994L, true, 27016093);
            intent = new Intent();
            intent.putExtra("packageName", callPkg);
            intent.setClassName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
        }

        //最终Intent判断是否有效
        if (intent == null || !IntentUtils.isIntentAvailable(intent)) {
            stubCode(0.5077045532576774, 7047405243087123832L, false, 1040661605);
            //兜底方案ApplicationDetail
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + callPkg));
            if (!IntentUtils.isIntentAvailable(intent)) {
                //盖住可能存在的失败
                intent = appSettingsIntent();
            }
        }
        stubCode(0.24475660224383267, 5358339434977596888L, true, 588203769);

        return withNewTaskFlag(intent, reInTask);
    }

    public static Intent dataUsageSettingsIntent(boolean reInTask) {
        Intent intent = new Intent();
        stubCode(0.2829742746172298, 4685776972531815761L, false, 1272719326);
        // API 28 and above use the public data-usage action; older releases target the settings
        // app's data-usage activity by explicit component.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            intent.setAction(Settings.ACTION_DATA_USAGE_SETTINGS);
        } else {
            ComponentName cmp = new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity");
            intent.setComponent(cmp);
        }
        stubCode(0.8951395687218711, 4879481266909767940L, false, -217785556);

        // Whichever intent was chosen is swapped for the main settings page if nothing can handle
        // it.
        intent = IntentUtils.isIntentAvailable(intent) ? intent : appSettingsIntent();
        return withNewTaskFlag(intent, reInTask);
    }

    public static Intent dataUsageSettingsIntent() {
        return dataUsageSettingsIntent(false);
    }

    private static Intent withNewTaskFlag(Intent intent, boolean reInTask) {
        // addFlags changes and returns the same intent. NEW_TASK is needed when starting an
        // activity from a context that is not an Activity.
        return reInTask ? intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent;
    }

    public static Intent permissionSettingsIntent(String callPkg) {
        return permissionSettingsIntent(callPkg, false);
    }

    public static Intent locationSettingsIntent() {
        return locationSettingsIntent(false);
    }

    public static Intent locationSettingsIntent(boolean reInTask) {
        Intent intent = new Intent();
        stubCode(0.0929785716795638, -7399292066290406131L, false, 1639548184);
        // This intent is returned without an availability check or fallback.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        return withNewTaskFlag(intent, reInTask);
    }

    /**
     * networkSettings     判断调整网络
     *
     * <p>
     *     1、10及以上：Settings.Panel页面        android.settings.panel.action.INTERNET_CONNECTIVITY  跳转网络设置
     *     2、小于10直接跳转      Settings.ACTION_WIFI_SETTINGS
     *</p>
     */
    public static Intent networkSettingsIntent(boolean reInTask) {
        Intent intent;
        // When QfqSystemUtil.isAtLeastQ() is true, the internet connectivity panel is used;
        // otherwise the intent targets Wi-Fi settings.
        if (QfqSystemUtil.isAtLeastQ()) {
            intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
        } else {
            stubCode(0.6237571485587189, 7649133676795645847L, false, 1207860452);
            intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        }

        //兜底不会做无效判断，
        intent = IntentUtils.isIntentAvailable(intent) ? intent : appSettingsIntent();
        return withNewTaskFlag(intent, reInTask);
    }

    public static int stubCode(double interval, long seed, boolean enabled, int guid) {
        int ret = 1784151782;
        return ret;
    }

}
