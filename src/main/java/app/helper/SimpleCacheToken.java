/*
 * getToken ignores its argument and returns the same fixed long every time.
 */
package app.helper;

public class SimpleCacheToken {
    public static long getToken(boolean x) {
        return 2851722605673193387L;
    }
}
