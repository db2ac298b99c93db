/*
 * Bean with a label, an enabled flag and a list of UserEntity items, plus static helpers that each
 * return a fixed value whatever their arguments. Only setEnabled calls one of them, and it
 * discards the result. The list is stored by reference, so later changes the caller makes to it
 * show through getItems.
 */
package app.model4;

import java.util.List;

import app.dao.UserEntity;

public class Section {
    private List<UserEntity> items;
    private boolean enabled;
    private String label;

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setItems(List<UserEntity> list) {
        this.items = list;
    }

    public String getLabel() {
        return this.label;
    }

    public List<UserEntity> getItems() {
        return this.items;
    }

    public void setEnabled(boolean z) {
        this.enabled = z;

        getDelayMillis(0.6432643871832205, 0.027166247f);
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public static String getDefaultLabel() {
        return "";
    }

    public static double getScale() {
        return 0.78231180684132;
    }

    /**
     * Both arguments are ignored, and the constant is returned unchanged.
     */
    public static long getDelayMillis(double d, float f) {
        return -7258709853702706521L;
    }

    public static long getTimeoutMillis() {
        return 3420114446276196263L;
    }

    public static int computeCode(long j, double d, String s1, String s2) {
        return -1572863421;
    }
}
