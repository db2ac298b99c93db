package adcommon;

import com.bytedance.sdk.openadsdk.AdSlot;

import java.util.Map;

/**
 * Keeps the Kuaishou ad of one request in the mediation slot's bidding result: a lost bid hands
 * the ad over under "ks_bidding"; a won bid, or the ad being shown, takes it back out.
 */
public class AdHolder {

    private final Map<String, Object> biddingResult;

    @SuppressWarnings("unchecked")
    public AdHolder(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            if (extraObject != null) {
                result = (Map<String, Object>) extraObject.get("biddingResult");
            }
        } catch (Throwable ignored) {
        }
        this.biddingResult = result;
    }

    public void reportLoss(Object ad) {
        if (ad != null && biddingResult != null) {
            biddingResult.put("ks_bidding", ad);
        }
    }

    public void reportWin(Object ad) {
        if (ad != null && biddingResult != null) {
            biddingResult.remove("ks_bidding", ad);
        }
    }

    public void applyBid(Object ad) {
        reportLoss(ad);
    }

    public void attachAd(Object ad) {
        reportLoss(ad);
    }

    public void bind(Object ad) {
        reportWin(ad);
    }

    public void detachAd(Object ad) {
        reportWin(ad);
    }
}
