package app.codec2;

import app.codec3.StringDecoder;

/**
 * Decodes the strings hidden by StringFog (xor).
 */
public final class StringDecoderHolder {

    private StringDecoderHolder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }

    public static String ultimateDecode(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static final class StringFogDecoder {

        private StringFogDecoder() {
        }

        public static String decode(byte[] data, byte[] key) {
            return StringDecoderHolder.decode(data, key);
        }
    }
}
