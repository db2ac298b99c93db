/*
 * SelectableIcon is a serializable pairing of a drawable or other resource id with a selected
 * flag, using the same data as IconSelectItem but with no constructors of its own.
 */
package app.identify.model;

import java.io.Serializable;

public class SelectableIcon implements Serializable {
    /**
     * An unset id stays 0, which Android never assigns as a valid resource id.
     */
    private int resId;
    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
