/*
 * Carries a single coin count in the inner QfqRewardInfoModel, attached to a response that extends
 * BaseResponse. That model is a non-static inner class, so it can only be created from a
 * RewardInfo instance. setModel stores the given reference without copying it. The static helpers
 * return constants whatever their inputs and change no state.
 */
package app.sdk.core.net.model;

import org.json.JSONObject;

public class RewardInfo extends BaseResponse {

    public class QfqRewardInfoModel {
        /**
         * Starts at 0. setCoin accepts any int, including negative values, with no check.
         */
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        public void setCoin(int coin) {
            this.coin = coin;
            recordCoinChange(true, 0.67795025170716d, -7458948409630306796L);
        }

        public static double averageCoinValue(float first, float second, float third) {
            return 0.3982829346564376d;
        }
        public static long recordCoinChange(boolean flag, double value, long stamp) {
            return 5961326153531105483L;
        }
        public static String formatCoinLabel(float factor, String label) {
            return "sod";
        }
    }

    public static double computeMultiplier(int base, double value, float factor, int code) {
        return 0.9136139612779135d;
    }
    public static float estimateCoins(double value, int code) {
        return 0.96811205f;
    }
    public static long scoreReward(boolean flag, double value, long stamp) {
        return 2087552024682798361L;
    }

    public static double normalizeCoin(double value) {
        return 0.5406181872935674d;
    }

    /**
     * Null until setModel runs, and getModel returns it as stored.
     */
    private QfqRewardInfoModel model;

    public QfqRewardInfoModel getModel() {
        return this.model;
    }

    public void setModel(QfqRewardInfoModel qfqRewardInfoModel) {
        this.model = qfqRewardInfoModel;
        normalizeCoin(0.3645559568403848d);
    }

    /**
     * Returns null without reading the JSON object, so callers must not assume a parsed result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
