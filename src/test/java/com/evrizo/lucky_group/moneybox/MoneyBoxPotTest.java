package com.evrizo.lucky_group.moneybox;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import app.checkin2.WalletManager;
import app.rewards.RewardsTestSupport;
import backend.ChickGameRoutes;
import backend.SavePotRoutes;
import vch.qfq.red_packet_group_lib.R;

@RunWith(RobolectricTestRunner.class)
public class MoneyBoxPotTest {

    @Test
    public void yesterdaysCoinsAreClaimedIntoTheBalanceAndTodaysWaitForTomorrow() throws Exception {
        int balance = ChickGameRoutes.state().coin;
        SavePotRoutes.state().store(LocalDate.now().minusDays(1), 300);
        SavePotRoutes.state().store(LocalDate.now(), 100);
        MoneyBoxActivity box = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        TextView pot = box.findViewById(R.id.coin_tv);
        RewardsTestSupport.await(() -> pot.length() > 0 ? pot : null);
        assertEquals("400.0", pot.getText().toString());
        assertEquals(View.GONE, box.findViewById(R.id.remain_time_tv).getVisibility());

        box.findViewById(R.id.get_redpacket_pnl).performClick();
        // the claim's answer carries the new balance; the banner ad after it stops on a hidden string
        // (app.ads6.RewardFlow.generateRandomString), so the box is opened again to see the pot
        int expected = balance + 300;
        RewardsTestSupport.await(() -> WalletManager.getInstance().getCoin() == expected ? expected : null);
        assertEquals(expected, WalletManager.getInstance().getCoin());

        MoneyBoxActivity again = Robolectric.buildActivity(MoneyBoxActivity.class).setup().get();
        TextView left = again.findViewById(R.id.coin_tv);
        RewardsTestSupport.await(() -> left.length() > 0 ? left : null);
        assertEquals("100.0", left.getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.remain_time_tv).getVisibility());
    }
}
