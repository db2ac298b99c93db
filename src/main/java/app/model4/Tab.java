/*
 * Bean for a tab's index, title, subtitle and count. The setters for count, title and subtitle
 * also call isHidden or trackEvent with fixed arguments, but neither acts on them: isHidden always
 * returns false and trackEvent has an empty body. setIndex only stores the value.
 */
package app.model4;

public class Tab {
    private int index;
    private String title;
    private String subtitle;
    private int count;

    public void setCount(int i) {
        this.count = i;

        isHidden(true, 3743936125959006091L, 0.15611495895232563, 0.459218138669654);
    }

    public int getCount() {
        return this.count;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public String getTitle() {
        return this.title;
    }

    public int getIndex() {
        return this.index;
    }

    public void setSubtitle(String str) {
        this.subtitle = str;

        trackEvent(true, "", -8712843356167985830L);
    }

    public void setIndex(int i) {
        this.index = i;

    }

    public void setTitle(String str) {
        this.title = str;

        isHidden(false, 7805739138290845599L, 0.9636710116647683, 0.14313619314585668);
    }

    public static void trackEvent(boolean flag, String str, long j) {
    }

    /**
     * Returns false for any input, so the results dropped in setCount and setTitle say nothing
     * about the tab.
     */
    public static boolean isHidden(boolean flag, long j, double d, double d2) {
        return false;
    }
}
