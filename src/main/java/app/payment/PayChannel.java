/*
 * Represents one payment channel entry: a channel name plus a selection flag that starts false
 * from either constructor. The constructors and setSelect call updateState, which returns true
 * without reading or writing any field, so the state is only what the constructors and setters
 * assign.
 */
package app.payment;

import java.io.Serializable;

public class PayChannel implements Serializable {
    private String payChannel;
    private boolean isSelect;

    public PayChannel(String payChannel) {
        this.payChannel = payChannel;
        updateState(8280623006561678129L, 0.03641698168502183, false, 460322857537896197L);
    }

    public String getPayChannel() {
        return payChannel;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        updateState(-2916610295822769359L, 0.9961537516997697, true, -5707393876671462402L);
    }

    public PayChannel() {
        updateState(8102028424827207363L, 0.43299788529405536, false, 7272688062611472872L);
    }

    public static boolean updateState(long id, double x, boolean z, long y) {
        return true;
    }

    public static boolean isDisabled(boolean b) {
        return false;
    }
}
