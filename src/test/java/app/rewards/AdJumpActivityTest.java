package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.ShadowAdapterFactory;
import app.ads.VelmeTro;
import com.velnelin.sdk.core.ui.activity.AdJumpActivity;

/**
 * Nothing in the app calls VelmeTro.openRewardPage; the relay's ad comes from the signed ad config (the check stays
 * in force), so the test answers the factory's page ad as the ad loader would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdapterFactory.class, instrumentedPackages = "app.ads6")
public class AdJumpActivityTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void relayAsksForTheAdOfTheCodeAndClosesWhenItIsDismissed() throws Exception {
        Activity host = RewardsTestSupport.startToMainPage();
        assertNotNull(host);
        VelmeTro.openRewardPage(host, 2, "jump-code");
        Intent jump = RewardsTestSupport.nextStarted(host, AdJumpActivity.class);
        assertEquals(AdJumpActivity.class.getName(), jump.getComponent().getClassName());

        AdJumpActivity relay = Robolectric.buildActivity(AdJumpActivity.class, jump).setup().get();
        // both extras go under the same hidden (empty) key: the code, put last, is what the relay reads
        assertEquals("jump-code", ShadowAdapterFactory.expressConfig.getAdCode());
        assertFalse(relay.isFinishing());

        ShadowAdapterFactory.displayListener.onAdShow();
        ShadowAdapterFactory.displayListener.onDismiss();
        assertTrue(relay.isFinishing());
    }
}
