// Stand-in for the Noah ad SDK (com.elravo, not served): SDK configuration.
package com.elravo.api;

import android.net.wifi.WifiInfo;
import android.telephony.TelephonyManager;

import java.net.NetworkInterface;

public class NoahSdkConfig {
    public abstract static class NoahOuterSettings {
        public byte[] getHardwareAddress(NetworkInterface nif) { return null; }

        public String getDeviceId(TelephonyManager tm) { return null; }

        public String getDeviceId(TelephonyManager tm, int slotIndex) { return null; }

        public String getImei(TelephonyManager tm) { return null; }

        public String getImei(TelephonyManager tm, int slotIndex) { return null; }

        public String getMacAddress(WifiInfo wifiInfo) { return null; }

        public String getOAID() { return null; }
    }

    private String appKey;
    private NoahOuterSettings outerSettings;

    public String getAppKey() { return appKey; }

    public static class Builder {
        private final NoahSdkConfig c = new NoahSdkConfig();

        public Builder setAppKey(String v) { c.appKey = v; return this; }

        public Builder setOuterSettings(NoahOuterSettings v) { c.outerSettings = v; return this; }

        public NoahSdkConfig build() { return c; }
    }
}
