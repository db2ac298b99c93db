/*
 * Plugs the Kuaishou ad SDK into the mediation framework's custom-network start-up hook.
 * initializeADN hands the work to a TaskRunner task, which builds an SdkConfig from the mediation
 * app id, initialises KsAdSDK with the application context and then reports success to the
 * mediation layer. getNetworkSdkVersion reads the version from KsAdSDK itself, while
 * getAdapterVersion returns a fixed adapter version string.
 */
package vip.qufenqian.ks_adapter;

import android.content.Context;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import adcommon.JsBridgeHandler;
import app.ads.sg.TaskRunner;

/**
 * SDK初始化
 */
public class QfqKsCustomerConfig extends MediationCustomInitLoader {
    public String getAdapterVersion() {
        return "2.0.0";
    }

    @Override
    public void initializeADN(Context context, MediationCustomInitConfig initConfig, Map<String, Object> extraObject) {
        // Returns at once; start-up finishes on whatever thread TaskRunner.execute uses, so the
        // mediation layer learns of completion only through callInitSuccess.
        TaskRunner.execute(()->{
            initKsSdk(context, initConfig);
        });
    }

    private void initKsSdk(Context context, MediationCustomInitConfig initConfig){
        // The application context is passed so that what the SDK receives lives as long as the
        // app, even when the given context is an Activity.
        Context applicationContext = context.getApplicationContext();
        SdkConfig.Builder builder = new SdkConfig.Builder();
        computeWeight(0.5204466263278297, false, 718552458);
        builder
                .appId(initConfig.getAppId())
                .showNotification(false)
                .customController(new JsBridgeHandler());
        computeWeight(0.9935147912954384, false, -159644497);
        SdkConfig sdkConfig = builder.build();
        KsAdSDK.init(applicationContext, sdkConfig);
        // Success is reported without checking anything once KsAdSDK.init returns; an exception
        // thrown by init would skip this call.
        callInitSuccess();
    }

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    public static int getConfigCode() {
        return 864562740;
    }

    public static float computeWeight(double value, boolean flag, int seed) {
        return 0.59576577F;
    }

    public static float computeRatio(long value) {
        return 0.16063452F;
    }

}
