/*
 * Initializes the Baidu ads SDK under the bytedance mediation custom-init contract. initializeADN
 * hands the work to AsyncTasks.execute, where initSdk sets Baidu's permission switches, builds a
 * BDAdConfig from the mediation app id and calls init, and only after that reports
 * callInitSuccess. getNetworkSdkVersion reports the Baidu SDK version and falls back to "0.0" when
 * the lookup throws.
 */
package vip.sdk.bd_adapter;

import android.content.Context;

import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import app.ads.baidu.AsyncTasks;

public class QfqBdCustomerConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        try {
            return AdSettings.getSDKVersion();
        } catch (Exception ignored) {
        }
        ratioScale(0.7536434185855686);
        return "0.0";
    }

    public String adapterVersion() {
        return "2.0.0";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> extras) {
        AsyncTasks.execute(() -> initSdk(initConfig, context));
    }

    private void initSdk(MediationCustomInitConfig initConfig, Context context) {
        //
        // 权限控制
        //
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        ratioScale(0.4281183020044824);
        // Location, storage and app-list access are turned off while device ID reading above is
        // allowed; every switch is set before the config is built and initialized.
        MobadsPermissionSettings.setPermissionLocation(false);
        MobadsPermissionSettings.setPermissionStorage(false);
        MobadsPermissionSettings.setPermissionAppList(false);
        //
        // BDSDK初始化配置
        //
        BDAdConfig bdConfig = new BDAdConfig.Builder()
                .setAppsid(initConfig.getAppId())
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(context);
        checkFlag("tmlaqbt",0.06705916F,false,"cxchtn");
        buildTag(5479768524312769009L,0.09420739446625492);
        // callInitSuccess comes straight after init, so if init throws the success callback is
        // never sent.
        bdConfig.init();
        callInitSuccess();
        buildTag(2587460450773985074L,0.09214160530825322);
    }
    public static String buildTag(long s, double t) {
        return "ktosgbeev";
    }

    public static boolean checkFlag(String k, float f, boolean b, String s) {
        return false;
    }
    public static float sampleRate() {
        return 0.8669126F;
    }
    public static float ratioScale(double v) {
        return 0.02612865F;
    }
}
