package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.identify2.VipStatusManager;
import app.scanner.core.AppResources;
import app.scanner.core.module.core.ui.member.VipMemberActivity;
import app.vip.purchase.VipPurchaseDialog;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void buyingAPlanUnpaidLeavesTheUserWithoutVip() throws Exception {
        VipMemberActivity page = openMemberPageWithPlans();
        // the stand-in's first plan: one day for 3, originally 6
        assertEquals(page.getString(AppResources.string.pub_identify_one_day) + " member, was 6",
                ((TextView) page.findViewById(AppResources.id.tv_price_desc)).getText().toString());
        RecyclerView plans = page.findViewById(AppResources.id.rv_price);
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1920);
        assertEquals("Was 6", ((TextView) plans.getChildAt(0).findViewById(AppResources.id.tv_desc)).getText().toString());

        ((CheckBox) page.findViewById(AppResources.id.cb_privacy)).setChecked(true);
        page.findViewById(AppResources.id.tv_buy).performClick();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        // the tap got past plan, channel and consent to the payment step (its event went out) ...
        assertTrue(BackendStandIn.getCalls().stream().anyMatch(c -> c.path.equals("sdk/event")
                && "purchaseBtn".equals(c.params.optJSONObject("data") == null ? null : c.params.optJSONObject("data").optString("applymember_page"))));
        // ... where binding stops: LoginProvider.bindAccount compares the channel name with hidden (empty) names.
        // No account bound and nothing paid: no pay record goes to the server, the VIP state stays unset
        assertEquals(0, BackendStandIn.getCalls().stream().filter(c -> c.path.equals("pay/pay-record")).count());
        assertNotEquals(Boolean.TRUE, VipStatusManager.getInstance().vipLiveData.getValue());
    }

    @Test
    public void leavingOpensTheRetentionOfferWhosePurchaseAlsoStaysUnpaid() throws Exception {
        VipMemberActivity page = openMemberPageWithPlans();

        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        VipPurchaseDialog offer = (VipPurchaseDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipPurchaseDialog).findFirst().orElse(null);
        assertNotNull("leaving offered no plan", offer);
        assertFalse(page.isFinishing());
        String title = ((TextView) offer.getView().findViewById(app.scanner.identify.AppResources.id.tv_title)).getText().toString();
        assertTrue(title, title.matches("Now [0-9.]+ a day"));

        ((CheckBox) offer.getView().findViewById(app.scanner.identify.AppResources.id.cb_privacy2)).setChecked(true);
        offer.getView().findViewById(app.scanner.identify.AppResources.id.tv_open).performClick();
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }

        assertTrue(BackendStandIn.getCalls().stream().anyMatch(c -> c.path.equals("sdk/event")
                && "purchaseBtn".equals(c.params.optJSONObject("data") == null ? null : c.params.optJSONObject("data").optString("applymember_popup"))));
        assertEquals(0, BackendStandIn.getCalls().stream().filter(c -> c.path.equals("pay/pay-record")).count());
        assertNotEquals(Boolean.TRUE, VipStatusManager.getInstance().vipLiveData.getValue());
    }

    /** From the app's start: the membership page, once the server's plans are listed. */
    private static VipMemberActivity openMemberPageWithPlans() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(AppResources.id.rv_price);
        assertNotNull("no VIP plans from the server",
                RewardsTestSupport.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0 ? plans : null));
        return page;
    }
}
