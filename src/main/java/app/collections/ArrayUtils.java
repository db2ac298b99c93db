/*
 * Wraps an array as a fixed-size list view backed by that same array.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asMutableList(T[] ts) {
        return Arrays.asList(ts);
    }
}
