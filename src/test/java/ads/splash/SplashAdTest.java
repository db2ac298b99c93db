package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.ShadowAdLoaderFactory;
import app.sdk.core.splash.base.BaseSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.start.AppStart;

/**
 * After consent and login the splash page asks for its splash ad, which the GroMore splash adapter
 * shows into the page's container; when the ad closes, the main page opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader")
public class SplashAdTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void splashAdIsShownOnTheSplashPageThenTheMainPageOpens() throws Exception {
        RaiseChickenMainActivity main = AppStart.toMainPage(step -> { });
        assertNotNull("the splash ad was never asked for", ShadowAdLoaderFactory.adCode);
        assertEquals(1, ((BaseSplashActivity) AppStart.splash).splashContainer.getChildCount());
        assertNotNull("no main page after the splash ad", main);
    }
}
