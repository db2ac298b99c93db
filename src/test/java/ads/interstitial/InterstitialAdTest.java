package ads.interstitial;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import adlistener.AdListeners;
import ads.ShadowAdLoaderFactory;
import ads.mediation.bridge.MediationAdapter;
import ads.model.AdRequest;
import app.adloader.RewardModule;
import app.adloader.SdkManager;

/**
 * A page's interstitial (RewardModule.showAd, as the tool pages call it) is played by the
 * full-screen video adapter on the GroMore stand-in: shown, then closed, then the page is told
 * it finished.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader")
public class InterstitialAdTest {

    @Test
    public void interstitialIsShownThenClosedThenFinished() {
        // the reward module the splash page registers
        SdkManager.getInstance().registerService(RewardModule.class, new MediationAdapter());
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        SdkManager.getRewardModule().showAd(new AdRequest(page, "inter_code"), new AdListeners.AdErrorListener() {
            public void onError(int code, String message) { events.add("error " + code); }
            public void onAdShow() { events.add("show"); }
            public void onFinished(boolean ok) { events.add("finished " + ok); }
            public void onResponse(boolean success, String message) { events.add("response " + success); }
        });
        ShadowLooper.idleMainLooper();

        assertEquals("inter_code", ShadowAdLoaderFactory.adCode);
        assertEquals("[show, finished true, response true]", events.toString());
    }
}
