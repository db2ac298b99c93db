/*
 * Gathers integer status codes and string labels as public constants shared across the app. The
 * int codes are constant variables, so callers inline them, and reading one does not initialize
 * this class. The labels are produced by StringFogDecoder.decode while the class initializes, so
 * they are not compile-time constants and cannot serve as switch case labels. An exception thrown
 * there surfaces as ExceptionInInitializerError at the first use of a label.
 */
package app.codes;

import app.codec2.StringFogDecoder;

public class StatusCodes {

        /**
         * Each int constant is named after its own value, and all values here are distinct, so any
         * of them can share one switch; keep new codes distinct and name them the same way.
         */
        public static final int CODE_2000 = 2000;
        public static final int CODE_2100 = 2100;
        public static final int CODE_2200 = 2200;
        public static final int CODE_2201 = 2201;
        public static final int CODE_2300 = 2300;
        public static final int CODE_2301 = 2301;
        public static final int CODE_2400 = 2400;
        /**
         * Labels are assigned in declaration order, not by their numbers, and each decode runs
         * once per class load.
         */
        public static final String LABEL_9 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        public static final String LABEL_10 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});


        public static final String LABEL_13 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});

        public static final String LABEL_2 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});

        public static final String LABEL_5 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        public static final String LABEL_7 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});

        public static final String LABEL_11 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});

        public static final String LABEL_14 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        public static final String LABEL_1 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        public static final String LABEL_4 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        /**
         * CODE_65 and CODE_66, like CODE_1/CODE_2 and CODE_257/CODE_258 below, form consecutive
         * pairs, unlike the hundreds-spaced codes around them.
         */
        public static final int CODE_65 = 65;
        public static final int CODE_66 = 66;
        public static final String LABEL_12 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        public static final String LABEL_8 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        public static final int CODE_1100 = 1100;
        public static final int CODE_9400 = 9400;
        public static final int CODE_3000 = 3000;
        public static final int CODE_3001 = 3001;
        public static final String LABEL_6 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});
        public static final int CODE_1000 = 1000;
        public static final int CODE_3100 = 3100;
        public static final int CODE_5200 = 5200;
        public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
        public static final String LABEL_3 = StringFogDecoder.decode(
                new byte[]{}, new byte[]{});

        public static final int CODE_1400 = 1400;
        public static final int CODE_257 = 257;
        public static final int CODE_258 = 258;
        public static final int CODE_3200 = 3200;
        public static final int CODE_3300 = 3300;
        public static final int CODE_3301 = 3301;
        public static final int CODE_3400 = 3400;
        public static final int CODE_8100 = 8100;
        public static final int CODE_8400 = 8400;
        public static final int CODE_8000 = 8000;
        public static final int CODE_5300 = 5300;
        public static final int CODE_5400 = 5400;
        public static final int CODE_11400 = 11400;
        public static final int CODE_9100 = 9100;
        public static final int CODE_12100 = 12100;
        public static final int CODE_11300 = 11300;
        public static final int CODE_11200 = 11200;
        public static final int CODE_11100 = 11100;
        public static final int CODE_11500 = 11500;
        public static final int CODE_11600 = 11600;
        public static final int CODE_12300 = 12300;
        public static final int CODE_12000 = 12000;
        public static final int CODE_12500 = 12500;
        public static final int CODE_12400 = 12400;
        public static final int CODE_5800 = 5800;
        public static final int CODE_11000 = 11000;

    /**
     * This method and the three below return fixed values or do nothing, whatever their arguments.
     */
    public static int computeOffset(int a,float b) {
        return -405186728;
    }

    public static void notifyChange(boolean a,double b,double c) {
        
        
    }

    public static int computeLimit(float a,double b) {
        return -2117271229;
    }

    /**
     * Returns a constant rather than reading the clock, so it cannot measure elapsed time.
     */
    public static long currentTime() {
        return 4421672913958213690L;
    }
}
