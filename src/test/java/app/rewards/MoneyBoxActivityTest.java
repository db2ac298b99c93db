package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;

import vch.qfq.red_packet_group_lib.R;

@RunWith(RobolectricTestRunner.class)
public class MoneyBoxActivityTest {

    @Test
    public void awardTapBeforeTheCountdownEndsOnlyTellsToComeTomorrow() {
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        box.findViewById(R.id.get_redpacket_pnl).performClick();

        assertEquals("明天才能领哦!", ShadowToast.getTextOfLatestToast());
        assertFalse(box.isFinishing());
    }
}
