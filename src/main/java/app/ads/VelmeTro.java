/*
 * Static facade over the ad SDK: most methods forward to the AdSdkManager singleton, LaunchHelper,
 * StatusBarManager or StringUtils2 and return their result unchanged. Several getters read the
 * current ad config first and fall back to values kept in PrefStore or MMKV when the config is
 * absent or gives zero. requestAd checks its SampleData, asks StringUtils2 for a result, reports
 * an event on success and passes the raw result to the caller. Other methods start the popup or
 * jump activities with intent extras, or build and encode a JSON object of device details.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.sdk.core.net.model.AdConfig2;
import com.app.ad.sdk.data.event.EventRecord;
import app.sdk.core.net.model.AdEventReport;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PopupData;
import com.velnelin.sdk.core.ui.activity.AdJumpActivity;
import com.app.ad.sdk.ui.rewardpop.PopupActivity;

import app.codec2.StringFogDecoder;

import callback.ClosedCallback;

import app.ads3.StringEncoder;
import ads3.DensityUtil;
import ads3.AdManager2;
import ads3.PrefStore;
import ads3.StringUtils2;
import ads3.LaunchHelper;
import ads3.StringUtils3;
import ads3.NetworkUtils2;

import app.ads2.AdSdkManager;

import app.ads4.AdDialogLoader;
import app.ads4.AdLoader;

import app.ads6.RewardFlow;
import app.ads6.AdLauncher;

import app.statusbar2.StatusBarManager;

import app.metrics.SampleData;

import dispatch.EventDispatcher;

/**
 * 广告 SDK 的静态外观层，大部分方法只是转发一层。
 */
public class VelmeTro {

    /** The result of an ad request of a page: 1 done, -1 failed. */
    public interface ResultCallback {
        void onResult(int value);
    }

    /**
     * Maps the manager's boolean onto 1 for true and 0 for false, so callers get an int flag
     * rather than a boolean.
     */
    public static int isPremium() {
        return AdSdkManager.getInstance().isAftAllowed() ? 1 : 0;
    }

    public static int isDebugMode() {
        return AdSdkManager.getInstance().isFtAllowed() ? 1 : 0;
    }


