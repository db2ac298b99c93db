/*
 * Adapts a Callback2 to a BaseTabActivity. A boolean result goes to onPageVisible together with
 * the enabled flag fixed at construction. Errors go to Dispatcher.dispatch with this bridge.
 */
package app.bridge;

import com.app.pub.ui.main.BaseTabActivity;

import app.account.Callback2;
import app.account.Dispatcher;

public final class BoolResultBridge implements Callback2 {
    @Override
    public void onError(String errorMsg) {
        Dispatcher.dispatch(this, errorMsg);
    }

    public final BaseTabActivity target;
    public final boolean enabled;

    public BoolResultBridge(BaseTabActivity receiver, boolean enabled) {
        this.target = receiver;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(boolean success) {
        target.onPageVisible(enabled, success);
    }
}
