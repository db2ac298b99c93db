package app.dialog.newcomer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.identify.IndexFragment;
import app.rewards.RewardsTestSupport;

@RunWith(RobolectricTestRunner.class)
public class NewcomerWelfareCountdownTest {

    @Test
    public void theAwardButtonCountsDownTheSecondsLeft() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage()); // logged in, function config: newcomer gift on
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexFragment tab = IndexFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the tab's start-up queue runs its head after 300 ms
        NewcomerWelfareDialog dialog = RewardsTestSupport.await(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (f instanceof NewcomerWelfareDialog) {
                    return (NewcomerWelfareDialog) f;
                }
            }
            return null;
        });
        assertNotNull("the index tab offered no newcomer welfare", dialog);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        String button = ((TextView) dialog.getView().findViewById(com.pub.identify.AppResources.id.tv_get_award)).getText().toString();
        assertTrue(button, button.matches("Get it now \\(\\d+s\\)"));
    }
}
