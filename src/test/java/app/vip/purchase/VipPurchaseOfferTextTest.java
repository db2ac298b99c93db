package app.vip.purchase;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.rewards.RewardsTestSupport;
import app.scanner.core.module.core.ui.member.VipMemberActivity;
import app.scanner.identify.AppResources;

@RunWith(RobolectricTestRunner.class)
public class VipPurchaseOfferTextTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void theRetentionOfferShowsThePricePerDay() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        VipMemberActivity page = Robolectric.buildActivity(VipMemberActivity.class).setup().get();
        RecyclerView plans = page.findViewById(app.scanner.core.AppResources.id.rv_price);
        assertNotNull("no VIP plans from the server",
                RewardsTestSupport.await(() -> plans.getAdapter() != null && plans.getAdapter().getItemCount() > 0 ? plans : null));

        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        VipPurchaseDialog offer = (VipPurchaseDialog) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VipPurchaseDialog).findFirst().orElse(null);
        assertNotNull("leaving offered no plan", offer);

        String title = ((TextView) offer.getView().findViewById(AppResources.id.tv_title)).getText().toString();
        assertTrue(title, title.matches("Now [0-9.]+ a day"));
    }
}
