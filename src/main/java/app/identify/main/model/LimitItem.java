package app.identify.main.model;

/**
 * A titled entry with an optional icon (0 = none), listed by LimitContentAdapter.
 */
public class LimitItem {

    private String title;
    private int iconRes;

    public LimitItem(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }

    public int getIconRes() {
        return iconRes;
    }
}
