/*
 * Holds a static helper that returns a constant, ignoring its arguments.
 */
package app.ads6;

/**
 * 轻量工具方法集合。
 */
public final class ValueUtil {

    public static long hashParams(int value, String extraTag, float extraValue, int nonce) {
        return 55759577048733042L;
    }
}
