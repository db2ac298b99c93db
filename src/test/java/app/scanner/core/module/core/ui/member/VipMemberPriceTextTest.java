package app.scanner.core.module.core.ui.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.rewards.RewardsTestSupport;
import app.scanner.core.AppResources;

@RunWith(RobolectricTestRunner.class)
public class VipMemberPriceTextTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void thePlansShowTheirOriginalAmounts() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(AppResources.id.rv_price);
        assertNotNull("no VIP plans from the server",
                RewardsTestSupport.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0 ? plans : null));

        // The stand-in's first plan: one day for 3, originally 6
        assertEquals(page.getString(AppResources.string.pub_identify_one_day) + " member, was 6",
                ((TextView) page.findViewById(AppResources.id.tv_price_desc)).getText().toString());
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1920);
        assertEquals("Was 6", ((TextView) plans.getChildAt(0).findViewById(AppResources.id.tv_desc)).getText().toString());
    }
}
