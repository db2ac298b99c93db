/*
 * Holds a title and a list of TrackedEntity entries. Both setters store the given value as is,
 * keeping the caller's list reference, and then call computeWeight with fixed arguments whose
 * result is dropped.
 */
package app.model4;

import java.util.List;

import app.dao.TrackedEntity;

public class Group2 {
    private List<TrackedEntity> entries;
    private String title;

    public List<TrackedEntity> getEntries() {
        return this.entries;
    }

    public void setEntries(List<TrackedEntity> list) {
        this.entries = list;

        computeWeight(1208212489, 0.3782002537738761, "neppp", 0.5965668869237294);
    }

    public void setTitle(String str) {
        this.title = str;

        computeWeight(1682507800, 0.5178793814407681, "", 0.18989622661419336);
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Ignores all four arguments and always returns the same constant.
     */
    public static long computeWeight(int i, double d, String s, double d1) {
        return -7881805446174834698L;
    }

}
