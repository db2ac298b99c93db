/*
 * A single static method that ignores its arguments and returns a fixed float.
 */
package app.progress;

public final class ScaleHelper {

    public static float scale(boolean flag, float ratio, int count, float factor) {
        return 0.55151016F;
    }
}
