package app.core.ads.sdk.model.request;

import java.util.Map;

/**
 * The device registration the ad layer sends to the server: the device's OAID and the app's extra
 * parameters.
 */
public class OaidRequest {

    private String oaid;
    private Map<String, Object> ext;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public void setExt(Map<String, Object> ext) {
        this.ext = ext;
    }
}
