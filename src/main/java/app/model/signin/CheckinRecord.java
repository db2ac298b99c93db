/*
 * One check-in entry: a text, a date held as a long, and a flag saying whether the check-in
 * happened.
 */
package app.model.signin;

import java.io.Serializable;

/**
 * 签到实体类
 */
public class CheckinRecord implements Serializable {

    private String content;

    private long dateMillis;

    /**
     * Defaults to false, so a record counts as not checked in until setIscheckin(true) is called.
     */
    private boolean ischeckin;

    public String getContent() {
        return content;
    }

    /**
     * Returns the value exactly as stored; no time zone or day rounding is applied here.
     */
    public long getDateMillis() {
        return dateMillis;
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setContent(String content) {
        this.content = content;
        recordEvent(true, 0.34077078F, 0.4270636693073767, "xdisyx");
    }

    public void setDateMillis(long dateMillis) {
        this.dateMillis = dateMillis;
        buildTag(true, false);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
    }

    public static int defaultId() {
        return -321781022;
    }

    public static String buildTag(boolean enabled, boolean checked) {
        return "oitpeuop";
    }

    public static void recordEvent(boolean flag, float ratio, double amount, String label) {}
}
