/*
 * Describes one selectable output format with an id, a display name, an icon resource id and a
 * selected flag. These are plain fields that stay at 0, null or false until set.
 */
package app.convert.model;

import java.io.Serializable;

public class FormatItem implements Serializable {
    private int id;
    private String formatName;
    private int iconResId;
    private boolean isSelect;

    public String getFormatName() {
        return formatName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getId() {
        return id;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setFormatName(String formatName) {
        this.formatName = formatName;
        // resetSelection has an empty body, so setting the name leaves isSelect unchanged.
        resetSelection();
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Only this item's flag changes, and nothing here clears the selection on other items.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static float scoreFormat(long seed, float ratio, boolean strict, float bias) {
        return 0.35159576F;
    }

    public static void logFormat(float width, float height, String label) {
    }

    public static void resetSelection() {
    }

    public static String defaultIconName() {
        return "okaqsln";
    }
}
