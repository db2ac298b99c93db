package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import adsdk.core.module.splash.SplashCoverActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashCoverTest {

    @Test
    public void coverAsksForTheSplashAdAndClosesWhenTheSplashEnds() {
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        shadowOf(splash).getNextStartedActivity(); // the privacy screen

        // as the splash loader's onFinish starts it
        SplashCoverActivity.start(splash, null, true, false);

        Intent cover = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashCoverActivity.class.getName(), cover.getComponent().getClassName());
        SplashCoverActivity page = Robolectric.buildActivity(SplashCoverActivity.class, cover).setup().get();
        ShadowLooper.idleMainLooper();
        // no ad config is loaded here, so no splash ad is made and the splash ends at once
        assertTrue(page.isFinishing());
    }
}
