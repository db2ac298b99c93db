/*
 * logVideo has no body, videoClassName returns VideoModule's name for any module, isVideoReady is
 * always true and isValidDuration is always false.
 */
package app.adloader;

public final class VideoKt {
    public static void logVideo(String name) {
    }

    public static String videoClassName(VideoModule module) {
        return VideoModule.class.getName();
    }

    public static boolean isVideoReady(long size, float count) {
        return true;
    }

    public static boolean isValidDuration(int id) {
        return false;
    }
}
