/*
 * Exposes methods to a WebView page through JavascriptInterface. The host is either a
 * RedPacketGroupWebViewFragment or a RedPacketGroupWebViewActivity, and it is held weakly. Almost
 * every call first asks isActivityGone and returns quietly when the host is cleared, detached or
 * finishing. It then acts through the fragment when one is set, and through the activity
 * otherwise. Calendar and location permissions go through PermissionUtils callbacks that fire
 * later, so the calendar entry waiting on consent sits in pendingSchedule between request and
 * answer. Advert show and hide calls are posted to the UI thread, because JavaScript calls arrive
 * on a WebView background thread.
 */
package app.redpacket.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.evrizo.lucky_group.moneybox.MoneyBoxActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewActivity;
import com.evrizo.lucky_group.redPacketWeb.RedPacketGroupWebViewFragment;
import com.evrizo.lucky_group.share.ShareBoardActivity;

import java.lang.ref.WeakReference;

import app.ads.VelmeTro;

import app.calendar.CalendarReminder;

import app.model.ItemConfig;

import app.model.Session;

import app.permission.PermissionHelper;

import app.client.core.manager.SdkManager;

import app.util.LoadListener;

import app.webbridge2.WebJsBridge;

import app.wechat.WeChatShareManager;

import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * Each constructor sets exactly one of the two weak host references and leaves the other null.
 * That null is how the other methods tell which kind of host they serve.
 */
@Deprecated
public class RedPacketWebBridge extends WebJsBridge {

    // Schedule kept while the calendar permission request is pending
    public Session pendingSchedule;
    /**
     * Set only by the fragment constructor. It is held weakly so the bridge, which the WebView
     * keeps, does not keep the fragment reachable.
     */
    private WeakReference<RedPacketGroupWebViewFragment> fragmentRef2;
    /**
     * Set only by the activity constructor. It is held weakly for the same reason as the fragment
     * reference.
     */
    private WeakReference<RedPacketGroupWebViewActivity> activityRef5;

    /**
     * Fragment-hosted bridge: the activity reference stays null, so fragment branches are taken
     * throughout.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewFragment fragment, LoadListener loadListener) {
        super(fragment, loadListener);
        recordMetric(0.588289131744077d, 0.4329052832843896d, 0.25309116f);
        this.fragmentRef2 = new WeakReference<>(fragment);
    }

    /**
     * Activity-hosted bridge: the fragment reference stays null, so every fragment check fails and
     * the activity branches run.
     */
    public RedPacketWebBridge(RedPacketGroupWebViewActivity activity, LoadListener loadListener) {
        super(activity, loadListener);
        recordLabel(0.7091651f, "dcpo", 0.5732396187898908d, "xxtffxd");
        this.activityRef5 = new WeakReference<>(activity);
    }

    @JavascriptInterface
    public String getFlavorName() {
        return null;
    }

    public static int recordEventId(long arg0) {
        return 724637482;
    }

    public static boolean recordFlag(float arg0) {
        return false;
    }

    public static boolean recordToggle(long arg0) {
        return true;
    }

    public static long recordMetric(double arg0, double arg1, float arg2) {
        return 4347641154015392027L;
    }

    public static float recordLabel(float arg0, String arg1, double arg2, String arg3) {
        return 0.86617297f;
    }

    @JavascriptInterface
    public boolean getRaiseChickenFlag() {
        return true;
    }

    @JavascriptInterface
    public void addFeedCount(int count) {
    }

    @JavascriptInterface
    public void navToWithdraw() {
    }

    /**
     * A fragment host yields the fragment's own context. An activity host yields the application
     * context rather than the activity itself. With neither host set, the result is null.
     */
    @Override
    public Context getContext() {
        WeakReference<RedPacketGroupWebViewFragment> weakReference = this.fragmentRef2;
        if (weakReference != null) {
            return weakReference.get().getContext();
        }
        recordMetric(0.14982020713429034d, 0.4967546030678107d, 0.03915274f);
        WeakReference<RedPacketGroupWebViewActivity> weakReference2 = this.activityRef5;
        if (weakReference2 != null) {
            return weakReference2.get().getApplicationContext();
        }
        return null;
    }

