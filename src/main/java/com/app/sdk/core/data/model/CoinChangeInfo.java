/*
 * Server response wrapper that carries a coin count in a nested QfqCoinChangeModel. Its override
 * of BaseResponse's JSON hook returns null and reads nothing from the JSONObject. The static
 * helpers return fixed values or do nothing.
 */
package com.app.sdk.core.data.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.sdk.core.net.model.BaseResponse;

public class CoinChangeInfo extends BaseResponse {

    /**
     * May be null; getModel hands it back without a check.
     */
    private QfqCoinChangeModel model;

    public QfqCoinChangeModel getModel() {
        return model;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing CoinChangeInfo.
     */
    public class QfqCoinChangeModel implements Serializable{

        private int coin;

        public int getCoin() {
            return coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            logCoinChange(649209952517269132L, false, -4870129709508665323L);
        }

        public static void logCoinChange(long amount, boolean enabled, long time) {
        }

        public static void computeFee(float rate, int count, double base, String label) {
        }

        public static long calculateRate(double numerator, double denominator) {
            return 7590843276373966764L;
        }
    }

    /**
     * Returns null for any input, including null, so a caller that uses this hook gets no parsed
     * object.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public static String buildPrefix(boolean flag) {
        return "";
    }

    public static int getVersionCode() {
        return 47900307;
    }
}
