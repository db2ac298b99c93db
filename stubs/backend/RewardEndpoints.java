// Stand-in for the app's own backend (not available): the VIP plans (pay/pay-options), the identify sign-in (application/checkin-list, application/checkin), the scanned red packet (scan/scan-hong-bao-award) and the daily Alipay withdraw list
// (withdraw.DayWithdrawManager): 7 days, today the first not yet withdrawn. The withdraw itself and its
// Alipay check go to hidden (empty) paths, which the client-config handler answers; the days withdrawn
// are counted from those withdraw requests (POST, the day's "additional" under the hidden key).
package backend;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class RewardEndpoints {

    /** What each of the 7 days pays, in yuan. */
    private static final double[] DAY_COINS = {1, 0.5, 0.5, 1, 1, 2, 5};

    /** VIP plans: type (1 day .. 5 year), price and list price, in yuan. */
    private static final double[][] VIP_PLANS = {{1, 3, 6}, {2, 9.9, 19.9}, {4, 19.9, 39.9}, {5, 99, 199}};

    private RewardEndpoints() {
    }

    static void register() {
        BackendStandIn.register("pay/pay-options", call -> BackendStandIn.model(payOptions()));
        BackendStandIn.register(withdraw.DayWithdrawManager.PATH_LIST, call -> BackendStandIn.model(dayList()));
        BackendStandIn.register("application/checkin-list", call -> BackendStandIn.model(signInList()));
        // a sign-in counts while the 3 days aren't all signed (this call is already among the calls)
        BackendStandIn.register("application/checkin", call -> BackendStandIn.model(new JSONObject().put("result", signedDays() <= 3)));
        BackendStandIn.register("scan/scan-hong-bao-award", call -> BackendStandIn.model(scanAward(call.params.optInt("type"))));
    }

    /** The scanned red packet (coins, 1/10000 yuan): type 3 a common item, 2 a rare one, 1 the rare item's award claimed. */
    private static JSONObject scanAward(int type) throws JSONException {
        double coin = type == 3 ? 100 : type == 2 ? 1000 : type == 1 ? 3000 : 0;
        return new JSONObject().put("result", coin > 0).put("coin", coin);
    }

    /** The identify sign-in: 3 days (the last gives VIP), today the first not yet signed in. */
    private static JSONObject signInList() throws JSONException {
        int signed = signedDays();
        int today = Math.min(signed, 2);
        JSONArray list = new JSONArray();
        for (int day = 0; day < 3; day++) {
            list.put(new JSONObject().put("ischeckin", day < signed));
        }
        return new JSONObject().put("todayindex", today).put("checkinList", list);
    }

    private static int signedDays() {
        int signed = 0;
        for (BackendStandIn.Call call : BackendStandIn.getCalls()) {
            if (call.path.equals("application/checkin")) {
                signed++;
            }
        }
        return signed;
    }

    /** Every plan on every channel the app offers (an empty channel list means all). */
    private static JSONObject payOptions() throws JSONException {
        JSONArray options = new JSONArray();
        for (double[] plan : VIP_PLANS) {
            options.put(new JSONObject().put("type", (int) plan[0]).put("amount", plan[1]).put("originalAmount", plan[2])
                    .put("channels", new JSONArray()));
        }
        return new JSONObject().put("options", options);
    }

    private static int daysWithdrawn() {
        int days = 0;
        for (BackendStandIn.Call call : BackendStandIn.getCalls()) {
            if ("POST".equals(call.method) && call.path.isEmpty() && call.params.optString("").startsWith("day")) {
                days++;
            }
        }
        return days;
    }

    /** Enum per day: 1 withdrawn, 3 today, 0 still to come; no ad asked for. */
    private static JSONObject dayList() throws JSONException {
        int today = Math.min(daysWithdrawn() + 1, DAY_COINS.length);
        JSONArray list = new JSONArray();
        for (int day = 1; day <= DAY_COINS.length; day++) {
            int state = day < today ? 1 : day == today ? 3 : 0;
            list.put(new JSONObject().put("coin", DAY_COINS[day - 1]).put("viewcoin", (int) Math.ceil(DAY_COINS[day - 1]))
                    .put("alipayEveryDayWithdrawEnum", state).put("additional", "day" + day));
        }
        return new JSONObject().put("rtanoad", true).put("currentDay", today).put("list", list);
    }
}
