package app.main.common.provider;

import static org.junit.Assert.assertSame;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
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
        ProviderInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveContentProvider("vch.qfq.raise_chickens.init", PackageManager.GET_META_DATA);
        Robolectric.buildContentProvider(AppInitProvider.class).create(info);
        assertSame(RuntimeEnvironment.getApplication(), SdkManager.getInstance().getApplication());
    }
}
