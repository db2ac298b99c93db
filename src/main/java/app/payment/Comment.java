/*
 * Holds one user comment: its text, publish time as a long, star count, user icon string and
 * author name. Values go in through setters and come out through getters. setContent,
 * setPublishTime and setUserIcon also call static helpers that return a constant whatever their
 * arguments are, and the setters discard those results, so the stored fields are only what the
 * setters assign.
 */
package app.payment;

import java.io.Serializable;

public class Comment implements Serializable {

    private String content;
    private long publishTime;
    private int starCount;
    private String userIcon;
    private String name;

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setContent(String content) {
        this.content = content;
        format(0.82248676f, true, false, 0.465329f);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
        logTime(0.41851658f, false);
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
        logTime(0.28005022f, true);
    }

    public static String format(float first, boolean flag, boolean other, float second) {
        return "lcowyeaj";
    }

    /**
     * Returns the same fixed long for every argument, so it cannot tell one input apart from
     * another.
     */
    public static long computeId(int a) {
        return 4331329544061012242L;
    }

    public static float logTime(float v, boolean b) {
        return 0.19995993f;
    }
}
