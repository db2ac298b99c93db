package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.AccountSession;
import app.client.core.manager.SdkManager;
import app.sdk.main.R;
import app.withdraw.tip.WithdrawTipActivity;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTipActivityTest {

    @Test
    public void cancelReportsRefusalToTheCaller() {
        List<Boolean> results = new ArrayList<>();
        Intent started = showTip(results);
        assertEquals(WithdrawTipActivity.class.getName(), started.getComponent().getClassName());

        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class, started).setup().get();
        tip.findViewById(R.id.btn_negative).performClick();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
        assertTrue(tip.isFinishing());
    }

    @Test
    public void cancelAfterRecreationStillReportsToTheCaller() {
        List<Boolean> results = new ArrayList<>();
        Intent started = showTip(results);

        // a configuration change (rotation, dark mode) while the tip is shown
        WithdrawTipActivity tip = Robolectric.buildActivity(WithdrawTipActivity.class, started).setup().recreate().get();
        tip.findViewById(R.id.btn_negative).performClick();

        assertEquals(1, results.size());
        assertFalse(results.get(0));
    }

    /** A host shows the tip; the result goes to results. Returns the tip's intent. */
    private static Intent showTip(List<Boolean> results) {
        // What BaseSdkApplication.onCreate does at the app's start.
        SdkManager.getInstance().initialize(RuntimeEnvironment.getApplication(), new AccountSession());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WithdrawTipActivity.showTip(host, "alipay", (confirmed, message) -> results.add(confirmed));
        return shadowOf(host).getNextStartedActivity();
    }
}
