package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import adsdk.core.module.splash.PrivacyActivity;
import adsdk.core.module.splash.SplashAdManager;
import app.client.core.manager.SdkManager;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import vch.qfq.raise_chickens.R;

/**
 * Hot start: the application registers the splash manager's foreground watch once the login
 * answers (behind the consent check, which the server's signed SDK config answers); back in the foreground after more
 * than the timeout (30 s), the app shows its splash page again. The splash manager's package is
 * instrumented so that its clock is the test's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "adsdk.core.module.splash")
public class HotStartSplashTest {

    /** Left open, a main page goes on reacting to the app's state and answers in later tests. */
    @After
    public void closeTheMainPage() {
        AppStart.close();
    }

    /** The splash started on coming back to the foreground after the given time away, or null. */
    private static Intent backgroundFor(ActivityController<?> main, long seconds) {
        Application app = RuntimeEnvironment.getApplication();
        main.pause().stop();
        for (long away = 0; away < seconds * 1000; away += 100) {
            // in small steps, as frames pass: the process's own stop comes 0.7 s after its last page's
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        shadowOf(app).clearNextStartedActivities();
        main.restart().resume();
        ShadowLooper.idleMainLooper();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (CustomSplashActivity.class.getName().equals(next.getComponent().getClassName())) {
                return next; // (the main page's game tab may open its own pages meanwhile)
            }
        }
        return null;
    }

    /** The main page, logged in, as the hot start finds it. */
    private static ActivityController<RaiseChickenMainActivity> mainPageLoggedIn() throws Exception {
        // the manifest's process-lifecycle provider, which a device creates before the app
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "vch.qfq.raise_chickens.lifecycle-process");
        // a device has an ANDROID_ID (Robolectric starts with none); the analytics id falls back to it
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        ActivityController<PrivacyActivity> privacy = Robolectric.buildActivity(PrivacyActivity.class).setup();
        ((CheckBox) privacy.get().findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.get().findViewById(R.id.tv_positive).performClick(); // agreed at the first start
        privacy.pause().stop().destroy(); // and closed
        ShadowChoreographer.setPaused(true); // the game tab's red packet drifts without end: frames run as far as the clock goes
        ActivityController<RaiseChickenMainActivity> main = AppStart.keep(Robolectric.buildActivity(RaiseChickenMainActivity.class).setup());
        SplashAdManager.getInstance().finishSplash(1);
        SdkManager.getInstance().init(RuntimeEnvironment.getApplication()); // the SDK config, then the login
        for (int i = 0; i < 50 && !SdkManager.getInstance().isLoginSuccess(); i++) {
            Thread.sleep(100); // the login answer comes from the stand-in server on another thread
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertTrue("not logged in", SdkManager.getInstance().isLoginSuccess());
        return main;
    }

    @Test
    public void backInTheForegroundAfterTheTimeoutShowsTheSplashAgain() throws Exception {
        ActivityController<RaiseChickenMainActivity> main = mainPageLoggedIn();

        assertNull("splash after a short pause", backgroundFor(main, 5));

        assertNotNull("no splash after the timeout", backgroundFor(main, 31));
    }

    @Test
    @Config(instrumentedPackages = {"adsdk.core.module.splash", "app.client.home"})
    public void timeAwayFromTheMainPageDoesNotCountTowardsItsCheckInTimer() throws Exception {
        ActivityController<RaiseChickenMainActivity> main = mainPageLoggedIn();
        backgroundFor(main, 5); // back on the main page: its check-in timer starts
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        backgroundFor(main, 20);
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        main.pause();

        assertEquals("time counted on the main page", 10_000L, (long) ReflectionHelpers.getField(main.get(), "elapsedMillis"));
    }
}
