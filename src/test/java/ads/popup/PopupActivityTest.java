package ads.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.app.ad.sdk.ui.rewardpop.PopupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.ShadowAdLoaderFactory;
import app.ads.AdController;
import app.ads.AdRegistry;
import app.ads.DefaultAdController;

/**
 * A web page's pop-up ad: the ad controller opens PopupActivity with the page's PopupData; the
 * pop-up shows its ad and closes after its countdown or when the opener asks it to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader")
public class PopupActivityTest {

    private static PopupActivity openPopup() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdRegistry.getAdController().showAd(page,
                "{\"adCode\":\"pop1\",\"adId\":\"a1\",\"channel\":\"\",\"time\":3,\"fromUrl\":\"https://game.invalid/p\"}",
                new AdController.AdCallback() {
                    public void onLoaded(String text, String url) { }
                    public void onError(String msg) { }
                });
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(PopupActivity.class.getName(), started.getComponent().getClassName());
        PopupActivity popup = Robolectric.buildActivity(PopupActivity.class, started).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("pop1", ShadowAdLoaderFactory.adCode);
        assertTrue(popup.adShown);
        assertEquals(1, popup.adContainer.getChildCount());
        assertFalse(popup.isFinishing());
        return popup;
    }

    @Test
    public void popupShowsItsAdAndClosesAfterItsCountdown() {
        PopupActivity popup = openPopup();

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(popup.isFinishing());
    }

    @Test
    public void theOpenersCloseRequestClosesThePopup() {
        PopupActivity popup = openPopup();

        DefaultAdController.triggerReload((DefaultAdController) AdRegistry.getAdController());
        assertTrue(popup.isFinishing());
    }
}
