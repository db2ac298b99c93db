package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.reward.sdk.AppResources;
import peldetix.wstgh9.miangbh4.checkin.VideoRewardActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoRewardActivityTest {

    @Test
    public void relayShowsRewardAndClosesAfterSpin() {
        Intent intent = new Intent().putExtra("", "video reward");
        VideoRewardActivity activity = Robolectric.buildActivity(VideoRewardActivity.class, intent).create().start().resume().get();
        assertEquals("video reward", ((TextView) activity.findViewById(AppResources.id.tv_content)).getText().toString());
        assertFalse(activity.isFinishing());

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);

        assertTrue(activity.isFinishing());
    }
}
