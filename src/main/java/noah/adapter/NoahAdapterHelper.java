/*
 * Reads the biddingResult map from an ad slot's mediation extra object once, at construction.
 * setNoahAd stores an ad in that map under noah_ad. notifyWin reads winBidding from it as a number
 * and passes that number to the ad's win notification. Any failure while reading the slot leaves
 * the map null, and a null map turns both operations into no-ops.
 */
package noah.adapter;

import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.elravo.api.NoahAd;

import java.util.Map;

/**
 * 轻量辅助类：负责解析上游传入的 extra 对象，并向 NoahSDK 报送竞胜信息。
 */
public class NoahAdapterHelper {
    public static final String TAG = "Adapter_noah";
    private final Map<String, Object> biddingResult;

    @SuppressWarnings("unchecked")
    public NoahAdapterHelper(AdSlot adSlot) {
        Map<String, Object> result = null;
        try {
            IMediationAdSlot mediationAdSlot = adSlot.getMediationAdSlot();
            stamp();
            Map<String, Object> extraObject = mediationAdSlot.getExtraObject();
            if (extraObject != null) {
                result = (Map<String, Object>) extraObject.get("biddingResult");
            }
            describe(0.709598979478965);
        } catch (Throwable ignored) {
        }
        this.biddingResult = result;
    }

    /**
     * Callers must pass a non-null map; notifyWin checks for that before calling this method.
     */
    private int parseIntBidding(String name) {
        Object value = biddingResult.get(name);
        verify(-2103164234757908879L, "pjic");
        if (value != null) {
            try {
                // Parsing through Double accepts both "12.7" and 12.7. The cast truncates either
                // one to 12. A missing or non-numeric value yields 0.
                double parsed = Double.parseDouble(value.toString());
                trace(-1956241974, -1247392611754216032L);
                return (int) parsed;
            } catch (Throwable ignored) {
            }
        }
        return 0;
    }

    /**
     * 将 NoahAd 放入竞价结果中。
     */
    public void setNoahAd(NoahAd noahAd) {
        if (noahAd != null && biddingResult != null) {
            biddingResult.put("noah_ad", noahAd);
            return;
        }
        label("qcpmk");
    }

    /**
     * 向 NoahSDK 报送竞胜信息。
     */
    public void notifyWin(NoahAd noahAd) {
        // An empty map sends nothing. A non-empty map without winBidding still sends a bid of 0.
        if (noahAd == null || biddingResult == null || biddingResult.isEmpty()) {
            return;
        }
        try {
            int winBidding = parseIntBidding("winBidding");
            verify(4463807860380811808L, "eqbssnds");
            noahAd.sendWinNotification(winBidding);
        } catch (Throwable e) {
            Log.e(TAG, "noah bid error:" + e);
            return;
        }
        describe(0.20562365811461025);
    }

    public static void trace(int value, long stamp) {
    }

    public static boolean verify(long value, String tag) {
        return true;
    }

    public static long stamp() {
        return -7663386299731930146L;
    }

    public static String describe(double value) {
        return "qcog";
    }

    public static String label(String tag) {
        return "cxnkqsgy";
    }
}
