// Stand-in for the app's own backend (not available): the money box (save-pot) of the red-packet group
// page, answered from the coins stored in the pot and those claimed.
package backend;

import org.json.JSONException;
import org.json.JSONObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each watched reward video puts coins into the pot for the day it was watched; a day's coins can be
 * claimed from the next day on. save-pot/info (model.SavingPotInfo) tells the unclaimed coins, whether
 * any can be claimed and, when none can, the seconds until tomorrow; save-pot/award moves the
 * claimable coins to the player's balance (ChickGameRoutes) and answers the new balance.
 */
public final class SavePotRoutes {

    /** Coins a watched reward video puts into the pot. */
    static final int COINS_PER_VIDEO = 100;

    private static final SavePotRoutes STATE = new SavePotRoutes();

    /** Unclaimed coins by the day they were stored. */
    private final TreeMap<LocalDate, Double> stored = new TreeMap<>();

    public static SavePotRoutes state() {
        return STATE;
    }

    static void register() {
        BackendStandIn.register("save-pot/info", call -> STATE.info());
        BackendStandIn.register("save-pot/award", call -> STATE.award());
    }

    /** Puts coins into the pot on the given day. */
    public synchronized void store(LocalDate day, double coins) {
        stored.merge(day, coins, Double::sum);
    }

    private JSONObject info() throws JSONException {
        double pot = 0;
        boolean canAward;
        synchronized (this) { // not while asking the game for the balance: its ad award stores here
            for (double coins : stored.values()) {
                pot += coins;
            }
            canAward = !stored.headMap(LocalDate.now()).isEmpty();
        }
        ZonedDateTime now = ZonedDateTime.now(ZoneId.systemDefault());
        long toTomorrow = Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(now.getZone())).getSeconds();
        return BackendStandIn.model(new JSONObject().put("savingPot", pot).put("isCanAward", canAward)
                .put("countDownTime", canAward ? 0 : toTomorrow).put("coin", ChickGameRoutes.state().balance()));
    }

    private JSONObject award() throws JSONException {
        double claimed = 0;
        synchronized (this) {
            Map<LocalDate, Double> claimable = stored.headMap(LocalDate.now());
            for (double coins : claimable.values()) {
                claimed += coins;
            }
            claimable.clear();
        }
        int balance = ChickGameRoutes.state().addCoins((int) claimed);
        return BackendStandIn.model(new JSONObject().put("result", claimed > 0).put("award", claimed)
                .put("coin", balance).put("ext", new JSONObject().put("coin", balance)));
    }
}
