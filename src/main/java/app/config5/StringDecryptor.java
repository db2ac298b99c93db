/*
 * Wraps one shared StringFogImpl so callers can turn an encoded byte array and its key back into a
 * String. The remaining methods return fixed values or do nothing.
 */
package app.config5;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public final class StringDecryptor {
    private static final StringFogImpl stringFog = new StringFogImpl();

    /**
     * 解密字符串
     *
     * @param encrypted 加密后的字节数组
     * @param key       与加密时相同的密钥
     * @return 解密后的字符串
     */
    public static String decrypt(byte[] encrypted, byte[] key) {
        // Delegates to the single StringFogImpl created when the class loads, which every call
        // shares.
        return stringFog.decrypt(encrypted, key);
    }

    public static void logTrace(String str, long j, long j2, long j3) {
    }

    public static long computeLong(long j, float scale, float scale2, long j2) {
        return -4239879564424737653L;
    }

    public static void noopLog(int i) {
    }

    public static int computeInt(float scale, boolean z) {
        return -1959158846;
    }

    public static long computeLong2(int i, long j, long j2, double d) {
        return -368477272776109620L;
    }
}
