// Stand-in for the app's own backend (not available): sign-in (ad.loader.UserSession), a user per token.
package backend;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

final class UserEndpoints {

    /** Users by token; a sign-in with no known token makes a new one. */
    private static final Map<String, JSONObject> users = new ConcurrentHashMap<>();

    private UserEndpoints() {
    }

    static void register() {
        BackendStandIn.register("user/login", UserEndpoints::login);
    }

    private static JSONObject login(BackendStandIn.Call call) throws JSONException {
        JSONObject user = users.get(call.params.optString("token"));
        if (user == null) {
            String token = UUID.randomUUID().toString();
            user = new JSONObject().put("id", String.valueOf(users.size() + 1)).put("token", token)
                    .put("wechat", 0).put("alipay", 0).put("isNewMember", true).put("coin", 0);
            user.put("userId", user.getString("id"));
            users.put(token, user);
        } else {
            user.put("isNewMember", false);
        }
        user.put("coin", ChickGameRoutes.state().balance()); // the player's balance (one player per server)
        return BackendStandIn.response(new JSONObject(user.toString()));
    }
}
