package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.blankj.utilcode.util.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.checkin.dialog.CheckInDialog;
import app.gate.SplashGate;
import app.newcomer.reward.NewcomerRewardDialog;
import app.newcomer.reward.NewcomerRewardDialog2;
import backend.BackendStandIn;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashGateTest {

    /** The start's pages belong to one process: closed with the test, as its end closes them. */
    @org.junit.After
    public void closeTheApp() {
        cn.evrizo.raise_chickens.start.AppStart.close();
    }

    private BackendStandIn.Handler standIn;

    /**
     * The gate and the process lifecycle are one per process; tests share one, so each test starts as a
     * new process would: a new gate, and a process lifecycle with no page started yet.
     */
    @Before
    public void newProcess() throws Exception {
        Constructor<SplashGate> create = SplashGate.class.getDeclaredConstructor();
        create.setAccessible(true);
        set(SplashGate.class, null, "instance", create.newInstance());
        Object process = ProcessLifecycleOwner.get();
        set(ProcessLifecycleOwner.class, process, "mStartedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mResumedCounter", 0);
        set(ProcessLifecycleOwner.class, process, "mPauseSent", true);
        set(ProcessLifecycleOwner.class, process, "mStopSent", true);
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Utils.init(RuntimeEnvironment.getApplication()); // as the utility library's own provider does at start
    }

    @After
    public void standInAnswersAgain() {
        RewardsTestSupport.standInAnswersHiddenPath();
    }

    /** The dialog itself then stops on creation: its broadcast line colour is Color.parseColor of a hidden (empty) string. */
    @Test
    public void mainPageOpensTheCheckInDialogWhenTheServerSaysCheckInIsOpen() throws Exception {
        // day 1 of 7 ready to sign, the dialog pops up by itself
        serveUserInfo(new JSONObject().put("checkinIsOpen", true).put("isAutoEjectWindow", true)
                .put("checkinRemain", 1).put("checkinKeepDays", 1).put("ischeckin", true)
                .put("checkinCoinList", new JSONArray(new int[]{10, 20, 30, 40, 50, 60, 70})));
        assertEquals(CheckInDialog.class.getName(), pageTheGateOpens());
    }

    @Test
    public void mainPageOpensTheNewcomerRewardForAFirstStatusReward() throws Exception {
        serveUserInfo(new JSONObject().put("firstStatus", 1).put("reservedInt1", 3000));
        assertEquals(NewcomerRewardDialog.class.getName(), pageTheGateOpens());
    }

    @Test
    public void mainPageOpensTheFirstLoginRewardForAFirstReward() throws Exception {
        serveUserInfo(new JSONObject().put("firstStatus", 1).put("firstReward", 500));
        assertEquals(NewcomerRewardDialog2.class.getName(), pageTheGateOpens());
    }

    @Test
    public void mainPageOpensNothingWhenCheckInIsClosed() throws Exception {
        serveUserInfo(new JSONObject().put("checkinIsOpen", false).put("isAutoEjectWindow", true)
                .put("checkinRemain", 1).put("checkinKeepDays", 1));
        assertNull(pageTheGateOpens());
    }

    @Test
    public void aSecondCheckInPageClosesWhileOneIsOpen() {
        CheckInDialog.activityActive = true; // as the open page's onCreate left it
        // a page that finishes in onCreate is destroyed next, as on a device
        CheckInDialog second = Robolectric.buildActivity(CheckInDialog.class).create().destroy().get();
        assertTrue(second.isDestroyed());
    }

    @Test
    public void releaseAfterTheMainPageFinishedStopsPollingTheCheckInCountdown() throws Exception {
        // one check-in to sign once a 10-minute countdown ends: the gate polls until then
        serveUserInfo(new JSONObject().put("checkinIsOpen", true).put("isAutoEjectWindow", true)
                .put("checkinRemain", 1).put("checkinKeepDays", 1).put("checkinCountdown", 600));
        RaiseChickenMainActivity main = RewardsTestSupport.startToMainPage();
        SplashGate gate = SplashGate.getInstance();
        assertNotNull(RewardsTestSupport.await(() -> SplashGate.getTimerDeadline(gate) > 0 ? true : null));
        android.os.Handler handler = ReflectionHelpers.getField(gate, "handler");
        Runnable poll = ReflectionHelpers.getField(gate, "pollTask");
        assertTrue(handler.hasCallbacks(poll));
        main.finish();
        gate.release();
        assertFalse(handler.hasCallbacks(poll));
    }

    @Test
    public void backFromTheBackgroundANewMainPageStillOpensTheCheckInDialog() throws Exception {
        // all seven days signed: the gate's one task finds nothing to wait for, and its queue empties
        serveUserInfo(new JSONObject().put("checkinIsOpen", true).put("isAutoEjectWindow", true)
                .put("checkinRemain", 0).put("checkinKeepDays", 7));
        assertNotNull(RewardsTestSupport.startToMainPage());
        SplashGate gate = SplashGate.getInstance();
        assertNotNull(RewardsTestSupport.await(() -> SplashGate.getLifecycleObserver(gate) != null
                && SplashGate.getPendingTasks(gate).isEmpty() ? true : null));
        cn.evrizo.raise_chickens.start.AppStart.close(); // the app goes to the background
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the process's own stop comes 0.7 s after its last page's
        cn.evrizo.raise_chickens.start.AppStart.leftByMain.clear();

        // back in the app, a new check-in round is ready to sign
        serveUserInfo(new JSONObject().put("checkinIsOpen", true).put("isAutoEjectWindow", true)
                .put("checkinRemain", 1).put("checkinKeepDays", 1).put("ischeckin", true)
                .put("checkinCoinList", new JSONArray(new int[]{10, 20, 30, 40, 50, 60, 70})));
        RaiseChickenMainActivity main = cn.evrizo.raise_chickens.start.AppStart.keep(
                Robolectric.buildActivity(RaiseChickenMainActivity.class).setup()).get();

        Intent next = RewardsTestSupport.nextStarted(main, CheckInDialog.class);
        assertNotNull("the gate opened no check-in dialog", next);
    }

    /** The app's start to its main page; the page the gate then opens. */
    private String pageTheGateOpens() throws Exception {
        RaiseChickenMainActivity main = RewardsTestSupport.startToMainPage();
        assertNotNull(main);
        Intent next = RewardsTestSupport.nextStarted(main, CheckInDialog.class, NewcomerRewardDialog.class, NewcomerRewardDialog2.class);
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The user info the gate fetches on its (hidden, so empty) path, besides what the stand-in answers there. */
    private void serveUserInfo(JSONObject info) {
        standIn = RewardsTestSupport.answerHiddenPath(call -> {
            JSONObject answer = standIn.handle(call);
            JSONObject model = answer.getJSONObject("");
            for (java.util.Iterator<String> it = info.keys(); it.hasNext(); ) {
                String key = it.next();
                model.put(key, info.get(key));
            }
            return answer;
        });
    }

    private static void set(Class<?> type, Object owner, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(owner, value);
    }
}
