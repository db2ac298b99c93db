/*
 * Holds a resource's count-type id, resource id, name and in-use flag, set through the
 * four-argument constructor or the setters and read back through the getters. The constructor,
 * setCountTypeId and setInUse also call static helpers that ignore their arguments and return
 * fixed values, so those calls change no field.
 */
package app.identify.model.bean;

import java.io.Serializable;

public class ResourceBean implements Serializable {

    private int countTypeId;
    private int resId;
    private String name;
    private boolean isInUse;

    public ResourceBean() {
    }

    public int getCountTypeId() {
        return countTypeId;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        return resId;
    }

    public boolean isInUse() {
        return isInUse;
    }

    public void setCountTypeId(int countTypeId) {
        this.countTypeId = countTypeId;
        logChange(0.6584349f);
    }

    public void setInUse(boolean inUse) {
        isInUse = inUse;
        logEvent("cvsybosap", "nsdsiqias", true);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    /**
     * logChange runs before any field is assigned, but it only returns false, so the four fields
     * end up exactly as passed in.
     */
    public ResourceBean(int countTypeId, int resId, String name, boolean isInUse) {
        logChange(0.41537398f);
        this.countTypeId = countTypeId;
        this.resId = resId;
        this.name = name;
        this.isInUse = isInUse;
    }

    public static boolean logChange(float t) {
        return false;
    }

    public static long logEvent(String scope, String id, boolean enabled) {
        return 126570335893712285L;
    }
}
