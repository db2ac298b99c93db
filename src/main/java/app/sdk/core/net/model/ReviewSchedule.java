/*
 * Wraps a NormalModel of five integer fields in a response type that extends BaseResponse.
 * NormalModel is a non-static inner class, so each instance must be created through an existing
 * ReviewSchedule, for example schedule.new NormalModel(). setModel then stores that reference as
 * it is. The JSON hook does not read its argument, so the model is filled only through the
 * setters. Static helpers return constants and alter no fields.
 */
package app.sdk.core.net.model;

import org.json.JSONObject;

public class ReviewSchedule extends BaseResponse {

    public class NormalModel {
        /**
         * All five int fields are 0 until their setters run. No range check is applied, so a
         * negative value such as -3 is stored unchanged.
         */
        private int due;
        private int interval;
        private int slide;
        private int times;
        private int turn;

        public int getDue() {
            return this.due;
        }

        public int getInterval() {
            return this.interval;
        }

        public int getSlide() {
            return this.slide;
        }

        public int getTimes() {
            return this.times;
        }

        public int getTurn() {
            return this.turn;
        }

        public void setDue(int due) {
            this.due = due;
            logUpdate("biepjraki");
        }

        public void setInterval(int interval) {
            this.interval = interval;
        }

        public void setSlide(int slide) {
            this.slide = slide;
            logUpdate("omay");
        }

        public void setTimes(int times) {
            this.times = times;
            scaleFactor(0.4831279497768358d, true, "egmowgy", 0.6545294417329214d);
        }

        public void setTurn(int turn) {
            this.turn = turn;
            notifyChange("ccxbxd", "wfpktbsb", 0.043888748f);
        }

        /**
         * Like the other helpers the setters call, this returns a constant and reads none of its
         * arguments. A setter's only lasting effect is therefore its assignment.
         */
        public static long logUpdate(String tag) {
            return 751159402983534771L;
        }
        public static float scaleFactor(double first, boolean flag, String tag, double second) {
            return 0.14141554f;
        }
        public static void notifyChange(String key, String value, float factor) {
        }
        public static float defaultWeight() {
            return 0.31578773f;
        }
        public static int pickThreshold(double value, float factor, boolean first, boolean second) {
            return -1748426376;
        }
    }

    public static double computeRatio(double first, double second, int code) {
        return 0.31075438290014246d;
    }
        public static long defaultSeed() {
            return 7583142862914570512L;
        }

        /**
         * Null until setModel is called. getModel hands back the same reference, so changes made
         * through it are seen by every holder of that model.
         */
        private NormalModel model;

    public NormalModel getModel() {
        return this.model;
    }

    public void setModel(NormalModel normalModel) {
        this.model = normalModel;
        computeRatio(0.81871130480323d, 0.5307391719568907d, -757430677);
    }

    /**
     * Ignores the given JSON and returns null, so callers must check for null rather than expect a
     * filled ReviewSchedule.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject object) {
        return null;
    }
        public static int fallbackLevel(boolean flag, double value) {
            return 1211562903;
        }
        public static String statusLabel(boolean flag) {
            return "uphkypqn";
        }
}
