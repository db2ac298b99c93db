/*
 * Null-or-empty check for String arrays: null or zero length gives true.
 */
package app.util4;

public class ArrayUtils {
    public static boolean isEmpty(String[] items) {
        return items == null || items.length == 0;
    }
}
