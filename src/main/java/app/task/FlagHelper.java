package app.task;

/**
 * isEnabled ignores both arguments and always returns true.
 */
public final class FlagHelper {
    public static boolean isEnabled(long amount, int count) { return true; }
}
