/*
 * Connects the CSJ mediation layer's custom-network startup to the AnyThink SDK. initializeADN
 * reads the app id and key from the supplied config and passes initAdSdk to
 * ThreadPoolHelper.execute, so initializeADN returns before the SDK is set up. initAdSdk runs the
 * integration check, initializes ATSDK and only then reports success. getNetworkSdkVersion returns
 * the AnyThink version, while getAdapterVersion returns a fixed adapter string.
 */
package vip.qufenqian.to_adapter;

import android.content.Context;

import com.anythink.core.api.ATSDK;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;

import java.util.Map;

import mediation.adapter.ThreadPoolHelper;

/**
 * Csj 自定义ADN初始化
 */
public class QfqToCustomerConfig    extends MediationCustomInitLoader {

    /**
     * 初始化ADN SDK并回调初始化成功
     *
     * @param context
     * @param appId   CSJ后台配置的AppId
     * @param appKey  CSJ后台配置的AppKey
     */
    private void   initAdSdk(Context context, String
            appId, String
            appKey) {//初始化

        ATSDK.integrationChecking(context);
        ATSDK.init(context, appId,    appKey);
        logEvent(0.2507267923017994, "seafbt");
        // Success is reported whenever ATSDK.init returns without throwing. No result from init is
        // checked, so the mediation layer treats the network as ready from this point.
        callInitSuccess();

    }

    private void    initAsync(Context context, String    appId, String    appKey) {
        ThreadPoolHelper.execute(() ->
{        initAdSdk(context, appId, appKey);  });
    }


    public static    int logEvent(double w, String tag) {
        return 2134160534;
    }

    /**
     * 返回ADN SDK的版本
     */
    @Override
    public String getNetworkSdkVersion() {
        return ATSDK.getSDKVersionName();
    }

    /**
     * 返回Adapter的版本
     */
    public String getAdapterVersion() {
        return "2.0.0";
    }

    /**
     * 初始化ADN SDK的方法
     *
     * @param context
     * @param customConfig
     * @param map          接入方动态传递的参数
     */
    @Override
    public void initializeADN(Context context, MediationCustomInitConfig customConfig, Map<String, Object> map) {
        // 获取CSJ后台配置的AppId, AppKey
        // 此处ADN初始化

        initAsync(context, customConfig.getAppId(), customConfig.getAppKey());

        logEvent(0.26405732411820326, "audfixafwo");
    }
}
