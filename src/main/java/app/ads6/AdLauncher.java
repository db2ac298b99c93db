/*
 * Turns a JSON description into a full-screen dialog and then, after a delay, into an ad request,
 * reporting the outcome through one stored AdLoader.AdLoadListener. loadAd stores the listener and
 * a fresh Handler, then launchAdActivity starts PullDialogActivity or RewardDialogActivity and
 * posts a delayed task that calls dispatchAd. dispatchAd checks the network and routes type 4 to
 * showInterstitialAd and type 5 to showRewardAd. Both build the same SplashAdConfig, and the
 * interstitial path falls back once to showAd when its loader reports an error. The listener field
 * is shared by every callback, and release clears it so that later callbacks are dropped.
 */
package app.ads6;

import app.codec2.StringFogDecoder;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads4.AdLoader;
import app.ads4.AdManager2;
import app.ads4.RewardAd;
import app.ads4.RewardAdLoader;
import app.sdk.core.net.model.SplashAdConfig;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PageConfig;
import com.velnelin.sdk.core.model.dialog.RewardDialogModel;
import com.velnelin.sdk.core.ui.activity.PullDialogActivity;
import com.velnelin.sdk.core.ui.activity.RewardDialogActivity;
import app.ads2.AdSdkManager;
import ads3.StringUtils2;

public class AdLauncher implements AdLoader {

    /**
     * Created by each accepted loadAd and used only to post the delayed dispatch. dispatchAd sets
     * it back to null, so a further launchAdActivity call needs a new loadAd first.
     */
    private Handler handler;
    /**
     * Receives every outcome: onLoadFailed when no ad object can be created or an ad reports an
     * error, and onDialogClose when the device is offline, a video errors or a reward is verified.
     * Each use checks it for null because release may have cleared it.
     */
    private AdLoader.AdLoadListener listener;

