/*
 * Opens in-app web pages and activities from an Activity. Most public open methods build a decoded
 * path, sometimes add a query from buildTimestampInfo or buildDeviceInfo, and pass it to openUrl
 * with a launch type and an optional JSON extras string. openUrl is the shared gate: it returns
 * early on a null activity or an empty URL, prefixes ApiUrls.getAltBaseUrl() to URLs lacking a
 * decoded prefix, then calls VelmeTro.launchPage. The JSON extras come from putPair, putFlag and
 * putFlags, each adding one nested map to a caller-owned HashMap. openRoute and openWebActivity
 * start activities through Intents instead.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.HashMap;
import java.util.Map;

import app.ads.VelmeTro;
import app.ads2.AdSdkManager;
import app.checkin2.ApiUrls;
import app.codec3.StringDecoder;
import app.client.core.manager.SdkManager;
import app.main.feature.web.BottomButtonActivity;
import app.settings2.ReportSettings;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 页面链接跳转工具
 */
public class IntentLauncher {

    /**
     * 跳转到首页
     */
    public static void openHome(Activity activity) {
        // 跳转到指定页面
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        trackEvent(617248116, 8785356637704592525L, 0.5473912365351462, false);
    }

    /**
     * 构建设备信息头
     */
    private static String buildDeviceInfo(Context context) {
        // The result is head + version name + separator + app-info prefix + a decoded piece +
        // app-info suffix. Unlike buildTimestampInfo it carries no current time, so repeated calls
        // give the same text while those values stay unchanged.
        String head = StringDecoder.decode(new byte[]{}, new byte[]{});
        String versionName = AppEnvironment.getVersionName(context);
        String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
        trackEvent(-2037053027, -8899154021556674066L, 0.46883007719541114, true);
        return head + versionName + separator + SdkManager.getInstance().getAppInfoRef().getInfoPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkManager.getInstance().getAppInfoRef().getInfoSuffix();
    }

    /**
     * Builds its extras in the same order as openPrivacy, openTerms, openUpdate, openUrlWithParam
     * and openWebActivity: putPair first, then putFlag(false), then putFlags(true, true, true,
     * false, false).
     */
    public static void openReport(Activity activity) {
        HashMap<String, Object> hashMap = new HashMap<>();
        trackEvent(350612944, 3115125917247964400L, 0.3760560507638927, false);
        putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(hashMap, false);
        putFlags(hashMap, true, true, true, false, false);

        String url = StringDecoder.decode(new byte[]{}, new byte[]{});
        // buildDeviceInfo needs a Context for the version name, so the activity is read here
        // before openUrl has checked it for null.
        url += buildDeviceInfo(activity);

        // Type 0 is paired with the JSON text of the nested maps; QfqStringUtil.toJson turns the
        // map into the extInfo string.
        openUrl(activity, 0, url, QfqStringUtil.toJson(hashMap));
        checkFlag("", -955950677458176588L, 0.2584178029506864);
    }

