package browser.engine.view.web.callback;

/**
 * 网页视图回调：把脚本交给页面执行
 */
public interface WebViewCallback {
    void onFailure(String jsCode);
}
