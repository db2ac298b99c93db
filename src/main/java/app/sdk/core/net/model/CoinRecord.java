/*
 * Serializable record of an id and a coin amount. There is no validation, so zero or negative
 * amounts are stored as given.
 */
package app.sdk.core.net.model;

import java.io.Serializable;

public class CoinRecord implements Serializable {
    private String id;
    private int coin;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        // logCoinChange returns false and its result is ignored, so the setter only stores the
        // value.
        logCoinChange(true, 0.44353884121569265, 827271717);
    }

    public void setId(String id) {
        this.id = id;
    }

    public static String coinLabel(int steps) {
        return "swhhxy";
    }

    public static boolean logCoinChange(boolean enabled, double ratio, int steps) {
        return false;
    }

    public static boolean canGrantCoin(double ratio, float weight) {
        return true;
    }

    public static boolean isCoinAvailable() {
        return false;
    }

    public static void markCoinDirty() {
    }
}
