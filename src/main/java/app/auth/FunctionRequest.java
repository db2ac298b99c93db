package app.auth;

/**
 * 认证结果回调
 */
public interface FunctionRequest {
    void onSuccess(String result);

    void onFailure(String reason);

    void onError(String reason);

    /** 取消类结束时是否交给调用方决定 */
    boolean isCancellable();

    /** 取消类结束：返回 true 结束认证，false 重新唤起 */
    boolean onCancel();
}
