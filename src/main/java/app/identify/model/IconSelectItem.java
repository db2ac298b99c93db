/*
 * IconSelectItem is a serializable pairing of an icon resource id with a selected flag.
 */
package app.identify.model;

import java.io.Serializable;

public class IconSelectItem implements Serializable {
    private int iconResId;
    private boolean isSelect;

    /**
     * The no-argument form leaves iconResId at 0 and isSelect false; the int constructor sets only
     * the icon.
     */
    public IconSelectItem() {
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public IconSelectItem(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
