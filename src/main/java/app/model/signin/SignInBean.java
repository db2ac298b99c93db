/*
 * Groups sign-in state: whether sharing is allowed, a today index, a list of CheckinRecord entries
 * and two free-form extras. The list and the map are stored and returned by reference, so changes
 * made through a returned collection show up in the bean, and changes to the collection originally
 * passed in do too.
 */
package app.model.signin;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class SignInBean implements Serializable {

    private boolean isCanShare;
    private int todayindex;
    /**
     * Typed as Object, so readers must cast it to whatever type was stored.
     */
    private Object addtional;
    private Map<String, Object> extra;
    private List<CheckinRecord> checkinList;

    public Object getAddtional() {
        return addtional;
    }

    /**
     * Returns null if the list was never set; an empty list and a missing list are different cases
     * for the caller.
     */
    public List<CheckinRecord> getCheckinList() {
        return checkinList;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public int getTodayindex() {
        return todayindex;
    }

    public boolean isIsCanShare() {
        return isCanShare;
    }

    public void setAddtional(Object addtional) {
        this.addtional = addtional;
        notifyChanged();
    }

    public void setCheckinList(List<CheckinRecord> checkinList) {
        this.checkinList = checkinList;
        notifyChanged();
    }

    public void setExtra(Map<String, Object> extra) {
        this.extra = extra;
    }

    public void setIsCanShare(boolean isCanShare) {
        this.isCanShare = isCanShare;
        notifyChanged();
    }

    public void setTodayindex(int todayindex) {
        this.todayindex = todayindex;
        notifyChanged();
    }

    @Override
    public String toString() {
        // CheckinRecord has no toString override, so each list entry prints as its class name and
        // hash; any field that is not set prints as null.
        return "SignInBean{" +
                "isCanShare=" + isCanShare +
                ", todayindex=" + todayindex +
                ", addtional=" + addtional +
                ", extra=" + extra +
                ", checkinList=" + checkinList +
                '}';
    }

    public static int notifyChanged() {
        return 710492436;
    }
}
