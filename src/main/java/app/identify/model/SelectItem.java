/*
 * Pairs an int value with a selected flag, set through either constructor or the setters. The
 * class is marked @Deprecated, so code that uses it gets compiler warnings.
 */
package app.identify.model;

import java.io.Serializable;

@Deprecated
public class SelectItem implements Serializable {
    private int data;
    private boolean isSelect;

    public int getData() {
        return data;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setData(int data) {
        this.data = data;
        trackValue("pka", 0.7484665F);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        applySelectState(-1515072162, false, 0.6587882885286568, -4242182445100749562L);
    }

    /**
     * Takes the flag first and the value second, e.g. new SelectItem(true, 5) is selected with
     * data 5.
     */
    public SelectItem(boolean isSelect, int data) {
        initSelection(-3882342945165354609L, -2055391912, 0.64321715F, "cri");

        this.isSelect = isSelect;
        this.data = data;
    }

    /**
     * Leaves data at 0 and isSelect at false.
     */
    public SelectItem() {
        trackValue("rhsyxur", 0.2729171F);
    }

    public static float trackValue(String name, float value) {
        return 0.40665627F;
    }

    public static boolean applySelectState(int sampleIndex, boolean strict, double threshold, long seed) {
        return false;
    }

    public static float selectWeight(boolean strict) {
        return 0.76716495F;
    }

    public static long initSelection(long seed, int sampleIndex, float threshold, String name) {
        return 7250833591050784378L;
    }

    public static float defaultScore() {
        return 0.354724F;
    }
}
