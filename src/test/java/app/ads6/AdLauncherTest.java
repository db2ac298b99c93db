package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.velnelin.sdk.core.ui.activity.RewardDialogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import adlistener.AdListeners;
import ads.model.AdRequest;
import app.adloader.SdkManager;

/** A titled reward request to the reward module the app registers is launched as a reward dialog. */
@RunWith(RobolectricTestRunner.class)
public class AdLauncherTest {

    @Test
    public void titledRewardRequestOpensTheRewardDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        SdkManager.getRewardModule().onRewardSkip(new AdRequest(activity).withTitle("Double coins", "Watch a video"),
                new AdListeners.AdCallback() { });

        assertEquals(RewardDialogActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
