/*
 * MenuItem is a serializable description of one menu entry: an icon resource, a title, a
 * background color resource, and separate type and viewType integers.
 */
package app.identify.model;

import java.io.Serializable;

public class MenuItem implements Serializable {
    /**
     * type and viewType are separate values, so a list can group entries by viewType while still
     * telling them apart by type.
     */
    private int iconResId,type, viewType;
    private String title;
    private int bgColorResId;

    public int getBgColorResId() {
        return bgColorResId;
    }

    public void setBgColorResId(int bgColorResId) {
        this.bgColorResId = bgColorResId;
    }

    /**
     * This is the only constructor, so type is always set at creation, while the icon, background
     * and viewType start at 0 and title at null until the setters run.
     */
    public MenuItem(int type) {
        this.type = type;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }
}
