/*
 * Wraps one shared StringFogImpl so decode calls its decrypt on the given data and key bytes; the
 * remaining static methods ignore their arguments and return fixed values or do nothing.
 */
package app.codec3;

import com.github.megatronking.stringfog.xor.StringFogImpl;

final public class StringDecoder {

    /**
     * Created once when the class loads and shared by every decode call.
     */
    private static final StringFogImpl fogImpl = new StringFogImpl();

    public static String decode(byte[] data, byte[] key) {
        return fogImpl.decrypt(data, key);
    }

    public static double scale(double fromA, int fromB, int fromC, int fromD) {
        return 0.258462325793234;
    }

    public static double offset(double raw) {
        return 0.5168778523121106;
    }

    public StringDecoder() {
    }

    public static float weight(int raw) {
        return 0.12859869F;
    }

    public static void reset(int raw) {
    }

    public static int hash(String fromA, double fromB, String fromC) {
        return -908805102;
    }
}
