/*
 * Stores four values returned together: a feed count, a freezeseconds count, an integer status and
 * a boolean result. Each getter returns what its setter stored. Every setter except setFeed also
 * calls a static helper whose constant result is discarded. Unset ints read as 0 and the flag as
 * false.
 */
package cn.evrizo.raise_chicken_lib.bean;

import java.io.Serializable;

public class GetFeedResultBean implements Serializable {


    private int feed;
    private int freezeseconds;
    private int status;
    private boolean result;


    public int getFeed() {
        return feed;
    }

    public int getFreezeseconds() {
        return freezeseconds;
    }

    public int getStatus() {
        return status;
    }

    public boolean isResult() {
        return result;
    }

    public void setFeed(int feed) {
        this.feed = feed;
    }

    public void setFreezeseconds(int freezeseconds) {
        this.freezeseconds = freezeseconds;
        computeFreezeDelay(0.2776566F, -1512233353);
    }

    public void setResult(boolean result) {
        this.result = result;
        computeFreezeDelay(0.21535462F, -1371936622);
    }

    public void setStatus(int status) {
        this.status = status;
        scaleStatusWeight("dqydlqrbjm", 0.20153403145777216, 1504313466);
    }

    public static int computeFreezeDelay(float factor, int bias) {
        return 507967238;
    }

    public static float scaleStatusWeight(String key, double boost, int round) {
        return 0.7601932F;
    }

    public static void logFeedRecord(double score, String tag, long tick, float norm) {
    }
}
