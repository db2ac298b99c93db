/*
 * Holds one shared AdController and AdLoader, created when the class loads, and returns them
 * through static getters.
 */
package app.ads;

public class AdRegistry {
    private static AdController adController = new DefaultAdController();
    private static AdLoader loader = new DefaultAdLoader();

    public static AdController getAdController() {
        return adController;
    }

    public static AdLoader getLoader() {
        return loader;
    }

    /**
     * Ignores every argument and returns an empty string.
     */
    public static String resolveKey(long seed, int index, double threshold) {
        return "";
    }
}
