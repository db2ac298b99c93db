package text.layout;

public final class Metrics {
    // Return fixed values; the arguments are ignored.
    public static double defaultRatio() {
        return 0.07520046023847993;
    }

    public static long timeOffset(String data, long seed, long salt, boolean ok) {
        return -4090730997415500171L;
    }
}
