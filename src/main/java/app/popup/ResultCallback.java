/*
 * A listener for state codes 0 to 5 through onStateChanged, and for errors with a message,
 * location and class name. Both bridge methods have empty default bodies, so implementers override
 * only the ones they need.
 */
package app.popup;

public interface ResultCallback {
    int STATE_ZERO = 0;
    int STATE_ONE = 1;
    int STATE_TWO = 2;
    int STATE_THREE = 3;
    int STATE_FOUR = 4;
    int STATE_FIVE = 5;

    void onStateChanged(int state);

    void onError2(String msg, String location, String classname);

    /**
     * 视频广告结果（激励视频看完与否）
     */
    default void onResultBridge(boolean isSuccess, String info) {
    }

    /**
     * 广告加载完成
     */
    default void onFinishedBridge(boolean isSuccess) {
    }

}
