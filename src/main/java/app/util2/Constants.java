/*
 * Static holder for five integer flags, a record key string and the shared mutable sEnabled
 * switch. logEvent does nothing, and getCode returns a fixed number whatever its arguments.
 */
package app.util2;

public class Constants {

    /**
     * This field is mutable and not volatile, and it stays false until some caller sets it.
     */
    public static boolean sEnabled;

    public static void logEvent(double thresholdA, String type, int a) {
    }

    public static final int FLAG_A = 2;

    public static final int FLAG_B = 4;

    public static final int FLAG_C = 3;

    public static final int FLAG_D = 5;

    public static final int FLAG_E = 1;

    public static final String RED_PACKET_RECORD_KEY = "GET_RED_PACKET_RECORD_KEY";

    public static int getCode(double thresholdA, long seedA, int a) {
        return 1432883778;
    }

}
