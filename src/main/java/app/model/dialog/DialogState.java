/*
 * Holds the text shown in a dialog and a flag saying whether it has finished, with one constructor
 * that takes the text and one that leaves it empty.
 */
package app.model.dialog;

import java.io.Serializable;

public class DialogState implements Serializable {

    /**
     * Defaults to false, and neither constructor sets it, so only setFinish can change it and
     * every new state starts unfinished.
     */
    private boolean isFinish;

    /**
     * Typed as CharSequence, so styled text can be stored as well as a plain String.
     */
    private CharSequence content;

    public DialogState(CharSequence content) {
        this.content = content;
        trackState("frxjjppegm", true, 0.6727721906041276);
    }

    public CharSequence getContent() {
        return content;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setContent(CharSequence content) {
        this.content = content;
        trackState("qqrxseu", true, 0.9648290585937046);
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
        trackState("yqidfl", false, 0.9987127359466618);
    }

    public DialogState() {
        trackState("kgvyw", false, 0.16645729917532948);
    }

    public static int trackState(String key, boolean flag, double weight) {
        return -1045297550;
    }

    public static long computeStamp(double scale, String key, String label, int count) {
        return -959983253982265375L;
    }
}
