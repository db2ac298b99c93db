package ads;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import app.ads5.AdLoader;
import app.ads5.AdRequestBuilder;
import app.core.ads.manager.AdManager2;

/**
 * Tests start behind the signed ad-config check (it stays in force, so no reward video loads
 * here): AdManager2's two reward-video entries keep the page's request and listener, and the test
 * answers that listener as the ad loader would (shown, then the response).
 * Use with @Config(shadows = ShadowAdManager2.class, instrumentedPackages = "app.core.ads.manager").
 */
@Implements(AdManager2.class)
public class ShadowAdManager2 {
    public static Activity activity;
    public static String placementId;
    public static AdLoader listener;

    @Implementation
    protected static void showRewardVideo(Activity activity, AdRequestBuilder request, AdLoader callback) {
        keep(activity, request, callback);
    }

    @Implementation
    protected static void loadVideoAd(Activity activity, AdRequestBuilder request, AdLoader callback) {
        keep(activity, request, callback);
    }

    private static void keep(Activity page, AdRequestBuilder request, AdLoader callback) {
        activity = page;
        placementId = request.getPlacementId();
        listener = callback;
    }

    @Resetter
    public static void reset() {
        activity = null;
        placementId = null;
        listener = null;
    }
}
