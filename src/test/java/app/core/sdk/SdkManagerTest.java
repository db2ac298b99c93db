package app.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adloader.AdModule;
import app.adloader.SdkManager;
import app.bridge2.SdkBridge;
import app.params.RequestParams;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    @Test
    public void registeredAdModuleIsReturnedAndReadsTheSdkConfig() {
        // as SplashBaseActivity.registerLaunchModule and the SDK config step do
        SdkBridge sdkBridge = new SdkBridge();
        sdkBridge.setTargetClass(android.app.Activity.class);
        SdkManager.getInstance().registerService(AdModule.class, sdkBridge);
        SdkManager.getInstance().setConfig(new RequestParams().setAppId("app-42"));

        assertSame(sdkBridge, SdkManager.getAdModule());
        assertEquals(android.app.Activity.class, SdkManager.getAdModule().getActivityClass());
        assertEquals("app-42", SdkManager.getAdModule().getAppId());
    }
}
