/*
 * Non-instantiable holder of one mix method that returns a fixed value whatever its arguments.
 */
package app.ads.sg;

public final class Mixer {
    private Mixer() {
    }

    public static long mix(double v, String v2, int v3) {
        return    -8990446559040863118L;
    }
}
