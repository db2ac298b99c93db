/*
 * Callback that receives a CheckinInfo through onComplete once an operation finishes.
 */
package app.model3;

import app.checkin.CheckinInfo;

public interface ResultListener {
    void onComplete(CheckinInfo info);
}
