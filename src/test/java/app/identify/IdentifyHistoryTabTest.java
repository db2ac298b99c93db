package app.identify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.scanner.identify.module.identify.activity.HistoryActivity;
import com.obmeren.app.AppResources;

@RunWith(RobolectricTestRunner.class)
public class IdentifyHistoryTabTest {

    @Test
    public void historyEntryOpensTheHistoryAndTheFunctionGridIsEmbedded() {
        IdentifyTestSupport.startApp(RuntimeEnvironment.getApplication());
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdentifyHistoryFragment tab = IdentifyHistoryFragment.newInstance(3, null, false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        assertTrue(tab.getChildFragmentManager().getFragments().get(0) instanceof IdentifyFunctionFragment);
        View entry = tab.getView().findViewById(AppResources.id.ll_history_record);
        assertEquals(View.VISIBLE, entry.getVisibility());
        entry.performClick();
        assertEquals(HistoryActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
