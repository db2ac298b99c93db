package app.tools.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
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
import app.stats.StatUtil;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.start.AppStart;
import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;
import com.mirezo.identify.ui.tool.fragment.ToolIndexFragment;

@RunWith(RobolectricTestRunner.class)
public class ToolTabTest {

    /** Left open, a main page goes on reacting to the app's state and answers in later tests. */
    @After
    public void closeTheMainPage() {
        AppStart.close();
    }

    @Test
    public void mainPageWithAToolTabInItsConfigShowsTheToolPage() {
        // the manifest's startup provider, which a device creates before the app (Robolectric doesn't)
        Robolectric.setupContentProvider(InitializationProvider.class, "vch.qfq.raise_chickens.androidx-startup");
        AdConfig3 config = new Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":0,\"list\":["
                + "{\"name\":\"QFQ_TOOL_INDEX\"},{\"name\":\"QFQ_SETTING\"}]}}", AdConfig3.class);
        ModuleLoader.getInstance().setNavigationList(config.getBottomNavigationList());

        RaiseChickenMainActivity main = AppStart.keep(Robolectric.buildActivity(RaiseChickenMainActivity.class).setup()).get();
        SplashAdManager.getInstance().finishSplash(1);
        SdkManager.getInstance().notifyResult(true, "");
        ShadowLooper.idleMainLooper();

        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("QFQ_TOOL_INDEX");
        assertTrue(String.valueOf(tab), tab instanceof ToolIndexFragment && tab.isVisible());
        // the shown tab is the page statistics are reported under
        assertEquals("QFQ_TOOL_INDEX", StatUtil.currentKey());

        // tapping the setting tab shows the setting page
        ViewGroup tabBar = (ViewGroup) main.tabLayout.getChildAt(1);
        tabBar.getChildAt(main.tabLayout.getTabIndex("QFQ_SETTING")).performClick();
        ShadowLooper.idleMainLooper();
        Fragment setting = main.getSupportFragmentManager().findFragmentByTag("QFQ_SETTING");
        assertTrue(String.valueOf(setting), setting instanceof UserSettingFragmentV2 && setting.isVisible());
    }
}
