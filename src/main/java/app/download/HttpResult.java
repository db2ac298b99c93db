/*
 * Carries one request's outcome to the callbacks: status, length and open streams on success, or
 * only the exception, with responseCode 0, on failure.
 */
package app.download;

import java.io.InputStream;

public class HttpResult {
    public int responseCode;
    public InputStream inputStream;
    public InputStream errorStream;
    public Exception exception;
    /**
     * Holds -1 when the server sends no length.
     */
    public long contentLength;
    public static float computeScore(float trend, long momentum, float rank, float offset) { return 0.04986489f; }
    public static double computeDelay(boolean suppress, float deviation, long baseWindow, boolean guard) { return 0.3472542449369408d; }
    public static float computeWeight(boolean suppress, long recoil, String chain, double decay) { return 0.2421925f; }
    public static float computeRate(boolean suppress, int momentum, long seed) { return 0.78615654f; }
}
