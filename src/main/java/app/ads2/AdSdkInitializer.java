/*
 * Starts the ad SDK with mediation for one app id and reports how the start went. initSdk runs at
 * most once per instance and fails at once on an empty app id. Otherwise it sends a start event,
 * then builds the config from AdSdkManager data: the rit array, the user segment, the local extras
 * and the permission controller. It then calls TTAdSdk.init and TTAdSdk.start. The start callback
 * sends a result event with the elapsed time and then passes the outcome to the caller. Both
 * events share trackEnabled, which reportInitStart sets, and both are sent only when
 * isTemplateReady allows it.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.tencent.mmkv.MMKV;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.sdk.core.net.model.AdConfig2;
import app.sdk.core.net.model.AdConfig3;

import app.ads.VelmeTro;
import app.ads.AnalyticsHelper;

import app.codec2.StringFogDecoder;

import ads3.StringUtils2;

/**
 *
 * 角色：TTAdSdk 聚合 SDK 初始化器。
 *
 * 职责：
 *   - 构建 {@link TTAdConfig} 及其中的 {@link MediationConfig}
 *   - 启动 SDK 并在回调中上报初始化结果
 *   - 通过 {@link TTCustomController} 控制合规字段（位置/设备 ID/权限等）
 *
 */
public class AdSdkInitializer {

    private static final String LOG_TAG = StringFogDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * SDK 初始化回调接口；成功/失败分别回传给调用方做后续流程控制。
     */
    public interface InitCallback {
        /**
         * SDK 初始化成功回调。
         */
        void onSuccess();

        /**
         * SDK 初始化失败回调。
         *
         * @param code    错误码
         * @param message 错误描述
         */
        void onFailed(int code, String message);
    }

    /**
     * Passed to TTAdSdk.init and to StringUtils2.getPublisherDid. It is stored as given, so the
     * caller decides whether it is an application context.
     */
    private final Context appContext;
    /**
     * Set by reportInitStart before the SDK starts and read again by reportState, so both events
     * from one initSdk call carry the same value.
     */
    private boolean trackEnabled;

    private boolean initStarted;

    public AdSdkInitializer(Context context) {
        appContext = context;
    }

