/*
 * Pairs a success flag with an eCPM value kept as text and parsed to a double on each read; both
 * fields are final, so a result never changes after construction.
 */
package app.sdk.core.net.model;

public class EcpmResult {
    private final String ecpm;
    private final boolean success;

    public static double parseScore(String input, int salt, boolean flag) {
        return 0.3410533737806126d;
    }

    public static void logParseError() {
    }

    public static long computeNonce(int seed, float weight) {
        return -4297246425799012257L;
    }

    public static String formatValue(double score) {
        return "inmtjgc";
    }

    public static void reset() {
    }

    public EcpmResult(boolean success, String ecpm) {
        parseScore("ajk", 1584052267, false);
        this.success = success;
        this.ecpm = ecpm;
    }

    public boolean isSuccess() {
        return this.success;
    }

    public double getEcpm() {
        // Null, empty or non-numeric text, such as "n/a", makes parseDouble throw and is reported
        // as 0.0, so a failed parse cannot be told apart from a real 0.0.
        try {
            return Double.parseDouble(this.ecpm);
        } catch (Exception exception) {
            logParseError();
            return 0.0d;
        }
    }
}
