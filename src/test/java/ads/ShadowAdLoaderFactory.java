package ads;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import ad.loader.AdLoaderFactory;
import adimpl.BannerAdAdapter;
import adimpl.DefaultSplashAdapter;
import adimpl.NativeAd2Adapter;
import app.ads4.AdDisplayer;
import app.ads4.BannerAd;
import app.ads4.FullScreenAd;
import app.ads4.NativeAd2;
import app.ads6.AdNetworkAdapter;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * Tests start behind the signed ad-config check (it stays in force, so the factory makes no ad
 * here): the factory makes the adapters it makes for the platform's channel (a hidden string, ""
 * here), which then load and show on the GroMore stand-in.
 * Use with @Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader").
 */
@Implements(AdLoaderFactory.class)
public class ShadowAdLoaderFactory {
    /** The ad code of the last ad asked for. */
    public static String adCode;

    private static AdRequestInfo platformAd(SplashAdConfig config) {
        adCode = config.getAdCode();
        return new AdRequestInfo("platform-ad-1", "", 0);
    }

    @Implementation
    protected static FullScreenAd createFullScreenAd(SplashAdConfig config, Activity activity) {
        return new DefaultSplashAdapter(config, platformAd(config), activity);
    }

    @Implementation
    protected static BannerAd createAdForCode(SplashAdConfig config, Activity activity) {
        return new BannerAdAdapter(config, platformAd(config), activity);
    }

    @Implementation
    protected static BannerAd createSlotAd(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity) {
        adCode = config.getAdCode();
        return new BannerAdAdapter(config, requestInfo, activity);
    }

    @Implementation
    protected static AdDisplayer createDrawAd(SplashAdConfig config, Activity activity) {
        return new AdNetworkAdapter(config, platformAd(config), activity);
    }

    @Implementation
    protected static NativeAd2 createSplashAd(SplashAdConfig config, Activity activity) {
        return new NativeAd2Adapter(config, platformAd(config), activity);
    }

    @Resetter
    public static void reset() {
        adCode = null;
    }
}
