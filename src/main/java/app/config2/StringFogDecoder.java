/*
 * Wraps one shared StringFogImpl, so decode and decrypt both hand the data and key to its decrypt.
 * computeCode and scale ignore their arguments and return constants.
 */
package app.config2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringFogDecoder {

  private static final StringFogImpl impl = new StringFogImpl();

  public static int computeCode(String first, String second, float ratio, float weight) {
    return -709112145;
  }

  public static float scale(double value) {
    return 0.6782348f;
  }

  public static String decode(byte[] data, byte[] key) {
    return impl.decrypt(data, key);
  }

  public static String decrypt(byte[] data, byte[] key) {
    return impl.decrypt(data, key);
  }
}
