/*
 * Mutable holder of request settings: flags, identifiers, a token and a JSON object of extra
 * values. Setters return this so calls chain. putExtra creates the extras object on first use,
 * while setExtras replaces it outright and drops values put earlier. isUpdateBlocked reads one
 * flag back out of extras.
 */
package app.params;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestParams {
    private boolean secure;
    private boolean debugMode;
    private String token;
    private String userId;
    private String channel;
    private String appId;
    private String deviceId;
    private JSONObject extras;

    public RequestParams() { }

    public String getUserId() {
        return userId;
    }

    public boolean isSecure() {
        return secure;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public JSONObject getExtras() {
        return extras;
    }

    public RequestParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public RequestParams setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        return this;
    }

    public RequestParams setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    public RequestParams setToken(String token) {
        this.token = token;
        return this;
    }

    public String getToken() {
        return token;
    }

    public RequestParams setChannel(String channel) {
        this.channel = channel;
        return this;
    }

    public RequestParams setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    /**
     * A name already present is overwritten. A JSONException is printed and swallowed, so the
     * caller sees no failure and the value is simply absent.
     */
    public void putExtra(String name, Object obj) {
        if (null == extras) {
            extras = new JSONObject();
        }
        try {
            extras.put(name, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The "updateBlocked" extra: true stops the main page's start-up check. */
    public boolean isUpdateBlocked() {
        // False when extras was never created or lacks the key; optBoolean also gives false for a
        // value it cannot read as a boolean.
        return extras != null && extras.optBoolean("updateBlocked");
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public RequestParams setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public RequestParams setExtras(JSONObject extras) {
        // Stores the caller's object itself, so later changes on either side are shared. Null
        // makes isUpdateBlocked false until putExtra creates a new object.
        this.extras = extras;
        return this;
    }

}
