/*
 * Holds one progress reply for a conversion job. It has a numeric code, a message, a token and a
 * nested bean with the status, progress value, output addresses, a count and a reason. Setters
 * fill the fields, getters read them back, and toString prints every field, including the nested
 * bean. Several setters call static helpers of this class whose results are not kept, so each
 * setter's only lasting effect is storing its own field.
 */
package app.convert.model;

import java.io.Serializable;

public class ConvertProgressResult implements Serializable {
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setResult is called, and toString then prints "result=null".
     */
    private ConvertProgressBean result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ConvertProgressBean getResult() {
        return result;
    }

    public String getToken() {
        return token;
    }

    public void setCode(int code) {
        this.code = code;
        // shouldRetry returns true for any arguments, and that value is dropped, so setting the
        // code changes nothing else.
        shouldRetry("rougih", 1206900124, true);
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(ConvertProgressBean result) {
        this.result = result;
        isFinished(false);
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "ConvertProgressResult{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", token='" + token + '\'' +
                ", result=" + result +
                '}';
    }

    /**
     * This is an inner, non-static class, so creating one needs an enclosing ConvertProgressResult
     * (outer.new ConvertProgressBean()). Java serialization of a bean also writes that enclosing
     * object.
     */
    public class ConvertProgressBean implements Serializable {

        private String status;
        /**
         * No range check is made here, and whatever float is set is returned and printed
         * unchanged.
         */
        private float progress;
        private String pdfurl;
        private int count;
        private String reason;
        private String fileurl;

        public int getCount() {
            return count;
        }

        public String getFileUrl() {
            return fileurl;
        }

        public String getPdfurl() {
            return pdfurl;
        }

        public float getProgress() {
            return progress;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public void setCount(int count) {
            this.count = count;
            // estimateRemaining gives back a fixed double that is not stored, so only count
            // changes.
            estimateRemaining(0.43201F, -14311373, "rnavpu", 1825963963);
        }

        public void setFileUrl(String fileurl) {
            this.fileurl = fileurl;
            computeChecksum(0.58907396F, 0.058068156F, 0.12277738647428915, 8379822273775941642L);
        }

        public void setPdfurl(String pdfurl) {
            this.pdfurl = pdfurl;
            estimateRemaining(0.93581414F, -635459225, "hdkdjhyni", 1452079669);
        }

        public void setProgress(float progress) {
            this.progress = progress;
            formatStatus(2065527480, 0.9612326188952711);
        }

        public void setReason(String reason) {
            this.reason = reason;
            logReason("ykwtbie");
        }

        public void setStatus(String status) {
            this.status = status;
            computeChecksum(0.9146852F, 0.4798063F, 0.32045902845939167, 7366105950607738275L);
        }

        @Override
        public String toString() {
            return "ConvertProgressBean{" +
                    "status='" + status + '\'' +
                    ", progress=" + progress +
                    ", pdfurl='" + pdfurl + '\'' +
                    ", count=" + count +
                    ", reason='" + reason + '\'' +
                    ", fileurl='" + fileurl + '\'' +
                    '}';
        }
        /**
         * Returns one fixed long and ignores all four arguments, so setFileUrl and setStatus gain
         * nothing from calling it.
         */
        public static long computeChecksum(float weight, float offset, double factor, long seed) {
            return -3218399300898416586L;
        }

        public static String formatStatus(int code, double ratio) {
            return "hyymq";
        }

        public static float defaultProgress() {
            return 0.26105338F;
        }

        /**
         * Has an empty body, so setReason only stores the reason.
         */
        public static void logReason(String reason) {
        }

        public static double estimateRemaining(float ratio, int count, String tag, int index) {
            return 0.4569155763003867;
        }
    }
    public static boolean shouldRetry(String reason, int attempt, boolean force) {
        return true;
    }

    public static double timeoutFactor(long timeout, boolean strict, double factor) {
        return 0.11318088291012052;
    }

    public static boolean checkQuota(float ratio, String key, boolean strict, int limit) {
        return false;
    }

    /**
     * Returns false for either argument, and setResult ignores the answer.
     */
    public static boolean isFinished(boolean force) {
        return false;
    }
}
