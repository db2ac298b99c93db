/*
 * Wraps the Sensors Data SDK for the ad module. initSensors starts the SDK on the main thread,
 * identifies the user as platform plus cached OAID, and reports through IdentifyCallback once
 * identity is settled. After a new identify it registers super properties and starts fragment view
 * tracking. Other methods build device property JSON (used when the SDK's preset properties are
 * empty), send install and set-once profile data, and hand custom events to EventDispatcher rather
 * than to the SDK. The only shared state is mainHandler, which moves SDK setup and callbacks onto
 * the main looper.
 */
package app.ads;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SALog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.listener.SAEventListener;
import com.sensorsdata.analytics.android.sdk.util.AppInfoUtils;
import com.sensorsdata.analytics.android.sdk.util.DeviceUtils;
import com.sensorsdata.analytics.android.sdk.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.sensorsdata.analytics.android.sdk.util.TimeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.sdk.core.event.model.TrackEvent;

import app.codec2.StringFogDecoder;

import app.display.DisplayUtils;
import ads3.StringUtils2;

import dispatch.EventDispatcher;

/**
 * AnalyticsHelper - 神策分析助手
 */
public class AnalyticsHelper {
    /**
     * Bound to the main looper when the class loads; runOnMainThread posts to it only when called
     * from another thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Registered super properties are attached by the SDK to every later event, so this runs right
     * after identify in initSensors. If put throws a JSONException, nothing is registered.
     */
    private static void registerDefaultProperties() {
        try {
            JSONObject properties = new JSONObject();
            properties.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), VelmeTro.getToken());

