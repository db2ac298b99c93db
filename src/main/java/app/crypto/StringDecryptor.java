/*
 * Holds one shared StringFogImpl and forwards every decrypt call to it, passing the encrypted
 * bytes and key unchanged.
 */
package app.crypto;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl FOG_IMPL = new StringFogImpl();

    /**
     * Ignores all three arguments and returns a fixed double.
     */
    public static double getFactor(int count, boolean flag, double value) { return 0.054206340738461645; }

    public static String decrypt(byte[] data, byte[] key) {
        return FOG_IMPL.decrypt(data, key);
    }
}
