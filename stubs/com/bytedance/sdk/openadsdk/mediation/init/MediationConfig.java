// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): mediation part of the SDK configuration. The custom local config is the waterfall the
// GroMore platform would otherwise hand out: {"custom_adn":[{"adn_name":..,"init_class":..,"app_id":..,"app_key":..,
// "slots":[{"type":"reward|full|interstitial|splash|native","class":..,"slot_id":..}]}]}.
package com.bytedance.sdk.openadsdk.mediation.init;

import java.util.Map;

import org.json.JSONObject;

public class MediationConfig {
    private MediationConfigUserInfoForSegment userInfoForSegment;
    private String publisherDid;
    private Map<String, Object> localExtra;
    private JSONObject customLocalConfig;

    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() { return userInfoForSegment; }

    public String getPublisherDid() { return publisherDid; }

    public Map<String, Object> getLocalExtra() { return localExtra; }

    public JSONObject getCustomLocalConfig() { return customLocalConfig; }

    public static class Builder {
        private final MediationConfig c = new MediationConfig();

        public Builder setMediationConfigUserInfoForSegment(MediationConfigUserInfoForSegment v) { c.userInfoForSegment = v; return this; }

        public Builder setPublisherDid(String v) { c.publisherDid = v; return this; }

        public Builder setLocalExtra(Map<String, Object> v) { c.localExtra = v; return this; }

        public Builder setCustomLocalConfig(JSONObject v) { c.customLocalConfig = v; return this; }

        public MediationConfig build() { return c; }
    }
}