    /**
     * Null means no ad config has been loaded yet, which is why the boxed Integer is returned
     * instead of an int.
     */
    @Nullable
    public static Integer getAdPositionType() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        if (config != null) {
            return config.getAdPositionType();
        }
        return null;
    }

    public static String getConfigString() {
        return AdSdkManager.getInstance().getAppId();
    }

    /**
     * A turn of 0, whether from the config or because the config is missing, counts as unset: the
     * value stored in PrefStore under a decoded key is returned instead, defaulting to 0. For
     * example, config turn 3 returns 3, while config turn 0 returns whatever PrefStore holds.
     */
    public static int getTurn2() {
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        if (turn == 0) {
            return PrefStore.loadInt(AdSdkManager.getInstance().getContext(),
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return turn;
    }

    /**
     * Same fallback as getTurn2, using the config's adTurn and its own stored key.
     */
    public static int getAdTurn2() {
        int adTurn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            adTurn = AdSdkManager.getInstance().getAdConfig().getAdTurn();
        }
        if (adTurn == 0) {
            return PrefStore.loadInt(AdSdkManager.getInstance().getContext(),
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        return adTurn;
    }

    public static String getDeviceKey() {
        return LaunchHelper.getCurrentSession();
    }

    public static String getSessionId() {
        return LaunchHelper.getPlatformStr();
    }

    public static void setUserTag(String user) {
        LaunchHelper.trackEvent(user);
    }

    /** The app's package name, which the SDK's own permission is named after. */
    public static String getPermissionName() {
        android.content.Context context = app.client.home.BaseSdkApplication.context;
        return context != null ? context.getPackageName() : "";
    }

    public static String getAppId() {
        return LaunchHelper.getModelId();
    }

    public static String getEncodedKey() {
        return AdManager2.getPlatformId(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static String getToken() {
        return AdSdkManager.getInstance().getDefaultName();
    }

    /**
     * Prefers the response held by the manager; only an empty or null one falls through to the
     * default MMKV store. Any exception on the way, such as MMKV not being initialised, makes the
     * method return null.
     */
    public static String getCachedToken() {
        String response = null;
        try {
            response = AdSdkManager.getInstance().getServerResponse();
            if (TextUtils.isEmpty(response)) {
                response = MMKV.defaultMMKV().decodeString(
                        StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            return null;
        }
        return response;
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getChannel();
    }

    public static String getChannelId() {
        return AdSdkManager.getInstance().getCachedOaid();
    }

    public static void setParam(String key, String value) {
        LaunchHelper.saveSetting(key, value);
    }

    // 当前时间是否已超过本地保存的时间戳
    private static boolean isExpired() {
        // Strictly greater: a current time equal to the stored timestamp is not yet expired.
        return System.currentTimeMillis() > MMKV.defaultMMKV().decodeLong(
                StringFogDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void registerListener(ClosedCallback callback) {
        AdSdkManager.getInstance().registerCallback(callback);
    }

    public static AdLoader createCallbackHelper() {
        return new AdLauncher();
    }

    public static AdDialogLoader createLoader() {
        return new RewardFlow();
    }

    public static void initSdk(Context context) {
    }



    /**
     * Returns without calling the callback when params is null or its label, value or title is
     * empty, so a caller waiting on the callback gets no answer in those cases.
     */
    public static void requestAd(Context context, SampleData params, final ResultCallback callback) {
        if (params == null || StringUtils3.isEmpty(params.label)) {
            return;
        }
        if (StringUtils3.isEmpty(params.value) || StringUtils3.isEmpty(params.title)) {
            return;
        }
        // Only params.value is sent to fetchValue; title and label are used only in the success
        // report.
        StringUtils2.fetchValue(context, params.value, new ResultCallback() {
            @Override
            public void onResult(int value) {
                // A result of 1 is success, and only then is a report sent, with value, title and
                // label formatted into its parameter string.
                if (value == 1) {
                    markDone(true);
                    AdEventReport.create()
                            .clone()
                            .className(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                            .methodName(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                            .platform(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                            .paramValue(String.format(StringFogDecoder.decode(new byte[]{}, new byte[]{}), new Object[]{params.value, params.title, params.label}))
                            .report();
                }
                markDone(false);
                // The callback is optional and, when given, receives the result exactly as
                // fetchValue delivered it, 1 or otherwise.
                if (callback != null) {
                    callback.onResult(value);
                }
            }

            public static int ratioOf(float rate, boolean done, int value) {
                return 1068163932;
            }

            public static double markDone(boolean done) {
                return 0.767797008003826d;
            }
        });
    }

    public static void showInterstitial(Activity activity, boolean value, String type, boolean cancelable) {
        StringUtils2.setStatusBar(activity, value, type, cancelable);
    }

    public static boolean isFullScreen(Activity activity) {
        return StatusBarManager.getInstance().isImmersive(activity.getWindow());
    }

    public static int getWindowInset(Activity activity) {
        return StatusBarManager.getInstance().getStatusBarHeight(activity.getWindow());
    }

    public static int getNavBarHeight(Activity activity) {
        // Returns whatever StatusBarManager.getStatusBarColor yields for the activity's window.
        return StatusBarManager.getInstance().getStatusBarColor(activity.getWindow());
    }

    public static void openUrl(Activity activity, String url) {
        LaunchHelper.openLink(activity, url);
    }

    public static void openInternalPage(Activity activity, String fromUrl, String value) {
        // Every exception is swallowed, including invalid JSON in value, so on bad input no
        // activity starts and the caller is not told.
        try {
            JSONObject object = new JSONObject(value);
            PopupData data = new PopupData();
            data.jsonToObject(object);
            // fromUrl is set after jsonToObject, so it replaces any fromUrl the JSON might have
            // filled in.
            data.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), data);
            intent.setClass(activity, PopupActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void showBanner(Activity activity, String type, String value) {
        LaunchHelper.openExternalLink(activity, type, value);
    }

    public static String getAppVersion(Activity activity, String value) {
        return LaunchHelper.resolveText(activity, value);
    }

    public static void openAdView(Activity activity, String type, String value, String adType, String config) {
        LaunchHelper.openPageFromUrl(activity, type, value, adType, config);
    }

    public static void openDownload(Activity activity, String value) {
        LaunchHelper.handleJsonAction(activity, value);
    }

    public static void launchPage(int type, String value, String rawValue, Activity activity) {
        LaunchHelper.openNativeScreen(type, value, rawValue, activity);
    }

    /**
     * Only appId is used; type has no effect. A package that is not found throws, which is caught
     * and logged, so info stays null and the result is false.
     */
    public static boolean isAppInstalled(Activity activity, String appId, String type) {
        PackageInfo info = null;
        try {
            info = activity.getPackageManager().getPackageInfo(appId, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info != null;
    }

    public static boolean isReady() {
        return LaunchHelper.isPopConfirmEnabled();
    }

    public static void openWebPage(int type, String value, Activity activity, String rawValue) {
        LaunchHelper.openPageByType(type, value, activity, rawValue);
    }

    /**
     * Both values go to AdJumpActivity as extras under decoded key names, and the receiver must
     * read them with the same keys.
     */
    public static void openRewardPage(Activity activity, int value, String rawValue) {
        Intent intent = new Intent();
        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), value);
        intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), rawValue);
        intent.setClass(activity, AdJumpActivity.class);
        activity.startActivity(intent);
    }

    public static String encryptJson(String value) {
        return StringEncoder.encode(value);
    }

    /**
     * A blank input starts from an empty object; otherwise the input JSON is extended, and put
     * overwrites any existing entry with the same key.
     */
    public static String buildDeviceInfo(String value) {
        JSONObject params = null;
        try {
            // If the input is not valid JSON, the exception is caught before params is assigned,
            // so params stays null when it reaches the encoder. A failure during a later put
            // leaves the object partly filled, and that partial object is encoded.
            if (!StringUtils2.isBlank(value)) {
                params = new JSONObject(value);
            } else {
                params = new JSONObject();
            }
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().getOaid());
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), NetworkUtils2.getConnectionName(AdSdkManager.getInstance().getContext().getApplicationContext()));
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getDeviceValue(AdSdkManager.getInstance().getContext()));
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringUtils2.getCarrierName(AdSdkManager.getInstance().getContext().getApplicationContext()));
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.MODEL);
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
            // getModelId may be null, and an empty string is stored instead so the key is always
            // present.
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), LaunchHelper.getModelId() == null ? "" : LaunchHelper.getModelId());
            params.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), DensityUtil.getScreenSize(AdSdkManager.getInstance().getContext().getApplicationContext()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return StringEncoder.encode(params);
    }

    /**
     * Each argument fills one EventRecord field in order; a null typeId2 becomes an empty
     * parameter string, while the other arguments are passed on as given.
     */
    public static void reportEvent(String typeId, String subId, String authid, String encryptKey, String value, String typeId2) {
        EventRecord data = new EventRecord();
        data.setCode(typeId);
        data.setCodeId(subId);
        data.setClassName(authid);
        data.setMethodName(encryptKey);
        data.setPlatform(value);
        data.setParamValue(typeId2 == null ? "" : typeId2);
        EventDispatcher.getInstance().dispatch(data);
    }

    public static void logEvent(String type, String value) {
    }

    // 将时间按日期格式截断后，计算距今的天数；无法解析时返回 0
    private static long daysSince(long time) {
        Date date = new Date(time);
        long difference = 0;
        String encodedKey = StringFogDecoder.decode(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(encodedKey);
        String date2 = sdf.format(date);
        try {
            // On a ParseException difference stays 0, which the check below turns into a result of
            // 0.
            difference = sdf.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (difference > 0) {
            // Math.abs makes a time in the future count as a positive number of days too.
            long diff = Math.abs((System.currentTimeMillis() - difference) / 1000);
            return diff / 86400;
        }
        return 0;
    }

    /**
     * Tries the days since the config's register time first and uses the config's day field only
     * when that gives 0 or less. With no config loaded the result is 0.
     */
    public static int getRegisterDays() {
        long r = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            r = daysSince(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            if (r <= 0) {
                r = AdSdkManager.getInstance().getAdConfig().getDay();
            }
        }
        // The cast to int assumes the day count fits in an int.
        return (int) r;
    }

    public static String formatRegisterDate(String value) {
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            Date date = new Date(AdSdkManager.getInstance().getAdConfig().getRegister_time());
            // value is used as the SimpleDateFormat pattern, so an invalid pattern throws from the
            // constructor and is not caught here. Without a config the method returns null instead
            // of a string.
            return new SimpleDateFormat(value).format(date);
        }
        return null;
    }

    /**
     * Passes value straight to AdManager2.getShowCount and returns its count.
     */
    public static int resolveValue(int value) {
        return AdManager2.getShowCount(value);
    }

    // 始终返回空字符串
    public static String emptyText(int value, long time, String text, float rate) {
        return "";
    }
}
