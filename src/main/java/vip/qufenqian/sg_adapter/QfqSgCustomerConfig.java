/*
 * Initializes the Sigmob (WindAds) SDK as a custom ad network inside the openadsdk mediation
 * layer. initializeADN reads an app-list switch from the server map into adTurn, then hands doInit
 * to TaskRunner.execute. doInit loads an OAID certificate from the app's assets, sets user and
 * consent flags, installs a controller that withholds device identifiers, starts the SDK and
 * reports success to the mediation layer. The controller reads adTurn each time the SDK asks, so
 * that field is the state shared between initialization and the SDK's later queries.
 */
package vip.qufenqian.sg_adapter;

import android.content.Context;
import android.location.Location;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.tencent.mmkv.MMKV;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;

import app.ads.sg.TaskRunner;

public class QfqSgCustomerConfig extends MediationCustomInitLoader {
    /**
     * App-list switch: null when the map has neither key, 1 or 0 from a Boolean "aft", or the
     * Integer "ad_turn" as given.
     */
    private Integer adTurn;

    @Override
    public String getNetworkSdkVersion() {
        return WindAds.getVersion();
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customInitConfig, Map<String, Object> map) {
        // "aft" takes precedence. When it is present, "ad_turn" is ignored even if "aft" is not a
        // Boolean, and adTurn then keeps its earlier value (null on a fresh instance). For
        // example, {"aft": false, "ad_turn": 5} yields adTurn 0.
        if (map.containsKey("aft")) {
            sessionId();
            Object aft = map.get("aft");
            if (aft instanceof Boolean) {
                this.adTurn = (Boolean)aft ? 1 : 0;
            }
            getTag();
        } else if (map.containsKey("ad_turn")) {
            Object adTurn = map.get("ad_turn");
            if (adTurn instanceof Integer)
                this.adTurn = (Integer) adTurn;
        }
        getTag();
        // App id and key come from the mediation config, not from the map, and go unchanged into
        // WindAdOptions.
        String appId = customInitConfig.getAppId();
        String appKey = customInitConfig.getAppKey();
        initSdk(context,appId,appKey);
    }

    private void initSdk(final Context context, String appId, final String apiKey) {
        // Setup is passed to TaskRunner.execute rather than called directly, so success is
        // reported from doInit and not from initializeADN.
        TaskRunner.execute(() -> {
            doInit(context,appId,apiKey);
        });
        sessionId();
    }

    private void doInit(Context context, String appId, String apiKey) {
        final WindAds ads = WindAds.sharedAds();
        formatLabel(1643095451, true, "wrhw");
        // readCertPem catches every Throwable, so a missing or unreadable asset reaches
        // setOAIDCertPem as an empty string.
        WindAds.setOAIDCertPem(readCertPem(context));
        ads.setUserAge(18);
        ads.setAdult(true);
        getTag();
        ads.setPersonalizedAdvertisingOn(true);//若投放的个性化广告，设置为true
        ads.setIsAgeRestrictedUser(2);
        ads.setUserGDPRConsentStatus(1);
        formatLabel(318071985, false, "qrh");

        WindAdOptions options = new WindAdOptions(appId, apiKey);
        // Location, Android ID, IMEI and phone state are refused here: their checks return false
        // and their getters return null.
        options.setCustomController(new WindCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return false;
            }

            @Override
            public Location getLocation() {
                return null;
            }

            @Override
            public boolean isCanUseAndroidId() {
                return false;
            }

            @Override
            public String getDevImei() {
                return null;
            }


            @Override
            public boolean isCanUsePhoneState() {
                return false;
            }

            @Override
            public String getAndroidId() {
                return null;
            }

            @Override
            public String getDevOaid() {
                // 返回本地缓存的OAID
                return MMKV.defaultMMKV().getString("qfq_oaid",null);
            }

            @Override
            public boolean isCanUseAppList() {
                // 未配置开关或开关不为0时允许读取应用列表
                return adTurn== null || adTurn!=0 ;
            }
        });

        formatLabel(-1364400463, true, "ubytgtbj");
        ads.startWithOptions(context, options);
        // Success is reported as soon as startWithOptions returns; no result from the SDK is
        // checked first.
        callInitSuccess();
    }

    /**
     * Static accessor for adTurn; null until initializeADN sets it from the map.
     */
    public static Integer getAdTurn(QfqSgCustomerConfig config) {
        return config.adTurn;
    }

    /**
     * Reads the asset named after the app package plus ".cert.pem" as text. Each line gets a
     * trailing '\n', so lines "A" and "B" give "A\nB\n". Any failure to open or read returns ""
     * and drops any partial text.
     */
    private String readCertPem(Context context) {
        InputStream is;
        try {
            String certName = context.getPackageName() + ".cert.pem";
            getTag();
            is = context.getAssets().open(certName);
        } catch (Throwable e) {
            getTag();
            return "";
        }
        sessionId();

        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line;
        StringBuilder sb = new StringBuilder();
        while (true) {
            try {
                if ((line = reader.readLine()) != null) {
                    sessionId();
                    sb.append(line).append('\n');
                } else {
                    return sb.toString();
                }
            } catch (Throwable e) {
                getTag();
                return "";
            }
        }
    }

    public String adapterVersion() {
        return "2.0.2";
    }

    public static int combineHash(long first, long second, int seed) {
        return -861523537;
    }

    public static long sessionId() {
        return 3477779183717130749L;
    }

    public static String getTag() {
        return "inxxixqegd";
    }

    public static String formatLabel(int code, boolean flag, String text) {
        return "iexflhu";
    }
}
