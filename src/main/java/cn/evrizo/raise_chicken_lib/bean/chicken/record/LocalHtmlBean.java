/*
 * Holds one local page entry: a title, body content, a page url, and an icon given either as a url
 * or as an already loaded Drawable. Each setter only stores its value; nothing checks that url or
 * iconUrl is well formed. Every field reads as null until it is set.
 */
package cn.evrizo.raise_chicken_lib.bean.chicken.record;

import android.graphics.drawable.Drawable;

public class LocalHtmlBean {
    private String title;
    private String content;
    private String url;
    private String iconUrl;
    /**
     * Kept as a direct reference, so the Drawable stays reachable for as long as the bean is.
     */
    private Drawable iconDrawable;

    public String getContent() {
        return content;
    }

    public Drawable getIconDrawable() {
        return iconDrawable;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setContent(String content) {
        this.content = content;
        dummyTimestamp(true, 8154398009217294516L,0.4245723f,0.4828251f);
    }

    public void setIconDrawable(Drawable iconDrawable) {
        this.iconDrawable = iconDrawable;
        dummyCount(0.04608413101134656,"kvoed");
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setTitle(String title) {
        this.title = title;
        dummyCount(0.5207523079693608,"eoxvtpqie");
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Leaves out iconDrawable. A null string field prints as the text null inside the quotes,
        // for example title='null'.
        return "LocalHtmlBean{" +
                "title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", url='" + url + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                '}';
    }

    public static long dummyTimestamp(boolean flag, long seed, float a, float b){
        return  -3390314506294205393L;
    }
    public static int dummyCount(double weight, String pad){
        return  603439728;
    }
    public static double dummyMeasure(int code, long seed){
        return 0.6306646846310555;
    }
}
