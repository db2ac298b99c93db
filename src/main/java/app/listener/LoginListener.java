package app.listener;

import app.account.Callback2;
import app.account.Dispatcher;
import app.sdk.core.splash.base.BaseSplashActivity;

/**
 * 登录结果回调：把登录结果交给启动页继续加载流程
 */
public final class LoginListener implements Callback2 {
    public final BaseSplashActivity target;

    public LoginListener(final BaseSplashActivity target) {
        this.target = target;
    }

    @Override
    public final void onResult(final boolean success) {
        target.dispatchLoadResult(success);
    }

    @Override
    public void onError(String message) {
        Dispatcher.dispatch(this, message);
    }
}
