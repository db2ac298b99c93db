package sdk.reward.core.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.ads5.EventParams;
import sdk.reward.core.R;

@RunWith(RobolectricTestRunner.class)
public class RewardResultActivityTest {

    @Test
    public void rewardResultShowsTheRewardItIsStartedWith() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The page reads its data under hidden (empty) keys, so the one value under "" is both title and reward.
        RewardResultActivity.start(host, new EventParams().setValue("", "88"));
        Intent started = shadowOf(host).getNextStartedActivity();

        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class, started).setup().get();

        assertEquals("88", ((TextView) page.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("88", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void closeButtonOfAVideoRewardWaitsOutTheCountdown() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // An object under "" is the video data; closing is off and the countdown is the default three seconds.
        RewardResultActivity.start(host, new EventParams().setValue("", new JSONObject()));
        RewardResultActivity page = Robolectric.buildActivity(RewardResultActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(View.GONE, page.findViewById(R.id.iv_close).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
    }
}
