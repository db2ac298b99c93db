/*
 * Static playback hooks that take an AdContainer. Availability is always reported as true, and
 * every other method has an empty body, so calls in any order have no effect.
 */
package app.ads5;

import app.ad.AdContainer;

public final class AdPlaybackUtils {
    public static boolean isAvailable() {
        return true;
    }

    public static void attach(AdContainer host) {
    }

    public static void detach(AdContainer host) {
    }

    public static void release() {
    }

    public static void setVolume(float volume) {
    }

    public static void reportError(AdContainer host, String message) {
    }
}
