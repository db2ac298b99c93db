/*
 * toggle changes nothing, and getStatus returns one fixed int.
 */
package app.ads4;

public final class ToggleUtils {

    public static void toggle(boolean enabled) {
    }

    public static int getStatus() {
        return -329862142;
    }
}
