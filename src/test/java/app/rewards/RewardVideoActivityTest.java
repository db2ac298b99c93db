package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.main.newcomer.R;
import app.newcomer.reward.RewardVideoActivity;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {

    @Test
    public void showsRewardThenClosesAfterSpin() {
        Intent intent = new Intent().putExtra("", "+300 coins");
        RewardVideoActivity activity = Robolectric.buildActivity(RewardVideoActivity.class, intent).create().start().resume().get();
        assertEquals("+300 coins", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper(2500, java.util.concurrent.TimeUnit.MILLISECONDS);

        assertTrue(activity.isFinishing());
    }
}
