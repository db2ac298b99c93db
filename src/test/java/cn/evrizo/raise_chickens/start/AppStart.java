package cn.evrizo.raise_chickens.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.function.Consumer;

import adsdk.core.module.splash.PrivacyActivity;
import app.chicken.IndexViewModel;
import app.client.core.manager.SdkManager;
import app.modules.loader.ModuleLoader;
import app.sdk.core.splash.base.BaseSplashActivity;
import app.util2.Constants;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import vch.qfq.raise_chickens.R;

/**
 * The app's start as a device runs it: the manifest's content providers are set up, Robolectric's
 * Application (from the manifest) starts the launcher, agree is tapped on the privacy screen, the
 * real-name and teenager-mode steps are passed, and each page the app starts is opened until the
 * main page shows its tabs. Each step is handed to the log.
 */
public final class AppStart {

    private static Consumer<String> log = what -> { };

    /** The pages the last start opened, to be closed as a process end closes them. */
    private static final java.util.List<ActivityController<? extends Activity>> opened = new java.util.ArrayList<>();

    /** The launcher's splash page of the last start. */
    public static Activity splash;

    /** Pages that the main page started during the start and the start left for the caller (the check-in gate's, the game's), oldest first. */
    public static final java.util.Deque<Intent> leftByMain = new java.util.ArrayDeque<>();

    private AppStart() {
    }

    private static void print(String what) {
        log.accept(what);
    }

    /**
     * Starts the activity an intent names, from the manifest, and prints it; as on a device, it is
     * its task's root unless the page that started it stays below it.
     */
    private static Activity open(Intent intent, Activity from) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        shadowOf(controller.get()).setIsTaskRoot(from == null || from.isFinishing());
        controller.setup();
        opened.add(controller);
        print("screen: " + cls.getName());
        return controller.get();
    }

    /** The next page an activity (or the application) started, or null. */
    private static Intent nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return next != null && next.getComponent() != null ? next : null;
    }

    private static DialogFragment shown(Activity activity, String tag) {
        DialogFragment dialog = (DialogFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing() ? dialog : null;
    }

    /** Taps agree on the privacy screen a splash asked for, and hands the answer back to it. */
    private static void agreeToPrivacy(Activity splash) throws Exception {
        ShadowActivity.IntentForResult privacyRequest = shadowOf(splash).getNextStartedActivityForResult();
        assertNotNull("the splash opened no privacy screen", privacyRequest);
        shadowOf(splash).getNextStartedActivity(); // the same start, logged once more without its result
        Activity privacy = open(privacyRequest.intent, splash);
        assertEquals(PrivacyActivity.class, privacy.getClass());
        ((android.widget.CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        print("tapped agree, result " + shadowOf(privacy).getResultCode());
        shadowOf(splash).receiveResult(privacyRequest.intent, shadowOf(privacy).getResultCode(), null);
    }

    /** Agrees to the privacy terms and logs in as the splash does, on the stand-in server's answers. */
    public static void logIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a device has an ANDROID_ID (Robolectric starts with none); the analytics id falls back to it
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        ((android.widget.CheckBox) privacy.findViewById(R.id.cb_privacy)).setChecked(true);
        privacy.findViewById(R.id.tv_positive).performClick();
        SdkManager.getInstance().init(app);
        for (int i = 0; i < 50 && !SdkManager.getInstance().isLoginSuccess(); i++) {
            Thread.sleep(100); // the answers come from the stand-in server on another thread
            ShadowLooper.idleMainLooper();
        }
        assertTrue("not logged in", SdkManager.getInstance().isLoginSuccess());
    }

    /**
     * Closes the pages of the last start, as the end of its process does: left open, the main page's
     * game tab goes on acting on the game's state and events, which are one for the JVM, in later tests.
     * Tests that run the start, or {@link #keep} their own pages, call it after each test.
     */
    public static void close() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> page = opened.get(i);
            if (page.get() instanceof androidx.lifecycle.LifecycleOwner) {
                androidx.lifecycle.Lifecycle.State state = ((androidx.lifecycle.LifecycleOwner) page.get()).getLifecycle().getCurrentState();
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
                    page.pause();
                }
                if (state.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
                    page.stop();
                }
            }
            if (!page.get().isDestroyed()) {
                page.destroy();
            }
        }
        opened.clear();
        // what the closed pages posted runs now, in this test's application, not in the next test's set-up
        ShadowLooper.idleMainLooper();
    }

    /** Adds a page a test opened itself to the pages {@link #close()} closes; returns it. */
    public static <T extends Activity> ActivityController<T> keep(ActivityController<T> page) {
        opened.add(page);
        return page;
    }

    /** Runs the start to the main page and returns it once it shows its tabs; null if it is not reached. */
    public static RaiseChickenMainActivity toMainPage(Consumer<String> steps) throws Exception {
        // the game tab's red packet drifts without end: frames run only as far as the start advances the clock
        ShadowChoreographer.setPaused(true);
        log = steps;
        Application app = RuntimeEnvironment.getApplication();
        print("application: " + app.getClass().getName());
        // a new process: the start's age steps not shown yet, no tabs chosen, no chicken loaded
        Constants.sEnabled = false;
        ModuleLoader.getInstance().setNavigationList(null);
        IndexViewModel.getInstance().setIndexData(null);
        for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
            print("provider: " + provider.name);
        }
        // a device has an ANDROID_ID (Robolectric starts with none); the analytics id falls back to it
        android.provider.Settings.Secure.putString(app.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher in the manifest", launcher);
        leftByMain.clear();
        splash = open(launcher, null);
        agreeToPrivacy(splash);

        Activity top = splash;
        RaiseChickenMainActivity main = null;
        for (int step = 0; step < 40 && (main == null || main.tabLayout == null); step++) {
            Thread.sleep(250); // the answers come from the stand-in server on another thread
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            DialogFragment step1 = shown(top, "anti-addiction");
            if (step1 != null) {
                print("real-name step: " + step1.getClass().getName());
                ((EditText) step1.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.et_name)).setText("\u5f20\u4e09");
                ((EditText) step1.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.et_id_card)).setText("11010519491231002X");
                step1.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.tv_confirm).performClick();
            }
            DialogFragment step2 = shown(top, "teenager_entry");
            if (step2 != null) {
                print("teenager-mode step: " + step2.getClass().getName() + " \""
                        + ((android.widget.TextView) step2.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.tv_enter_teenagers_mode)).getText()
                        + "\" / \"" + ((android.widget.TextView) step2.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.tv_know)).getText()
                        + "\", not now");
                step2.getDialog().findViewById(vch.qfq.raise_chicken_lib.R.id.tv_know).performClick();
            }
            Intent next = nextStarted(top);
            if (next != null && main != null
                    && !BaseSplashActivity.class.isAssignableFrom(Class.forName(next.getComponent().getClassName()))) {
                leftByMain.add(next);
            } else if (next != null) {
                top = open(next, top);
                if (top instanceof RaiseChickenMainActivity) {
                    main = (RaiseChickenMainActivity) top;
                } else if (top instanceof BaseSplashActivity && !PrivacyActivity.isPrivacyAgreed(app)) {
                    // the splash the main page starts asks again: its hidden (blank) WeChat-login flag key
                    // is the privacy flag's blank key too, which that splash clears (BaseSplashActivity.bindWxLogin)
                    agreeToPrivacy(top);
                }
            } else if (main != null && top != main && top.isFinishing()) {
                top = main; // the splash the main page started is done
            }
        }
        return main != null && main.tabLayout != null ? main : null;
    }
}
