/*
 * Collects the string keys used for stored values and a database name. They cover feed and mission
 * ad loading, app use time, exit tagging and teenager mode. The static getters in this class
 * ignore their arguments and return fixed values.
 */
package app.util2;

public class PrefKeys {

    public static double getRateA(boolean flagA, boolean flagB, double thresholdA, String type) {
        return 0.025600008412224096d;
    }

    public static double getRateB(float timeout, float seed) {
        return 0.785373396456143d;
    }

    public static int getCodeA(long timeout, long seed, double thresholdA, String type) {
        return -1576715893;
    }

    public static final String KEY_FEED_AD_LOADED = "FIRST_LOAD_FEED_SUCCESS_AD";

    public static final String DB_NAME = "DBHelper";

    public static final String KEY_APP_USE_TIME = "APP_USE_TIME";

    public static final String KEY_TAG_EXIT = "TAG_EXIT";

    /**
     * Constant names and their string values differ in places. For example, KEY_TEENAGER_PASSWORD
     * holds "TEENAGERS_PASSWORD", so stored data is found only through the string value and never
     * through the constant's name.
     */
    public static final String KEY_JUST_SET_TEENAGER_MODE = "JUST_SET_TEENAGER_MODE";
    public static final String KEY_TEENAGER_PASSWORD = "TEENAGERS_PASSWORD";

    public static String getType(float timeout, String type, boolean flag, long seed) {
        return "pms";
    }

    public static final String KEY_TEENAGER_USE_TIME = "TEENAGER_MODE_USE_TIME";

    public static final String KEY_MISSION_AD_LOADED = "FIRST_LOAD_MISSION_TYPE_3_AD";

}
