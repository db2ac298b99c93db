package app.checkin.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.newcomer.R;

@RunWith(RobolectricTestRunner.class)
public class CheckInResultDialogTest {

    @Test
    public void checkInResultShowsTheRewardItIsGiven() throws Exception {
        // As launchWithoutFinish starts it: the reward data as JSON under the hidden (empty) extra key; the
        // data's own keys are hidden too, so the one value under "" is both title and reward.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInResultDialog.class)
                .putExtra("", new JSONObject().put("", "120").toString());
        CheckInResultDialog page = Robolectric.buildActivity(CheckInResultDialog.class, intent).setup().get();

        assertFalse(page.isFinishing());
        assertEquals("120", ((TextView) page.findViewById(R.id.tv_reward)).getText().toString());
        assertEquals("120", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }
}
