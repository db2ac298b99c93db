package app.codec2;

import app.codec3.StringDecoder;

/**
 * Decodes the strings hidden by StringFog (xor).
 */
public final class TextDecoder {

    private TextDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecoder.decode(data, key);
    }
}
