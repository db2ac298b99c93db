package app.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import ads3.UrlConfig;
import backend.BackendStandIn;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;

/** The app's start up to its main page (as StartTest follows it), and waiting on the backend. */
public final class RewardsTestSupport {

    private RewardsTestSupport() {
    }

    /** The app's start (launcher, privacy agreed, real-name and teenager steps) up to the main page; null if not reached. */
    public static RaiseChickenMainActivity startToMainPage() throws Exception {
        backend.ChickGameRoutes.state().newcomerTaken = true; // a player past the newcomer reward: the game tab opens no newcomer page
        return cn.evrizo.raise_chickens.start.AppStart.toMainPage(step -> { });
    }

    private static BackendStandIn.Handler standInOnHiddenPath;

    /**
     * Answers the hidden (empty) server path with the test's own answer (the real paths differ, here all are
     * empty); returns the stand-in's answer there. The test puts it back with {@link #standInAnswersHiddenPath()}.
     */
    static BackendStandIn.Handler answerHiddenPath(BackendStandIn.Handler answer) {
        UrlConfig.getBaseUrl(); // the stand-in starts with its own answers
        if (standInOnHiddenPath == null) {
            standInOnHiddenPath = BackendStandIn.handler("");
        }
        BackendStandIn.register("", answer);
        return standInOnHiddenPath;
    }

    /** Claims (POSTs on the hidden path) get the given model; everything else the stand-in's answer. */
    static void answerClaims(JSONObject model) {
        answerHiddenPath(call -> "POST".equals(call.method)
                ? BackendStandIn.model(model) : standInOnHiddenPath.handle(call));
    }

    static void standInAnswersHiddenPath() {
        if (standInOnHiddenPath != null) {
            BackendStandIn.register("", standInOnHiddenPath);
            standInOnHiddenPath = null;
        }
    }

    /**
     * The next page the given page starts, waiting in real and looper time (server answers, delays), at most 10 s;
     * given pages to wait for, the first of those, passing over what the main page's game tab opens meanwhile.
     */
    public static Intent nextStarted(Activity page, Class<?>... among) throws InterruptedException {
        java.util.Deque<Intent> started = page instanceof RaiseChickenMainActivity
                ? cn.evrizo.raise_chickens.start.AppStart.leftByMain : new java.util.ArrayDeque<>();
        for (int i = 0; i < 100; i++) {
            for (Intent next; (next = started.poll()) != null; ) {
                String name = next.getComponent().getClassName();
                if (among.length == 0 || java.util.Arrays.stream(among).anyMatch(c -> c.getName().equals(name))) {
                    return next;
                }
            }
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            for (Intent next; (next = shadowOf(page).getNextStartedActivity()) != null; ) {
                started.add(next);
            }
        }
        return null;
    }

    /** Idles the main looper until the value is there (background HTTP answers), at most 10 s. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); // a frame at a time: the start's pages draw (AppStart)
            Thread.sleep(20);
            result = value.get();
        }
        return result;
    }
}
