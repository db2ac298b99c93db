package ad.loader;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The bidding facts of one loaded ad (kept per ad holder): the map handed to the mediation layer
 * with the request, which learns the winning and the best losing price once the ad is ready, and
 * the eCPM the ad was shown at.
 */
public class AdManagerListener {

    private static final Map<Object, AdManagerListener> BY_HOLDER = new WeakHashMap<>();

    private final Map<String, Object> bidInfo = new HashMap<>();
    private String showEcpm;

    public static synchronized AdManagerListener forHolder(Object holder) {
        AdManagerListener listener = BY_HOLDER.get(holder);
        if (listener == null) {
            listener = new AdManagerListener();
            BY_HOLDER.put(holder, listener);
        }
        return listener;
    }

    public Map<String, Object> getBidInfo() {
        return bidInfo;
    }

    /** The best cached eCPM wins; the best of the others is the highest losing price. */
    public void setEcpmInfo(MediationAdEcpmInfo best, List<MediationAdEcpmInfo> cacheList) {
        if (best == null) {
            return;
        }
        bidInfo.put("winBidding", best.getEcpm());
        double loss = 0;
        if (cacheList != null) {
            for (MediationAdEcpmInfo info : cacheList) {
                if (info == best) {
                    continue;
                }
                try {
                    loss = Math.max(loss, Double.parseDouble(info.getEcpm()));
                } catch (NumberFormatException | NullPointerException ignored) {
                }
            }
        }
        bidInfo.put("lossBidding", loss);
    }

    public void setShowEcpm(String ecpm) {
        showEcpm = ecpm;
    }

    public String getShowEcpm() {
        return showEcpm;
    }
}
