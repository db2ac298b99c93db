/*
 * Mediation custom init loader that starts the Noah SDK. initializeADN passes initSdk to
 * ThreadUtils2.execute. initSdk builds the SDK config from the mediation app id, adds outer
 * settings that withhold hardware identifiers and supply an OAID stored in MMKV, calls
 * NoahSdk.init, and then reports success to the mediation layer.
 */
package com.sdk.noah_adapter;

import android.app.Application;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomInitConfig;
import com.elravo.api.GlobalConfig;
import com.elravo.api.NoahSdk;
import com.elravo.api.NoahSdkConfig;
import com.tencent.mmkv.MMKV;

import java.net.NetworkInterface;
import java.util.Map;

import noah.adapter.ThreadUtils2;

public class QfqNoahCustomConfig extends MediationCustomInitLoader {
    @Override
    public String getNetworkSdkVersion() {
        // Reports the Noah SDK's own version, which is separate from the fixed adapter version
        // below.
        return NoahSdk.getSdkVersionName();
    }

    public String adapterVersion() {
        return "2.0.2";
    }


    @Override
    public void initializeADN(Context context, MediationCustomInitConfig config, Map<String, Object> localExtra) {
        ThreadUtils2.execute(() -> initSdk(config, context));
    }

    private void initSdk(MediationCustomInitConfig config, Context context) {
        final String tag = "noah adn:" + config.getADNName();
        // The outer settings answer every hardware-identifier query with null or an empty string,
        // so these hooks give the SDK no MAC address, IMEI or device id.
        NoahSdkConfig sdkConfig = new NoahSdkConfig.Builder()
                .setAppKey(config.getAppId())
                .setOuterSettings(new NoahSdkConfig.NoahOuterSettings() {
                    @Override
                    public byte[] getHardwareAddress(NetworkInterface nif) {
                        return null;
                    }

                    @Override
                    public String getDeviceId(TelephonyManager tm) {
                        return "";
                    }

                    @Override
                    public String getDeviceId(TelephonyManager tm, int slotIndex) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager tm) {
                        return "";
                    }

                    @Override
                    public String getImei(TelephonyManager tm, int slotIndex) {
                        return "";
                    }

                    @Override
                    public String getMacAddress(WifiInfo wifiInfo) {
                        return "";
                    }

                    // 从 MMKV 读取已保存的 OAID
                    @Override
                    public String getOAID() {
                        // Returns null when no OAID has been saved under this key.
                        return MMKV.defaultMMKV().getString("qfq_oaid", null);
                    }
                })
                .build();
        GlobalConfig globalConfig = new GlobalConfig.Builder().build();
        // 初始化sdk
        NoahSdk.init((Application) context.getApplicationContext(), sdkConfig, globalConfig);
        // Called as soon as NoahSdk.init returns, with no result check, so success is reported
        // whenever init does not throw.
        callInitSuccess();
    }
}
