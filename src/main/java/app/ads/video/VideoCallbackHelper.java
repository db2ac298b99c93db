package app.ads.video;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Ends a page's video request: its callback is told whether the video was watched through.
 */
public final class VideoCallbackHelper {

    private VideoCallbackHelper() {
    }

    public static void finishVideoCallback(QfqAdLoader.QfqVideoCallback callback, boolean finished, String message) {
        if (callback != null) {
            callback.onFinish(finished);
        }
    }

    public static void finishVideoCallbackTimed(QfqAdLoader.QfqVideoCallback callback, boolean finished, String message) {
        finishVideoCallback(callback, finished, message);
    }

    public static void finishVideoCallbackQuiet(QfqAdLoader.QfqVideoCallback callback, boolean finished, String message) {
        finishVideoCallback(callback, finished, message);
    }
}