            // Reads the channel from the AdSdkManager config, unlike getChannel, which asks
            // StringUtils2 for it.
            String channel = app.ads2.AdSdkManager.getInstance().config.getChannel();
            // A null channel becomes "" because JSONObject.put with a null value removes the key
            // instead of storing it.
            if (ads3.StringUtils3.isEmptyString(channel)) {
                channel = "";
            }
            properties.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), channel);
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取渠道名称
     * 
     * @param context Context对象
     * @return 渠道名称，获取失败返回空字符串
     */
    private static String getChannel(Context context) {
        // Any exception from the lookup is swallowed, so callers get "" and never an error.
        String channel = "";
        try {
            channel = ads3.StringUtils2.getChannelName(context);
        } catch (Exception e) {
        }
        return channel;
    }

    /**
     * 获取预设属性，如果预设属性为空则构建设备信息
     */
    public static JSONObject getPresetProperties2() {
        JSONObject presetProperties = SensorsDataAPI.sharedInstance().getPresetProperties();
        // An empty preset object makes this return a locally built one, so callers always get at
        // least the device fields.
        if (presetProperties.length() == 0) {
            presetProperties = buildDeviceProperties();
        }
        return presetProperties;
    }

    /**
     * Fills keys one by one; an exception stops filling, and the keys written so far are still
     * returned.
     */
    private static JSONObject buildDeviceProperties() {
        JSONObject jsonObject = new JSONObject();
        try {
            Context context = app.ads2.AdSdkManager.getInstance().getContext();

            String harmonyOSVersion = DeviceUtils.getHarmonyOSVersion();
            // A non-empty HarmonyOS version picks the first branch, which stores a fixed decoded
            // value plus that version. Otherwise a different decoded value and DeviceUtils.getOS()
            // are stored.
            if (!TextUtils.isEmpty(harmonyOSVersion)) {
                jsonObject.put(
                        StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                        StringFogDecoder.decode(new byte[] {}, new byte[] {}));
                jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                        harmonyOSVersion);
            } else {
                jsonObject.put(
                        StringFogDecoder.decode(new byte[] {},
                                new byte[] {}),
                        StringFogDecoder.decode(new byte[] {}, new byte[] {}));
                jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                        DeviceUtils.getOS());
            }
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    StringFogDecoder.decode(new byte[] {},
                            new byte[] {}));
            jsonObject.put(StringFogDecoder.decode(new byte[] {},
                    new byte[] {}), SensorsDataAPI.sharedInstance().getSDKVersion());
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    DeviceUtils.getManufacturer());
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    DeviceUtils.getModel());
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    DeviceUtils.getBrand());
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    AppInfoUtils.getAppVersionName(context));

            // Element 1 and element 0 of the size array go under separate keys; swapping them
            // would exchange the two dimensions.
            int[] deviceSize = DeviceUtils.getDeviceSize(context);
            jsonObject.put(StringFogDecoder.decode(new byte[] {},
                    new byte[] {}), deviceSize[1]);
            jsonObject.put(StringFogDecoder.decode(new byte[] {},
                    new byte[] {}), deviceSize[0]);

            String networkType = NetworkUtils.networkType(context);
            // Stores a boolean that is true only when the network type string equals the decoded
            // constant. The raw type is stored on the next key.
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    StringFogDecoder.decode(new byte[] {}, new byte[] {})
                            .equals(networkType));
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    networkType);
            String operator = SensorsDataUtils.getOperator(context);
            // The operator, zone offset and sub-channel are each added only when present, so their
            // keys may be missing.
            if (!TextUtils.isEmpty(operator)) {
                jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                        operator);
            }
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    AppInfoUtils.getProcessName(context));

            Integer zoneOffset = TimeUtils.getZoneOffset();
            if (zoneOffset != null) {
                jsonObject.put(StringFogDecoder.decode(new byte[] {},
                        new byte[] {}), zoneOffset);
            }

            String subChannel = StringUtils2.getSubChannel(context);
            if (!TextUtils.isEmpty(subChannel)) {
                jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                        subChannel);
            }
            jsonObject.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    AppInfoUtils.getAppName(context));
        } catch (Exception e) {
            SALog.printStackTrace(e);
        }
        return jsonObject;
    }

    /**
     * Called on the main thread once the SDK's distinct ID matches the expected one, or right away
     * when there is no OAID.
     */
    public interface IdentifyCallback {
        void identify();
    }

    public static void initSensors(Application application, boolean isDebug, String platform,
            final IdentifyCallback callback) {
        // All SDK setup runs on the main thread. From a worker thread it is posted, so the method
        // returns before the SDK has started.
        runOnMainThread(() -> {
            // The URL is the base URL, a decoded path, then one of two decoded suffixes chosen by
            // isDebug.
            String serverUrl = ads3.UrlConfig.getBaseUrl()
                    + StringFogDecoder.decode(new byte[] {}, new byte[] {}) +
                    (isDebug
                            ? StringFogDecoder.decode(new byte[] {}, new byte[] {})
                            : StringFogDecoder.decode(new byte[] {}, new byte[] {}));
            SAConfigOptions options = new SAConfigOptions(serverUrl);
            // 15: all auto-track event types
            options.setAutoTrackEventType(15)
                    .enableLog(isDebug);
            options.enableJavaScriptBridge(true);
            options.enableTrackAppCrash();
            options.enableLog(true);
            SensorsDataAPI.startWithConfigOptions(application, options);
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance();
            String cachedOaid = app.ads2.AdSdkManager.getInstance().getCachedOaid();

            // Without a cached OAID the callback fires right away. No identify, super properties
            // or fragment tracking happen on this path.
            if (TextUtils.isEmpty(cachedOaid)) {
                identifyOnMain(callback);
                return;
            }

            // For platform "android" and OAID "abc", the ID is "android", a decoded separator,
            // then "abc".
            String distinctId = platform
                    + StringFogDecoder.decode(new byte[] {}, new byte[] {}) +
                    cachedOaid;
            // An ID that already matches skips re-identifying and fires the callback directly;
            // super properties are not registered again here.
            if (TextUtils.equals(distinctId, sensorsDataAPI.getDistinctId())) {
                identifyOnMain(callback);
            } else {
                // The listener is added before identify(distinctId) so it catches the identify
                // notification that call triggers. All other listener events are ignored.
                sensorsDataAPI.addEventListener(new SAEventListener() {
                    @Override
                    public void trackEvent(JSONObject eventData) {
                    }

                    @Override
                    public void identify() {
                        notifyIdentify(callback);
                    }

                    @Override
                    public void login() {
                    }

                    @Override
                    public void logout() {
                    }

                    @Override
                    public void resetAnonymousId() {
                    }
                });

                // Identify comes first so the super properties and fragment tracking that follow
                // apply under the new distinct ID.
                sensorsDataAPI.identify(distinctId);
                registerDefaultProperties();
                trackFragmentScreen();
            }
        });
    }

    public static void trackFragmentScreen() {
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
    }

    /**
     * Events go out as TrackEvent through EventDispatcher, not straight to SensorsDataAPI.
     */
    public static void track(String eventName, JSONObject properties) {
        sendEvent(eventName, properties);
    }

    /**
     * A null task is ignored. On the main looper the task runs inline and synchronously; otherwise
     * it is queued, so it runs later and in posting order.
     */
    private static void runOnMainThread(Runnable task) {
        if (task == null) {
            return;
        } else if (Looper.getMainLooper() == Looper.myLooper()) {
            task.run();
        } else {
            mainHandler.post(task);
        }
    }

    public static void notifyIdentify(IdentifyCallback callback) {
        identifyOnMain(callback);
    }

    private static void sendEvent(String eventName, JSONObject properties) {
        TrackEvent event = new TrackEvent();
        event.setEventName(eventName);
        event.setSensorData(properties);
        EventDispatcher.getInstance().dispatch(event);
    }

    /**
     * A null callback is allowed and simply skipped.
     */
    private static void identifyOnMain(IdentifyCallback callback) {
        runOnMainThread(() -> {
            if (callback != null) {
                callback.identify();
            }
        });
    }

    /**
     * 跟踪应用安装事件
     */
    public static void trackAppInstall2() {
        // The install event is skipped only when all three conditions hold: a case-insensitive
        // match of Build.MANUFACTURER with a decoded name, API level 25 or lower, and pop confirm
        // enabled.
        if (StringFogDecoder.decode(new byte[] {}, new byte[] {})
                .equalsIgnoreCase(Build.MANUFACTURER)
                && Build.VERSION.SDK_INT <= 25
                && ads3.LaunchHelper.isPopConfirmEnabled()) {
            return;
        }
        try {
            JSONObject properties = new JSONObject();
            // Any exception, including from getUserId, is printed, and no install event is sent.
            properties.put(StringFogDecoder.decode(new byte[] {},
                    new byte[] {}), VelmeTro.getUserId());
            SensorsDataAPI.sharedInstance().trackAppInstall(properties);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * profileSetOnce writes only profile fields not already set, so later calls cannot overwrite
     * the first values.
     */
    public static void setDeviceProfile(boolean isClipboard) {
        try {
            Context context = app.ads2.AdSdkManager.getInstance().getContext();
            String deviceId = ads3.StringUtils2.getDeviceId(context);
            boolean isEmulator = false;
            // isEmulator becomes true only when the device ID is non-blank and equals the decoded
            // constant.
            if (!ads3.StringUtils2.isBlank(deviceId)
                    && deviceId.equals(StringFogDecoder.decode(new byte[] {}, new byte[] {}))) {
                isEmulator = true;
            }

            JSONObject deviceInfo = new JSONObject();
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    Build.MANUFACTURER);
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    Build.MODEL);
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    StringFogDecoder.decode(new byte[] {}, new byte[] {}));
            // The SDK level and screen sizes are stored as strings, not numbers.
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    Build.VERSION.SDK_INT + "");
            deviceInfo.put(StringFogDecoder.decode(new byte[] {},
                    new byte[] {}),
                    DisplayUtils.getScreenHeight(app.ads2.AdSdkManager.getInstance().getContext())
                            + "");
            deviceInfo.put(StringFogDecoder.decode(new byte[] {},
                    new byte[] {}),
                    DisplayUtils.getScreenWidth(app.ads2.AdSdkManager.getInstance().getContext())
                            + "");
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    isEmulator);
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    getChannel(app.ads2.AdSdkManager.getInstance().getContext()));
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    deviceId);
            deviceInfo.put(StringFogDecoder.decode(new byte[] {}, new byte[] {}),
                    isClipboard);
            // Only JSONException is caught; other exceptions from the lookups above reach the
            // caller.
            SensorsDataAPI.sharedInstance().profileSetOnce(deviceInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same constant for any arguments.
     */
    public static long stamp(double first, String label, double second, int seed) {
        return -3239928312028898896L;
    }

}
