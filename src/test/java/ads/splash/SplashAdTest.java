package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import ads.ShadowAdLoaderFactory;
import adsdk.core.module.splash.PrivacyActivity;
import app.sdk.core.splash.base.BaseSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import vch.qfq.raise_chickens.R;

/**
 * After consent and login the splash page asks for its splash ad, which the GroMore splash adapter
 * shows into the page's container; when the ad closes, the main page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader")
public class SplashAdTest {

    @Test
    public void splashAdIsShownOnTheSplashPageThenTheMainPageOpens() throws Exception {
        // a device has an ANDROID_ID (Robolectric starts with none); the analytics id falls back to it
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        BaseSplashActivity splash = (BaseSplashActivity) Robolectric.buildActivity(CustomSplashActivity.class, launcher).setup().get();
        ShadowActivity.IntentForResult privacyRequest = shadowOf(splash).getNextStartedActivityForResult();
        Activity privacy = Robolectric.buildActivity(PrivacyActivity.class, privacyRequest.intent).setup().get();
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(privacyRequest.intent, shadowOf(privacy).getResultCode(), null);

        Intent main = null;
        for (int i = 0; i < 20 && main == null; i++) {
            Thread.sleep(300); // the login answer comes from the stand-in server on another thread
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
                if (MyWebViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                    main = next;
                }
            }
        }
        assertNotNull("the splash ad was never asked for", ShadowAdLoaderFactory.adCode);
        assertEquals(1, splash.splashContainer.getChildCount());
        assertNotNull("no main page after the splash ad", main);
    }
}
