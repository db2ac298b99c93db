// Stand-in for the app's own backend (not available): the core endpoints (SDK init/config, client config,
// events), answered from the request and the little state the stand-in keeps.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import net.EventDispatcher;

final class CoreEndpoints {

    /** The tab pages the server offers, in order: module name and title. */
    private static final String[][] TABS = {
            {"QFQ_FEEDCHICK", "Farm"},
            {"QFQ_FEEDCHICK_FARM", "Eggs"},
            {"QFQ_SETTING", "Me"},
    };

    /** AB test variants the server hands out; a type gets variant (type mod count). */
    static final String[] AB_VARIANTS = {"feednpreward", "feednpfullscreen"};

    /** The server's app config (ad switches) and function config; tests may change them. */
    static final JSONObject APP_CONFIG = new JSONObject();
    static final JSONObject FUNCTION_CONFIG = new JSONObject();

    static {
        try {
            JSONObject on = new JSONObject().put("onoff", true);
            APP_CONFIG.put("ad_config", new JSONObject()
                    .put("afterChickAnswerWindowClosed", on)
                    .put("afterExtraRewardWindowClosed", on)
                    .put("afterWithdrawWindowClosed", on)
                    .put("withdrawNow", new JSONObject().put("onoff", false)))
                    .put("feedChikenConfig", new JSONObject().put("weightGainProportion", "0.2"));
            FUNCTION_CONFIG.put("rareGoodsLimit", 0.5).put("homepageAD", true).put("experienceFunctionAD", 2)
                    .put("newpeoplegiftAD", 1).put("scantime", 3).put("scangethongbaoADtype", 2)
                    .put("newpeoplegift", true).put("experienceFunction", true)
                    .put("keyword", BackendStandIn.array("chicken", "egg"))
                    .put("loginWay", "wechat").put("unshowPhotoNewyear", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The app key this server gave the app (the one RaiseChickenApplication.createConfig names); the
     * app sends none, so the server keys its signature with the one it holds for the app.
     */
    static final String APP_KEY = "YOUR_APP_SECRET";

    /** First time each device (oaid, or "" when none) registered, server clock. */
    private static final Map<String, Long> registered = new ConcurrentHashMap<>();

    private CoreEndpoints() {
    }

    static void register() {
        BackendStandIn.register(EventDispatcher.PATH_INIT, CoreEndpoints::init);
        BackendStandIn.register(EventDispatcher.PATH_CONFIG, call -> BackendStandIn.response(
                new JSONObject().put("serverTime", System.currentTimeMillis())));
        // update check (app.ads.DefaultAdLoader): no newer version offered
        BackendStandIn.register(EventDispatcher.PATH_UPDATE, call -> BackendStandIn.response(null));
        BackendStandIn.register(EventDispatcher.PATH_EVENT, call -> new JSONObject().put("status", 0)
                .put("event", call.params.optString("event")));
        // remote config (app.remoteconfig): the app reads the AB value under its hidden (empty) key
        BackendStandIn.register(app.remoteconfig.AdManager3.PATH, call -> {
            int type = call.params.optInt("type", -1);
            if (type < 0) {
                throw new JSONException("type missing");
            }
            return new JSONObject().put("", AB_VARIANTS[type % AB_VARIANTS.length]);
        });
        BackendStandIn.register(app.remoteconfig.AdTracker.PATH, call -> new JSONObject(APP_CONFIG.toString()));
        BackendStandIn.register(app.remoteconfig.ConfigStore.PATH, call -> new JSONObject(FUNCTION_CONFIG.toString()));
        // number-auth session (net.EventDispatcher.currentSession): a fresh scene token per request
        BackendStandIn.register(EventDispatcher.PATH_AUTH_SESSION, call -> new JSONObject()
                .put("sceneId", "scene-" + (BackendStandIn.getCalls().size()))
                .put("token", java.util.UUID.randomUUID().toString()));
        // client config (app.cache2.ConfigCache): GET base/<appKey>?<id key>=<identifier>
        BackendStandIn.register("", CoreEndpoints::clientConfig);
    }

    /** SDK registration: the ad/tab config for this device and channel. */
    private static JSONObject init(BackendStandIn.Call call) throws JSONException {
        String oaid = call.params.optString("oaid");
        JSONObject ext = call.params.optJSONObject("ext");
        if (ext != null && ext.has("nameValuePairs")) {
            ext = ext.optJSONObject("nameValuePairs");
        }
        // a user of the default channel "0", whom the age rules cover, unless the app names its channel
        String channel = ext == null ? "0" : ext.optString("channel", "0");
        long now = System.currentTimeMillis();
        Long first = registered.putIfAbsent(oaid, now);
        long registerTime = first == null ? now : first;

        JSONArray list = new JSONArray();
        for (String[] tab : TABS) {
            list.put(new JSONObject().put("name", tab[0]).put("title", tab[1]));
        }
        JSONObject navigation = new JSONObject().put("defaultIndex", 0).put("list", list);
        if (!channel.isEmpty()) {
            navigation.put("channel", BackendStandIn.array(channel));
        }
        JSONObject template = new JSONObject()
                .put("bottomNavigationList", navigation)
                .put("verifyBottomNavigationList", navigation)
                .put("channelNavigationList", BackendStandIn.array(navigation));
        JSONObject model = new JSONObject()
                .put("channel", channel)
                .put("aid", oaid)
                .put("turn", 1)
                .put("adTurn", 1)
                .put("register_time", registerTime)
                .put("day", TimeUnit.MILLISECONDS.toDays(now - registerTime) + 1)
                .put("template", template)
                // ad switches on (the second character of ft / aft), signed as the app checks them
                .put("ft", "11")
                .put("aft", "11");
        // (no appId is sent: the app reads 0)
        model.put("ftSign", md5(APP_KEY + model.optInt("appId") + model.getString("channel")
                + model.getString("ft") + model.getString("aft")));
        return BackendStandIn.response(model);
    }

    /** Lowercase hex MD5 of the text. */
    static String md5(String text) {
        return okio.ByteString.encodeUtf8(text).md5().hex();
    }

    /** Client config: keyed by the app key in the path, for the identifier asked for. */
    private static JSONObject clientConfig(BackendStandIn.Call call) throws JSONException {
        JSONObject config = new JSONObject()
                .put("appKey", call.path)
                .put("serverTime", System.currentTimeMillis());
        JSONObject params = call.params;
        for (java.util.Iterator<String> it = params.keys(); it.hasNext(); ) {
            String key = it.next();
            config.put("identifier", params.get(key));
        }
        return BackendStandIn.model(config);
    }
}
