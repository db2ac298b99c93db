package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.core.module.splash.DefaultSplashActivity;
import adsdk.core.module.splash.PrivacyActivity;
import adsdk.core.module.splash.SplashAdManager;

@RunWith(RobolectricTestRunner.class)
public class DefaultSplashTest {

    @Test
    public void withoutACustomSplashTheDefaultOneStartsAndAsksForConsent() {
        SplashAdManager.getInstance().getConfig().setSplashActivity(null);

        SplashAdManager.startSplashActivity(RuntimeEnvironment.getApplication(), SplashAdManager.getInstance().resolveAdId());

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DefaultSplashActivity.class.getName(), started.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(DefaultSplashActivity.class, started).setup().get();
        assertEquals(PrivacyActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
