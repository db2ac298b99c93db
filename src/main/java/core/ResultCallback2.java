package core;

import app.account.Callback2;
import app.account.Dispatcher;
import app.client.home.PagedHomeActivity;

/**
 * 登录结果回调：把结果交给主页面绑定页签
 */
public final class ResultCallback2 implements Callback2 {
    public final PagedHomeActivity target;

    public ResultCallback2(final PagedHomeActivity target) {
        this.target = target;
    }

    @Override
    public final void onResult(final boolean success) {
        target.onAdCallback(success);
    }

    @Override
    public void onError(String message) {
        Dispatcher.dispatch(this, message);
    }
}
