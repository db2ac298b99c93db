package welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * A pop-up ad page a web page asks for: the ad code and id it shows, its countdown, whether a
 * cached ad may be used, and the page it came from.
 */
public class PopupData implements Serializable {

    public String adCode;
    public String adId;
    public String channel;
    public int time;
    public int noCache;
    public String fromUrl;

    public void jsonToObject(JSONObject json) {
        adCode = json.optString("adCode", null);
        adId = json.optString("adId", null);
        channel = json.optString("channel", "");
        time = json.optInt("time");
        noCache = json.optInt("noCache");
        fromUrl = json.optString("fromUrl", null);
    }
}
