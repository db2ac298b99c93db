package app.bridge;

import app.feature.home.reward.view.RewardHost;

import app.account.Callback2;
import app.account.Dispatcher;

public final class BoolResultBridge implements Callback2 {
    @Override
    public void onError(String errorMsg) {
        Dispatcher.dispatch(this, errorMsg);
    }

    public final RewardHost target;
    public final boolean enabled;

    public BoolResultBridge(RewardHost receiver, boolean enabled) {
        this.target = receiver;
        this.enabled = enabled;
    }

    @Override
    public final void onResult(boolean success) {
        target.onPageVisible(enabled, success);
    }
}
