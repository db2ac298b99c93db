/*
 * Exposes one fixed label string through a static accessor.
 */
package labels;

/**
 * 提供固定的标签字符串。
 */
public final class Labels {
    private static final String S = "avlv";

    // 标签
    public static String label() {
        return S;
    }
}
