package app.ads6;

import android.app.Activity;
import android.app.Dialog;

import java.lang.ref.WeakReference;

import ads3.OverlayLifecycleCallbacks;
import app.sdk.core.net.model.AdEventReport;
import app.sdk.core.net.model.AdRequestInfo;
import app.sdk.core.net.model.SplashAdConfig;

/**
 * Common part of the network ad adapters: the request config and the platform ad it asks for, the
 * activity it shows in (held weakly), and the event reports of the ad's life.
 */
public abstract class AdapterBase {

    protected final SplashAdConfig config;
    private final AdRequestInfo requestInfo;
    private final WeakReference<Activity> activityRef;
    protected final boolean portraitMode;
    protected AdEventReport eventReport;
    protected OverlayLifecycleCallbacks loadingDialog;
    /** The wait shown while an ad loads, if one is up; cancelled once the ad is up or has failed. */
    protected Dialog loadingTask;

    protected AdapterBase(SplashAdConfig config, AdRequestInfo requestInfo, Activity activity, boolean portraitMode) {
        this.config = config;
        this.requestInfo = requestInfo;
        this.activityRef = new WeakReference<>(activity);
        this.portraitMode = portraitMode;
    }

    public Activity getActivity() {
        return activityRef.get();
    }

    public AdRequestInfo getRequestInfo() {
        return requestInfo;
    }

    /** Reports one step of the ad's life on a copy of the given event. */
    protected void reportEvent(AdEventReport event, String platform, String methodName, String paramValue) {
        if (event != null) {
            event.clone().platform(platform).methodName(methodName).paramValue(paramValue).report();
        }
    }

    /** Reports the show, with the id the show is known by. */
    protected void reportShowEvent(AdEventReport event, String platform, String methodName, String paramValue, String showId) {
        if (event != null) {
            event.clone().platform(platform).methodName(methodName).paramValue(paramValue).requestId(showId).report();
        }
    }

    /** The id a show or click is reported under: the network and its own id for the show. */
    protected String buildShowId(String network, String id) {
        return network + "_" + id;
    }

    protected String buildAdKey(String network, String id) {
        return buildShowId(network, id);
    }

    protected String buildUnitId(String network, String id) {
        return buildShowId(network, id);
    }

    protected String buildReportId(String network, String id) {
        return buildShowId(network, id);
    }

    /** Before a new show: the tip overlay of the last one is taken down. */
    protected void prepareShow() {
        if (loadingDialog != null) {
            loadingDialog.reset();
        }
    }

    protected void resetState() {
        prepareShow();
    }
}
