package sdk.ads.core.api.model;

import org.json.JSONObject;

/**
 * The signed-in user as the server returns it: id, token and coin balance.
 */
public class UserData {

    private String userId;
    private String token;
    private long coin;

    public static UserData fromJson(JSONObject json) {
        UserData data = new UserData();
        JSONObject model = json.optJSONObject("model");
        JSONObject src = model != null ? model : json;
        data.userId = src.optString("userId", null);
        data.token = src.optString("token", null);
        data.coin = src.optLong("coin");
        return data;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public long getCoin() {
        return coin;
    }
}
