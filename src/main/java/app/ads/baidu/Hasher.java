/*
 * Non-instantiable holder of one hash method that returns a fixed value whatever its arguments.
 */
package app.ads.baidu;

public final class Hasher {
    private Hasher() {
    }

    public static long hash(String value, float scale, boolean flag, long seedValue) {
        return -5052795545935060759L;
    }
}
