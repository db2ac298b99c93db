package cn.evrizo.raise_chicken_lib.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ads.ShadowAdManager2;
import app.ads5.VideoShowListener;
import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.record.FarmGuideModuleTest;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerResultDialogFragment;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.RemitActivity;

/** Starts behind the signed ad-config check: the test answers the page's reward video as the ad loader would. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAdManager2.class, instrumentedPackages = "app.core.ads.manager")
public class RemitActivityTest {

    @Test
    public void remittanceClaimsTheAwardAfterTheVideoAndShowsTheResult() throws Exception {
        ChickGameRoutes game = ChickGameRoutes.state();
        game.newcomerTaken = false;
        int coinBefore = game.coin;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RemitActivity.class).putExtra("money", "0.60");
        RemitActivity activity = Robolectric.buildActivity(RemitActivity.class, intent).setup().get();
        assertEquals("np_reward", ShadowAdManager2.placementId);

        ((VideoShowListener) ShadowAdManager2.listener).onVideoShow("show-1");
        ShadowAdManager2.listener.onResponse(true, "video-1");
        FarmGuideModuleTest.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult") != null);

        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("newcomerAwardResult")
                instanceof NewComerResultDialogFragment);
        assertTrue(game.newcomerTaken);
        assertEquals(coinBefore + 3000, game.coin);
    }
}
