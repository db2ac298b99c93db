package ads.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ads.ShadowAdLoaderFactory;
import app.main.common.provider.AppInitProvider;
import app.main.newcomer.R;
import app.newcomer.reward.NewcomerRewardActivity;

/**
 * A page's feed ad view (pub.sdk FeedAdView) asks the reward module for its ad, which the GroMore
 * feed adapter loads and lays into the view.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdLoaderFactory.class, instrumentedPackages = "ad.loader")
public class FeedAdTest {

    @Test
    public void rewardPageShowsItsFeedAdInItsFeedView() {
        // the manifest's init provider, which a device creates before the app's pages
        Robolectric.setupContentProvider(AppInitProvider.class);
        // The extras' keys are hidden (empty).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewcomerRewardActivity.class).putExtra("", "0.30");
        NewcomerRewardActivity page = Robolectric.buildActivity(NewcomerRewardActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();

        assertNotNull("the feed ad was never asked for", ShadowAdLoaderFactory.adCode);
        ViewGroup feed = page.findViewById(R.id.qfq_feed);
        assertEquals(1, feed.getChildCount());
    }
}
