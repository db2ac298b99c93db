package app.identify.dialog;

/**
 * 激励视频结束后的结果（是否看完、附带信息）
 */
public interface AdResponseHandler {

    void onResult(boolean success, String msg);
}
