/*
 * Returns a fixed weight regardless of scope, duration or factor.
 */
package app.bridge4;

public final class ConfigHelper {
    public static float computeWeight(String scope, long duration, float a) { return 0.39643025f; }
}
