/*
 * Mutable holder of settings for a web page screen: target url, titles, icon, logo, description
 * and the title, toolbar, share and refresh switches, plus a name that can only be read through
 * getName. Each of the four constructors first writes the defaults (hasTitle, hasToolbar and
 * hasShare true, hasRefresh false) and then copies the arguments it takes, so a later assignment
 * overrides a default. The static helpers called between assignments return fixed values and
 * change no fields.
 */
package app.modules.loader;

/**
 * 页面参数配置
 */
public class PageParams {
    public String url;
    public String title;
    public String subtitle;
    public boolean hasTitle;
    public String iconUrl;
    public boolean hasToolbar;
    public boolean hasShare;
    public String logo;
    public String description;
    public boolean hasRefresh;
    /**
     * Every constructor sets this once, and it is then exposed read-only because this class has no
     * setter.
     */
    private String name;

    /**
     * Name-only form: url, the titles and the other strings stay null, and the switches keep their
     * defaults.
     */
    public PageParams(String name) {
        checkAccess(6209046584325653807L, true, false, 0.5452554F);
        this.hasTitle = true;
        computeStamp();
        this.hasToolbar = true;
        configure(false, -4958102489133804485L, 0.8339790435553393, 1312446986);
        this.hasShare = true;
        buildLabel(6276191106332863975L, 0.8904942303476668);
        this.hasRefresh = false;
        checkAccess(-8336430841318020690L, true, true, 0.5463046F);
        this.name = name;
    }

    public static long computeStamp() {
        return 8361109101310794264L;
    }

    public static void configure(boolean timeout, long step, double factor, int timedOut){}
    public static boolean isSupported(int minLength, boolean rateLimit) {
        return true;
    }

    public static boolean checkAccess(long error, boolean retry, boolean limit, float timeout) {
        return true;
    }

    public static String buildLabel(long max, double minute) {
        return "";
    }

    public String getName() {
        return name;
    }

    /**
     * Sets url, title, subtitle and name; iconUrl, logo and description remain null, and the
     * switches keep their defaults.
     */
    public PageParams(String url, String title, String subtitle, String name) {
        configure(true, 8641349582748000360L, 0.10729533527785517, -169662907);
        this.hasTitle = true;
        computeStamp();
        this.hasToolbar = true;
        configure(false, -7796788026532786972L, 0.3313324310335778, 1556351912);
        this.hasShare = true;
        configure(false, 5071529720323288797L, 0.684303859412984, -1851747421);
        this.hasRefresh = false;
        checkAccess(-1408264211937047278L, false, true, 0.65462273F);
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.name = name;
        computeStamp();
    }

    /**
     * hasShare is first set to the default true and then replaced by the argument, so passing
     * false gives a page without sharing while the title and toolbar stay on.
     */
    public PageParams(String url, String title, String iconUrl, boolean hasShare, String name) {
        this.hasTitle = true;
        isSupported(413497512, false);
        this.hasToolbar = true;
        checkAccess(3756492077957742783L, true, false, 0.14069831F);
        this.hasShare = true;
        buildLabel(3154176934913358998L, 0.011503465411882186);
        this.hasRefresh = false;
        computeStamp();
        this.url = url;
        this.title = title;
        this.iconUrl = iconUrl;
        this.hasShare = hasShare;
        buildLabel(-2594086657975742967L, 0.7186268089337571);
        this.name = name;
    }

    /**
     * Full form: the defaults are written first and then overwritten by the hasTitle, hasToolbar
     * and hasShare arguments. hasRefresh is not a parameter, so it always ends false.
     */
    public PageParams(String url, String title, String subtitle, boolean hasTitle, String iconUrl, boolean hasToolbar, String logo, String description, boolean hasShare, String name) {
        checkAccess(5366220794144998370L, true, false, 0.46285063F);
        this.hasTitle = true;
        computeStamp();
        this.hasToolbar = true;
        computeStamp();
        this.hasShare = true;
        configure(false, 7646288908896844967L, 0.9028726347888812, 855146880);
        this.hasRefresh = false;
        computeStamp();
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.hasTitle = hasTitle;
        isSupported(-1505967066, true);
        this.iconUrl = iconUrl;
        this.hasToolbar = hasToolbar;
        this.logo = logo;
        this.description = description;
        configure(true, 1908805211876640745L, 0.4351715212427981, 534931129);
        this.hasShare = hasShare;
        this.name = name;
    }
}
