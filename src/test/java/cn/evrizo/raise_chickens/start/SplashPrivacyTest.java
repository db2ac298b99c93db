package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import adsdk.core.module.splash.PrivacyActivity;
import adsdk.core.module.splash.SplashAdManager;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import vch.qfq.raise_chickens.R;

@RunWith(RobolectricTestRunner.class)
public class SplashPrivacyTest {

    private ShadowActivity.IntentForResult launchSplash(CustomSplashActivity splash) {
        ShadowActivity.IntentForResult privacy = shadowOf(splash).getNextStartedActivityForResult();
        assertEquals(PrivacyActivity.class.getName(), privacy.intent.getComponent().getClassName());
        assertEquals(PrivacyActivity.REQUEST_CODE_PRIVACY, privacy.requestCode);
        return privacy;
    }

    @Test
    public void launcherOpensPrivacyScreenForResult() {
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        launchSplash(splash);
    }

    @Test
    public void agreeSavesConsentAndAnswersOk() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        ((android.widget.CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(privacy).getResultCode());
        assertTrue(privacy.isFinishing());
        assertTrue(PrivacyActivity.isPrivacyAgreed(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void disagreeThenExitCancelsAndClosesTheSplash() {
        SplashAdManager.getInstance().getConfig().setMustAgreeProtocol(true);
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        ShadowActivity.IntentForResult request = launchSplash(splash);

        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, request.intent).setup().get();
        privacy.findViewById(R.id.tv_negative).performClick();
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.ll_content_2).getVisibility());
        privacy.findViewById(R.id.tv_exit_app).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(privacy).getResultCode());
        assertFalse(PrivacyActivity.isPrivacyAgreed(RuntimeEnvironment.getApplication()));

        shadowOf(splash).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertTrue(splash.isFinishing());
    }
}
