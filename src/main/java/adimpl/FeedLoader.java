package adimpl;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

/**
 * Loads one GroMore (CSJ) feed ad for an ad id.
 */
final class FeedLoader {

    interface Callback {
        void onLoaded(TTFeedAd ad);

        void onError(int code, String message);
    }

    private FeedLoader() {
    }

    static void load(Activity activity, String adId, int width, Callback callback) {
        AdSlot slot = new AdSlot.Builder().setCodeId(adId).setImageAcceptedSize(width, 0).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                callback.onError(code, message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    callback.onError(20001, "no feed ad");
                } else {
                    callback.onLoaded(ads.get(0));
                }
            }
        });
    }
}
