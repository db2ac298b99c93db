package cn.evrizo.raise_chicken_lib.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.chicken.IndexViewModel;
import app.feed.RaiseChickFeedModule;
import backend.ChickGameRoutes;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

@RunWith(RobolectricTestRunner.class)
public class RaiseChickFragmentTest {

    private static ActivityController<FragmentActivity> host;

    /** The game's view model is one for the app: a tab left open would go on reacting to it. */
    @After
    public void closeTab() {
        host.pause().stop().destroy();
    }

    /** Opens the game tab as the tab module builds it and waits for the first screen it starts. */
    private static Intent openTabAndWaitForStart() throws InterruptedException {
        IndexViewModel.getInstance().setIndexData(null); // a new process: no chicken loaded (earlier tests set one)
        ShadowChoreographer.setPaused(true); // the tab's red packet drifts without end: frames run as far as the clock goes
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = host.get();
        Fragment tab = new RaiseChickFeedModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        Intent started = null;
        for (int i = 0; i < 300 && started == null; i++) {
            Thread.sleep(40);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            started = shadowOf(activity).getNextStartedActivity();
        }
        return started;
    }

    @Test
    public void leftoverFeedIsFedAndTheFeedResultOpens() throws Exception {
        ChickGameRoutes game = ChickGameRoutes.state();
        game.newcomerTaken = true;
        game.feed = 3;
        game.weight = 0;

        Intent started = openTabAndWaitForStart();

        assertNotNull(started);
        assertEquals(FeedSuccessActivityDialog.class.getName(), started.getComponent().getClassName());
        assertEquals(0, game.feed);
        assertEquals(30.0, IndexViewModel.getInstance().getIndexData().getWeight(), 0.001);
        assertEquals(30.0, IndexViewModel.getInstance().getIndexData().getAddWeight(), 0.001);
    }

    @Test
    public void newPlayerGetsTheNewcomerRedPacketFirst() throws Exception {
        ChickGameRoutes game = ChickGameRoutes.state();
        game.newcomerTaken = false;
        game.feed = 3;

        Intent started = openTabAndWaitForStart();

        assertEquals(NewComerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(0.3, started.getDoubleExtra("chick_np_money", 0), 0.0001);
        assertEquals(3, game.feed);
    }
}
