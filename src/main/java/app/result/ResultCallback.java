/*
 * Adapts Callback2 events to a SplashBaseActivity. onResult passes the exit flag straight to the
 * activity's requestExit. onError hands this callback and the error message to
 * Dispatcher.dispatch.
 */
package app.result;

import app.account.Callback2;
import app.account.Dispatcher;
import app.splash.SplashBaseActivity;

public final class ResultCallback implements Callback2 {
    public final SplashBaseActivity target;

    public ResultCallback(final SplashBaseActivity target) {
        this.target = target;
    }

    @Override
    public final void onResult(final boolean exit) {
        target.requestExit(exit);
    }

    @Override
    public void onError(String error) {
        Dispatcher.dispatch(this, error);
    }
}
