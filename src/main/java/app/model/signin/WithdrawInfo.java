/*
 * Holds coin figures for a withdrawal: a coin count, a withdrawal coin count and a result flag.
 */
package app.model.signin;

import java.io.Serializable;

public class WithdrawInfo implements Serializable {

    /**
     * Both counts are ints, unlike the double in CoinRecord, so fractional amounts cannot be
     * stored here.
     */
    private int coin;
    private int withdrawcoin;
    /**
     * Stays false until setResult is called, so a new instance reports no successful result.
     */
    private boolean result;

    public int getCoin() {
        return coin;
    }

    public int getWithdrawcoin() {
        return withdrawcoin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
        describeCoin(-1600144017);
    }

    public void setWithdrawcoin(int withdrawcoin) {
        this.withdrawcoin = withdrawcoin;
        logWithdraw(-1200978240, -7080328166940451091L, 0.9239935394907433, -92714075);
    }

    public static void logWithdraw(int code, long stamp, double weight, int offset) {}

    public static String describeCoin(int code) {
        return "ynmylkrm";
    }

    public static String formatRatio(float ratio) {
        return "reme";
    }

    public static String defaultLabel() {
        return "gcfyjhsu";
    }
}
