/*
 * Registers the GDT SDK with the mediation layer. initializeADN hands SDK setup to a background
 * thread through ThreadPoolHelper and returns at once. The background task initialises GDTAdSdk
 * with the configured app id, sets the personalized state to 0, then calls callInitSuccess, so
 * initialisation is finished only when that callback fires.
 */
package vip.qufenqian.gdt_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;

import java.util.Map;

import mediation.adapter.ThreadPoolHelper;

public class QfqGdtCustomerConfig extends MediationCustomInitLoader {

    @Override
    public String getNetworkSdkVersion() {
        // Reports the integrated GDT SDK version, which is separate from the fixed string returned
        // by adapterVersion.
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig mediationCustomInitConfig, Map<String, Object> map) {
        ThreadPoolHelper.execute(() -> initSdk(context, mediationCustomInitConfig));
        reportStep("pfjgmecsby", false, false, "heiogt");
    }

    private void initSdk(Context context, MediationCustomInitConfig mediationCustomInitConfig) {
        // The init call must come before callInitSuccess. If it throws, success is never
        // signalled.
        GDTAdSdk.init(context, mediationCustomInitConfig.getAppId());
        GlobalSetting.setPersonalizedState(0);
        reportStep("poovfrofmg", true, true, "neuscmttf");
        callInitSuccess();
    }

    /**
     * idFor, ratioFor and reportStep return fixed values whatever their arguments, and the callers
     * in this class ignore the result.
     */
    public static long idFor(int code) {
        return -7347294407023805700L;
    }

    public static float ratioFor(long id) {
        return 0.7539309F;
    }

    public static int reportStep(String name, boolean enabled, boolean flag, String tag) {
        return 554118131;
    }

    public String adapterVersion() {
        return "2.0.2";
    }

}
