package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendStandIn;
import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.ui.DayWithdrawFailureDialog;

@RunWith(RobolectricTestRunner.class)
public class AlipayAuthTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void bindAlipayAsksTheServerForTheAuthCodeAndStaysUnauthorised() throws Exception {
        Activity host = RewardsTestSupport.startToMainPage();
        assertNotNull("main page not reached", host);
        Activity dialog = Robolectric.buildActivity(DayWithdrawFailureDialog.class,
                new Intent(host, DayWithdrawFailureDialog.class)).setup().get();
        int before = BackendStandIn.getCalls().size();

        dialog.findViewById(R.id.btn_positive).performClick();

        // the auth helper got the SDK info at login, so it asks the backend (hidden path) for an auth code
        BackendStandIn.Call ask = RewardsTestSupport.await(() -> {
            List<BackendStandIn.Call> calls = BackendStandIn.getCalls();
            for (BackendStandIn.Call call : calls.subList(before, calls.size())) {
                if ("GET".equals(call.method) && call.path.isEmpty()) {
                    return call;
                }
            }
            return null;
        });
        assertNotNull("the Alipay auth never reached the backend", ask);
        // the answer holds no auth code: not authorised (reported), the dialog stays open for another try
        int asked = BackendStandIn.getCalls().indexOf(ask);
        assertNotNull("no auth result reported", RewardsTestSupport.await(() -> {
            List<BackendStandIn.Call> calls = BackendStandIn.getCalls();
            return calls.subList(asked, calls.size()).stream().filter(call -> call.path.equals("sdk/event")).findFirst().orElse(null);
        }));
        assertFalse(dialog.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(dialog).getResultCode());
    }
}
