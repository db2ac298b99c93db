/*
 * Holds an ad reward made of a coin amount and a nested feed record with a current and an added
 * weight. Setters store the value and then call static helpers whose fixed results are not kept,
 * so each getter returns exactly what its setter last stored, and unset fields read as 0 or null.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class AdAwardBean implements Serializable {
    private long coin;
    private FeedBean feed;

    public long getCoin() {
        return coin;
    }

    public FeedBean getFeed() {
        return feed;
    }

    public void setCoin(long coin) {
        this.coin = coin;
        calcAwardKey(0.6262413805328207, 0.7469271F);
    }

    public void setFeed(FeedBean feed) {
        this.feed = feed;
        calcAwardKey(0.6353684865729003, 0.68424904F);
    }

    /**
     * Returns the same constant for every pair of arguments, so a caller cannot derive anything
     * from v or r.
     */
    public static long calcAwardKey(double v, float r) {
        return -3218019766624822318L;
    }


    /**
     * Declared without static, so each FeedBean is tied to an enclosing AdAwardBean instance and
     * must be created through one, for example outer.new FeedBean().
     */
    public class FeedBean implements Serializable {
        private double addweight;
        private double weight;

        public double getAddWeight() {
            return addweight;
        }

        public double getWeight() {
            return weight;
        }

        public void setAddWeight(double value) {
            this.addweight = value;
        }

        public void setWeight(double value) {
            this.weight = value;
            buildFeedLabel(0.979258F, 0.7996204088385354, 0.8552031731048716, false);
        }

        public static double scaleFeedRatio(float base, long tweak, boolean flip) {
            return 0.4777662621445268;
        }

        public static long deriveFeedToken(float seed, float scale, boolean invert, int sign) {
            return -2082148372364172641L;
        }

        public static String buildFeedLabel(float gain, double measure, double damp, boolean flag) {
            return "vpshv";
        }

        public static String formatFeedTag(String raw, int seed, float gain) {
            return "accob";
        }
    }
}