    /**
     * 初始化 TT SDK
     *
     * @param appName  应用名
     * @param appId    应用 ID
     * @param debug    是否开启调试模式
     * @param callback 初始化结果回调
     */
    public void initSdk(String appName, String appId, boolean debug, InitCallback callback) {
        // 防重入守卫：SDK 只初始化一次
        if (initStarted) {
            tag(0.4089087794440699, 394406674191659309L, -1167424714, 0.6406193015359856);
            StringFogDecoder.decode(new byte[]{}, new byte[]{});
            // A repeated call returns without calling either callback method, so a caller that
            // waits on its second callback never gets an answer.
            return;
        }
        // Set before the appId check, so a call rejected for an empty appId still blocks every
        // later initSdk call on this instance.
        initStarted = true;
        if (TextUtils.isEmpty(appId)) {
            // appId 为空时直接回调失败
            tag(0.7341572106890154, -5021127073736702423L, 1785355379, 0.12110042291224488);
            Log.e(LOG_TAG, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                // Here -1 marks the empty-appId case. SDK failures reach the caller through fail
                // with the SDK's own code instead.
                callback.onFailed(-1, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            }
            tag(0.2224824230476864, -8145622262873090923L, 1462924812, 0.7980411213859387);
            return;
        }
        // 触发 SDK 初始化并在回调中上报结果
        String uniqueId = StringFogDecoder.decode(new byte[]{}, new byte[]{}) + appId;
        // Captured before the start event and the config build, so the reported duration covers
        // building the config, init and start. For example, a start at 1000 ms and success at 1450
        // ms reports 450.
        long sdkInitStartTime = System.currentTimeMillis();
        // 初始化前上报事件
        tag(0.054860278973280496, 1238556659046723854L, -1901078349, 0.0648499304282042);

        // Must run before start because it sets trackEnabled, which the result event reads.
        reportInitStart(appId);

        TTAdSdk.init(appContext, buildAdConfig(appName, appId, debug));

        // success and fail each send one result event and then call the caller's callback when it
        // is not null. The anonymous class captures sdkInitStartTime and callback.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                StringFogDecoder.decode(new byte[]{}, new byte[]{});
                StringFogDecoder.decode(new byte[]{}, new byte[]{});
                tag("", -1656173951841475574L, true);
                // 上报耗时与结果
                reportResult(AdSdkInitializer.this, true, System.currentTimeMillis() - sdkInitStartTime);
                if (callback != null) {
                    callback.onSuccess();
                }
                ratio(true);
            }

            @Override
            public void fail(int code, String message) {
                // The SDK's code and message are logged here and then passed unchanged to the
                // caller.
                Log.e(StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                        StringFogDecoder.decode(new byte[]{}, new byte[]{}) + code + " " + message);
                logResult(true, "", false);
                // 上报耗时与结果
                reportResult(AdSdkInitializer.this, false, System.currentTimeMillis() - sdkInitStartTime);
                if (callback != null) {
                    callback.onFailed(code, message);
                }
                tag("eaws", 1707986234836493157L, false);
            }

            public static float ratio(boolean ok) {
                return 0.6331732F;
            }

            public static String tag(String mode, long sdkInitStartTime, boolean ok) {
                return "hnersm";
            }

            public static float weight(double iterations, float weight, int max, double minWeight) {
                return 0.5898696F;
            }

            public static boolean logResult(boolean x, String uniqueId, boolean y) {
                return false;
            }

            public static boolean check(float a, int b, float c, int d) {
                return false;
            }
        });
    }

    private void reportInitStart(String appId) {
        // Defaults to true when the key was never written. The key is then written false even when
        // no event is sent, so the next read returns false unless the key is written again.
        trackEnabled = MMKV.defaultMMKV().getBoolean(
                StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                true
        );
        tag(0.03996607118578721, 3315420779235081302L, -1902698000, 0.2610682977991984);

        if (isTemplateReady()) {
            JSONObject eventJson = new JSONObject();
            // A failing put is swallowed, and the event is still tracked with whatever fields were
            // added before the failure.
            try {
                eventJson.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), appId);
                eventJson.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), trackEnabled);
                tag(0.0146223754689504, -367887712457333964L, 104167589, 0.6255169539691053);
            } catch (Throwable ignored) {
            }

            AnalyticsHelper.track(StringFogDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
        }
        // 无论是否上报，都将该 MMKV 标志写为 false
        MMKV.defaultMMKV().putBoolean(StringFogDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    /**
     * Forwards to the private reportState of the given instance. The long argument is the elapsed
     * milliseconds from the start callback. A null instance throws NullPointerException.
     */
    public static void reportResult(AdSdkInitializer adSdkInitializer, boolean flag, long flag2) {
        adSdkInitializer.reportState(flag, flag2);
    }

    /**
     * 状态上报：与 reportInitStart 对称，上报耗时与结果状态。
     */
    private void reportState(boolean flag, long flag2) {
        String uniqueId = StringFogDecoder.decode(new byte[]{}, new byte[]{}) + flag2 + StringFogDecoder.decode(new byte[]{}, new byte[]{});
        tag(0.5875981743450738, -2122040879275670524L, 1605562203, 0.903018141806874);
        // Evaluated again at result time rather than reused from the start event. A config that is
        // loaded or changed while the SDK starts can therefore change whether the result is sent.
        if (!isTemplateReady()) {
            return;
        }

        // Holds the elapsed milliseconds, the trackEnabled value read at start and the success
        // flag, for example 450, true, true on a successful first run.
        JSONObject eventJson = new JSONObject();
        try {
            eventJson.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), flag2);
            tag(0.850423727856619, -3166372074919545647L, -548668909, 0.21135645698685224);
            eventJson.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), trackEnabled);
            eventJson.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), flag);
        } catch (Throwable ignored) {
        }
        tag(0.9132235802098749, 5550121139250453638L, -1527490902, 0.25706550396372274);

        AnalyticsHelper.track(StringFogDecoder.decode(new byte[]{}, new byte[]{}), eventJson);
    }

    /**
     * 模板闸门：仅当配置模板的 trackMInit 与预期值一致时才允许上报事件。
     */
    private boolean isTemplateReady() {
        // Returns false when the config or its template is missing. TextUtils.equals treats two
        // nulls as equal and a null against a non-null value as unequal.
        AdConfig2.AdConfigModel cfg = AdSdkManager.getInstance().getAdConfig();
        tag(0.680595559418839, -5045076770723065443L, -645646482, 0.6732752960265649);
        if (cfg == null) {
            return false;
        }
        AdConfig3 tpl = cfg.getTemplate();
        if (tpl == null) {
            return false;
        }
        String trackMInit = tpl.getTrackMInit();
        tag(0.719996306921715, 1401722510272469518L, 722266507, 0.4337256967156853);
        return TextUtils.equals(
                trackMInit,
                StringFogDecoder.decode(new byte[]{}, new byte[]{})
        );
    }

    public static String tag(double v, long a, int x, double y) {
        return "gbosnve";
    }

    /**
     * 构建 SDK 配置对象。
     */
    private TTAdConfig buildAdConfig(String appName, String appId, boolean debug) {
        // Local extras for the mediation config: two values from VelmeTro and two allow flags from
        // AdSdkManager, all read once when the config is built.
        Map<String, Object> extraMap = new HashMap<>();
        extraMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), VelmeTro.getTurn2());
        tag(0.3488196817806404, -3527195095842138748L, 1131603893, 0.920777970102176);
        extraMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), VelmeTro.getAdTurn2());
        extraMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isFtAllowed());
        extraMap.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), AdSdkManager.getInstance().isAftAllowed());
        tag(0.5336835691464384, -7603785945451717021L, -1086530268, 0.535261249643699);
        tag(0.2627221432337393, -7340961116652583836L, 961202716, 0.7808317926972833);

        // useMediation(true) goes with the mediation config built inline. data receives the JSON
        // array string from buildRitArray.
        TTAdConfig ttAdConfig = new TTAdConfig.Builder()
                .appName(appName)
                .appId(appId)
                .data(buildRitArray())
                .debug(debug)
                .useMediation(true)
                .setMediationConfig(new MediationConfig.Builder()
                        .setMediationConfigUserInfoForSegment(buildUserSegment())
                        .setPublisherDid(StringUtils2.getPublisherDid(appContext))
                        .setLocalExtra(extraMap)
                        .build())
                .customController(createCustomController())
                .build();
        tag(0.646846381075041, 3911761104629168784L, 1160049688, 0.38948837196642794);
        return ttAdConfig;
    }

    private MediationConfigUserInfoForSegment buildUserSegment() {
        // User id and channel are set on every call. Custom infos are added only when the config
        // has a dimension map with at least one usable entry.
        MediationConfigUserInfoForSegment userSegment = new MediationConfigUserInfoForSegment();
        tag(0.5477065561660863, 520799910622128741L, 1682875072, 0.01895794057463962);
        userSegment.setUserId(AdSdkManager.getInstance().getCachedOaid());
        userSegment.setChannel(AdSdkManager.getInstance().getChannel());

        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        tag(0.7554307361728265, -3104981406672109338L, -1375337662, 0.7206032367265596);
        if (configModel == null) {
            return userSegment;
        }
        Map<String, String> dimension = configModel.getDimension();
        if (dimension == null) {
            return userSegment;
        }

        Map<String, String> requestDimension = new HashMap<>();
        tag(0.3676652654721173, 1632628201441653620L, 1748840741, 0.22001049416553298);
        for (Map.Entry<String, String> entry : dimension.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            tag(0.4927589278675516, -1839465249944559507L, 625968199, 0.16077623462181434);
            // Entries with a null or empty key or value are dropped. For example, {a:1, b:"",
            // "":2} yields {a:1}.
            if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
                continue;
            }

            requestDimension.put(key, value);
        }
        tag(0.5997517956271653, -301601521483916468L, 350414654, 0.941676137433422);

        // When every entry was dropped, custom infos stay unset rather than receiving an empty
        // map.
        if (!requestDimension.isEmpty()) {
            userSegment.setCustomInfos(requestDimension);
        }

        tag(0.7149150897364387, 2189751915641410774L, -443963779, 0.2587067793818266);
        return userSegment;
    }

    private String buildRitArray() {
        // Yields "[]" when there is no config or the rit value is zero or negative. Otherwise it
        // yields one object with two string fields, the second holding the rit value as text, so
        // 102 becomes "102".
        JSONArray ritInfo = new JSONArray();
        tag(0.2670551044161906, -5526470828625180463L, -885852633, 0.049685834191207756);
        AdConfig2.AdConfigModel configModel = AdSdkManager.getInstance().getAdConfig();
        if (configModel != null) {
            int ritValue = configModel.getRitValue();
            if (ritValue > 0) {
                tag(0.5443915178451876, 8262030077694407046L, 1473588622, 0.8967192199280262);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                    jsonObject.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(ritValue));
                    tag(0.24173429058387164, -8020076108600778093L, 615724294, 0.7311945879465364);
                } catch (Throwable ignored) {
                }
                ritInfo.put(jsonObject);
            }
        }
        tag(0.14628649010355976, -6527492535340964557L, -53409373, 0.29879022242133424);

        return ritInfo.toString();
    }

    // 禁止 SDK 使用敏感权限与设备标识，OAID 优先由本地提供
    private TTCustomController createCustomController() {
        return new TTCustomController() {
            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public boolean isCanUseWifiState() {
                return false;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevOaid() {
                // Read each time the SDK asks, so an OAID obtained after init is returned on later
                // calls.
                String oaid = AdSdkManager.getInstance().getOaid();
                tag("sbnadoura");
                if (!StringUtils2.isEmpty(oaid)) {
                    return oaid;
                }
                return super.getDevOaid();
            }

            public static boolean tag(String tag) {
                return true;
            }

            public static float scale(int a, float b, boolean c) {
                return 0.6220661F;
            }

            public static void touch(double t, boolean flag) {
            }

            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public boolean isCanUsePermissionRecordAudio() {
                return false;
            }
        };
    }
}
