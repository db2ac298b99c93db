package app.core.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.adloader.SdkManager;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    @Test
    public void modulesTheAppRegistersAtStartAreReturnedToCallers() {
        // the Application (SplashBaseActivity.registerAllModules) has registered them by now
        assertEquals(MyWebViewActivity.class, SdkManager.getAdModule().getActivityClass());
        assertNotNull(SdkManager.getSdkInfo());
        assertNotNull(SdkManager.getUserModule());
        assertNotNull(SdkManager.getConfigModule());
        assertNotNull(SdkManager.getLoginModule());
        assertNotNull(SdkManager.getVideoModule());
        assertNotNull(SdkManager.getRewardModule());
        assertNotNull(SdkManager.getInstance().getService(app.adloader.AdRequestModule.class));
    }
}
