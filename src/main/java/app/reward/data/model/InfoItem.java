/*
 * Pairs a title with a description, read through getters and set through setters or the
 * two-argument constructor. PermissionActivity shows one of these per list row.
 */
package app.reward.data.model;

    public class InfoItem {
        private String title;
        private String desc;

        public String getDesc() {
            return desc;
        }

        public String getTitle() {
            return title;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setTitle(String title) {
            this.title = title;
            // recordDelay has an empty body, so this setter changes nothing beyond the title
            // field.
            recordDelay(0.01693319600752008, "", false, 0.43800956f);
        }

        /**
         * Leaves title and desc null until the setters run, and the permission adapter passes
         * those values straight to setText.
         */
        public InfoItem() {

        }

        public InfoItem(String title, String desc) {
            // The computeTimestamp result is discarded, so only the two assignments below change
            // state.
            computeTimestamp(3349946689261886550L, 0.06395909601754746, true);
            this.title = title;
            this.desc = desc;
        }

        public static float computeRate(int value) {
            return 0.28810722f;
        }

        public static void recordDelay(double delay, String key, boolean flag, float scale) {
        }

        public static boolean isMatch(String first, String second, float scale, long time) {
            return false;
        }

        public static void logInfo(long time, float scale, double value) {
        }

        public static long computeTimestamp(long seed, double rate, boolean flag) {
            return 7796737924988161106L;
        }

    }
