package app.ads;

import android.app.Activity;

import org.json.JSONObject;

import net.NetCallback;
import app.sdk.core.net.model.AdConfig3;

public interface AdController {

    void setDebug(boolean isDebug);


    void sendAd(String prefix, String action, JSONObject params, NetCallback callback);

    void fetchAd(String prefix, String action, JSONObject params, NetCallback callback);


    void submitAd(String prefix, String action, JSONObject params, NetCallback callback);


    boolean isLoaded();

    /** Same as isLoaded, under the name app start uses. */
    default boolean isInitialized() {
        return isLoaded();
    }

    boolean hasAdConfig();


    AdConfig3 getTemplate2();

    /** Same as getTemplate2, under the name the tab modules use. */
    default AdConfig3 getConfig() {
        return getTemplate2();
    }

    void setCoin2(int coin);

    /** Same as setCoin2, under the name the wallet uses. */
    default void setCoin(int coin) {
        setCoin2(coin);
    }

    double getBonusCash2();

    void setBonusCash2(double bonusCash);

    /** Same as setBonusCash2, under the name the wallet uses. */
    default void setCash(double cash) {
        setBonusCash2(cash);
    }

    boolean canShowAd();

    void setPaused(boolean isPaused);

    void setListener(JsBridge.OutcomeListener listener);

    public void showAd(Activity ctx, String data, AdCallback callback);

    interface AdCallback {
        void onLoaded(String url, String html);

        void onError(String msg);
    }
}
