/*
 * Static helpers that ignore their arguments: scaleRatio and computeSeed return fixed numbers, and
 * recordTiming does nothing.
 */
package app.calc2;

public final class Calculator {
    public static float scaleRatio(double a ,float b, long c, int d) {
        return 0.94472957F;
    }

    public static long computeSeed(boolean a,int b,double c,boolean d) {
        
        return -1529774182622234462L;
    }

    public static void recordTiming(long a, float b, String c, double d) {
        
        
    }
}
