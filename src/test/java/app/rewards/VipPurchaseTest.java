package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.identify2.VipStatusManager;
import app.scanner.core.AppResources;
import app.scanner.core.module.core.ui.member.VipMemberActivity;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    @Test
    public void buyingAPlanUnpaidLeavesTheUserWithoutVip() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(AppResources.id.rv_price);
        assertNotNull("no VIP plans from the server",
                RewardsTestSupport.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0 ? plans : null));

        ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);
        page.findViewById(AppResources.id.tv_buy).performClick();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // no account bound and nothing paid: no pay record goes to the server, the VIP state stays unset
        assertEquals(0, BackendStandIn.getCalls().stream().filter(c -> c.path.equals("pay/pay-record")).count());
        assertNotEquals(Boolean.TRUE, VipStatusManager.getInstance().vipLiveData.getValue());
    }
}
