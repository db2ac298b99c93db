package app.rewards;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import ads3.UrlConfig;
import app.main.common.provider.AppInitProvider;
import backend.BackendStandIn;
import cn.evrizo.raise_chickens.web.MyWebViewActivity;
import vch.qfq.raise_chickens.R;

/** The app's start up to its main page (as StartTest follows it), and waiting on the backend. */
public final class RewardsTestSupport {

    private RewardsTestSupport() {
    }

    static Activity open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Launcher, privacy agreed, then each next page until the main page; null if it is not reached. */
    public static MyWebViewActivity startToMainPage() throws Exception {
        // a device creates the manifest's providers at process start; Robolectric leaves that to the test
        Robolectric.setupContentProvider(AppInitProvider.class);
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = open(launcher);
        ShadowActivity.IntentForResult privacyRequest = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).getNextStartedActivity();
        Activity privacy = open(privacyRequest.intent);
        ((CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        shadowOf(splash).receiveResult(privacyRequest.intent, shadowOf(privacy).getResultCode(), null);

        Activity top = splash;
        for (int step = 0; step < 20 && !(top instanceof MyWebViewActivity); step++) {
            Thread.sleep(500); // the login answer comes from the stand-in server on another thread
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() != null) {
                top = open(next);
            }
        }
        return top instanceof MyWebViewActivity ? (MyWebViewActivity) top : null;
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

    /** The next page the given page starts, waiting in real and looper time (server answers, delays), at most 10 s. */
    public static Intent nextStarted(Activity page) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(page).getNextStartedActivity();
        }
        return next;
    }

    /** Idles the main looper until the value is there (background HTTP answers), at most 10 s. */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        T result = value.get();
        while (result == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            result = value.get();
        }
        return result;
    }
}
