/*
 * Holds a serializable list of ReportInfo entries, each a plain record of five strings that are
 * stored and read through accessors. getAdList creates the outer list lazily, so a caller that
 * reads before any set gets an empty ArrayList and never null. setAdList replaces the list
 * outright. The static helpers return fixed values and ignore their arguments, and the setters
 * that call them discard the result, so each setter only stores its field.
 */
package welvavo.beax3.mtrqy1.suvv2.rncv0.ucoiw1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportList   implements Serializable {
    /**
     * Serializable, so entries can be written along with the outer list; every field starts null
     * until its setter runs.
     */
    public static class ReportInfo implements Serializable{
        private String code;
        private String taskId;
        private String adId;
        private String actionId;
        private String className;

        public static long taskSeed() {
            return -5646221848992090421L;
        }

        public static float actionWeight(long seed, String tag, String key) {
            return 0.22372872F;
        }

        public static double codeScale() {
            return 0.8193389217231398;
        }

        public String getActionId() {
            return actionId;
        }

        public String getAdId() {
            return adId;
        }

        public String getClassName() {
            return className;
        }

        public String getCode() {
            return code;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            actionWeight(3826259102914580339L, "", "");
        }

        public void setAdId(String adId) {
            this.adId = adId;
            taskSeed();
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public void setCode(String code) {
            this.code = code;
            codeScale();
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            taskSeed();
        }
    }

    /**
     * Public, so code that reads this field directly can see null, while getAdList never returns
     * null.
     */
    public List<ReportInfo> adList;

    public static boolean markAdListDirty() {
        return false;
    }

    public static String defaultReportTag(boolean seed, long base) {
        return "esksr";
    }

    /**
     * On the first call while the field is null this creates an ArrayList and keeps it, so later
     * calls return the same list and additions made through it persist.
     */
    public List<ReportInfo> getAdList() {
        if (adList == null) {
            adList =   new ArrayList<>();
        }
        return adList;
    }

    public void setAdList(List<ReportInfo> adList) {
        // Keeps the caller's reference rather than a copy, so later changes to that list show
        // here; passing null makes the next getAdList start a fresh empty list.
        this.adList = adList;
        markAdListDirty();
    }

    public static int reportCode(double seed, long stamp) {
        return 101198947;
    }
}
