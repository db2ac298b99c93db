package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.ShadowAdapterFactory;
import app.checkin.CheckinInfo;
import app.checkin.dialog.NewcomerRewardResultDialog;
import app.gate.SplashGate;
import app.main.newcomer.AppResources;
import app.newcomer.reward.NewcomerRewardDialog;
import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class NewcomerRewardDialogTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    @Test
    public void claimWithoutVideoAsksTheServerAndOpensTheResult() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        // The user info the gate fetched: a newcomer reward of 500 coins, no video for it.
        CheckinInfo info = new Gson().fromJson("{\"firstStatus\":1,\"firstReward\":500,\"npVideoType\":-1}", CheckinInfo.class);
        SplashGate.getUserData(SplashGate.getInstance()).setValue(info);
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();

        dialog.findViewById(AppResources.id.ll_countdown).performClick();
        Intent result = RewardsTestSupport.nextStarted(dialog, NewcomerRewardResultDialog.class);

        assertNotNull("no result after the claim", result);
        assertEquals(NewcomerRewardResultDialog.class.getName(), result.getComponent().getClassName());
    }

    /** Starts behind the signed ad-config check: the test answers the reward video as the ad loader would. */
    @Test
    @Config(shadows = ShadowAdapterFactory.class, instrumentedPackages = "app.ads6")
    public void claimAfterTheRewardVideoAsksTheServerAndOpensTheResult() throws Exception {
        assertNotNull(RewardsTestSupport.startToMainPage());
        // a newcomer reward of 500 coins with the reward video (npVideoType not -1)
        CheckinInfo info = new Gson().fromJson("{\"firstStatus\":1,\"firstReward\":500}", CheckinInfo.class);
        SplashGate.getUserData(SplashGate.getInstance()).setValue(info);
        NewcomerRewardDialog dialog = Robolectric.buildActivity(NewcomerRewardDialog.class).setup().get();

        dialog.findViewById(AppResources.id.ll_countdown).performClick();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        int callsBefore = BackendStandIn.getCalls().size();
        ShadowAdapterFactory.playThrough("video-1");
        Intent result = null;
        for (int i = 0; i < 100 && (result == null || !result.getComponent().getClassName().equals(NewcomerRewardResultDialog.class.getName())); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            result = shadowOf(dialog).getNextStartedActivity();
        }

        assertNotNull("no result after the video", result);
        assertEquals(NewcomerRewardResultDialog.class.getName(), result.getComponent().getClassName());
        // the claim (its path is a hidden string, so empty here) went to the server after the video
        List<BackendStandIn.Call> calls = BackendStandIn.getCalls();
        assertTrue(calls.subList(callsBefore, calls.size()).stream()
                .anyMatch(c -> "POST".equals(c.method) && c.path.isEmpty() && c.params.length() == 0));
    }
}
