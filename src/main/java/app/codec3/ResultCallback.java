/*
 * Forwards results from an account flow to the home screen: a boolean result goes to the
 * activity's onAdCallback, while an error message is handed, together with this callback, to
 * Dispatcher.dispatch.
 */
package app.codec3;

import app.account.Callback2;
import app.account.Dispatcher;
import app.client.home.PagedHomeActivity;

public final class ResultCallback implements Callback2 {

    public final PagedHomeActivity activity;

    public ResultCallback(PagedHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(String msg) {
        Dispatcher.dispatch(this, msg);
    }

    @Override
    public final void onResult(boolean b) {
        activity.onAdCallback(b);
    }
}
