package ads.mediation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import adlistener.AdListeners;
import ads.mediation.bridge.LoginProvider;
import ads.mediation.bridge.MediationAdapter;
import ads.model.AdRequest;
import app.adloader.LoginModule;
import app.adloader.RewardModule;
import app.adloader.SdkManager;

/**
 * The bridge the splash page registers: MediationAdapter as the RewardModule, LoginProvider as the
 * LoginModule.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationBridgeTest {

    @Test
    public void interstitialForAFinishedPageAnswersErrorThenFinished() {
        SdkManager.getInstance().registerService(RewardModule.class, new MediationAdapter());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.finish();
        List<String> events = new ArrayList<>();
        SdkManager.getRewardModule().showAd(new AdRequest(activity, "inter_code"), new AdListeners.AdErrorListener() {
            @Override
            public void onError(int code, String message) {
                events.add("error " + code);
            }

            @Override
            public void onFinished(boolean ok) {
                events.add("finished " + ok);
            }
        });
        assertEquals(List.of("error 404", "finished false"), events);
    }

    @Test
    public void payAnswersUnpaidWithoutAPayService() {
        SdkManager.getInstance().registerService(LoginModule.class, new LoginProvider());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        SdkManager.getLoginModule().pay(activity, "order1", null, null,
                (success, type, json) -> events.add(success + " " + type));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("false system"), events);
    }
}
