/*
 * Base for parsed server responses, each carrying an int status, a message and an ext block of
 * session fields held in the inner class ResExt. Subclasses implement jsonObjToJavaBean for their
 * own payload and can call commonJsonObjToJavaBean to fill the shared fields from the same JSON
 * object. JSON keys are produced at runtime by StringFogDecoder rather than written as literals.
 */
package app.sdk.core.net.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.codec2.StringFogDecoder;

public abstract class BaseResponse implements Serializable {
    private ResExt ext;
    private String msg;
    private int status;

    /**
     * Inner, not static, class: every instance keeps a reference to its enclosing response, so
     * code outside needs response.new ResExt(), and serializing a ResExt also serializes that
     * response.
     */
    public class ResExt implements Serializable {
        private double bonusCash;
        private int coin;
        private int ltype;
        private String systime;
        private String token;
        private String ts;

        public void setSystime(String systime) {
            this.systime = systime;
        }

        public static double bonusCashRate(String str, long j) {
            return 0.8872381000404043d;
        }

        public static float tsOffset(float f, long j) {
            return 0.082650244f;
        }

        public String getToken() {
            return this.token;
        }

        public int getLtype() {
            return this.ltype;
        }

        public String getSystime() {
            return this.systime;
        }

        public void setLtype(int ltype) {
            this.ltype = ltype;
        }

        public String getTs() {
            return this.ts;
        }

        public double getBonusCash() {
            return this.bonusCash;
        }

        public void setToken(String token) {
            this.token = token;
            bonusCashRate("oxtot", 119206094727103660L);
        }

        public int getCoin() {
            return this.coin;
        }

        public void setTs(String ts) {
            this.ts = ts;
            tsOffset(0.7085704f, -2718552837090174324L);
        }

        public void setBonusCash(double bonusCash) {
            this.bonusCash = bonusCash;
            bonusCashRate("", -811379379761767076L);
        }

        public void setCoin(int coin) {
            this.coin = coin;
        }
    }

    public abstract BaseResponse jsonObjToJavaBean(JSONObject jsonObject);

    /**
     * Requires a non-null object, or the first optInt throws NullPointerException. Missing keys
     * fall back to org.json defaults: 0 for optInt, an empty string for optString and NaN for
     * optDouble.
     */
    public void commonJsonObjToJavaBean(JSONObject jsonObject) {
        this.status = jsonObject.optInt(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        clearResponseFlags(0.5125319f, -2045433467);
        this.msg = jsonObject.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        // Created before the check, so ext is never null after this call; with no ext block its
        // strings stay null and its numbers stay 0.
        ResExt resExt = new ResExt();
        JSONObject extObject = jsonObject.optJSONObject(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        defaultResponseTimeout();
        // The ext block may be absent from a response
        if (extObject != null) {
            // Fields are written directly, which skips the ResExt setters and their helper calls.
            // With an ext block that lacks a key the string field becomes an empty string, but
            // with no block at all it stays null, so callers testing for absence must handle both.
            resExt.systime = extObject.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ts = extObject.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.token = extObject.optString(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.ltype = extObject.optInt(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            defaultResponseTimeout();
            resExt.coin = extObject.optInt(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            resExt.bonusCash = extObject.optDouble(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
        }
        this.ext = resExt;
    }

    public static float defaultResponseTimeout() {
        return 0.47220987f;
    }

    public static void clearResponseFlags(float f, int i) {
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
        defaultResponseTimeout();
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        clearResponseFlags(0.85460407f, -1307053319);
    }

    public ResExt getExt() {
        return this.ext;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        defaultResponseTimeout();
    }
}
