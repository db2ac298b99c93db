/*
 * Wraps one shared StringFogImpl so that code elsewhere decodes a byte array with a key into a
 * string through one static entry point, while the other helpers return fixed literals.
 */
package app.codec2;

import com.github.megatronking.stringfog.xor.StringFogImpl;

/**
 * 解码工具类
 */
public final class StringFogDecoder {

    /**
     * Created once when the class loads and shared by every decode call.
     */
    private static final StringFogImpl fogImpl = new StringFogImpl();

    /**
     * 解码字符串
     *
     * @param data 加密数据
     * @param key  秘钥
     * @return 解码后字符串
     */
    public static String decode(byte[] data, byte[] key) {
        // Hands both arrays straight to the library's decrypt, with no caching or argument checks
        // here.
        return fogImpl.decrypt(data, key);
    }

    public static double computeOffset(double value, double scale, float ratio) {
        return 0.3264026142947546;
    }

    public static long computeSeed(double value, String tag, float scale, boolean flag) {
        return -5015521002492669236L;
    }

    public static boolean isSafe(String tag, double value, int index, float scale) {
        return false;
    }
}
