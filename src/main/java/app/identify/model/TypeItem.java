/*
 * TypeItem is a serializable category entry: an icon resource, a numeric id, a name, a selection
 * state, and a separate boolean flag.
 */
package app.identify.model;

import java.io.Serializable;

public class TypeItem implements Serializable {
    private boolean isSelected;

    public int getTypeIconResId() {
        return typeIconResId;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * flag is independent of isSelected, so an item can carry this marker whatever its selection
     * state.
     */
    public boolean isFlag() {
        return flag;
    }

    /**
     * These fields are declared after the getters that read them, which Java allows because field
     * order inside a class does not affect access from methods.
     */
    private int typeIconResId,typeId;
    private String typeName;
    private boolean flag;

    public boolean isSelected() {
        return isSelected;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setTypeIconResId(int typeIconResId) {
        this.typeIconResId = typeIconResId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
