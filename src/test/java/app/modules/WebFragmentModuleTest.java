package app.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.startup.InitializationProvider;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import adsdk.core.module.splash.SplashAdManager;
import app.client.core.manager.SdkManager;
import app.modules.loader.ModuleLoader;
import app.sdk.core.net.model.AdConfig3;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.start.AppStart;
import cn.evrizo.raise_chickens.web.MyWebViewFragment;

import app.main.feature.web.CommonWebFragment;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentModuleTest {

    @Before
    public void initMmkv() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    /** Left open, a main page goes on reacting to the app's state and answers in later tests. */
    @After
    public void closeTheMainPage() {
        AppStart.close();
    }

    @Test
    public void theWebModulesPageLoadsItsUrl() {
        app.modules.loader.WebFragmentModule module = new app.modules.loader.WebFragmentModule();
        module.init(RuntimeEnvironment.getApplication(),
                new Gson().fromJson("{\"url\":\"https://h5.test/tab\"}", QfqModuleConfig.class));
        CommonWebFragment fragment = (CommonWebFragment) module.getFragment();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("https://h5.test/tab", shadowOf(fragment.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void mainPageWebTabFromTheTabConfigLoadsItsUrl() {
        Robolectric.setupContentProvider(InitializationProvider.class, "vch.qfq.raise_chickens.androidx-startup");
        AdConfig3 config = new Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":0,\"list\":["
                + "{\"name\":\"QFQ_WEB\",\"url\":\"https://h5.test/web-tab\"},{\"name\":\"QFQ_SETTING\"}]}}", AdConfig3.class);
        ModuleLoader.getInstance().setNavigationList(config.getBottomNavigationList());

        RaiseChickenMainActivity main = AppStart.keep(Robolectric.buildActivity(RaiseChickenMainActivity.class).setup()).get();
        SplashAdManager.getInstance().finishSplash(1);
        SdkManager.getInstance().notifyResult(true, "");
        ShadowLooper.idleMainLooper();

        Fragment tab = main.getSupportFragmentManager().findFragmentByTag("QFQ_WEB");
        assertTrue(String.valueOf(tab), tab instanceof MyWebViewFragment && tab.isVisible());
        assertEquals("https://h5.test/web-tab", shadowOf(((MyWebViewFragment) tab).getWebView()).getLastLoadedUrl());
    }
}
