package app.main.common.provider;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adloader.SdkManager;

@RunWith(RobolectricTestRunner.class)
public class AppInitProviderTest {

    @Test
    public void providerInitialisesTheSdkManagerEarly() {
        Robolectric.setupContentProvider(AppInitProvider.class, "vch.qfq.raise_chickens.init");
        assertSame(RuntimeEnvironment.getApplication(), SdkManager.getInstance().getApplication());
    }
}
