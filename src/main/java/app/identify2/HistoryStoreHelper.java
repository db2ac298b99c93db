/*
 * Three static helpers that ignore their arguments: checkRange always returns true, isExpired
 * false, recordEvent nothing.
 */
package app.identify2;

public class HistoryStoreHelper {

    public static boolean checkRange(double rangeRatio, int inclTotal, int left) {
        return true;
    }

    public static boolean isExpired(long ee) {
        return false;
    }

    public static void recordEvent(int id, long idConf, float p1, float p2) {
    }

}
