package peldetix.wstgh9.miangbh4.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import adsdk.core.module.splash.PrivacyActivity;
import app.ads2.AdSdkManager;
import app.checkin2.MenuItem;
import app.checkin2.WalletManager;
import app.client.core.manager.SdkManager;
import app.modules.loader.DefaultFragmentModule;
import app.sdk.core.AppResources;
import app.sdk.core.net.model.AdConfig2;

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
            // a device has an ANDROID_ID (Robolectric starts with none); the analytics id falls back to it
            Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
            PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
            ((CheckBox) privacy.findViewById(vch.qfq.raise_chickens.R.id.cb_privacy)).setChecked(true);
            privacy.findViewById(vch.qfq.raise_chickens.R.id.tv_positive).performClick();
            SdkManager.getInstance().init(RuntimeEnvironment.getApplication()); // logged in: the server's signed SDK config lets ads show
            for (int i = 0; i < 50 && !SdkManager.getInstance().isLoginSuccess(); i++) {
                Thread.sleep(100); // the answers come from the stand-in server on another thread
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            }
            assertTrue("not logged in", SdkManager.getInstance().isLoginSuccess());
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
