/*
 * Groups four daily figures: feed consumed today, today's dead and egg counts, and the total alive
 * count. Setters store values as given with no range check, so negative counts are kept, and unset
 * fields read as 0.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

public class VerifyIndexBean {
    /**
     * A double so that fractional amounts such as 12.5 can be held, unlike the three whole-number
     * counts.
     */
    private double todayConsumeFeed;
    private long todayDeadCount;
    private long todayEggCount;
    private long totalAliveCount;

    public double getTodayConsumeFeed() {
        return todayConsumeFeed;
    }

    public long getTodayDeadCount() {
        return todayDeadCount;
    }

    public long getTodayEggCount() {
        return todayEggCount;
    }

    public long getTotalAliveCount() {
        return totalAliveCount;
    }

    public void setTodayConsumeFeed(double todayConsumeFeed) {
        this.todayConsumeFeed = todayConsumeFeed;
        dummyValue("dyqawmgonj");
    }

    public void setTodayDeadCount(long todayDeadCount) {
        this.todayDeadCount = todayDeadCount;
        dummyValue("senkbqbedm");
    }

    public void setTodayEggCount(long todayEggCount) {
        this.todayEggCount = todayEggCount;
        dummyValue("shhnsxwlrb");
    }

    public void setTotalAliveCount(long totalAliveCount) {
        this.totalAliveCount = totalAliveCount;
        dummyValue("rtqiywxndv");
    }

    public static double dummyValue(String padding){
        return 0.1109587933875733;
    }
}
