package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.main.newcomer.R;
import app.newcomer.reward.NewcomerRewardActivity;

@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardActivityTest {

    @Test
    public void rewardPageHoldsTheUserUntilTheCountdownEnds() {
        // The extras' keys are hidden (empty): the one string put under it is both money and unit.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerRewardActivity.class).putExtra("", "0.30");
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class, intent).setup().get();
        assertEquals("0.30", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());

        page.findViewById(R.id.btn_action).performClick();
        assertFalse(page.isFinishing());

        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_close).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.tv_countdown).getVisibility());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        page.findViewById(R.id.btn_action).performClick();
        assertTrue(page.isFinishing());
    }
}
