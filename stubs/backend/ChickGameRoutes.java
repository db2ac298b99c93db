// Stand-in for the app's game backend (not reachable): the chick game endpoints, answered from one player's state.
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers the chick game requests (app.chick.api.ChickGameApi) from one player's state: feed,
 * weight (g), coins, check-in and quiz progress. Models go under the response's model key, which
 * the app reads through its hidden-string decoder (empty here).
 */
public class ChickGameRoutes {

    /** Grams of weight one unit of feed adds. */
    static final double GRAMS_PER_FEED = 10;
    /** Weight in grams at which the chicken can be exchanged (weight / 10 is shown as yuan). */
    static final int AWARD_WEIGHT = 1000;
    /** Feed given by a daily mission or an ad award. */
    static final int MISSION_FEED = 2;

    public int feed = 3;
    public double weight;
    public int coin;
    public int checkinDay = 1;
    public boolean checkedIn;
    public int answered;
    public boolean newcomerTaken;
    public String lastWithdraw;

    private static final String[][] QUESTIONS = {
            {"How many toes does a chicken have on each foot?", "4", "6", "0"},
            {"What do hens lay?", "Eggs", "Milk", "0"},
            {"Which grain do chickens eat most?", "Rocks", "Corn", "1"},
    };

    private static final ChickGameRoutes STATE = new ChickGameRoutes();

    /** The player's state the answers are computed from (one player per server). */
    public static ChickGameRoutes state() {
        return STATE;
    }

    static void register() {
        String[] paths = {
                "game/chick/index/index", "game/chick/chick-mission/chick-mission",
                "game/chick/chick-hong-bao-mission/chick-hong-bao-mission", "game/chick/np-setting/np-setting",
                "game/chick/feed-chick/feed-chick", "game/chick/today-mission-award/today-mission-award",
                "game/chick/ad-award/ad-award", "game/chick/chick-checkin/chick-checkin",
                "game/chick/chick-answer/chick-answer", "game/chick/np-do-first/np-do-first",
                "game/chick/report-ad-show/report-ad-show", "Withdraw/WithdrawList2", "Withdraw/Withdraw2",
                "application/reset-coin", "application/per-with-draw-cpm", "application/per-with-draw-add",
                "Home/SetMemberFlag"};
        for (String path : paths) {
            BackendStandIn.register(path, call -> STATE.withBalance(STATE.handle(call.path, call.params)));
        }
    }

    /**
     * The answer with the player's balance as the model's top-level "coin": app.base.core.http.HttpRequest
     * reads the balance (its ext, a UserWallet) under a hidden, so empty, key, which is the model itself.
     */
    synchronized JSONObject withBalance(JSONObject answer) throws JSONException {
        JSONObject model = answer.optJSONObject("");
        if (model != null) {
            model.put("coin", coin);
        }
        return answer;
    }

    synchronized int balance() {
        return coin;
    }

    /** Adds coins to the balance and returns the new balance. */
    synchronized int addCoins(int coins) {
        coin += coins;
        return coin;
    }

    /** The body answering a request to one of the game paths. */
    public synchronized JSONObject handle(String path, JSONObject params) throws JSONException {
        if (path.endsWith("game/chick/index/index")) {
            return ok(index());
        } else if (path.endsWith("game/chick/chick-mission/chick-mission")
                || path.endsWith("game/chick/chick-hong-bao-mission/chick-hong-bao-mission")) {
            return ok(missions());
        } else if (path.endsWith("game/chick/np-setting/np-setting")) {
            return ok(new JSONObject().put("chick_np_money", newcomerTaken ? 0 : 0.3)
                    .put("chick_np_gold", newcomerTaken ? 0 : 3000)
                    .put("npsetting", new JSONObject().put("firstStatus", newcomerTaken ? -1 : 1)
                            .put("checkVideoType", 2).put("dwVideoType", 2)));
        } else if (path.endsWith("game/chick/feed-chick/feed-chick")) {
            return feedChick();
        } else if (path.endsWith("game/chick/today-mission-award/today-mission-award")) {
            return missionAward(params.optInt("type"));
        } else if (path.endsWith("game/chick/ad-award/ad-award")) {
            coin += 100;
            SavePotRoutes.state().store(java.time.LocalDate.now(), SavePotRoutes.COINS_PER_VIDEO);
            double add = MISSION_FEED * GRAMS_PER_FEED;
            weight += add;
            return ok(new JSONObject().put("coin", coin)
                    .put("feed", new JSONObject().put("addweight", add).put("weight", weight)));
        } else if (path.endsWith("game/chick/chick-checkin/chick-checkin")) {
            if (checkedIn) {
                return fail();
            }
            checkedIn = true;
            feed += checkinDay;
            return ok(new JSONObject().put("feed", checkinDay));
        } else if (path.endsWith("game/chick/chick-answer/chick-answer")) {
            return ok(answers());
        } else if (path.endsWith("game/chick/np-do-first/np-do-first")) {
            if (newcomerTaken) {
                return fail();
            }
            newcomerTaken = true;
            coin += 3000;
            return ok(new JSONObject().put("npGold", 3000).put("npMoney", 0.3));
        } else if (path.endsWith("game/chick/report-ad-show/report-ad-show")) {
            return ok(new JSONObject().put("logId", params.optString("logId")));
        } else if (path.endsWith("Withdraw/WithdrawList2")) {
            return ok(withdrawList());
        } else if (path.endsWith("Withdraw/Withdraw2")) {
            return withdraw(params.optInt("coin"), params.optInt("drawtype"));
        } else if (path.endsWith("application/reset-coin")) {
            // The app calls this on every start of the game tab: the balance stays, the answer
            // carries it back.
            return ok(new JSONObject().put("coin", coin));
        }
        return ok(params);
    }

