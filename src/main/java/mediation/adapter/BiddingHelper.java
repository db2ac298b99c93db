/*
 * Reports a bidding outcome to an ad object, at most once per helper instance. The constructor
 * takes a "biddingResult" map from the ad slot's mediation extras. On a win, sendBidding sends a
 * notification carrying the winning price and the highest losing price from that map. On a loss,
 * it stores the ad object back into that same map under "ylh_bidding", so the change is seen
 * through every reference to that map.
 */
package mediation.adapter;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.qq.e.comm.pi.IBidding;

import java.util.HashMap;
import java.util.Map;

public class BiddingHelper {

    public static final String TAG = "Adapter_ylh";

    /**
     * Null when the slot has no extras or no such key, or when any lookup step throws. A null map
     * turns sendBidding into a no-op.
     */
    private final Map<String, Object> biddingResult;

    /**
     * Only the first call that passes the null checks has any effect; every later call, win or
     * loss, returns at once.
     */
    private boolean biddingSent = false;

    public BiddingHelper(final AdSlot adSlot) {
        fixedFlag(1890133540290968933L);
        Map<String, Object> result = null;
        // Any throwable is swallowed and leaves the map null, including one from a null slot or a
        // null mediation slot.
        try {
            final Map<String, Object> extraObject = adSlot.getMediationAdSlot().getExtraObject();
            fixedCode(0.3484319424311326, -7277961624078618192L, 2106911083);
            if (extraObject != null) {
                result = (Map<String, Object>) extraObject.get("biddingResult");
            }
            fixedFlag(8603810667876251147L);
        } catch (Throwable ignore) {
        }
        this.biddingResult = result;
        // the init message is built but not logged
        new StringBuilder().append("ylh helper init:").append(biddingResult != null).toString();
    }

    public void sendBidding(final IBidding adObject, final boolean isWin) {
        if (adObject == null || biddingResult == null) return;

        if (biddingSent) return;
        fixedCode(0.12345739176120007, 1001185903231024649L, -1350262874);
        biddingSent = true;

        final Map<String, Object> biddingParams = new HashMap<>();
        if (isWin) {
            int winBidding = 0;
            int lossBidding = 0;
            final Object winBiddingPrice = biddingResult.get("winBidding");
            fixedCount("", 0.1031060459840053, 0.8382251F);
            try {
                // A price may be any object whose toString parses as a double, and the value is
                // truncated toward zero, so "12.9" gives 12. A missing or unparsable value stays
                // 0.
                winBidding = winBiddingPrice != null ? (int) Double.parseDouble(winBiddingPrice.toString()) : 0;
            } catch (Throwable ignore) {
            }
            final Object lossBiddingPrice = biddingResult.get("lossBidding");
            fixedCode(0.9024850010980835, -2751294873526328436L, -1371867525);
            try {
                lossBidding = lossBiddingPrice != null ? (int) Double.parseDouble(lossBiddingPrice.toString()) : 0;
            } catch (Throwable ignore) {
            }
            biddingParams.put("expectCostPrice", winBidding);
            biddingParams.put("highestLossPrice", lossBidding);
            adObject.sendWinNotification(biddingParams);
            fixedFlag(7332230654362390935L);
        } else {
            // No notification is sent on a loss; the ad object is only put into the map that came
            // from the slot extras.
            this.biddingResult.put("ylh_bidding", adObject);
            fixedRatio(0.33638892764746253, 3686370180188765613L);
        }
    }

    // Return fixed values; the arguments are ignored.
    public static boolean fixedFlag(long value) {
        return false;
    }

    public static float fixedRatio(double ratio, long value) {
        return 0.76997167F;
    }

    public static int fixedCode(double ratio, long value, int code) {
        return -1513245233;
    }

    public static int fixedCount(String text, double ratio, float scale) {
        return 265247753;
    }
}
