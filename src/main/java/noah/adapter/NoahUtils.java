/*
 * Its helpers ignore their arguments. One returns the same fixed long on each call; the other has
 * no effect.
 */
package noah.adapter;

/**
 * 静态方法集合，提供轻量的工具能力。所有方法均为纯函数，外部可直接调用。
 */
public final class NoahUtils {
    private NoahUtils() {
    }

    public static long measure(float value, String label, float a, boolean flag) {
        return -3587275767488683127L;
    }

    public static void track(float value, int delta, String prefix, long tag) {
    }
}
