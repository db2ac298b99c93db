package cn.evrizo.raise_chickens.teenager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adsdk.core.module.splash.SplashAdManager;
import ads3.UrlConfig;
import backend.BackendStandIn;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import cn.evrizo.raise_chickens.start.AppStart;
import net.EventDispatcher;
import vch.qfq.raise_chicken_lib.R;

/**
 * The main page's tips on resume: they show only behind the ad-config consent check, which the
 * server's signed SDK config answers (ad switches on, for its channel "0", the user id the limits
 * apply to); the use times are read from the app's store, where the main page records them while
 * it is in use.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPageTipsTest {

    private BackendStandIn.Handler sdkConfig;

    @Before
    public void keepTheServersSdkConfig() {
        UrlConfig.getBaseUrl();
        sdkConfig = BackendStandIn.handler(EventDispatcher.PATH_INIT);
    }

    @After
    public void putTheSdkConfigBack() {
        BackendStandIn.register(EventDispatcher.PATH_INIT, sdkConfig);
    }

    /** Left open, a main page goes on reacting to the app's state and answers in later tests. */
    @After
    public void closeTheMainPage() {
        AppStart.close();
    }

    /** Agrees to the privacy terms, logs in as the splash does and opens the main page. */
    private static ActivityController<RaiseChickenMainActivity> loggedInMainPage() throws Exception {
        AppStart.logIn();
        ShadowChoreographer.setPaused(true); // the game tab's red packet drifts without end: frames run as far as the clock goes
        ActivityController<RaiseChickenMainActivity> main = AppStart.keep(Robolectric.buildActivity(RaiseChickenMainActivity.class).setup());
        SplashAdManager.getInstance().finishSplash(1);
        ShadowLooper.idleMainLooper();
        return main;
    }

    private static DialogFragment resumedTip(ActivityController<RaiseChickenMainActivity> main, String tag) {
        main.pause().resume();
        ShadowLooper.idleMainLooper();
        return (DialogFragment) main.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void teenagerTipAfterFortyMinutesOpensTheStatusPage() throws Exception {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        MMKV.defaultMMKV().encode("TEENAGER_MODE_USE_TIME", 2400000L);
        ActivityController<RaiseChickenMainActivity> main = loggedInMainPage();

        DialogFragment tip = resumedTip(main, "teenagerModeTips");
        assertEquals("Close teenager mode", ((TextView) tip.getDialog().findViewById(R.id.tv_close_teenager_mode)).getText().toString());
        assertEquals("Confirm", ((TextView) tip.getDialog().findViewById(R.id.tv_confirm)).getText().toString());
        tip.getDialog().findViewById(R.id.tv_close_teenager_mode).performClick();

        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("status", 0));
    }

    @Test
    public void antiAddictionTipAfterThreeHoursAsksTheAppToExit() throws Exception {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        MMKV.defaultMMKV().encode("ID_CARD_NUMBER", "");
        MMKV.defaultMMKV().encode("APP_USE_TIME", 10800001L);
        ActivityController<RaiseChickenMainActivity> main = loggedInMainPage();

        DialogFragment tip = resumedTip(main, "antiAddictionTips");
        assertEquals("Confirm", ((TextView) tip.getDialog().findViewById(R.id.tv_confirm)).getText().toString());
        assertNotNull("no close image", ((ImageView) tip.getDialog().findViewById(R.id.iv_close)).getDrawable());
        tip.getDialog().findViewById(R.id.tv_confirm).performClick();
        for (int frame = 0; frame < 10; frame++) {
            // frame by frame, as a device draws: what the dismissal posts waits behind the next frame
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
        }

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("EXIT_APP", sent.get(sent.size() - 1).getAction());
        assertFalse(tip.isAdded());
    }

    @Test
    public void fortyMinutesOnTheMainPageInTeenagerModeBringTheTip() throws Exception {
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "1234");
        ActivityController<RaiseChickenMainActivity> main = loggedInMainPage();
        assertNull(resumedTip(main, "teenagerModeTips"));

        ShadowSystemClock.advanceBy(Duration.ofMinutes(40)); // in use on the main page

        assertNotNull(resumedTip(main, "teenagerModeTips"));
    }

    @Test
    public void aWronglySignedSdkConfigLeavesTheTipsOff() throws Exception {
        BackendStandIn.register(EventDispatcher.PATH_INIT, call -> {
            JSONObject answer = sdkConfig.handle(call);
            answer.getJSONObject("model").put("ftSign", "0" + answer.getJSONObject("model").getString("ftSign"));
            return answer;
        });
        MMKV.defaultMMKV().encode("TEENAGERS_PASSWORD", "");
        MMKV.defaultMMKV().encode("APP_USE_TIME", 10800001L);
        ActivityController<RaiseChickenMainActivity> main = loggedInMainPage();

        assertNull(resumedTip(main, "antiAddictionTips"));
    }
}
