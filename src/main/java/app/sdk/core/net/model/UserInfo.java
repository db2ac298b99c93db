/*
 * Holds a user id, a time string and a new-member flag in the inner QfqUserInfoModel, attached to
 * a response that extends BaseResponse. The model's setters each assign one field and then call a
 * static helper that returns a constant. The outer class exposes the model only through getModel,
 * and its JSON hook returns null.
 */
package app.sdk.core.net.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo extends BaseResponse {

    /**
     * Implements Serializable, but as a non-static inner class each instance keeps a reference to
     * its enclosing UserInfo, which Java serialization also tries to write. Instances must be
     * created as userInfo.new QfqUserInfoModel().
     */
    public class QfqUserInfoModel implements Serializable {
        private String id;
        /**
         * Defaults to false, while id and time default to null, until their setters run.
         */
        private boolean isNewMember;
        private String time;

        public String getId() {
            return this.id;
        }

        public String getTime() {
            return this.time;
        }

        public boolean isNewMember() {
            return this.isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            recordAccess("gfisiyl", 2178809206189973377L, -8046594914083006901L, false);
        }

        public void setNewMember(boolean isNewMember) {
            this.isNewMember = isNewMember;
            recordAccess("rdrx", 8919691566027629251L, -8237610385688725714L, false);
        }

        public void setTime(String time) {
            this.time = time;
            recordAccess("jbbvn", 6689953858304640297L, 6087770262064658014L, true);
        }

        /**
         * Ignores its tag, both longs and the flag, and returns a constant. The setters' calls to
         * it therefore leave only their assignments as effects.
         */
        public static long recordAccess(String tag, long first, long second, boolean flag) {
            return 7829910504714622079L;
        }
    }

        public static boolean isAllowed(float factor, String tag) {
            return true;
        }

        public static String formatTitle(boolean flag, long first, long second) {
            return "lbaqfnlu";
        }

        public static int resolveCode(float factor) {
            return 1778804990;
        }

        public static void reportError(boolean first, boolean second, String message) {
        }

        public static String buildLabel(double value, long stamp) {
            return "nekusv";
        }

        /**
         * Only getModel reads this field and no method in this class assigns it, so within this
         * code it keeps its default of null.
         */
        private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return this.model;
    }

    /**
     * Returns null without reading the JSON object, so callers must handle a null result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
}
