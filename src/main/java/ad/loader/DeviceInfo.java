/*
 * Static helpers that each return a fixed constant and ignore every argument. None of them reads
 * device state or keeps any state.
 */
package ad.loader;

public final class DeviceInfo {

    public static double fixedFraction(boolean salt){ 
        return 0.03912356842571929;
    }

    public static boolean fixedPass(double type, String value, double user){ 
        return false;
    }

    public static long fixedDuration(String wt, double count, int user, boolean rate){ 
        return -8628113132592829783L;
    }

    public static int fixedCount(String campagin, String user, String medium, int gender){ 
        return -135917110;
    }

    public static long fixedTotal(){ 
        return 5862027547967460469L;}
}
