package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import adsdk.core.module.splash.SplashAdManager;
import app.client.core.manager.SdkManager;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.ShadowSdkStatus;

/**
 * Hot start: the application registers the splash manager's foreground watch once the login
 * answers (behind the consent check, answered as given here); back in the foreground after more
 * than the timeout (30 s), the app shows its splash page again. The splash manager's package is
 * instrumented so that its clock is the test's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowSdkStatus.class, instrumentedPackages = "adsdk.core.module.splash")
public class HotStartSplashTest {

    private static Intent backgroundFor(ActivityController<?> main, long seconds) {
        Application app = RuntimeEnvironment.getApplication();
        main.pause().stop();
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        shadowOf(app).clearNextStartedActivities();
        main.restart().resume();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void backInTheForegroundAfterTheTimeoutShowsTheSplashAgain() throws Exception {
        // the manifest's process-lifecycle provider, which a device creates before the app
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "vch.qfq.raise_chickens.lifecycle-process");
        ActivityController<RaiseChickenMainActivity> main = Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        SplashAdManager.getInstance().finishSplash(1);
        SdkManager.getInstance().loginWithToken(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 50 && !SdkManager.getInstance().isLoginSuccess(); i++) {
            Thread.sleep(100); // the login answer comes from the stand-in server on another thread
            ShadowLooper.idleMainLooper();
        }
        assertTrue("not logged in", SdkManager.getInstance().isLoginSuccess());

        assertNull("splash after a short pause", backgroundFor(main, 5));

        Intent splash = backgroundFor(main, 31);
        assertEquals(CustomSplashActivity.class.getName(), splash.getComponent().getClassName());
    }
}
