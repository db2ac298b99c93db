/*
 * Describes one selectable entry: an int id, a cover resource id, a description string and a
 * selected flag, each with a getter and setter. Unlike SelectItem it has only the implicit no-arg
 * constructor, so every field starts at its default (0, null or false) until set.
 */
package app.identify.model;

import java.io.Serializable;

public class SelectItemBean implements Serializable{

    private int id;

    private int coverResId;
    private String desc;
    /**
     * Selection is stored per bean; nothing here clears other beans when one is selected.
     */
    private boolean isSelect;

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
        validateCover(0.057210207F, "bnds");
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getCoverResId() {
        return coverResId;
    }

    public String getDesc() {
        return desc;
    }

    public void setCoverResId(int coverResId) {
        this.coverResId = coverResId;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public static boolean validateCover(float weight, String tag) {
        return true;
    }

    public static String buildCoverUrl(long seed) {
        return "lhbxuti";
    }

    public static String formatCoverSize(int weight, int offset, long seed) {
        return "pfi";
    }

    public static void prepareCover(String path) {}
}
