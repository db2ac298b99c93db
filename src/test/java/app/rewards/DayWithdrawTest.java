package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


import plib.core.day.withdraw.ali.R;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;
import plib.core.day.withdraw.ali.ui.DayWithdrawFailureDialog;
import plib.core.day.withdraw.ali.widget.DayWithdrawEntryView;

@RunWith(RobolectricTestRunner.class)
public class DayWithdrawTest {

    @Test
    public void entryOpensTodaysWithdrawAndTheServerRefusalAsksToBindAlipay() throws Exception {
        Activity host = RewardsTestSupport.startToMainPage();
        DayWithdrawEntryView entry = new DayWithdrawEntryView(host);
        host.setContentView(entry);

        // the entry asks the backend for the 7-day list and shows once it is open; a tap opens the dialog
        assertNotNull("the entry never showed", RewardsTestSupport.await(() -> entry.getVisibility() == View.VISIBLE ? entry : null));
        entry.performClick();
        Intent open = shadowOf(host).getNextStartedActivity();
        assertNotNull("the entry opened no withdraw dialog", open);
        assertEquals(DayWithdrawDialog.class.getName(), open.getComponent().getClassName());
        DayWithdrawDialog dialog = Robolectric.buildActivity(DayWithdrawDialog.class, open).setup().get();

        dialog.findViewById(R.id.btn_positive).performClick();

        // the stand-in answers the check's hidden (empty) path with no permission: the failure dialog asks to bind
        Intent failure = RewardsTestSupport.await(() -> shadowOf(dialog).getNextStartedActivity());
        assertNotNull("no answer to the withdraw tap", failure);
        assertEquals(DayWithdrawFailureDialog.class.getName(), failure.getComponent().getClassName());
        Activity failureDialog = Robolectric.buildActivity(DayWithdrawFailureDialog.class, failure).setup().get();
        assertEquals("1", ((android.widget.TextView) failureDialog.findViewById(R.id.tv_info)).getText().toString());
    }
}
