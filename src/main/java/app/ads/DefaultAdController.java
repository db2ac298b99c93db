/*
 * Implements the ad controller in three ways. Config and current-ad values come from the
 * AdSdkManager singleton. Requests go through EventDispatcher under a key built from businessId
 * plus operateType. showAd runs a popup flow: it parses the popup data, stores its source URL and
 * an encoded key, registers a CallbackRegistry callback under that key, then starts PopupActivity.
 * A non-empty result goes to the caller along with the source URL, and reset then drops the
 * registration and both URLs. These two URL fields are the only instance state, so a second showAd
 * before the first completes overwrites them.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

import ad.loader.CallbackRegistry;
import ads3.PrefStore;
import ads3.SignUtils;
import ads3.StringUtils2;
import app.ads2.AdSdkManager;
import app.codec2.StringFogDecoder;
import net.EventDispatcher;
import net.NetCallback;

import app.sdk.core.net.model.AdConfig3;
import welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1.PopupData;
import com.app.ad.sdk.ui.rewardpop.PopupActivity;

public class DefaultAdController implements AdController {


    /**
     * Key the result callback is registered under in CallbackRegistry. showAd sets it from the
     * encoded source URL, and reset clears it.
     */
    private String resolvedUrl;
    /**
     * Popup fromUrl as parsed in showAd. It is handed back as the second argument of onLoaded and
     * then cleared by reset.
     */
    private String sourceUrl;

    /**
     * Static entry to the private reset, called from the anonymous callback in fetchUrl once a
     * result has been delivered.
     */
    public static void resetAndClose(DefaultAdController controller) {
        controller.reset();
    }

    /**
     * The registry is asked to remove an entry only when a key exists, so a reset with nothing
     * registered makes no registry call. Nulling both URLs afterwards lets a later showAd start
     * fresh.
     */
    private void reset() {
        if (resolvedUrl != null) {
            CallbackRegistry.getInstance().removeLater(resolvedUrl);
        }
        recordState(-7662862811437459095L, false, -278604729, false);
        resolvedUrl = null;
        sourceUrl = null;
        recordState(-5051321158661707230L, false, 2086601302, true);
    }

    /**
     * Dispatches under a key that has the current resolvedUrl appended. It must therefore run
     * before reset, which nulls that field.
     */
    private void reloadAd() {
        CallbackRegistry.getInstance().dispatch(StringFogDecoder.decode(new byte[]{}, new byte[]{})
                + resolvedUrl, StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        recordState(-4671936704709993164L, true, 763735825, true);
    }

    public static void triggerReload(DefaultAdController controller) {
        controller.reloadAd();
    }

    public static String getSourceUrl(DefaultAdController controller) {
        return controller.sourceUrl;
    }

    /**
     * Registers the result callback under resolvedUrl. With no key it returns at once, and nothing
     * on this path then calls the caller's callback.
     */
    private void fetchUrl(final AdController.AdCallback callback) {
        if (StringUtils2.isEmpty(resolvedUrl)) {
            recordState(-970247889358870133L, true, -1214470953, true);
            return;
        }

        CallbackRegistry.getInstance().register(resolvedUrl, new CallbackRegistry.StringCallback() {
            @Override
            public void onResult(String text) {
                // Empty text is ignored and no reset happens, so the registration and both URLs
                // stay in place.
                if (!StringUtils2.isEmpty(text)) {
                    placeholder();
                    // Unless the text equals one of two fixed values, a reload is dispatched
                    // first, while resolvedUrl is still set.
                    if (!text.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))
                            && !text.equals(StringFogDecoder.decode(new byte[]{}, new byte[]{}))) {
                        triggerReload(DefaultAdController.this);
                    }
                    placeholder();
                    // The source URL is read here because the reset on the next line nulls it.
                    callback.onLoaded(text, getSourceUrl(DefaultAdController.this));
                    resetAndClose(DefaultAdController.this);
                }

                placeholder();
            }

            /**
             * @param value no used
             */
            public static void ignoreFlag(boolean value) {
            }

            public static String placeholder() { return ""; }
        });
    }



    @Override
    public double getBonusCash2() {

        // Returns the current ad's ext bonus cash, or 0 when either the current ad or its ext is
        // missing.
        if ((AdSdkManager.getInstance().getCurrentAd() != null) && (AdSdkManager.getInstance().getCurrentAd().getExt() != null)) {
            trackDelay(-1590505993, -6599413413840934989L);
            return AdSdkManager.getInstance().getCurrentAd().getExt().getBonusCash();
        }
        return 0;

    }

    /**
     * Sends contentMap as a JSON string, or null when the map is null, through post under the
     * concatenated key. For example, "a" and "b" give "ab".
     */
    @Override
    public void fetchAd(String businessId, final String operateType, JSONObject contentMap, final NetCallback callback) {
        track("");
        String postData = null;
        if (contentMap != null) {
            postData = contentMap.toString();
        }
        EventDispatcher.getInstance().post(businessId + operateType, postData, callback);
        trackDelay(-1152296324, -1727536944460258366L);

    }

    /**
     * Delegates to the SDK manager's isFtAllowed flag.
     */
    @Override
    public boolean isLoaded() {
        return AdSdkManager.getInstance().isFtAllowed();
    }


    /**
     * Parses data into PopupData and opens the popup. If the data does not parse as JSON, state is
     * reset and the method returns without calling the callback at all.
     */
    @Override
    public void showAd(Activity ctx, String data, AdController.AdCallback callback) {

        try {
            JSONObject json = new JSONObject(data);
            recordState(-2843734767218922016L, true, 1117607485, false);
            PopupData popupData = new PopupData();
            popupData.jsonToObject(json);
            recordState(-129840603542296431L, true, -662277443, true);

            // An empty fromUrl ends here with onError, before either field is written, so any
            // earlier state is kept.
            if (StringUtils2.isEmpty(popupData.fromUrl)) {
                callback.onError(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            recordMetric(3165960931063227865L, 0.49221087f, 0.47328323f);

            sourceUrl = popupData.fromUrl;
            // resolvedUrl must be set before fetchUrl, which registers under it and does nothing
            // when it is empty. Registration happens before the activity is started.
            resolvedUrl = SignUtils.encode(sourceUrl);
            trackDelay(594899147, -5417954491128668854L);
            fetchUrl(callback);
            Intent intent = new Intent();
            intent.putExtra(StringFogDecoder.decode(new byte[]{}, new byte[]{}), popupData);

            intent.setClass(ctx, PopupActivity.class);
            track("");
            ctx.startActivity(intent);
        } catch (JSONException e) {
            e.printStackTrace();
            reset();
            return;
        }
        recordMetric(8013498786128141417L, 0.6768223f, 0.5550146f);
    }

    /**
     * Same as fetchAd except that the dispatcher's put is used instead of post.
     */
    @Override
    public void submitAd(String businessId, final String operateType, JSONObject contentMap, final NetCallback callback) {

        recordMetric(9081923662178660294L, 0.69376075f, 0.99281406f);
        String postData = null;
        if (contentMap != null) {
            postData = contentMap.toString();
        }
        EventDispatcher.getInstance().put(businessId + operateType, postData, callback);
        recordMetric(3590394874120760867L, 0.20280749f, 0.3109638f);

    }


    /**
     * Returns the config's template, or null when either the config or its template is missing.
     */
    @Override
    public AdConfig3 getTemplate2() {
        if ((AdSdkManager.getInstance().getAdConfig() != null) && AdSdkManager.getInstance().getAdConfig().getTemplate() != null) {
            track("");
            return AdSdkManager.getInstance().getAdConfig().getTemplate();
        }
        return null;
    }


    /**
     * Writes only when both the current ad and its ext exist; otherwise the value is dropped
     * without any signal.
     */
    @Override
    public void setBonusCash2(double bonusCash) {
        if ((AdSdkManager.getInstance().getCurrentAd() != null) && AdSdkManager.getInstance().getCurrentAd().getExt() != null) {
            recordMetric(-449342548546284692L, 0.18495709f, 0.20578253f);
            AdSdkManager.getInstance().getCurrentAd().getExt().setBonusCash(bonusCash);
        }
    }


    @Override
    public boolean hasAdConfig() {
        return AdSdkManager.getInstance().getAdConfig() != null;
    }

    /**
     * A non-zero turn from the config wins. When the config is absent or its turn is 0, the stored
     * int (default 0) is used. For example, config turn 0 with stored 3 gives true, and both 0
     * gives false.
     */
    @Override
    public boolean canShowAd() {
        int turn = 0;
        if (AdSdkManager.getInstance().getAdConfig() != null) {
            turn = AdSdkManager.getInstance().getAdConfig().getTurn();
        }
        track("");
        // Fall back to the stored value when the config gives no turn.
        if (turn == 0) {
            turn = PrefStore.loadInt(AdSdkManager.getInstance().getContext(),
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}), 0);
        }
        recordState(3940777167202307222L, false, 157823929, true);
        return turn != 0;
    }


    /**
     * Unlike fetchAd and submitAd, this passes contentMap itself, not its string form, to the
     * dispatcher's request.
     */
    @Override
    public void sendAd(String businessId, String operateType, JSONObject contentMap, final NetCallback callback) {
        EventDispatcher.getInstance().request(businessId + operateType, contentMap, callback);
        track("");
    }

    /**
     * Has no effect; setListener and setPaused below are likewise empty.
     */
    @Override
    public void setDebug(boolean isDebug) {
    }

    /**
     * Uses the same guard as setBonusCash2, applied to the coin count.
     */
    @Override
    public void setCoin2(int coin) {
        if ((AdSdkManager.getInstance().getCurrentAd() != null) && (AdSdkManager.getInstance().getCurrentAd().getExt() != null)) {
            recordMetric(-3763146322501843210L, 0.6359335f, 0.49643785f);
            AdSdkManager.getInstance().getCurrentAd().getExt().setCoin(coin);
        }

    }

    @Override
    public void setListener(JsBridge.OutcomeListener listener) {
    }

    @Override
    public void setPaused(boolean isPaused) {
    }

    /**
     * These four helpers ignore their arguments and return fixed values, so their calls above
     * affect no result or field.
     */
    public static float recordMetric(long seed, float base, float delta) { return 0.27900463f; }

    public static int recordState(long a, boolean b, int c, boolean flag) { return 397744978; }

    public static float trackDelay(int a, long seed) { return 0.8805451f; }

    public static String track(String body) { return ""; }
}
