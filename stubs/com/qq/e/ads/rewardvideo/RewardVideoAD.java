// Stand-in for the Tencent GDT (Youlianghui) ad SDK (not served): a reward video: loads at once; shown, rewarded, closed.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.GdtAd;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD extends GdtAd {
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        super(posId);
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions o) { options = o; }

    public void loadAD() {
        MAIN.post(() -> {
            loaded = true;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public void showAD(Activity activity) {
        MAIN.post(() -> {
            shown = true;
            listener.onADShow();
            listener.onADExpose();
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + ":" + System.currentTimeMillis());
            if (options != null) reward.put("userId", options.getUserId());
            listener.onReward(reward);
            listener.onADClose();
        });
    }
}
