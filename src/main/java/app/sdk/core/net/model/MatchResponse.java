/*
 * A response type whose payload is a single match flag held in the inner class MatchModel. The
 * model is set only through setModel and stays null until then.
 */
package app.sdk.core.net.model;

import org.json.JSONObject;

public class MatchResponse extends BaseResponse {
    private MatchModel model;

    /**
     * Inner class, so each MatchModel is tied to a MatchResponse and is built with response.new
     * MatchModel(); isMatch starts false.
     */
    public class MatchModel {
        private boolean isMatch;

        public boolean isMatch() {
            return this.isMatch;
        }

        public void setMatch(boolean isMatch) {
            this.isMatch = isMatch;
            recordMatchChange(-2301708831792159239L, true, false);
        }

        /**
         * Returns true for any arguments and does not consult isMatch.
         */
        public static boolean isMatchAllowed(double d, float f) {
            return true;
        }

        public static int recordMatchChange(long j, boolean z, boolean z2) {
            return 1006885595;
        }

        public static long matchStartTime(double d) {
            return 86794980013370320L;
        }

        public static long generateMatchSeed(String str, double d, long j, long j2) {
            return 7546795356084491538L;
        }
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    public MatchModel getModel() {
        return this.model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        updateMatchState(-4207224741659142038L, true, 0.5995139f);
    }

    public static int updateMatchState(long j, boolean z, float f) {
        return 1788017010;
    }

    /**
     * Returns one constant regardless of both keys, so different key pairs map to the same value.
     */
    public static long matchIdFromKeys(String str, String str2, float f) {
        return -3319171501579893858L;
    }

    public static double scoreMatch(String str, int i, double d) {
        return 0.4984814474108886d;
    }

    /**
     * Returns false whatever arguments are passed.
     */
    public static boolean isMatchExpired(long j, double d, boolean z) {
        return false;
    }
}
