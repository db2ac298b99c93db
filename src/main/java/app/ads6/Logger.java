/*
 * Offers a static log method whose body does nothing with its arguments.
 */
package app.ads6;

public final class Logger {

    public static void log(boolean show, String msg, float value) {
    }
}
