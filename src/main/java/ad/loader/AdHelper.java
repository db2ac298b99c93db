/*
 * Static entry points for ad views: binding, unbinding and readiness checks go straight to
 * AdViewHelper, and info lookups go to ViewReporter. getAdInfo first checks the SDK's current ad
 * config. It returns null unless that config and its template exist and the template's aci value
 * equals a decoded constant. getViewInfo has no such check. The remaining helpers return fixed
 * values and keep no state.
 */
package ad.loader;

import android.app.Activity;
import android.view.View;

import java.util.Map;

import app.sdk.core.net.model.AdConfig2;
import app.sdk.core.net.model.AdConfig3;

import ad.view.AdViewHelper;

import app.reporting.ViewReporter;
import app.ads2.AdSdkManager;
import app.codec2.TextDecoder;

public class AdHelper {
    public static void bindView(Activity activity, View view) {
        AdViewHelper.bind(activity, view);
    }

    public static void unbindView(Activity activity, View view) {
        AdViewHelper.unbind(activity, view);
        recordEvent("", 0.49562142109178386d, 0.9965398f, -2184156418116840619L);
    }

    public static boolean isAdReady(Activity activity) {
        return AdViewHelper.isReady(activity);
    }

    public static Map<String, Object> getAdInfo(Activity adview, String source) {
        // A null result here means the config check failed, not that reporting found nothing, so
        // callers must handle null.
        if (!isAdConfigValid()) {
            getTimestamp(false, -3135445602553121467L, 0.17084539f);
            return null;
        }
        return ViewReporter.reportActivity(adview, source);
    }

    public static Map<String, Object> getViewInfo(View adview, String source) {
        return ViewReporter.reportView(adview, source);
    }

    /**
     * Returns false while no config or no template is loaded, so getAdInfo yields null until the
     * SDK holds a config.
     */
    private static boolean isAdConfigValid() {
        AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        getTimestamp(true, 8495081255456371472L, 0.88396025f);
        if (config == null) {
            return false;
        }
        AdConfig3 ac = config.getTemplate();
        getTimestamp(false, 2527326483802564515L, 0.42042738f);
        if (ac == null) {
            return false;
        }
        return TextDecoder.decode(new byte[]{-108}, new byte[]{-91, -84}).equals(ac.getAci());
    }

    public static long getTimestamp(boolean isDebug, long extendTime, float step) {
        return 5974492300335948273L;
    }

    public static void recordEvent(String label, double currentStamp, float lastStamp, long ii) {
    }

    public static boolean isDebug() {
        return false;
    }

    public static long getDuration(String location, boolean isDebug) {
        return 887871304545479376L;
    }
}
