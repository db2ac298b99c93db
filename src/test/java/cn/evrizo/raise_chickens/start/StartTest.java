package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AnalyticsHelper;
import app.ads2.AdSdkManager;
import app.chicken.IndexViewModel;
import app.db.ChickenDatabase;
import app.identify2.HistoryStore;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.index.IndexData;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/**
 * The start command: as a device does, the manifest's content providers are set up, then
 * Robolectric's Application (from the manifest) starts the launcher; the run taps agree on the
 * privacy screen, passes the real-name and teenager-mode steps and follows the app to its main
 * page, printing each screen it reaches, the tabs it shows and the game tab's chicken, and taps
 * the game tab's floating red packet.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    // a device without an ANDROID_ID: the analytics start keeps its own id and the ad start goes on
    @Test
    public void analyticsStartWithoutADeviceIdStillAnswers() {
        org.robolectric.util.ReflectionHelpers.setField(AdSdkManager.getInstance(), "cachedOaid", null);
        boolean[] identified = new boolean[1];
        AnalyticsHelper.initSensors(RuntimeEnvironment.getApplication(), false, "0", () -> identified[0] = true);
        ShadowLooper.idleMainLooper();
        assertTrue(identified[0]);
    }

    @Test
    public void startFollowsTheAppToItsMainPage() throws Exception {
        List<String> steps = new ArrayList<>();
        RaiseChickenMainActivity main = AppStart.toMainPage(step -> {
            steps.add(step);
            System.out.println("[start] " + step);
        });
        assertTrue("no real-name step", steps.stream().anyMatch(step -> step.startsWith("real-name step")));
        assertTrue("no teenager-mode step", steps.stream().anyMatch(step -> step.startsWith("teenager-mode step")));
        assertTrue("the teenager-mode offer shows no words", steps.stream().anyMatch(step -> step.startsWith("teenager-mode step")
                && step.contains("\"Enter teenager mode\" / \"Got it\"")));
        assertNotNull("main page with its tabs not reached", main);
        System.out.println("[start] main page reached: " + main.getClass().getName());

        ViewGroup tabBar = (ViewGroup) main.tabLayout.getChildAt(1);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            System.out.println("[start] tab " + i + ": " + main.tabLayout.getPage(i).getConfig().getName()
                    + " \"" + ((TextView) tabBar.getChildAt(i)).getText() + "\"");
        }
        assertEquals("Farm", ((TextView) tabBar.getChildAt(0)).getText().toString());

        IndexData chicken = null;
        for (int i = 0; i < 40 && chicken == null; i++) {
            Thread.sleep(100); // the game tab's index comes from the stand-in server
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            chicken = IndexViewModel.getInstance().getIndexData();
        }
        assertNotNull("the game tab loaded no chicken", chicken);
        System.out.println("[start] game tab chicken: weight " + chicken.getWeight() + " g, feed " + chicken.getFeed()
                + ", exchange at " + chicken.getAwardweight() + " g");

        View packet = main.findViewById(vch.qfq.raise_chicken_lib.R.id.iv_float_view);
        assertTrue("the game tab's red packet has no size", packet.getWidth() > 0 && packet.getHeight() > 0);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // pages the game tab opened on its own before the tap
        }
        packet.performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertNotNull("a tap on the red packet opened nothing", opened);
        assertEquals(RedPacketFeedActivityDialog.class.getName(), opened.getComponent().getClassName());
        System.out.println("[start] game tab red packet " + packet.getWidth() + "x" + packet.getHeight() + " px, tap opens " + opened.getComponent().getShortClassName());
        assertNotNull("chicken database not opened", ChickenDatabase.getInstance().getDaoSession());
        assertNotNull("history database not opened", HistoryStore.getInstance().getSession());
    }
}
