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

    boolean hasAdConfig();


    AdConfig3 getTemplate2();

    void setCoin2(int coin);

    double getBonusCash2();

    void setBonusCash2(double bonusCash);

    boolean canShowAd();

    void setPaused(boolean isPaused);

    void setListener(JsBridge.OutcomeListener listener);

    public void showAd(Activity ctx, String data, AdCallback callback);

    interface AdCallback {
        void onLoaded(String url, String html);

        void onError(String msg);
    }
}
