package app.newcomer.reward;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.main.newcomer.R;

@RunWith(RobolectricTestRunner.class)
public class NpRewardResultActivityTest {

    @Test
    public void rewardResultShowsTheClaimedAmount() {
        // RewardActivity puts the formatted amount under the hidden (empty) key; money and unit both read it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NpRewardResultActivity.class).putExtra("", "30.00");
        NpRewardResultActivity page = Robolectric.buildActivity(NpRewardResultActivity.class, intent).setup().get();

        assertEquals("30.00", ((TextView) page.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(page.getString(R.string.pub_newcomer_4_np_yb_reward_result_title),
                ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
