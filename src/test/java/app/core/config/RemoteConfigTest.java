package app.core.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.function.BooleanSupplier;

import app.ad2.AdConfig2;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void appConfigIsFetchedFromTheBackendIntoAdConfig() {
        // ConfigModule registered at app start; fetched as RaiseChickenApplication.releaseResources does
        int callsBefore = BackendStandIn.getCalls().size();

        AdConfig2.getInstance().fetchConfig();
        waitFor(() -> fetched(callsBefore) && "0.2".equals(AdConfig2.getInstance().getWeightGainProportion()));

        assertTrue(AdConfig2.getInstance().getChickAnswerWindowClosed());
        assertFalse(AdConfig2.getInstance().getWithdrawNow());
        assertTrue(fetched(callsBefore));
    }

    private static boolean fetched(int callsBefore) {
        List<BackendStandIn.Call> calls = BackendStandIn.getCalls();
        return calls.subList(callsBefore, calls.size()).stream().anyMatch(c -> "config/app".equals(c.path));
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
