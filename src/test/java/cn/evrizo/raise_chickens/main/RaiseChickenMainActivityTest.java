package cn.evrizo.raise_chickens.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import adsdk.core.module.splash.SplashAdManager;
import app.client.core.manager.SdkManager;
import app.modules.loader.ModuleLoader;
import app.sdk.core.net.model.AdConfig3;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.start.AppStart;
import cn.evrizo.raise_chickens.ui.setting.UserSettingActivity;
import vch.qqf.common.QfqStatistics;

@RunWith(RobolectricTestRunner.class)
public class RaiseChickenMainActivityTest {

    /** Left open, a main page (its farm records tab) would be laid out in a later test's set-up. */
    @After
    public void closeTheMainPage() {
        AppStart.close();
    }

    /** The main page, logged in and past the splash, with the server's tab list (its JSON items). */
    private static RaiseChickenMainActivity mainPageWithTabs(String tabs) {
        // the manifest's startup provider, which a device creates before the app (Robolectric doesn't)
        Robolectric.setupContentProvider(InitializationProvider.class, "vch.qfq.raise_chickens.androidx-startup");
        AdConfig3 config = new Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":0,\"list\":[" + tabs + "]}}", AdConfig3.class);
        ModuleLoader.getInstance().setNavigationList(config.getBottomNavigationList());
        RaiseChickenMainActivity main = AppStart.keep(Robolectric.buildActivity(RaiseChickenMainActivity.class).setup()).get();
        SdkManager.getInstance().notifyResult(true, ""); // logged in, then the splash closes
        SplashAdManager.getInstance().finishSplash(1);
        ShadowLooper.idleMainLooper();
        return main;
    }

    @Test
    public void settingLinkOpensUserSettings() {
        RaiseChickenMainActivity main = AppStart.keep(Robolectric.buildActivity(RaiseChickenMainActivity.class).setup()).get();

        main.handleDeepLink("QFQ_SETTING");

        assertEquals(UserSettingActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsShowTheTitlesTheServerSends() {
        RaiseChickenMainActivity main = mainPageWithTabs("{\"name\":\"QFQ_FEEDCHICK_FARM\",\"title\":\"Eggs\"},{\"name\":\"QFQ_SETTING\",\"title\":\"Me\"}");

        ViewGroup tabBar = (ViewGroup) main.tabLayout.getChildAt(1);
        assertEquals("Eggs", ((TextView) tabBar.getChildAt(0)).getText().toString());
        assertEquals("Me", ((TextView) tabBar.getChildAt(1)).getText().toString());
    }

    @Test
    public void tapOnTheRedPacketGroupTabIsReported() {
        RaiseChickenMainActivity main = mainPageWithTabs("{\"name\":\"QFQ_SETTING\"},{\"name\":\"RED_PACKET_GROUP\"}");

        int before = QfqStatistics.getSentEvents().size();
        ViewGroup tabBar = (ViewGroup) main.tabLayout.getChildAt(1);
        tabBar.getChildAt(main.tabLayout.getTabIndex("RED_PACKET_GROUP")).performClick();
        ShadowLooper.idleMainLooper();

        QfqStatistics tap = QfqStatistics.getSentEvents().subList(before, QfqStatistics.getSentEvents().size()).stream()
                .filter(event -> "redPacketGroupPv".equals(event.getName())).findFirst().orElse(null);
        assertNotNull("tab tap not reported", tap);
        assertEquals("底部tab", tap.getParams().optString("redpacketgroup_Pv_source"));
    }
}
