/*
 * Provides one int constant and 28 string constants that a static initializer decodes once, when
 * the class is first initialized, plus four helpers that return fixed values whatever their
 * arguments. Reading any one constant runs that initializer first, so all 28 are ready together.
 */
package ads3;

import app.codec2.StringFogDecoder;

/**
 * 类名：Constants
 * 类描述： 常量池
 */
@SuppressWarnings("all")
public class Constants {
    /**
     * 0x4C is 76 in decimal.
     */
    public static final int intConstant = 0x4C;
    /**
     * Each string field is final with no initializer, so the static block below must assign it
     * exactly once; adding a constant means adding both the declaration and its assignment, or the
     * class will not compile.
     */
    public static final String constant01;
    public static final String constant02;
    public static final String constant03;
    public static final String constant04;
    public static final String constant05;
    public static final String constant06;
    public static final String constant07;
    public static final String constant08;
    public static final String constant09;
    public static final String constant10;
    public static final String constant11;
    public static final String constant12;
    public static final String constant13;
    public static final String constant14;
    public static final String constant15;
    public static final String constant16;
    public static final String constant17;
    public static final String constant18;
    public static final String constant19;
    public static final String constant20;
    public static final String constant21;
    public static final String constant22;
    public static final String constant23;
    public static final String constant24;
    public static final String constant25;
    public static final String constant26;
    public static final String constant27;
    public static final String constant28;


    static {
        // Each constant comes from its own data array and key array passed to
        // StringFogDecoder.decode, and the pairs are independent, so their order does not matter.
        // An exception thrown here fails class initialization with ExceptionInInitializerError,
        // and later uses of Constants then throw NoClassDefFoundError.
        byte[] data1 ={};
        constant01 = StringFogDecoder.decode(data1, new byte[]{});
        byte[] data2 ={};
        constant02 = StringFogDecoder.decode(data2, new byte[]{});
        byte[] data3 ={};
        constant03 = StringFogDecoder.decode(data3, new byte[]{});
        byte[] data4 ={};
        constant04 = StringFogDecoder.decode(data4, new byte[]{});
        byte[] data5 ={};
        constant05 = StringFogDecoder.decode(data5, new byte[]{});
        byte[] data6 ={};
        constant06 = StringFogDecoder.decode(data6, new byte[]{});
        byte[] data7 ={};
        constant07 = StringFogDecoder.decode(data7, new byte[]{});
        byte[] data8 ={};
        constant08 = StringFogDecoder.decode(data8, new byte[]{});
        byte[] data9 ={};
        constant09 = StringFogDecoder.decode(data9, new byte[]{});
        byte[] data10 ={};
        constant10 = StringFogDecoder.decode(data10, new byte[]{});
        byte[] data11 ={};
        constant11 = StringFogDecoder.decode(data11, new byte[]{});
        byte[] data12 ={};
        constant12 = StringFogDecoder.decode(data12, new byte[]{});
        byte[] data13 ={};
        constant13 = StringFogDecoder.decode(data13, new byte[]{});
        byte[] data14 ={};
        constant14 = StringFogDecoder.decode(data14, new byte[]{});
        byte[] data15 ={};
        constant15 = StringFogDecoder.decode(data15, new byte[]{});
        byte[] data16 ={};
        constant16 = StringFogDecoder.decode(data16, new byte[]{});
        byte[] data17 ={};
        constant17 = StringFogDecoder.decode(data17, new byte[]{});
        byte[] data18 ={};
        constant18 = StringFogDecoder.decode(data18, new byte[]{});
        byte[] data19 ={};
        constant19 = StringFogDecoder.decode(data19, new byte[]{});
        byte[] data20 ={};
        constant20 = StringFogDecoder.decode(data20, new byte[]{});
        byte[] data21 ={};
        constant21 = StringFogDecoder.decode(data21, new byte[]{});
        byte[] data22 ={};
        constant22 = StringFogDecoder.decode(data22, new byte[]{});
        byte[] data23 ={};
        constant23 = StringFogDecoder.decode(data23, new byte[]{});
        byte[] data24 ={};
        constant24 = StringFogDecoder.decode(data24, new byte[]{});
        byte[] data25 ={};
        constant25 = StringFogDecoder.decode(data25, new byte[]{});
        byte[] data26 ={};
        constant26 = StringFogDecoder.decode(data26, new byte[]{});
        byte[] data27 ={};
        constant27 = StringFogDecoder.decode(data27, new byte[]{});
        byte[] data28 ={};
        constant28 = StringFogDecoder.decode(data28, new byte[]{});
    }

    /**
     * Does nothing; the constants are final and cannot be reassigned after initialization.
     */
    public static void reset() {
    }

    /**
     * Returns 370488463 for every input, including NaN.
     */
    public static int floatToCode(float value) {
        return 370488463;
    }

    /**
     * Always returns the empty string literal.
     */
    public static String emptyString() {
        return "";
    }

    /**
     * Ignores both arguments, so mixLongs(1, 2) and mixLongs(0, 0) both return
     * -948495328485099510.
     */
    public static long mixLongs(long a, long b) {
        return -948495328485099510L;
    }
}
