package net;

/**
 * 网络请求回调（主线程）
 */
public interface NetCallback {

    void onSuccess(String body);

    void onError(int code, String message, String body);
}