    private JSONObject index() throws JSONException {
        JSONObject minidraw = new JSONObject().put("coin", 3000).put("remain", 1).put("locked", 0)
                .put("text", "0.3").put("additional", new JSONObject().put("flag", 0))
                .put("drawtypesupport", new JSONObject().put("weixin", true).put("zhifubao", true));
        JSONObject chick = new JSONObject().put("weight", weight).put("isaward", weight >= AWARD_WEIGHT)
                .put("awardweight", AWARD_WEIGHT).put("feed", feed)
                .put("addtiondraw", new JSONObject().put("remain", 1).put("minidraw", minidraw))
                .put("answer", new JSONObject().put("remain", QUESTIONS.length - answered).put("freezeseconds", 0));
        return new JSONObject().put("chick", chick);
    }

    private JSONObject missions() throws JSONException {
        JSONArray days = new JSONArray();
        for (int day = 1; day <= 7; day++) {
            days.put(new JSONObject().put("feed", day).put("ischeckin", day < checkinDay || (day == checkinDay && checkedIn)));
        }
        JSONArray list = new JSONArray();
        String[] titles = {"", "Red packet", "Quiz", "Watch a video", "Share", "Invite", "Feed ten times"};
        for (int type = 1; type <= 6; type++) {
            list.put(new JSONObject().put("type", type).put("title", titles[type]).put("button", "Go")
                    .put("tips", "+" + MISSION_FEED).put("status", 1).put("freezeseconds", 0)
                    .put("data", new JSONObject().put("totalcount", 5).put("compeletcount", 0)
                            .put("receivedcount", 0).put("awardcount", MISSION_FEED)));
        }
        return new JSONObject().put("checkin", new JSONObject().put("day", checkinDay).put("list", days))
                .put("daymissionlist", list);
    }

    private JSONObject feedChick() throws JSONException {
        if (feed <= 0) {
            return fail();
        }
        double add = feed * GRAMS_PER_FEED;
        feed = 0;
        weight += add;
        return ok(new JSONObject().put("addweight", add).put("weight", weight));
    }

    private JSONObject missionAward(int type) throws JSONException {
        if (type <= 0) {
            return fail();
        }
        feed += MISSION_FEED;
        return ok(new JSONObject().put("feed", MISSION_FEED).put("freezeseconds", 300)
                .put("status", 2).put("result", true));
    }

    private JSONObject answers() throws JSONException {
        JSONArray list = new JSONArray();
        for (String[] q : QUESTIONS) {
            list.put(new JSONObject().put("question", q[0])
                    .put("answerlist", new JSONArray().put(q[1]).put(q[2]))
                    .put("answercode", Integer.parseInt(q[3])));
        }
        answered = Math.min(answered + 1, QUESTIONS.length);
        return new JSONObject().put("answerList", new JSONObject().put("list", list));
    }

    private JSONObject withdrawList() throws JSONException {
        JSONObject support = new JSONObject().put("weixin", true).put("zhifubao", true);
        JSONArray list = new JSONArray();
        for (int amount : new int[]{3000, 50000, 100000}) {
            list.put(new JSONObject().put("coin", amount).put("remain", 1).put("locked", 0)
                    .put("text", String.valueOf(amount / 10000.0)).put("drawtypesupport", support)
                    .put("additional", new JSONObject().put("flag", "normal")));
        }
        JSONObject additional = new JSONObject().put("isnewmember", !newcomerTaken).put("weight", weight)
                .put("isaward", weight >= AWARD_WEIGHT).put("feed", feed).put("awardweight", AWARD_WEIGHT)
                .put("coin", coin).put("answer", new JSONObject().put("seconds", 0))
                .put("perwithdraw", new JSONObject().put("coin", 3000).put("remain", 1).put("locked", 0)
                        .put("drawtypesupport", support)
                        .put("additional", new JSONObject().put("endseconds", 600).put("flag", "new")));
        return new JSONObject().put("list", list).put("first", 1).put("additional", additional)
                .put("bind", new JSONObject().put("alipay", 1).put("wechat", 1))
                .put("memberinfomation", new JSONObject().put("nickname", "player").put("img", ""));
    }

    private JSONObject withdraw(int amount, int drawtype) throws JSONException {
        if (amount <= 0 || amount > coin) {
            return fail();
        }
        coin -= amount;
        lastWithdraw = amount + "/" + drawtype;
        return ok(new JSONObject().put("coin", coin).put("money", amount / 10000.0));
    }

    static JSONObject ok(JSONObject model) throws JSONException {
        return BackendStandIn.model(model);
    }

    /** A non-zero status under the response's (hidden, so empty) status key: the app reports an error. */
    static JSONObject fail() throws JSONException {
        return new JSONObject().put("", 1);
    }
}
