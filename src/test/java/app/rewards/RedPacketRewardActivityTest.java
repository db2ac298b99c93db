package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.main.R;
import app.client.main.ui.main.wallet.redpacket.RedPacketRewardActivity;

@RunWith(RobolectricTestRunner.class)
public class RedPacketRewardActivityTest {

    @Test
    public void openShowsTheAmount() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketRewardActivity.start(host, "0.30", new int[]{10, 20});
        Intent started = shadowOf(host).getNextStartedActivity();

        RedPacketRewardActivity page = Robolectric.buildActivity(RedPacketRewardActivity.class, started).setup().get();

        assertEquals("+0.30", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(10, page.animAnchorX);
    }

    @Test
    public void emptyAmountClosesThePage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RedPacketRewardActivity.start(host, "", null);
        RedPacketRewardActivity page = Robolectric.buildActivity(RedPacketRewardActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(page.isFinishing());
    }
}
