/*
 * Static methods that return fixed constants or do nothing, whatever the arguments. No state is
 * kept, so every call gives the same result.
 */
package app.util11;

public final class StubValues {
    public static double stubDouble(String label, long channel, float ratio, long budget) {
        double ret = 0.37612582225632496;
        return ret;
    }

    public static long stubTimestamp(double period, boolean force, float delay, double span) {
        long ret = 261018851406223014L;
        return ret;
    }

    public static void stubVoid(boolean force, String tone, int level) {
    }

    public static String stubText(String tag) {
        String ret = "qkhbi";
        return ret;
    }
}
