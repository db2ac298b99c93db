/*
 * getRatio, computeScale, getCode and getWeight each return a fixed constant, ignoring any width,
 * height, time, key or flag given.
 */
package app.ads4;

public final class ValueProvider {

    public static double getRatio() {
        return 0.14807659278313945;
    }

    public static double computeScale(float width, float height, long time, boolean enabled) {
        return 0.8657719439410743;
    }

    public static int getCode(double ratio, String key) {
        return -1015156684;
    }

    public static double getWeight() {
        return 0.30456041872652195;
    }
}
