package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import adsdk.core.module.splash.PrivacyActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import vch.qfq.raise_chickens.R;

/**
 * The start command: Robolectric creates the Application from the manifest, launches the
 * launcher, taps agree on the privacy screen and follows the app to its main page, printing each
 * screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static void print(String what) {
        System.out.println("[start] " + what);
    }

    /** Starts the activity an intent names, from the manifest, and prints it. */
    private static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        print("screen: " + cls.getName());
        return controller.get();
    }

    @Test
    public void startFollowsTheAppToItsMainPage() throws Exception {
        print("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        // a device has an ANDROID_ID (Robolectric starts with none); the analytics id falls back to it
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher in the manifest", launcher);
        Activity splash = open(launcher);

        ShadowActivity.IntentForResult privacyRequest = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull("the splash opened no privacy screen", privacyRequest);
        shadowOf(splash).getNextStartedActivity(); // the same start, logged once more without its result
        Activity privacy = open(privacyRequest.intent);
        assertEquals(PrivacyActivity.class, privacy.getClass());
        ((android.widget.CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        print("tapped agree, result " + shadowOf(privacy).getResultCode());
        shadowOf(splash).receiveResult(privacyRequest.intent, shadowOf(privacy).getResultCode(), null);

        Activity top = splash;
        for (int step = 0; step < 20 && !(top instanceof MyWebViewActivity); step++) {
            Thread.sleep(500); // the login answer comes from the stand-in server on another thread
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                top = open(next);
            }
        }
        print("main page reached: " + (top instanceof MyWebViewActivity));
        assertEquals(MyWebViewActivity.class, top.getClass());
        assertNotNull("chicken database not opened", app.db.ChickenDatabase.getInstance().getDaoSession());
        assertNotNull("history database not opened", app.identify2.HistoryStore.getInstance().getSession());
    }
}
