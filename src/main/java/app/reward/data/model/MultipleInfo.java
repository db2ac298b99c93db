/*
 * Describes a multiplier offer: Gson fills multipleCode from the JSON key "multiplecode" and
 * multiple from "multiple".
 */
package app.reward.data.model;

import com.google.gson.annotations.SerializedName;

    public class MultipleInfo {
        @SerializedName("multiplecode")
        public String multipleCode;

        public int multiple;


        /**
         * Returns true for any input, and the two compute methods below likewise return fixed
         * numbers whatever they are given.
         */
        public static boolean isQualified(long start, long end, boolean flag, String code) {
            return true;
        }

        public static long computeSeed(long seed, double min, double max, float scale) {
            return 1557442720125961060L;
        }

        public static int computeLimit(double rate, long start, long end, long step) {
            return 1449490208;
        }


    }
