package ads.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.core.app.feature.activity.PageAdActivity;

/**
 * The page ad is built for the ad code it is given; with no cached ad for its position (and a
 * first-commit checkAd that gives no banner) it closes at once.
 */
@RunWith(RobolectricTestRunner.class)
public class PageAdActivityTest {

    @Test
    public void loadsTheGivenAdCodeAndFinishesWithoutAnAd() {
        // The extra's name is a hidden string, which this build reads as "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PageAdActivity.class).putExtra("", "page-ad-1");
        PageAdActivity activity = Robolectric.buildActivity(PageAdActivity.class, intent).setup().get();

        assertEquals("page-ad-1", activity.adSlot.getAdCode());
        assertTrue(activity.isFinishing());
    }
}
