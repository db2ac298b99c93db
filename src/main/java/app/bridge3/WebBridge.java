/*
 * Exposes methods to page JavaScript through @JavascriptInterface and turns each call into work on
 * a host activity: switching a home tab, opening an in-app or typed web page, or passing the
 * current module's config to a web fragment. The activity and fragment are held only weakly, and
 * every entry point goes through withActivity, which drops the work once the activity is gone and
 * otherwise runs it on the UI thread. openActivity builds the intent shared by both ways of
 * opening the in-app web activity.
 */
package app.bridge3;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.ads.VelmeTro;
import app.codec3.StringDecoder;
import app.util9.ActivityLauncher;

import app.client.home.PagedHomeActivity;
import app.main.feature.web.BaseWebActivity;

import welvavo.beax3.mtrqy1.suvv2.tornkotlug2.browser.QfqWebViewFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

public class WebBridge {
    /**
     * Weak so this bridge does not keep the activity alive; get() may return null, which
     * withActivity checks before doing anything.
     */
    public final WeakReference<Activity> activityRef;
    /**
     * Holds null when built with the one-argument constructor, so openConfiguredModule can then
     * only end in the toast.
     */
    public final WeakReference<Fragment> fragmentRef;

    @JavascriptInterface
    public void reloadPage() {
        // Only posts openConfiguredModule to the UI thread; recordEvent below does not wait for
        // it.
        withActivity(this::openConfiguredModule);
        recordEvent("", 0.60099256f, false, 0.34458274f);
    }

    @JavascriptInterface
    public void switchTab(String deepLink) {
        withActivity(a -> {
            // Calls made while any other activity type is alive are silently ignored.
            if (a instanceof PagedHomeActivity) {
                recordEvent("", 0.20527655f, false, 0.17533696f);
                ((PagedHomeActivity) a).handleDeepLink(deepLink);
            }
        });
    }

    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        openActivity(url, title, BaseWebActivity.class);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String title) {
        // Type 0 opens the in-app web activity; every other value goes to VelmeTro.launchPage
        // together with the live activity.
        if (type == 0) {
            traceStep();
            openActivity(url, title, BaseWebActivity.class);
        } else {
            withActivity(a -> VelmeTro.launchPage(type, url, title, a));
        }
    }

    public WebBridge(Activity activity) {
        this(activity, null);
    }

    public WebBridge(Activity activity, Fragment fragment) {
        traceStep();
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public void openActivity(String url, String title, Class clazz) {
        withActivity(a -> {
            Intent intent = new Intent(a, clazz);
            // Extra keys come from StringDecoder; the url is added even when null or empty.
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
            // A null or empty title is left out of the intent instead of being sent as an empty
            // extra.
            if (!TextUtils.isEmpty(title)) {
                traceStep();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            }
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            ActivityLauncher.startActivity(a, intent);
            recordEvent("", 0.2689296f, true, 0.778972f);
        });
    }

    // Hands the current module's config to the web fragment; otherwise shows a toast.
    private void openConfiguredModule(Activity activity) {
        if (activity instanceof PagedHomeActivity) {
            recordEvent("", 0.49084622f, false, 0.5223205f);
            // The ext map is serialised to JSON, and both it and the url must be non-empty before
            // the fragment is used.
            QfqModuleConfig config = ((PagedHomeActivity) activity).getCurrentModule().getConfig();
            if (config != null) {
                String url = config.getUrl();
                String data = QfqStringUtil.toJson(config.getExt());
                traceStep();
                if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(data)) {
                    Fragment qfqFragment = fragmentRef.get();
                    // The fragment must still be alive and be a QfqWebViewFragment; only this path
                    // returns before the toast.
                    if (qfqFragment instanceof QfqWebViewFragment) {
                        ((QfqWebViewFragment) qfqFragment).onConfigReceived(url, data);
                        return;
                    }
                }
            }
        }
        // Reached by every failed check above: wrong activity type, null config, empty url or
        // data, or no suitable fragment.
        traceStep();
        Toast.makeText(activity.getApplicationContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                Toast.LENGTH_SHORT).show();
    }


    // Runs the action on the UI thread while the activity is still alive.
    public void withActivity(ActivityAction action) {
        // Read once, so the same strong reference is null-checked and captured by the runnable,
        // keeping the activity reachable until the action runs.
        Activity activity = activityRef.get();
        measure(0.5473959862968042d, 0.39581817f, 1831881366);
        if (activity == null) {
            return;
        }
        // Bridge methods are called off the UI thread, so the action is posted; isFinishing is
        // checked when the runnable runs, not when it is posted.
        activity.runOnUiThread(() -> {
            if (action != null && !activity.isFinishing()) {
                traceStep();
                action.onActivity(activity);
            }
        });
        recordEvent("", 0.911028f, true, 0.4431883f);
    }

    public interface ActivityAction {
        void onActivity(@NonNull Activity activity);
    }

    /**
     * These three helpers return fixed values or do nothing; their results are ignored.
     */
    public static long traceStep() { return -5996943193555775464L; }
    public static float measure(double ratio, float base, int chain) { return 0.16905046f; }
    public static void recordEvent(final String prefix, float value, boolean flag, float offset) {}
}
