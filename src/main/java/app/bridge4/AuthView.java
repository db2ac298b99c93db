package app.bridge4;

import android.app.Activity;

/**
 * 登录窗口接口
 *
 */
public interface AuthView {
    /**
     * 验证结果回调
     *
     * @param success
     * @param msg
     */
    void onVerifyResult(boolean success, String msg);

    /**
     * 开始验证
     */
    void onBridgeStart();

    /**
     * 重置
     */
    void onReset();

    /**
     * 验证完成
     *
     * @param errorCode
     * @param finishErrorCode
     */
    void onFinishWithToken(String errorCode, String finishErrorCode);

    /**
     * 失败
     *
     * @param finishErrorCode
     * @param errorMsg
     */
    void onFailure(int finishErrorCode, String errorMsg);

    /**
     * 提示
     */
    void onMessage(String message);

    /**
     * 获取窗口
     *
     * @return
     */
    Activity getActivity2();

    /**
     * 重新验证
     */
    void onRetry();
}
