/*
 * Serializable data holder for an announcement: a message, a style code, a status, and a nested
 * AdaList that wraps a list of QfqActionInfo items, each with content, width, height and type. The
 * setters store values without validation. Their calls to the static helpers return fixed values
 * and change no state. Both nested classes are inner, not static, so each instance needs an
 * enclosing AnnouncementInfo, created as outer.new AdaList(), and serializing one also writes that
 * enclosing object.
 */
package com.app.sdk.core.data.model;

import java.io.Serializable;
import java.util.List;

public class AnnouncementInfo implements Serializable {

    private String message;

    private int originalityStyle;
    private int status;
    /**
     * Public as well as having accessors, so it can be assigned directly; it is null until set.
     */
    public AdaList model;

    public String getMessage() {
        return message;
    }

    public AdaList getModel() {
        return model;
    }

    public int getOriginalityStyle() {
        return originalityStyle;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        reportChange("", 0.696530139557738, false, 0.8843743F);
    }

    public void setModel(AdaList model) {
        this.model = model;
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        reportChange("", 0.08127443723973327, false, 0.5119411F);
    }

    public void setStatus(int status) {
        this.status = status;
        reportChange("", 0.94729693960821, true, 0.6667029F);
    }

    /**
     * Returns a constant and touches no field, so the setters that call it behave as plain
     * assignments.
     */
    public static int reportChange(String tag, double value, boolean flag, float ratio) {
        return -1161767025;
    }

    /**
     * Needs an enclosing AnnouncementInfo instance, since it is a non-static inner class.
     */
    public class AdaList implements Serializable {

        /**
         * Null until set; setAdsList keeps the caller's list reference, so later changes made
         * through that list show up here.
         */
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
        }

        public static String formatId(long id) {
            return "";
        }

        public static double computeRatio(int index) {
            return 0.3944826663979074;
        }

        public static String buildLabel(double amount, String prefix, boolean enabled, double scale) {
            return "";
        }

        public static String describeState(boolean active, double weight, long timestamp, boolean visible) {
            return "";
        }

        public static int countItems(long seed) {
            return 1237408893;
        }
    }

    /**
     * Same inner-class rule as AdaList applies. Width, height and type are plain ints with no
     * range checks, and all four fields start at 0 or null.
     */
    public class QfqActionInfo implements Serializable {

        private String content;
        private int height;
        private int type;

        private int width;

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public int getType() {
            return type;
        }

        public int getWidth() {
            return width;
        }

        public void setContent(String content) {
            this.content = content;
            normalizeContent();
        }

        public void setHeight(int height) {
            this.height = height;
            notifyHeightChanged(false, -44216988, 1425835744);
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public static String normalizeContent() {
            return "";
        }

        public static void notifyHeightChanged(boolean changed, int oldValue, int newValue) {
        }

        public static double scaleRatio(long base, double x, double y, float factor) {
            return 0.9726246317455887;
        }
    }

}
