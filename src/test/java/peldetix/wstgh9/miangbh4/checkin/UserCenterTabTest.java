package peldetix.wstgh9.miangbh4.checkin;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import ads.ShadowAdLoaderFactory;
import app.ads2.AdSdkManager;
import app.checkin2.MenuItem;
import app.checkin2.WalletManager;
import app.modules.loader.DefaultFragmentModule;
import app.sdk.core.AppResources;
import app.sdk.core.net.model.AdConfig2;
import cn.evrizo.raise_chickens.start.AppStart;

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

    // Left for another page and come back to after the ad's interval (65 s), the tab shows its native ad again.
    @Test
    @Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader")
    public void userCentreTabShowsItsAdAgainWhenComeBackToAfterTheInterval() throws Exception {
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        try {
            MMKV.initialize(RuntimeEnvironment.getApplication());
            AppStart.logIn(); // logged in: the server's signed SDK config lets ads show
            Fragment tab = new DefaultFragmentModule().createFragment();
            FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new Fragment())
                    .addToBackStack(null).commit();
            ShadowLooper.idleMainLooper(66, TimeUnit.SECONDS);
            host.getSupportFragmentManager().popBackStackImmediate();
            ShadowLooper.idleMainLooper();

            assertEquals(1, ((ViewGroup) tab.getView().findViewById(AppResources.id.advertIv)).getChildCount());
        } finally {
            AdSdkManager.setAdConfig(AdSdkManager.getInstance(), adConfig);
        }
    }
}