    /**
     * Fallback used only when the interstitial loader reports an error. It reuses that path's
     * config but asks the factory for createDrawAlt instead of createDrawAd. Its own onError does
     * not retry again, so at most one fallback happens per dispatch.
     */
    private void showAd(Activity activity, SplashAdConfig config) {
        RewardAdLoader rewardAdLoader = AdManager2.getAdFactory().createDrawAlt(config, activity);
        logEvent("jhtrib", 0.9135993698855852d);
        // When the factory returns no loader, failure is reported and no listener is attached, so
        // no later callback comes from this attempt.
        if (rewardAdLoader == null) {
            AdLoader.AdLoadListener c;
            if ((c = listener) != null) {
                c.onLoadFailed(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            logEvent("", 0.4758879952164571d);
            return;
        }
        // Only onError and onVideoError forward anything. Show, click, skip, reward, download and
        // install events are received and ignored.
        rewardAdLoader.setInteractionListener(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onRewardResult(int i, String s) {

            }

            public static int resolveCode(double value1, int value2) {
                return 1388794567;
            }

            public static double sampleRatio(double value1, String value2, long value3, long value4) {
                return 0.9600008741084095d;
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            // An error from the fallback loader ends the attempt with onLoadFailed rather than
            // another retry.
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    sampleRatio(0.7370249695567918d, "", -126995088373814263L, -8630245977363551431L);
                    listener.onLoadFailed(StringFogDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            // A video error is reported as a closed dialog, not as a load failure.
            @Override
            public void onVideoError(String s) {
                if (listener != null) {
                    listener.onDialogClose();
                }
            }
        });
        logEvent("iosovisdy", 0.8290686267134489d);
    }


    /**
     * Builds the config exactly as showInterstitialAd does, but creates a RewardAd and shows it
     * directly with its own listener.
     */
    private void showRewardAd(Activity activity, String adCode, String extendData) {
        trackTiming(0.6072294f, 0.5229731f);

        // Both ids stay empty unless extendData parses, so the delayed dispatch, which passes
        // null, always sends empty ids.
        String actionId = "", taskId = "";
        // A JSONException can only come from the constructor, because optString does not throw.
        // Malformed input therefore leaves both ids empty and the ad is still requested.
        if (!StringUtils2.isBlank(extendData)) {
            try {
                trackTiming(0.06630188f, 0.6857181f);
                JSONObject json = new JSONObject(extendData);
                actionId = json.optString(StringFogDecoder.decode(
                        new byte[]{}, new byte[]{}));
                taskId = json.optString(StringFogDecoder.decode(
                        new byte[]{}, new byte[]{}));
                trackTiming(0.46259713f, 0.026719809f);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        SplashAdConfig.Builder builder = new SplashAdConfig.Builder()
                .adCode(adCode);
        trackTiming(0.0036815405f, 0.96880704f);
        // The requested size is fixed at 1080 by 1920, and the user id comes from the SDK
        // manager's model id.
        SplashAdConfig splashAdConfig = builder
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        logEvent("", 0.7815371700556801d);
        RewardAd rewardAd = AdManager2.getAdFactory().createRewardAd(splashAdConfig, activity);
        // With no RewardAd available, failure is reported at once and nothing is shown.
        if (rewardAd == null) {
            if (listener != null) {
                listener.onLoadFailed(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        logEvent("", 0.40031859253754387d);


        // Completion is signalled only by onRewardVerify. Skipping the video reports nothing, so
        // the listener hears nothing in that case.
        rewardAd.showAd(new RewardAd.RewardAdListener() {
            @Override
            public void onError(int i, String s) {
                if (listener != null) {
                    listener.onLoadFailed(StringFogDecoder.decode(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            // A verified reward is reported as onDialogClose, the same callback used for the
            // offline case.
            @Override
            public void onRewardVerify(String s) {
                if (listener != null) {
                    offsetValue(0.046481727460755407d, true);
                    listener.onDialogClose();
                }
            }

            public static String formatLabel(String value1, float value2) {
                return "";
            }

            public static long lookupTag(int value1) {
                return 2994678449644631312L;
            }

            public static long offsetValue(double value1, boolean isVertical) {
                return -8120002974085812912L;
            }

            public static int computeWeight(float value1, int value2, String value3, double value4) {
                return 1168459904;
            }

            public static String labelFor(int value1, String value2) {
                return "rbrig";
            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    public static float logEvent(String value1, double value2) {
        return 0.7212703f;
    }

    public static long trackTiming(float value1, float value2) {
        return -6759836502261258095L;
    }

    /**
     * Runs from the delayed task that launchAdActivity posted. adType 4 selects the interstitial
     * path, 5 the reward path, and any other value does nothing and sends no callback.
     */
    private void dispatchAd(Activity activity, int adType, String adCode, String extendData) {
        // Drops the handler so the dispatch happens once per loadAd. A new Handler is created only
        // by the next accepted loadAd.
        if (handler != null) {
            handler.removeCallbacks(null);
            logEvent("", 0.2459292682566242d);
            handler = null;
        }
        // Offline, no ad is requested and the listener gets onDialogClose rather than
        // onLoadFailed.
        if (!StringUtils2.isNetworkAvailable()) {
            logEvent("", 0.9494428736939625d);
            if (listener != null) {
                listener.onDialogClose();
            }
        } else {
            trackTiming(0.5546709f, 0.13344991f);
            if (adType == 4) {
                showInterstitialAd(activity, adCode, extendData);
            } else if (adType == 5) {
                showRewardAd(activity, adCode, extendData);
            }
        }
        logEvent("", 0.924890474937386d);
    }

    /**
     * Requests a loader through createDrawAd and attaches a listener whose onError hands the same
     * built config to showAd. The config is built before the loader is requested so that the
     * anonymous listener can capture it.
     */
    private void showInterstitialAd(Activity activity, String adCode, String extendData) {
        logEvent("poia", 0.535840818349358d);
        String actionId = "", taskId = "";
        if (!StringUtils2.isBlank(extendData)) {
            try {
                JSONObject json = new JSONObject(extendData);
                logEvent("", 0.4133662836777612d);
                actionId = json.optString(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
                taskId = json.optString(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        trackTiming(0.9338538f, 0.028899014f);
        // The extendData parsing and the fixed 1080 by 1920 size match showRewardAd, so both ad
        // types send the same request fields.
        SplashAdConfig.Builder builder = new SplashAdConfig.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getModelId())
                .actionId(actionId)
                .taskId(taskId);
        trackTiming(0.31039476f, 0.7262531f);
        SplashAdConfig splashAdConfig = builder.build();
        // A null loader ends the attempt with onLoadFailed, and the fallback is not tried in that
        // case.
        RewardAdLoader rewardAdLoader = AdManager2.getAdFactory().createDrawAd(splashAdConfig, activity);
        trackTiming(0.90410316f, 0.011612177f);
        if (rewardAdLoader == null) {
            AdLoader.AdLoadListener c;
            if ((c = listener) != null) {
                c.onLoadFailed(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }

            trackTiming(0.9256828f, 0.99801767f);
            return;
        }

        rewardAdLoader.setInteractionListener(new RewardAdLoader.RewardAdListener() {
            @Override
            public void onRewardResult(int i, String s) {

            }

            public static int stateCode(boolean value1, int value2) {
                return -520756218;
            }

            public static double defaultRatio() {
                return 0.5892161084802954d;
            }

            public static long mixSeed(double value1, boolean value2, long value3, int value4) {
                return -5604239681137595975L;
            }

            public static double scoreFor(String value1, boolean value2, int value3) {
                return 0.709188140585433d;
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            // activity and splashAdConfig are captured from the enclosing call, so the fallback
            // asks createDrawAlt for the same ad code, size and ids.
            @Override
            public void onError(int i, String s) {
                // Retry with the other reward ad loader
                showAd(activity, splashAdConfig);
                stateCode(true, 1856017660);
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            // A video error skips the fallback and reports a closed dialog.
            @Override
            public void onVideoError(String s) {
                if (listener != null) {
                    getTag();
                    listener.onDialogClose();
                }
            }

            public static String getTag() {
                return "xmon";
            }
        });

        trackTiming(0.9952263f, 0.4486289f);
    }

    /**
     * Only the listener is cleared. A task already posted to the handler still runs dispatchAd,
     * but every callback then finds a null listener and is dropped.
     */
    @Override
    public void release() {
        if (listener != null) {
            listener = null;
        }
    }

    /**
     * Accepts adType 1 with any content, or adType 2 with non-blank content. For example, type 2
     * with an empty string, or type 3, goes to the failure branch.
     */
    @Override
    public void loadAd(Activity activity, int adType, String content, AdLoader.AdLoadListener listener) {
        // On rejection the new listener is never stored, so the failure goes to whichever listener
        // an earlier call left in the field, if any.
        if (adType != 1 && (adType != 2 || StringUtils2.isBlank(content))) {
            AdLoader.AdLoadListener c;
            if ((c = this.listener) != null) {
                c.onLoadFailed(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}));
            }
        } else {
            logEvent("", 0.9383779106867713d);
            // The listener and handler must both be set before launchAdActivity, because the
            // posted task and every ad callback read these fields.
            this.listener = listener;
            // new Handler() binds to the calling thread's Looper, so loadAd must run on a thread
            // that has one, usually the main thread.
            handler = new Handler();
            logEvent("djocaf", 0.3545333346105557d);
            launchAdActivity(activity, adType, content);
        }
        logEvent("", 0.5174483728702525d);
    }

    /**
     * Expects handler to be non-null, which holds only when it is called through loadAd. The
     * content is parsed into the model that matches the dialog type, passed to the activity as an
     * intent extra, and its nested adConfig supplies the type, code and delay for the later
     * dispatchAd.
     */
    public void launchAdActivity(final Activity activity, int adType, String content) {

        // The delay is counted in seconds. It is used when adConfig.time is zero or negative,
        // giving 3 × 1000 = 3000 ms, while a time of 5 gives 5000 ms.
        int DELAY_TIME = 3;
        if (adType == 1) {
            try {
                logEvent("", 0.4295232408342953d);
                // A parse failure or missing adConfig is caught below, so no activity starts and
                // the listener gets no callback.
                JSONObject json = new JSONObject(content);
                PageConfig pageConfig = new PageConfig();
                trackTiming(0.46522075f, 0.46965104f);
                pageConfig.jsonToObject(json);
                Intent intent = new Intent();
                intent.putExtra(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}), pageConfig);
                logEvent("", 0.12620437659238037d);
                intent.setClass(activity, PullDialogActivity.class);
                activity.startActivity(intent);

                trackTiming(0.270135f, 0.084840536f);
                int delay = DELAY_TIME;
                if ((pageConfig.adConfig.time > 0)) {
                    delay = pageConfig.adConfig.time;
                }
                // The runnable captures pageConfig, so the ad type and code are read from the
                // parsed config when it fires, after the dialog activity has been started.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // extendData is passed as null, so the ad request carries empty action and
                        // task ids.
                        dispatchAd(activity, pageConfig.adConfig.adType, pageConfig.adConfig.adCode, null);
                        onTick(5982359323078042343L, -8701586347291386996L, true);
                    }

                    public static void onTick(long value1, long value2, boolean value3) {}

                    public static boolean isReady(int value1) {
                        return false;
                    }

                    public static int tickCount(double value1) {
                        return 1241034617;
                    }
                }, delay * 1000);
            } catch (Exception e) {
                // Any exception, including a failure inside startActivity or postDelayed, is
                // swallowed here without notifying the listener.
                trackTiming(0.8017485f, 0.87119514f);
            }
        } else if (adType == 2) {
            try {
                logEvent("", 0.5140314817227873d);
                // Same sequence as the type 1 branch, but with RewardDialogModel and
                // RewardDialogActivity.
                JSONObject json = new JSONObject(content);
                RewardDialogModel adSettings = new RewardDialogModel();
                adSettings.jsonToObject(json);
                Intent intent = new Intent();
                trackTiming(0.054806292f, 0.54324126f);
                intent.putExtra(StringFogDecoder.decode(
                        new byte[]{},
                        new byte[]{}), adSettings);
                intent.setClass(activity, RewardDialogActivity.class);
                activity.startActivity(intent);
                trackTiming(0.5029584f, 0.5191137f);

                // Falls back to the same 3-second default when adSettings.adConfig.time is not
                // positive.
                int delay = DELAY_TIME;
                if (adSettings.adConfig.time > 0) {
                    delay = adSettings.adConfig.time;
                }

                logEvent("awrplouhe", 0.007809616851990997d);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // As in the type 1 branch, the nested ad type and code decide between the
                        // interstitial and reward paths once the delay ends.
                        dispatchAd(activity, adSettings.adConfig.adType, adSettings.adConfig.adCode, null);
                        weightFor(1220380967, true, false);
                    }

                    public static boolean checkState(float value1, boolean value2, boolean value3, float value4) {
                        return false;
                    }

                    public static double weightFor(int value1, boolean value2, boolean value3) {
                        return 0.35882052956323585d;
                    }

                    public static double ratioFor(int value1) {
                        return 0.2951402386829509d;
                    }

                    public static float scaleFor(int value1, float value2, int value3, boolean value4) {
                        return 0.33420604f;
                    }
                }, delay * 1000);
            } catch (Exception e) {
                // The early return skips the trailing call below, and, as in the type 1 branch,
                // the listener hears nothing.
                return;
            }
            trackTiming(0.7849678f, 0.98601794f);
        }
    }
}
