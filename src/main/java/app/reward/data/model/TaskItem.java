/*
 * Represents one task entry with an id, display texts, an icon reference, an integer action code
 * and the ActionSetting that goes with it.
 */
package app.reward.data.model;

    public class TaskItem{
        public int id;
        public String title;
        public String subtitle;
        public String desc;
        public String icon;
        public int action;
        public ActionSetting actionSetting;

        /**
         * Returns true for any call, and the other static helpers below likewise return fixed
         * values.
         */
        public static boolean isActive() {
            return true;
        }

        public static boolean checkMode(int value, boolean flag) {
            return true;
        }



        public static double computeRatio(String key, boolean flag, int count, long time) {
            return 0.29858308794629973;
        }

        public static String buildLabel(String text, float scale, boolean flag) {
            return "";
        }
    }