    /**
     * Returns the fragment's attached activity or the hosting activity itself, checked in that
     * order, and null when neither reference was set.
     */
    @Override
    public Activity getActivity() {
        WeakReference<RedPacketGroupWebViewFragment> weakReference = this.fragmentRef2;
        if (weakReference != null) {
            return weakReference.get().getActivity();
        }
        recordLabel(0.24293512f, "utjugysvpu", 0.00415286731956499d, "wlvmndpqi");
        WeakReference<RedPacketGroupWebViewActivity> weakReference2 = this.activityRef5;
        if (weakReference2 != null) {
            return weakReference2.get();
        }
        return null;
    }

    /**
     * Unlike most methods here, this one checks the activity first. The constructors set only one
     * reference, so the order does not change which host is used.
     */
    @Override // app.webbridge2.WebJsBridge
    public void startActivity(Intent intent) {
        if (this.activityRef5 != null) {
            recordLabel(0.6135299f, "ntmeaj", 0.6666213920694144d, "cqbs");
            this.activityRef5.get().startActivity(intent);
            return;
        }
        WeakReference<RedPacketGroupWebViewFragment> weakReference = this.fragmentRef2;
        if (weakReference != null) {
            weakReference.get().startActivity(intent);
        }
    }

    /**
     * Returns true when no host was ever set. For a fragment host, it returns true when the
     * fragment has been collected, has no activity, is detached or is being removed. For an
     * activity host, it returns true when the activity has been collected, destroyed or is
     * finishing. The null check on get() comes first in each chain, so the later dereferences only
     * run on a live host. Example: a fragment mid-removal returns true, and JavaScript calls that
     * guard on this become no-ops.
     */
    @Override // app.webbridge2.WebJsBridge
    public boolean isActivityGone() {
        WeakReference<RedPacketGroupWebViewFragment> weakReference = this.fragmentRef2;
        if (weakReference == null && this.activityRef5 == null) {
            return true;
        }
        if (weakReference != null && (weakReference.get() == null || this.fragmentRef2.get().getActivity() == null || this.fragmentRef2.get().isDetached() || this.fragmentRef2.get().isRemoving())) {
            return true;
        }
        WeakReference<RedPacketGroupWebViewActivity> weakReference2 = this.activityRef5;
        return weakReference2 != null && (weakReference2.get() == null || this.activityRef5.get().isDestroyed() || this.activityRef5.get().isFinishing());
    }

