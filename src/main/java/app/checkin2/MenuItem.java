/*
 * A plain data holder for one menu row: title, key, icon resource id, and optional summary and
 * extra text, all public and mutable so callers read and change them directly.
 */
package app.checkin2;

public class MenuItem {

    public String key;
    public int iconRes;
    public String title;
    public String summary;
    public String extra;

    public MenuItem(String title, String key, int iconRes, String summary,String extra) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.summary = summary;
        this.extra = extra;
    }
    public MenuItem(String title, String key, int iconRes, String summary) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.summary = summary;
    }
    /**
     * Constructors that take fewer arguments leave the fields they omit at null.
     */
    public MenuItem(String title, String key, int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }
}
