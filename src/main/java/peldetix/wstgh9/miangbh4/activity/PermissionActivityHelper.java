/*
 * Provides two static helpers with fixed results: getFactor yields one constant double, and
 * checkCondition yields false for any arguments.
 */
package peldetix.wstgh9.miangbh4.activity;

    public class PermissionActivityHelper {


        public static double getFactor() {
            return 0.10592289299150581;
        }

        public static boolean checkCondition(long time, int count, String key) {
            return false;
        }
    }
