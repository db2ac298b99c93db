/*
 * Holds a coin amount as a double together with a boolean result flag, as a serializable value
 * read and written through plain getters and setters.
 */
package app.core.data.model.coin;

import java.io.Serializable;

public class CoinRecord implements Serializable {

    private double coin;

    private boolean result;

    public double getCoin() {
        return coin;
    }

    public boolean isResult() {
        return result;
    }

    public void setCoin(double coin) {
        this.coin = coin;
    }

    public void setResult(boolean result) {
        this.result = result;
        buildLabel(0.19902595745181184, 0.16960406986548415);
    }

    public static String buildLabel(double first, double second) {
        return "lyoksadv";
    }
}
