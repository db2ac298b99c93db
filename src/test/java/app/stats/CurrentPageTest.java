package app.stats;

import static org.junit.Assert.assertEquals;

import androidx.startup.InitializationProvider;

import com.google.gson.Gson;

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

@RunWith(RobolectricTestRunner.class)
public class CurrentPageTest {

    @Test
    public void theShownTabIsTheCurrentStatisticsPage() {
        Robolectric.setupContentProvider(InitializationProvider.class, "vch.qfq.raise_chickens.androidx-startup");
        ModuleLoader.getInstance().setNavigationList(new Gson().fromJson("{\"defaultIndex\":0,\"list\":["
                + "{\"name\":\"QFQ_TOOL_INDEX\"},{\"name\":\"QFQ_SETTING\"}]}", AdConfig3.BottomNavigationList.class));
        Robolectric.buildActivity(RaiseChickenMainActivity.class).setup();
        SplashAdManager.getInstance().finishSplash(1);
        SdkManager.getInstance().notifyResult(true, "");
        ShadowLooper.idleMainLooper();
        assertEquals("QFQ_TOOL_INDEX", StatUtil.currentKey());
    }
}
