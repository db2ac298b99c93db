package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.identify.dialog3.RareTipDialog;
import app.main.identify.AppResources;
import vch.qqf.common.QfqStatistics;

@RunWith(RobolectricTestRunner.class)
public class RareTipDialogTest {

    @Test
    public void experienceTapReportsAndCloses() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RareTipDialog dialog = new RareTipDialog();
        dialog.show(host.getSupportFragmentManager(), "rare");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());

        // the button shows its word, so there is something to tap
        assertFalse(((TextView) dialog.rootView.findViewById(AppResources.id.tv_experience)).getText().toString().isEmpty());
        int before = QfqStatistics.getSentEvents().size();
        dialog.rootView.findViewById(AppResources.id.tv_experience).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals(before + 1, QfqStatistics.getSentEvents().size());
        assertEquals("scanGetredpaper_function", QfqStatistics.getSentEvents().get(before).getName());
        assertFalse(dialog.isAdded());
    }
}