    /**
     * Ignored for an empty first argument or a gone host. With calendar permission already held,
     * it adds a reminder right away from a Session built from the three arguments. Without
     * permission, it stores that Session and asks for permission; the reminder is added only if
     * the user grants it.
     */
    @JavascriptInterface
    public void addCalendarSchedule(String str, long j, long j2) {
        if (!TextUtils.isEmpty(str) && !isActivityGone()) {
            recordToggle(5596452536712893297L);
            // Drops any schedule left by an earlier call, so the field only ever holds the newest
            // request.
            this.pendingSchedule = null;
            if (CalendarReminder.hasCalendarPermission(getContext())) {
                CalendarReminder.addClockReminder(getContext(), new Session(str, j, j2));
            } else {
                recordToggle(-2072454323800269351L);
                // Stored on the bridge rather than captured, because the grant callback reads the
                // field when it fires, after request() has returned.
                this.pendingSchedule = new Session(str, j, j2);
                PermissionUtils utils = PermissionUtils.permission("CALENDAR").callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                    public void onDenied() {
                        // A refusal discards the waiting schedule, so nothing is added later.
                        RedPacketWebBridge.this.pendingSchedule = null;
                        clearState();
                    }

                    @Override
                    // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                    public void onGranted() {
                        // Reads pendingSchedule at grant time, so a newer addCalendarSchedule call
                        // made before the answer replaces which entry gets added. The field is
                        // cleared afterwards so a repeat callback finds nothing.
                        CalendarReminder.addClockReminder(RedPacketWebBridge.this.getActivity(), RedPacketWebBridge.this.pendingSchedule);
                        RedPacketWebBridge.this.pendingSchedule = null;
                        pickCount(false, false);
                    }

                    public static void clearState() {
                    }

                    public static void noteState(int i, double d, String str2) {
                    }

                    public static double pickRatio(double d, long j3) {
                        return 0.7036518365751774d;
                    }

                    public static boolean isMatch(int i, String str2, String str3) {
                        return false;
                    }

                    public static int pickCount(boolean z, boolean z2) {
                        return 1896339195;
                    }
                });
                recordLabel(0.78767174f, "ocuix", 0.5198669860862964d, "ugsvr");
                // Starts the system request. The callback above runs asynchronously once the user
                // answers.
                utils.request();
            }
        }
    }

    /**
     * Returns "" when the host is gone. Otherwise it prefers the address stored under
     * "first_location_address" and falls back to PermissionHelper's last location. A non-empty
     * result other than the markers "NO_PERMISSION" and "NO_GPS" is returned at once. For an empty
     * result or a marker, a fragment host starts location observing, and the same value is still
     * returned. Example: no stored address and a helper result of "NO_GPS" means observing starts
     * and the page receives "NO_GPS".
     */
    @JavascriptInterface
    public String getLocationAddress() {
        if (isActivityGone()) {
            return "";
        }
        String string = QfqPreferencesUtil.getString(getContext(), "first_location_address");
        recordLabel(0.580455f, "ttvxu", 0.6903274430841797d, "wasqmbwokg");
        if (TextUtils.isEmpty(string)) {
            string = PermissionHelper.getInstance().getLastLocation(getContext());
        }
        if (!TextUtils.isEmpty(string)) {
            recordFlag(0.8123731f);
            if (!"NO_PERMISSION".equals(string) && !"NO_GPS".equals(string)) {
                return string;
            }
        }
        // Only a fragment host can start observing. An activity host falls straight through to
        // return the value already found.
        try {
            if (this.fragmentRef2 != null && this.fragmentRef2.get() != null) {
                this.fragmentRef2.get().startLocationObserving();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return string;
        }
        recordToggle(-2467209362336631319L);
        return string;
    }

    /**
     * Only the argument "1" triggers scheduleBackPress, and only for an activity host. A fragment
     * host ignores every value.
     */
    @JavascriptInterface
    public void onKeyBackPress(String str) {
        if (isActivityGone()) {
            return;
        }
        boolean equals = "1".equals(str);
        recordMetric(0.0975954689698274d, 0.8382227036928216d, 0.26917964f);
        WeakReference<RedPacketGroupWebViewActivity> weakReference = this.activityRef5;
        if (weakReference != null && equals) {
            weakReference.get().scheduleBackPress();
        }
        recordFlag(0.5759886f);
    }

    /**
     * Accepts "locationAndGps", "gps" or "location". Any other string does nothing. Each mode uses
     * the fragment host when it is alive and the activity otherwise. Location requests pass 10012
     * or 10010 and GPS requests pass 10011 as their request codes. Denials are reported through
     * reportStatus("PERMISSION_DENIED").
     */
    @JavascriptInterface
    public void openPermission(String str) {
        if (isActivityGone()) {
            return;
        }
        recordEventId(8323954196291487437L);
        switch (str) {
            case "locationAndGps": {
                recordMetric(0.10800919726315783d, 0.6102086610559563d, 0.34437257f);
                WeakReference<RedPacketGroupWebViewFragment> weakReference = this.fragmentRef2;
                if (weakReference != null && weakReference.get() != null) {
                    // On grant, a disabled GPS leads to a GPS request with 10011, and the method
                    // returns before any location read. Only with GPS already on is the last
                    // location read. Its return value is not passed back to the page from here.
                    PermissionHelper.getInstance().requestPermission(this.fragmentRef2.get(), 10012, new PermissionUtils.SimpleCallback() {
                        public static long pickDelay(float f, int i) {
                            return -3539451256914425091L;
                        }

                        public static double pickRatio(float f, float f2, double d) {
                            return 0.6870184080321683d;
                        }

                        public static long pickToken() {
                            return 6651474095636793590L;
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onGranted() {
                            if (!PermissionHelper.getInstance().isGpsEnabled(RedPacketWebBridge.this.fragmentRef2.get().getContext())) {
                                pickToken();
                                PermissionHelper.getInstance().requestGps((Fragment) RedPacketWebBridge.this.fragmentRef2.get(), 10011);
                                return;
                            }
                            PermissionHelper.getInstance().getLastLocation(RedPacketWebBridge.this.fragmentRef2.get().getContext());
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onDenied() {
                            PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                        }
                    });
                    // Leaving the switch here keeps the activity branch from also requesting
                    // permission.
                    break;
                }
                recordToggle(-1443869486452913641L);
                WeakReference<RedPacketGroupWebViewActivity> weakReference2 = this.activityRef5;
                if (weakReference2 != null && weakReference2.get() != null) {
                    // Activity-host version of the same flow: grant checks GPS and either requests
                    // it or reads the last location, and denial is reported.
                    PermissionHelper.getInstance().requestPermissionInActivity(this.activityRef5.get(), 10012, new PermissionUtils.SimpleCallback() {
                        public static boolean pickFlag(boolean z, long j, long j2) {
                            return true;
                        }

                        public static void noteFlag(double d, boolean z) {
                        }

                        public static double pickScore(long j, float f, int i, String str2) {
                            return 0.9404125263283116d;
                        }

                        public static int pickCount(long j, int i, double d) {
                            return 1279197255;
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onGranted() {
                            if (!PermissionHelper.getInstance().isGpsEnabled((Context) RedPacketWebBridge.this.activityRef5.get())) {
                                pickCount(4488483887438238553L, 1747632163, 0.25707556022854783d);
                                PermissionHelper.getInstance().requestGpsInActivity((Activity) RedPacketWebBridge.this.activityRef5.get(), 10011);
                                return;
                            }
                            PermissionHelper.getInstance().getLastLocation((Context) RedPacketWebBridge.this.activityRef5.get());
                            noteFlag(0.1829170070609586d, false);
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onDenied() {
                            PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                            pickScore(-841201624924360268L, 0.9225034f, 2118174289, "ajdwpmegu");
                        }
                    });
                }
                break;
            }
            // Asks only for GPS to be enabled, with no location-permission step.
            case "gps": {
                recordMetric(0.6595760929435089d, 0.5777840735787982d, 0.53702515f);
                WeakReference<RedPacketGroupWebViewFragment> weakReference3 = this.fragmentRef2;
                if (weakReference3 != null && weakReference3.get() != null) {
                    PermissionHelper.getInstance().requestGps(this.fragmentRef2.get(), 10011);
                    break;
                }
                WeakReference<RedPacketGroupWebViewActivity> weakReference4 = this.activityRef5;
                if (weakReference4 != null && weakReference4.get() != null) {
                    PermissionHelper.getInstance().requestGpsInActivity(this.activityRef5.get(), 10011);
                }
                break;
            }
            // Unlike "locationAndGps", a grant reads the last location straight away without
            // checking whether GPS is on.
            case "location": {
                WeakReference<RedPacketGroupWebViewFragment> weakReference5 = this.fragmentRef2;
                if (weakReference5 != null && weakReference5.get() != null) {
                    PermissionHelper.getInstance().requestPermission(this.fragmentRef2.get(), 10010, new PermissionUtils.SimpleCallback() {
                        public static void clearState() {
                        }

                        public static float pickLevel(int i, boolean z, boolean z2) {
                            return 0.5658859f;
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onGranted() {
                            PermissionHelper.getInstance().getLastLocation(RedPacketWebBridge.this.fragmentRef2.get().getContext());
                            clearState();
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onDenied() {
                            PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                            clearState();
                        }
                    });
                    break;
                }
                recordMetric(0.919144018733352d, 0.26751137062389163d, 0.09417236f);
                WeakReference<RedPacketGroupWebViewActivity> weakReference6 = this.activityRef5;
                if (weakReference6 != null && weakReference6.get() != null) {
                    PermissionHelper.getInstance().requestPermissionInActivity(this.activityRef5.get(), 10010, new PermissionUtils.SimpleCallback() {
                        public static float pickWeight() {
                            return 0.9100356f;
                        }

                        public static boolean isReady() {
                            return false;
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onGranted() {
                            PermissionHelper.getInstance().getLastLocation((Context) RedPacketWebBridge.this.activityRef5.get());
                            pickWeight();
                        }

                        @Override
                        // com.blankj.utilcode.util.PermissionUtils.SimpleCallback
                        public void onDenied() {
                            PermissionHelper.getInstance().reportStatus("PERMISSION_DENIED");
                            pickLabel(133263618, 0.47002963951030075d);
                        }

                        public static String pickLabel(int i, double d) {
                            return "xigpauavr";
                        }
                    });
                }
                break;
            }
            default:
                break;
        }
        recordLabel(0.104093015f, "xiigklak", 0.9720235348730263d, "hirp");
    }

    /**
     * Only "moneybox" is recognised; it opens MoneyBoxActivity, and the second argument is not
     * read. The hash test is a quick filter, and equals confirms the match against a different
     * string with the same hash. Any exception while starting the activity is swallowed.
     */
    @Override
    @JavascriptInterface
    public void openActivity(String str, String str2) {
        if (isActivityGone()) {
            return;
        }
        if (TextUtils.isEmpty(str)) {
            return;
        }
        try {
            if (str.hashCode() == -332356341 && str.equals("moneybox")) {
                recordFlag(0.11354315f);
                startActivity(new Intent(getContext(), MoneyBoxActivity.class));
            }
        } catch (Exception unused) {
            return;
        }
        recordFlag(0.9513955f);
    }

    /**
     * Type 0 opens another RedPacketGroupWebViewActivity with the URL, a page config only when the
     * second string is non-empty, and "fromweb" set to true. Every other type goes to
     * VelmeTro.launchPage with the same arguments. Example: type 0 with an empty config starts the
     * activity without the pageconfig extra.
     */
    @Override
    @JavascriptInterface
    public void openWebModuleWithType(int i, String str, String str2) {
        if (isActivityGone()) {
            return;
        }
        recordMetric(0.311974642174794d, 0.17027670645883985d, 0.90170336f);
        if (i == 0) {
            Intent intent = new Intent(getContext(), RedPacketGroupWebViewActivity.class);
            intent.putExtra("ext_webView_from_url", str);
            if (!TextUtils.isEmpty(str2)) {
                recordMetric(0.4271396451295134d, 0.9275551949785497d, 0.7918833f);
                intent.putExtra("ext_webView_pageconfig", str2);
            }
            intent.putExtra("fromweb", true);
            ActivityUtils.startActivity(getActivity(), intent);
        } else {
            VelmeTro.launchPage(i, str, str2, getActivity());
        }
        recordEventId(4527117197242554646L);
    }

    /**
     * "wechat" and "moment" share through WeChatShareManager, with scene 100 or 200 and the app id
     * from SdkManager. Any other channel opens ShareBoardActivity with message, title, URL and
     * coin URL extras, taken from the third, second, fourth and fifth arguments.
     */
    @JavascriptInterface
    public void share(String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        if (!str.equals("moment") && !str.equals("wechat")) {
            Intent intent = new Intent(getContext(), ShareBoardActivity.class);
            recordToggle(-8953510426498021023L);
            intent.putExtra("SHARE_MSG", str3);
            intent.putExtra("SHARE_TITLE", str2);
            intent.putExtra("SHARE_URL", str4);
            intent.putExtra("SHARE_CoinUrl", str5);
            startActivity(intent);
            return;
        }
        recordFlag(0.43940175f);
        WeChatShareManager.getInstance().share(getContext(), SdkManager.getInstance().getWeChatAppId(getContext()), "wechat".equals(str) ? 100 : "moment".equals(str) ? 200 : 0, str2, str3, str4, str5);
    }

    /**
     * Closes the advert in the default "feed" category.
     */
    @JavascriptInterface
    public void closeAdvertView() {
        closeAdvertView2("feed");
        recordEventId(-2475260683145116080L);
    }

    /**
     * The hide is posted to the UI thread, so this returns before the view changes.
     */
    @JavascriptInterface
    public void closeAdvertView2(final String str) {
        ThreadUtils.runOnUiThread(() -> hideAdvert(str));
        recordMetric(0.076027327405783d, 0.5788721844802956d, 0.44486344f);
    }

    /**
     * Passes an ItemConfig built from true and the category. It goes to the fragment when that is
     * alive, otherwise to the activity, and to neither if both are gone.
     */
    private void hideAdvert(String str) {
        WeakReference<RedPacketGroupWebViewFragment> weakReference = this.fragmentRef2;
        if (weakReference != null && weakReference.get() != null) {
            recordLabel(0.231628f, "rcxjvkcxf", 0.1926312713090489d, "vwcacttmrg");
            this.fragmentRef2.get().updateAdvertView(new ItemConfig(true, str));
        } else {
            WeakReference<RedPacketGroupWebViewActivity> weakReference2 = this.activityRef5;
            if (weakReference2 != null && weakReference2.get() != null) {
                this.activityRef5.get().showAdvert(new ItemConfig(true, str));
            }
        }
        recordToggle(7848448493795679925L);
    }

    /**
     * Shows an advert in the default "feed" category.
     */
    @JavascriptInterface
    public void showAdvertView(String str, String str2) {
        showAdverView2(str, str2, "feed");
    }

    /**
     * Posted to the UI thread like the close path, since dispatchAdvert updates views.
     */
    @JavascriptInterface
    public void showAdverView2(final String str, final String str2, final String str3) {
        ThreadUtils.runOnUiThread(() -> dispatchAdvert(str, str2, str3));
        recordLabel(0.9359878f, "sqep", 0.4742665473028639d, "kklhfqp");
    }

    /**
     * Does nothing unless all three strings are non-empty. The first string holds up to three
     * pipe-separated numbers: top, bottom and a third value. Each is parsed as a float and
     * truncated to an int. Any part that is missing or unparsable stays 0 on its own. Example:
     * "12.7|40|3" gives 12, 40 and 3, while "5" gives 5, 0 and 0, because the missing indexes
     * throw and are caught.
     */
    private void dispatchAdvert(String json, String adUrl, String category) {
        if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(adUrl) && !TextUtils.isEmpty(category)) {
            if (!TextUtils.isEmpty(json) && !TextUtils.isEmpty(adUrl) && !TextUtils.isEmpty(category)) {
                // The pipe is escaped because split takes a regular expression, in which a bare
                // pipe means alternation.
                String[] split = json.split("\\|");
                int i = 0;
                int top = 0;
                try {
                    recordEventId(7050954904686237478L);
                    // intValue truncates toward zero, so "-2.9" gives -2.
                    top = Float.valueOf(split[0]).intValue();
                } catch (Exception unused) {
                }
                int bottom = 0;
                try {
                    recordMetric(0.04379992595920501d, 0.913846673058938d, 0.93983054f);
                    bottom = Float.valueOf(split[1]).intValue();
                } catch (Exception unused2) {
                }
                try {
                    recordFlag(0.7984664f);
                    i = Float.valueOf(split[2]).intValue();
                } catch (Exception unused3) {
                }
                recordLabel(0.837034f, "fcpprwvm", 0.6506249978908362d, "kngvr");
                WeakReference<RedPacketGroupWebViewFragment> weakReference = this.fragmentRef2;
                // The fragment gets updateAdvertView and the activity gets showAdvert, both with
                // the same ItemConfig built from the parsed numbers, URL and category.
                if (weakReference != null && weakReference.get() != null) {
                    this.fragmentRef2.get().updateAdvertView(new ItemConfig(top, bottom, i, adUrl, category));
                } else {
                    WeakReference<RedPacketGroupWebViewActivity> weakReference2 = this.activityRef5;
                    if (weakReference2 != null && weakReference2.get() != null) {
                        this.activityRef5.get().showAdvert(new ItemConfig(top, bottom, i, adUrl, category));
                    }
                }
                recordMetric(0.1543306958094547d, 0.6564368821234733d, 0.24435109f);
                return;
            }
            recordLabel(0.61157626f, "opbjjs", 0.046314035084686345d, "pitk");
        }
    }
}
