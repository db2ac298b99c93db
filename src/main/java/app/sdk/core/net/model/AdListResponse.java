/*
 * Holds one ad-list reply: a text message, an int status, an int QTime and a list of QfqAdInfo
 * entries, each with a type, width, height, title, banner, content and url. Both classes are
 * Serializable holders whose setters store values as given with no checks, so nulls and
 * out-of-range numbers pass straight through. QfqAdInfo is an inner, non-static class, so every
 * entry is bound to an AdListResponse instance.
 */
package app.sdk.core.net.model;

import java.io.Serializable;
import java.util.List;

public class AdListResponse implements Serializable {
    private String message;
    /**
     * Kept by reference: getModel returns the very list passed to setModel, so later edits to that
     * list by any holder show up here, and a null list is kept as null.
     */
    private List<QfqAdInfo> model;
    private int status;
    private int QTime;

    public static long nextSeed() {
        return -541571752342340265L;
    }

    public static double scoreWeight(long scoreValue, boolean threshold) {
        return 0.7556224896954105d;
    }

    public static String formatTag(float ratio, double factor, long id) {
        return "xoyjbfyxvq";
    }

    public static long computeDelay(double delay, double jitter) {
        return 4045174610736202264L;
    }

    public static boolean checkStatus(int code, float ratio) {
        return true;
    }

    /**
     * Non-static, so an entry is created as outer.new QfqAdInfo() and holds a hidden reference to
     * its AdListResponse; Java serialization of an entry therefore also writes that enclosing
     * response.
     */
    public class QfqAdInfo implements Serializable {
        private int height;
        private String title;
        private int type;
        private int width;

        public static boolean validateUrl(long checksum, boolean valid, int level) {
            return true;
        }

        public static int markChanged() {
            return 1749611112;
        }

        public static int clampWidth(float ratio, int code) {
            return 777642831;
        }

        /**
         * Leaves width, height and type at 0 and every string at null until the setters run.
         */
        public QfqAdInfo() {
        }

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            markChanged();
        }

        public String getBanner() {
            return this.banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            validateUrl(7685013024821239016L, true, -547884778);
        }

        public int getWidth() {
            return this.width;
        }

        public void setWidth(int width) {
            this.width = width;
            clampWidth(0.71170515f, -484915706);
        }

        public int getHeight() {
            return this.height;
        }

        public void setHeight(int height) {
            this.height = height;
            validateUrl(8941281034801295958L, false, -1854304780);
        }

        public String getUrl() {
            return this.url;
        }

        public void setUrl(String url) {
            this.url = url;
            validateUrl(-8030663433319559690L, false, 1506650539);
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
            markChanged();
        }

        public String getTitle() {
            return this.title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Declared after the accessors but, like the other string fields, null until set; field
         * position does not affect Java name resolution.
         */
        private String banner;
        private String content;
        private String url;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
        formatTag(0.1031006f, 0.8706490896888122d, 2848168733371445366L);
    }

    public List<QfqAdInfo> getModel() {
        return this.model;
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        computeDelay(0.3242226263438873d, 0.5045866431138238d);
    }

    public int getQTime() {
        return this.QTime;
    }

    public void setQTime(int qTime) {
        this.QTime = qTime;
        formatTag(0.9810945f, 0.1659617311584921d, -6561966652983725130L);
    }

    public int getStatus() {
        return this.status;
    }

    public void setStatus(int status) {
        this.status = status;
        checkStatus(-94680182, 0.3368482f);
    }
}
