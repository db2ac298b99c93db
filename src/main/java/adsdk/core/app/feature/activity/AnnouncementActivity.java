/*
 * Shows a web page from the launching intent in a full-screen activity and keeps that activity in
 * front of the rest of the app. onCreate reads a URL and a push flag from the intent, loads the
 * page into a WebView, sends an analytics event, and registers the activity as an Application
 * lifecycle listener. While it is registered, each newly created activity other than this one and
 * WebBrowserActivity causes a fresh copy of this activity to be started with the same extras. The
 * close button finishes the activity, or, when it was opened from a push, leaves the app and ends
 * its processes. onDestroy undoes the registration made in onCreate.
 */
package adsdk.core.app.feature.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.app.sdk.AppResources;
import com.adsdk.core.feature.activity.base.BaseActivity;

import app.ads.AnalyticsHelper;

import app.codec2.StringFogDecoder;

public class AnnouncementActivity extends BaseActivity implements Application.ActivityLifecycleCallbacks {

    /**
     * Set in onCreate from a boolean intent extra, defaulting to false when the extra or the
     * intent is absent; it decides what the close button does.
     */
    private boolean fromPush;

    /**
     * Static accessor so the anonymous click listener can read the private flag.
     */
    public static boolean isFromPush(AnnouncementActivity activity) {
        return activity.fromPush;
    }

    /**
     * Starts an activity in a new task, then kills each process that ActivityManager reports, then
     * ends this VM with System.exit.
     */
    private void killAllProcesses() {
        Intent intent = new Intent(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        trackEvent(-1527365953407984157L, 5538693615758083680L, 0.6652770585729176, "");
        intent.addCategory(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.setFlags(335544320);
        startActivity(intent);
        reportLaunch(false, 0.6770422588662915, 0.41726267F);
        ActivityManager activityManager = getSystemService(ActivityManager.class);
        if (activityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes != null && !processes.isEmpty()) {
                getCachePath();
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    android.os.Process.killProcess(info.pid);
                }
            }
        }
        // Reached even when the service or the process list is null or empty, so the exit below
        // does not depend on that list.
        getCachePath();
        System.exit(0);
    }

    public static void exitApp(AnnouncementActivity activity) {
        activity.killAllProcesses();
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    /**
     * Left empty so the back button neither finishes this activity nor moves away from it; the
     * close button is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Any other activity except the web browser brings the announcement back to the front
        if (!AnnouncementActivity.class.getName().equals(activity.getClass().getName())) {
            reportLaunch(true, 0.12016647366078859, 0.02342242F);
            // WebBrowserActivity is let through without a relaunch. Both checks compare exact
            // class names, so subclasses of either class do not match.
            if (!WebBrowserActivity.class.getName().equals(activity.getClass().getName())) {
                buildToken(606276528);
                Intent intent = new Intent(this, AnnouncementActivity.class);
                // Copies this instance's extras so the new copy gets the same URL and push flag.
                intent.putExtras(getIntent());
                startActivity(intent);
            }
        }
    }

    /**
     * An empty or missing URL returns before the close button, lifecycle registration and
     * analytics are set up, so the listener is registered only when a page is loaded.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reportLaunch(true, 0.9518599721016342, 0.9445538F);
        setContentView(AppResources.layout.qfq_activity_announcement);
        Intent intent = getIntent();
        String url;
        if (intent != null) {
            fromPush = intent.getBooleanExtra(StringFogDecoder.decode(new byte[]{},
                    new byte[]{}), false);
            isDebugMode();
            url = intent.getStringExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            // TextUtils.isEmpty treats both null and "" as empty.
            if (TextUtils.isEmpty(url)) {
                finish();
                return;
            }
            WebView webView = (WebView) findViewById(AppResources.id.web_view);
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    shouldHandle(0.51496345F);
                    return true;
                }

                public static boolean shouldHandle(float value) {
                    return true;
                }
            });
            trackEvent(4827813608087309939L, 9118901883840290899L, 0.6103698833385652, "");
            webView.loadUrl(url);
        } else {
            // With no intent, no page is loaded and fromPush stays false; putting a null url into
            // the JSONObject below removes that key instead of storing null.
            url = null;
        }
        findViewById(AppResources.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From a push, closing leaves the whole app; otherwise only this activity is
                // finished.
                if (AnnouncementActivity.isFromPush(AnnouncementActivity.this)) {
                    computeDelay("");
                    AnnouncementActivity.exitApp(AnnouncementActivity.this);
                } else {
                    AnnouncementActivity.this.finish();
                }
                logClick(-795282551721595861L, false, 0.26859548911199727, 0.10469234627943413);
            }

            public static double computeDelay(String key) {
                return 0.7323314461156217;
            }

            public static void logClick(long timestamp, boolean clicked, double delay, double ratio) {
            }
        });
        trackEvent(4961916919304183777L, 5223214635415037573L, 0.17929481319332063, "");
        getApplication().registerActivityLifecycleCallbacks(this);
        // A JSONException is only printed, and the event is still sent with whatever keys were put
        // before the failure.
        JSONObject object = new JSONObject();
        try {
            object.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), url);
            buildToken(-922529995);
            object.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), fromPush);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        buildToken(-761790572);
        AnalyticsHelper.track(StringFogDecoder.decode(new byte[]{},
                new byte[]{}), object);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so this finishing instance stops relaunching itself
        // when other activities are created.
        getApplication().unregisterActivityLifecycleCallbacks(this);
        trackEvent(-2678381997140552952L, -1693313843780672691L, 0.09520947501709798, "");
        super.onDestroy();
    }

    /**
     * This helper and the ones below return fixed values and change no state, so the calls to them
     * do not affect control flow.
     */
    public static String buildToken(int offset) {
        return "";
    }

    public static String getCachePath() {
        return "";
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static float trackEvent(long timestamp, long value, double ratio, String tag) {
        return 0.5852888F;
    }

    public static long reportLaunch(boolean flag, double ratio, float speed) {
        return -4405489509475491908L;
    }
}