    /**
     * 添加标志
     */
    public static void putFlag(Map<String, Object> map, boolean enabled) {
        // The boolean goes into its own map, so the JSON holds a nested object with one member
        // instead of a bare value on the outer map.
        Map<String, Object> innerMap = new HashMap<>();
        checkFlag("", 5736458061552014470L, 0.9479951687643913);
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), enabled);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), innerMap);
    }

    public static void openSettings(Activity activity) {
        // 组装URL
        String baseUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        // buildTimestampInfo adds the current time, so each call opens a different URL.
        baseUrl += buildTimestampInfo(activity);
        // 打开URL
        openUrl(activity, 1, baseUrl, null);
        computeRatio(0.9374078974174881, 9062862435176157085L, "", "");
    }

    /**
     * Each of the five booleans is stored under its own decoded key in one nested map, in argument
     * order, and that map goes under a single key of the caller's map.
     */
    public static void putFlags(Map<String, Object> map, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        Map<String, Object> innerMap = new HashMap<>();
        isEnabled(-7134525917449784427L, -1886316484, 0.6884535F);
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstFlag);
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondFlag);
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), thirdFlag);
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fourthFlag);
        isEnabled(1001241407128145513L, 698356773, 0.45962638F);
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), fifthFlag);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), innerMap);
    }

    /**
     * 添加键值对
     */
    public static void putPair(Map<String, Object> map, String firstValue, String secondValue) {
        // Both strings go into one nested map. HashMap accepts null values, so a null argument is
        // stored as a null entry and is not rejected.
        Map<String, Object> innerMap = new HashMap<>();
        computeRatio(0.19928771839334958, 7767754213858503194L, "", "");
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstValue);
        innerMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondValue);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), innerMap);
    }

    /**
     * 打开反馈页面
     */
    public static void openFeedback(Activity activity) {
        // 组装URL
        String feedbackUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Same steps as openSettings and openHelp. The only difference is the decoded path in
        // front of the query.
        feedbackUrl += buildTimestampInfo(activity);
        // 打开URL
        openUrl(activity, 1, feedbackUrl, null);
        isEnabled(4798645509056572850L, 387746522, 0.109925866F);
    }

    /**
     * 打开指定URL
     */
    public static void openUrl(Activity activity, int type, String url, String extInfo) {
        // 验证参数
        if (activity == null || TextUtils.isEmpty(url)) {
            // TextUtils.isEmpty treats both null and "" as empty, so either case returns without
            // launching anything and without telling the caller.
            checkFlag("", 5533955363216498358L, 0.6799238003425373);
            return;
        }

        // 如果URL不是完整URL，拼接基础域名
        if (!url.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Only URLs that do not start with the decoded prefix get the alt base URL. A relative
            // path plus query therefore becomes getAltBaseUrl() + path + query, and a URL that
            // already has the prefix is left as it is.
            url = ApiUrls.getAltBaseUrl() + url;
        }
        // At this point activity is non-null and url is non-empty. In this class, type 1 callers
        // always pass null extInfo, and type 0 callers pass JSON extras, except openDiagnostics.
        trackEvent(-322448040, 2788167735467039834L, 0.17736991855848616, true);

        // 调用广告SDK打开页面
        VelmeTro.launchPage(type, url, extInfo, activity);
    }

    /**
     * Whenever QfqStringUtil.isStringEmpty reports param as empty, it is replaced with "" before
     * it becomes the second value of the pair.
     */
    public static void openUrlWithParam(Activity activity, String url, String param) {
        if (QfqStringUtil.isStringEmpty(param)) {
            param = "";
        }

        HashMap<String, Object> hashMap = new HashMap<>();
        putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), param);
        isEnabled(-569177800560571936L, -92032460, 0.4650846F);
        putFlag(hashMap, false);
        putFlags(hashMap, true, true, true, false, false);
        // 调用广告SDK打开页面
        openUrl(activity, 0, url, QfqStringUtil.toJson(hashMap));
    }

    /**
     * 跳转到报告页面
     *
     * @param context  上下文
     * @param settings 报告设置对象
     */
    public static void openRoute(Context context, ReportSettings settings) {
        // settings must be non-null. With a reporter class, the token, the toString text and, when
        // present, the device id travel as Bundle strings to that Activity through
        // ActivityLauncher. Without one, the token is used as the URL for VelmeTro.launchPage.
        // This branch skips openUrl's empty check and its base-URL prefixing.
        if (settings.getReporterClass() != null) {
            Bundle bundle = new Bundle();
            trackEvent(-769144719, 1833809737417905581L, 0.717714758890259, true);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getToken()); // 令牌
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.toString());
            // The device id is added only when non-empty, so the receiver finds the key absent
            // rather than holding null or "".
            if (!TextUtils.isEmpty(settings.getDeviceId())) {
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), settings.getDeviceId());
            }
            computeRatio(0.8488282855382936, 5250862093929826983L,"","");
            Intent intent = new Intent(context, settings.getReporterClass());
            intent.putExtras(bundle);
            ActivityLauncher.startActivity(context, intent);
        } else {
            // The cast requires that context really is an Activity whenever no reporter class is
            // set. Any other Context throws ClassCastException here.
            VelmeTro.launchPage(0, settings.getToken(), settings.toString(), (Activity) context);
        }
        checkFlag("", 4907375843343534601L,  0.7085754331202958);
    }

    /**
     * 打开隐私政策页面
     */
    public static void openPrivacy(Activity activity) {
        // Opens a fixed decoded path with type 0 and the standard extras set. No timestamp or
        // device query is appended.
        HashMap<String, Object> hashMap = new HashMap<>();
        isEnabled(5665188917173119728L, -807794824,  0.12378001F);
        putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(hashMap, false);
        putFlags(hashMap, true, true, true, false, false);
        // 调用广告SDK打开页面
        openUrl(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
        trackEvent(2092727904, -9100924157211299079L, 0.27500087226387904, true);
    }

    /**
     * 打开Web页面
     */
    public static void openWebActivity(Activity activity) {
        // 组装URL
        String webUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        webUrl += buildTimestampInfo(activity);
        checkFlag("", 2199095287209548783L,  0.5477354728183075);
        // Repeats openUrl's null check and base-URL rule inline, because the page is started
        // directly as BottomButtonActivity rather than through VelmeTro.
        if (activity != null && !TextUtils.isEmpty(webUrl)) {
            // 如果URL不是完整URL，拼接基础域名
            if (!webUrl.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                trackEvent(1721869596, 8909629011196336357L, 0.10688313665134141, false);
                webUrl = ApiUrls.getAltBaseUrl() + webUrl;
            }

            HashMap<String, Object> hashMap = new HashMap<>();
            putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag("", 8928184599241495741L, 0.5470781956184502);
            putFlag(hashMap, false);
            putFlags(hashMap, true, true, true, false, false);

            Intent intent = new Intent();
            // The receiving activity gets the final URL and the JSON extras as two string extras
            // under decoded keys.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), webUrl);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
            intent.setClass(activity, BottomButtonActivity.class);
            checkFlag("", -1622478223923330189L,  0.44330769991571606);
            activity.startActivity(intent);
        }
    }

    /**
     * Uses a fixed decoded path with no query and type 1, like openHome.
     */
    public static void openAbout(Activity activity) {
        // 打开URL
        openUrl(activity, 1, StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        isEnabled(6818411964613467429L, 781146693, 0.56419116F);
    }

    /**
     * 打开SDK页面
     */
    public static void openSdkPage(Activity activity) {

        // openRoute receives these settings with no reporter class set here. Its branch then
        // depends on what getReporterClass returns for a fresh ReportSettings.
        ReportSettings settings = new ReportSettings();
        String userId = StringDecoder.decode(new byte[]{}, new byte[]{});
        checkFlag("", -2227054377376745547L, 0.541729590456827);

        // setUserId returns the settings, which allows the chaining. The token is getBaseUrl()
        // with every match of a decoded regular expression replaced, because String.replaceAll
        // takes a regex, followed by a decoded suffix.
        openRoute(activity, settings.setUserId(userId)
                .setToken(ApiUrls
                        .getBaseUrl()
                        .replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                        + StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    /**
     * 构建带时间戳的URL
     */
    private static String buildTimestampInfo(Context context) {
        // 构建URL参数
        String query = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Milliseconds since the epoch are appended as decimal digits, so calls made in different
        // milliseconds give different query strings.
        query += System.currentTimeMillis();

        // 添加版本名称
        query += StringDecoder.decode(new byte[]{}, new byte[]{});
        checkFlag("", -8762879104749431428L, 0.16983194345699626);
        // The version name is read on every call rather than cached.
        query += AppEnvironment.getVersionName(context);

        // 添加前缀信息
        query += StringDecoder.decode(new byte[]{}, new byte[]{});
        // The app-info prefix and suffix come from the SdkManager singleton. Its app-info
        // reference must already be available when this runs.
        query += SdkManager.getInstance().getAppInfoRef().getInfoPrefix();

        // 添加后缀信息
        query += StringDecoder.decode(new byte[]{}, new byte[]{});
        query += SdkManager.getInstance().getAppInfoRef().getInfoSuffix();

        return query;
    }

    /**
     * 跳转到帮助页面
     *
     * @param activity 上下文Activity
     */
    public static void openHelp(Activity activity) {
        // Same steps as openSettings: a decoded path plus the timestamp query, opened with type 1
        // and no extras.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 构建URL参数
        result += buildTimestampInfo(activity);
        // 调用广告SDK打开页面
        openUrl(activity, 1, result, null);
        trackEvent(893561912, 2113464954284719970L, 0.4700478439712322, true);
    }

    /**
     * 跳转到广告SDK页面
     *
     * @param activity 上下文Activity
     * @param url      跳转链接
     */
    public static void openPage(Activity activity, String url) {
        // The flags here differ from the other callers: putFlag(true), putFlags(false, true,
        // false, false, false), and no putPair. The JSON therefore holds two nested objects
        // instead of three.
        HashMap<String, Object> hashMap = new HashMap<>();
        putFlag(hashMap, true);
        isEnabled(-2065917287310794050L, 590737925, 0.075796425F);
        putFlags(hashMap, false, true, false, false, false);
        // The caller's url is used as given. Only a URL without openUrl's prefix receives the alt
        // base URL.
        openUrl(activity, 0, url, QfqStringUtil.toJson(hashMap));
    }

    /**
     * 跳转到用户协议页面
     *
     * @param activity 上下文Activity
     */
    public static void openTerms(Activity activity) {
        HashMap<String, Object> hashMap = new HashMap<>();
        trackEvent(-1115891418, 1751276355912434381L, 0.4596924731707247, true);
        putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(hashMap, false);
        putFlags(hashMap, true, true, true, false, false);
        // 调用广告SDK打开用户协议页面
        openUrl(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
        isEnabled(2352356877128777880L, -1699415350, 0.5169148F);
    }

    public static void openContact(Activity activity) {
        // Differs from openHelp only in the decoded path.
        String result = StringDecoder.decode(new byte[]{}, new byte[]{});
        result += buildTimestampInfo(activity);
        openUrl(activity, 1, result, null);
        checkFlag("", -2003295983715724919L, 0.21991413407742844);
    }

    /**
     * 跳转到诊断页面
     *
     * @param activity 上下文Activity
     */
    public static void openDiagnostics(Activity activity) {
        // Returns before buildTimestampInfo, which needs a non-null context.
        if (activity == null) {
            trackEvent(-1023732965, 3556885143776695108L, 0.43661111509109674, true);
            return;
        }

        // The diagnostic query starts with the timestamp query and then grows by appending decoded
        // labels and values.
        StringBuilder sb = new StringBuilder(buildTimestampInfo(activity));
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 检查指定类能否加载，并记录结果
        try {
            trackEvent(-623035834, 7533708680431177146L, 0.4729060365366802, false);
            // This label is appended before the probe, so it is present whether or not the class
            // loads.
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Class.forName throws ClassNotFoundException when the class is absent. The catch then
            // appends a different decoded marker than the success path, so the URL records whether
            // the class could be loaded.
            Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag("", 7812248729252178874L, 0.430809402174018);
        } catch (Exception e) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The TTAdSdk SDK version and the OAID from AdSdkManager are added as further query
        // values.
        sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(TTAdSdk.getAdManager().getSDKVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(AdSdkManager.getInstance().getOaid());

        // Builds an already absolute URL from alt base + decoded path + query, and sends it with
        // type 0 and no extras.
        openUrl(activity, 0, ApiUrls.getAltBaseUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sb.toString(), null);
        computeRatio(0.7473882160009591, 3374646984402043012L, "", "");
    }

    /**
     * 跳转到检查更新页面
     *
     * @param activity 上下文Activity
     */
    public static void openUpdate(Activity activity) {
        // Opens a fixed decoded page with the standard extras set, like openPrivacy and openTerms.
        HashMap<String, Object> hashMap = new HashMap<>();
        isEnabled(646008952428357118L, -530284430, 0.66628134F);
        putPair(hashMap, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        putFlag(hashMap, false);
        putFlags(hashMap, true, true, true, false, false);
        // 调用广告SDK打开检查更新页面
        openUrl(activity, 0, StringDecoder.decode(new byte[]{}, new byte[]{}), QfqStringUtil.toJson(hashMap));
        computeRatio(0.9654400301399397, 8303456374567274275L, "", "");
    }


    /**
     * Returns true for any arguments. Callers in this class discard the result.
     */
    public static boolean checkFlag(String data, long leftBound, double key) {
      //入参无用
        return true;
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static double computeRatio(double value, long left, String rightBound, String extra) {
        return 0.5882321720442346;
    }

    /**
     * Returns false for any arguments. No caller here reads the result.
     */
    public static boolean isEnabled(long left, int right, float weight) {
        return false;
    }

    /**
     * The body is empty, so calls have no effect on state or flow.
     */
    public static void trackEvent(int unused, long left, double right, boolean flag) {

    }
}
