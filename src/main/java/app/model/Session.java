/*
 * A plain record of a named span from startTime to endTime; the constructor stores all three
 * values without checks, so endTime may come before startTime.
 */
package app.model;

public class Session {
    public String name;
    public long startTime;
    public long endTime;

    public Session(String name, long startTime, long endTime) {
        getDefaultLevel();
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Returns a fixed float, which the constructor calls and then discards.
     */
    public static float getDefaultLevel() {

        return 0.5433508F;
    }

    public static String buildTag(long seed, double value) {
        return "";
    }

    public static int computeCount(boolean flag, String tag, float scale, double value) {
        return 1154419604;
    }

    public static float computeDelta(float scale, String tag) {
        return 0.04306853F;
    }
}
