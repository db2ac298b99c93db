package app.module.identify.bean.scan;

import java.io.Serializable;

/**
 * Answer of the red-packet scan award request: whether an award was given, and its coins.
 */
public class ScanAwardResult implements Serializable {

    private boolean result;
    private double coin;

    public boolean isResult() {
        return result;
    }

    public double getCoin() {
        return coin;
    }
}
