package peldetix.wstgh9.miangbh4.checkin;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import app.checkin2.MenuItem;
import app.checkin2.WalletManager;
import app.modules.loader.DefaultFragmentModule;
import app.sdk.core.AppResources;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTabTest {

    @Test
    public void userCentreTabListsTheMenu() {
        WalletManager.getInstance().setMenuItems(Collections.singletonList(
                new MenuItem("Feedback", "h3_feedback", AppResources.drawable.user_coin_feedback)));

        // The default tab module makes the page; the main page adds it as a tab.
        Fragment tab = new DefaultFragmentModule().createFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ShadowLooper.idleMainLooper();

        RecyclerView menu = tab.getView().findViewById(AppResources.id.recyclerView);
        menu.measure(0, 0);
        menu.layout(0, 0, 1080, 1920);
        assertEquals("Feedback", ((TextView) menu.getChildAt(0).findViewById(AppResources.id.infoTv)).getText().toString());
    }
}
