package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import backend.BackendStandIn;
import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawFailureDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawResultDialog;
import plib.core.day.withdraw.ali.widget.DayWithdrawEntryView;

/** In name order: the stand-in's day list moves on after the accepted withdraw (day 1, the one without an ad). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DayWithdrawTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @After
    public void standInAnswersAgain() {
        RewardsTestSupport.standInAnswersHiddenPath();
    }

    @Test
    public void entryOpensTodaysWithdrawAndTheServerRefusalAsksToBindAlipay() throws Exception {
        DayWithdrawDialog dialog = openTodaysWithdraw();

        dialog.findViewById(R.id.btn_positive).performClick();

        // the stand-in answers the check's hidden (empty) path with no permission: the failure dialog asks to bind
        Intent failure = RewardsTestSupport.nextStarted(dialog, DayWithdrawFailureDialog.class);
        assertNotNull("no answer to the withdraw tap", failure);
        assertEquals(DayWithdrawFailureDialog.class.getName(), failure.getComponent().getClassName());
        Activity failureDialog = Robolectric.buildActivity(DayWithdrawFailureDialog.class, failure).setup().get();
        assertEquals("1", ((android.widget.TextView) failureDialog.findViewById(R.id.tv_info)).getText().toString());
    }

    @Test
    public void withdrawThePermittingServerAcceptsShowsTheResult() throws Exception {
        DayWithdrawDialog dialog = openTodaysWithdraw();
        // the test's server (both paths hidden, so empty): the check permits (1 under the hidden key), the withdraw is accepted
        RewardsTestSupport.answerHiddenPath(call -> "GET".equals(call.method)
                ? BackendStandIn.model(new JSONObject().put("", 1)) : BackendStandIn.model("accepted"));
        int callsBefore = BackendStandIn.getCalls().size();

        dialog.findViewById(R.id.btn_positive).performClick();

        Intent result = RewardsTestSupport.nextStarted(dialog, DayWithdrawResultDialog.class);
        assertNotNull("no answer to the withdraw tap", result);
        assertEquals(DayWithdrawResultDialog.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getBooleanExtra("", false));
        assertTrue(BackendStandIn.getCalls().subList(callsBefore, BackendStandIn.getCalls().size()).stream()
                .anyMatch(c -> "POST".equals(c.method) && c.path.isEmpty()));
        // shown; its buttons then stop: the result message is decoded from hidden bytes with an empty key
        DayWithdrawResultDialog resultDialog = Robolectric.buildActivity(DayWithdrawResultDialog.class, result).setup().get();
        assertFalse(resultDialog.isFinishing());
    }

    /** From the main page: the entry asks the backend for the 7-day list and shows once it is open; a tap opens the dialog. */
    private static DayWithdrawDialog openTodaysWithdraw() throws Exception {
        Activity host = RewardsTestSupport.startToMainPage();
        DayWithdrawEntryView entry = new DayWithdrawEntryView(host);
        ((android.view.ViewGroup) host.findViewById(android.R.id.content)).addView(entry);
        assertNotNull("the entry never showed", RewardsTestSupport.await(() -> entry.getVisibility() == View.VISIBLE ? entry : null));
        entry.performClick();
        Intent open = RewardsTestSupport.nextStarted(host, DayWithdrawDialog.class);
        assertNotNull("the entry opened no withdraw dialog", open);
        assertEquals(DayWithdrawDialog.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(DayWithdrawDialog.class, open).setup().get();
    }
}
