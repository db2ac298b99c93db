/*
 * FaceSelectState is a serializable snapshot of a selection: a list of SelectItemBean choices plus
 * the position currently chosen in it.
 */
package app.identify.model;

import java.io.Serializable;
import java.util.List;

public class FaceSelectState implements Serializable {

    /**
     * This is meant as an index into the list below, but nothing here checks that it falls inside
     * the list's bounds.
     */
    private int currentPosition;
    private List<SelectItemBean> transformFaceSelectItemBeanList;

    public int getCurrentPosition() {
        return currentPosition;
    }

    public List<SelectItemBean> getTransformFaceSelectItemBeanList() {
        return transformFaceSelectItemBeanList;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    public void setTransformFaceSelectItemBeanList(List<SelectItemBean> transformFaceSelectItemBeanList) {
        this.transformFaceSelectItemBeanList = transformFaceSelectItemBeanList;
    }
}
