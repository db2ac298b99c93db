// Stand-in for the Pangle/GroMore (CSJ) ad SDK (not served): mediation part of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public class MediationAdSlot implements IMediationAdSlot {
    private boolean muted;
    private float volume = 1f;
    private boolean bidNotify;
    private boolean useSurfaceView;
    private String rewardName;
    private int rewardAmount;
    private final Map<String, Object> extraObject = new HashMap<>();

    @Override
    public boolean isMuted() { return muted; }

    @Override
    public float getVolume() { return volume; }

    public boolean isBidNotify() { return bidNotify; }

    @Override
    public String getRewardName() { return rewardName; }

    @Override
    public int getRewardAmount() { return rewardAmount; }

    @Override
    public Map<String, Object> getExtraObject() { return extraObject; }

    public static class Builder {
        private final MediationAdSlot s = new MediationAdSlot();

        public Builder setMuted(boolean v) { s.muted = v; return this; }

        public Builder setVolume(float v) { s.volume = v; return this; }

        public Builder setBidNotify(boolean v) { s.bidNotify = v; return this; }

        public Builder setUseSurfaceView(boolean v) { s.useSurfaceView = v; return this; }

        public Builder setRewardName(String v) { s.rewardName = v; return this; }

        public Builder setRewardAmount(int v) { s.rewardAmount = v; return this; }

        public Builder setExtraObject(String key, Object value) { s.extraObject.put(key, value); return this; }

        public MediationAdSlot build() { return s; }
    }
}
