package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.mediation.bridge.LoginProvider;
import ads.mediation.bridge.MediationAdapter;
import adsdk.core.module.splash.SplashAdManager;
import app.adloader.SdkManager;
import app.bridge2.ConfigModule;
import app.bridge2.RequestClient;
import app.bridge2.SdkBridge;
import app.bridge2.SdkInfoProvider;
import app.bridge2.UserInfoModule;
import app.bridge2.VideoCacheHelper;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class RaiseChickenApplicationTest {

    @Test
    public void applicationRegistersItsModulesAndSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RaiseChickenApplication);
        assertTrue(SdkManager.getUserModule() instanceof UserInfoModule);
        assertTrue(SdkManager.getSdkInfo() instanceof SdkInfoProvider);
        assertTrue(SdkManager.getConfigModule() instanceof ConfigModule);
        assertTrue(SdkManager.getInstance().getService(app.adloader.AdRequestModule.class) instanceof RequestClient);
        assertTrue(SdkManager.getRewardModule() instanceof MediationAdapter);
        assertTrue(SdkManager.getVideoModule() instanceof VideoCacheHelper);
        assertTrue(SdkManager.getLoginModule() instanceof LoginProvider);
        assertTrue(SdkManager.getAdModule() instanceof SdkBridge);
        assertEquals(MyWebViewActivity.class, SdkManager.getAdModule().getActivityClass());
        assertEquals(CustomSplashActivity.class, SplashAdManager.getInstance().getConfig().getSplashActivity());
    }
}
