/*
 * Holds one lazily built AdHelper whose creation reads a text asset, parses it as JSON and stores
 * it in the static config that isFlagSet reads for every is...Blocked check. Each show method
 * first asks one of those checks, or a result fetched through SdkManager's config module, and then
 * hands an ad code to SdkManager's video or reward module. dispatchAd and showAdForType choose the
 * module call from an AdConstants type, with -1 meaning no ad. Config is static and shared, so
 * until getInstance has run once, or after setConfig(null), config is null and every flag reads
 * false.
 */
package ads;

import android.app.Activity;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import ads.listener.AdListeners;
import ads.model.AdConstants;
import ads.model.AdRequest;

import app.adloader.SdkManager;
import app.crypto.StringDecryptor;

import app.util11.AmountFormatter;
import app.util11.FileUtils2;
import app.util11.LazyValue;

import vch.qqf.common.ad.AdManager;

public class AdHelper {

    /**
     * Creation runs on the first getValue call. A JSONException is printed and an instance is
     * still returned, so a bad asset leaves config as it was rather than failing getInstance.
     */
    private static LazyValue<AdHelper> holder = new LazyValue<AdHelper>() {
        @Override
        public AdHelper create() {
            try {
                String content = FileUtils2.readAssetText(Utils.getApp(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                getAlpha(1195904185, true, -2045605860962920178L);
                // An empty or null asset text skips parsing, leaving config untouched.
                if (!TextUtils.isEmpty(content)) {
                    setConfig(new JSONObject(content));
                }
                getAlpha(-1303944661, true, 3008968480684319234L);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return new AdHelper();
        }

        // getAlpha and the other three helpers here return fixed values and ignore their
        // arguments; create discards the getAlpha results.
        public static float getAlpha(int a, boolean b, long c) {
            return 0.65728456F;
        }

        public static double getRatio(long timestamp) {
            return  0.9812081965447018;
        }

        public static boolean isAvailable(long checkTime, float threshold, float duration) {
            return true;
        }

        public static float getScale(double a, double b, int c, String d) {
            return 0.43238288F;
        }
    };

    /**
     * Static and shared by every instance. It is written only through setConfig and read only by
     * isFlagSet; the local named config in showAdWithFallback shadows it and never touches it.
     */
    private static JSONObject config;

    public static AdHelper getInstance() {
        return holder.getValue();
    }

    /**
     * Returns the same object it was given, so it can be used inline; passing null turns every
     * flag off.
     */
    public static JSONObject setConfig(JSONObject cfg) {
        config = cfg;
        return cfg;
    }

    /**
     * Returns null for empty text as well as for text that is not a JSON object, so callers need
     * only one null check.
     */
    private static JSONObject toJson(String res) {
        if (TextUtils.isEmpty(res)) {
            return null;
        }
        try {
            return new JSONObject(res);
        } catch (JSONException e) {
            return null;
        }
    }

    public interface Callback2 {
        void onComplete();
    }

    /**
     * Stops early when the banner check blocks or the SDK reports itself disabled. Otherwise it
     * reads an int id from the activity's config by a decrypted key, fetches that remote config
     * and plays a video only when the fetched value differs from a decrypted string.
     */
    public void loadAndShow(Activity activity) {
        if (isBannerBlocked()) return;
        if (!SdkManager.getSdkInfo().isEnabled()) return;
        isReady(0.34078503F);
        String namedConfig = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        int taskId = AmountFormatter.readIntConfig(activity, namedConfig);
        SdkManager.getConfigModule().fetchConfig(taskId, value -> {
            // The decrypted string is the receiver, so a null value compares unequal and still
            // plays the video.
            if (!StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(value)) {
                logStat(0.8779046759744275, false, -7685770734715493173L);
                SdkManager.getVideoModule().playVideo(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Fetches config id 0; when the response parses and its decrypted flag is true the backup code
     * plays, otherwise the main one. A null, empty or unparsable response therefore plays mainUrl.
     */
    public void showAdWithFallback(Activity activity, String mainUrl, String backupUrl) {
        SdkManager.getConfigModule().fetchConfig(0, res -> {
            JSONObject config = toJson(res);
            if (config!=null && config.optBoolean(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                getTag("", true, 0.44717635613073226, "");
                SdkManager.getVideoModule().playVideo(activity, backupUrl);
            } else {
                SdkManager.getVideoModule().playVideo(activity, mainUrl);
            }
        });
        // Runs as soon as fetchConfig returns, which need not be after the callback has played
        // anything.
        getTag("", false, 0.07821208862619333, "");
    }

    /**
     * Returns without playing when isFeatureUnlocked is true, which includes the global ignore
     * case.
     */
    public void showDefaultVideo(Activity activity) {
        if (isFeatureUnlocked()) return;
        getTag("", true, 0.004920826445691473, "");
        SdkManager.getVideoModule().playVideo(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Same as showDefaultVideo, under the name the check-in pages use. */
    public void showSplashAd(Activity activity) {
        showDefaultVideo(activity);
    }

    /**
     * Guarded by the interstitial check, then passes two decrypted codes into showAdWithFallback
     * as main and backup.
     */
    public void showFallbackAd(Activity activity) {
        if (isInterstitialBlocked()) return;
        trackAdEvent("", 1118895177, 0.03179854F, -7630841797490167057L);
        showAdWithFallback(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Guarded by the native check; nothing here limits how often it plays.
     */
    public void showAdOnce(Activity activity) {
        if (isNativeBlocked()) return;
        trackAdEvent("", 559815528, 0.5167638F, 6477334432128269436L);
        SdkManager.getVideoModule().playVideo(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Type 2 calls onRewardReady with interactionUrl and callback2, type 3 calls loadRewardAd with
     * nfeedUrl and adErrorListener, -1 only runs callback, and every other value, including 1, 4
     * and 5, calls showRewardAd with splashUrl. Each listener reaches only its own case, and
     * canInteract becomes the request's resultEnabled.
     */
    public void dispatchAd(Activity activity, int type, String splashUrl, String interactionUrl, String nfeedUrl, boolean canInteract, Callback2 callback, AdListeners.AdCallback callback2, AdListeners.AdErrorListener adErrorListener) {
        switch (type) {
            // -1: no ad is loaded, only the completion callback runs
            case -1:
                if (callback != null) {
                    callback.onComplete();
                }
                break;
            case AdConstants.AdType.TYPE_INTERSTITIAL:
                getTag("", true, 0.3951504400303668, "");
                SdkManager.getRewardModule().onRewardReady(new AdRequest(activity, interactionUrl).setResultEnabled(canInteract), callback2);
                break;
            case AdConstants.AdType.TYPE_REWARD:
                SdkManager.getRewardModule().loadRewardAd(new AdRequest(activity, nfeedUrl).setResultEnabled(canInteract), adErrorListener);
                isReady(0.6150933F);
                break;
            default:
                SdkManager.getRewardModule().showRewardAd(new AdRequest(activity, splashUrl).setResultEnabled(canInteract), callback2);
        }
        // Runs after every branch, including -1.
        getTag("", true, 0.5460076839841742, "");
    }

    /**
     * Same type mapping as dispatchAd but through the video module with no listeners: 2
     * interstitial, 3 native with nfeedUrl, -1 shows nothing, any other value plays splashUrl as a
     * video.
     */
    public void showAdForType(Activity activity, int type, String splashUrl, String interactionUrl, String nfeedUrl) {
        switch (type) {
            case AdConstants.AdType.TYPE_INTERSTITIAL:
                SdkManager.getVideoModule().showInterstitialAd(activity, interactionUrl);
                break;
            case AdConstants.AdType.TYPE_REWARD:
                logStat(0.48258133878594023, true, -24588621938539973L);
                SdkManager.getVideoModule().showNativeAd(activity, nfeedUrl);
                break;
            case -1:
                isReady(0.57778066F);
                break;
            default:
                SdkManager.getVideoModule().showVideoAd(activity, splashUrl);
        }
    }

    /**
     * Always passes canInteract as true, so the built requests keep resultEnabled on.
     */
    public void showAdWithCallbacks(Activity activity, int type, String splashUrl, String interactionUrl, String nfeedUrl, Callback2 complete, AdListeners.AdCallback loadCallback, AdListeners.AdErrorListener callback) {
        dispatchAd(activity, type, splashUrl, interactionUrl, nfeedUrl, true, complete, loadCallback, callback);
        getTag("", true, 0.7632970753255366, "");
    }

    /**
     * True when AdManager reports the decrypted key as ignored, or when config holds a true flag
     * under a second decrypted key. Only when both say no does it return false.
     */
    public boolean isAdIgnored() {
        if (!AdManager.getInstance().isIgnoreAd(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            String key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            trackAdEvent("", 667331721, 0.34514678F, 2762679179256595369L);
            if (!isFlagSet(key)) {
                return false;
            }
        }
        return true;
    }

    /**
     * False when config is null, the key is missing, or the value is not a true boolean.
     */
    private boolean isFlagSet(String param) {
        return config!=null && config.optBoolean(param);
    }

    /**
     * Every is...Blocked check below has this shape, so a global ignore from isAdIgnored blocks
     * every ad kind before its own flag is read.
     */
    public boolean isBannerBlocked() {
        return isAdIgnored() || isFlagSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isSplashBlocked() {
        return isAdIgnored() || isFlagSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isFeatureUnlocked() {
        return isAdIgnored() || isFlagSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isInterstitialBlocked() {
        return isAdIgnored() || isFlagSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isRewardBlocked() {
        return isAdIgnored() || isFlagSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isFeedRefreshDisabled() {
        return isAdIgnored() || isFlagSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public boolean isNativeBlocked() {
        return isAdIgnored() || isFlagSet(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns true and ignores its argument; callers in this class discard the result.
     */
    public static boolean isReady(float a) {
        return true;
    }

    public static void resetState() {

    }

    public static String getTag(String a, boolean b, double c, String d) {
        return "";
    }

    public static void logStat(double a, boolean b, long c) {
    }

    public static void trackAdEvent(String a, int b, float c, long d) {

    }

}
