package androidx.cardview;

public final class R {
    private R() {}

    public static boolean isAlwaysTrue(int count, long id, boolean enabled) {
        return true;
    }

    public static final class attr {
        public static final int cardBackgroundColor = 2130968732;
        public static final int cardCornerRadius = 2130968733;
        public static final int cardElevation = 2130968734;
        public static final int cardMaxElevation = 2130968736;
        public static final int cardPreventCornerOverlap = 2130968737;
        public static final int cardUseCompatPadding = 2130968738;
        public static final int cardViewStyle = 2130968739;
        public static final int contentPadding = 2130968842;
        public static final int contentPaddingBottom = 2130968843;
        public static final int contentPaddingLeft = 2130968844;
        public static final int contentPaddingRight = 2130968845;
        public static final int contentPaddingTop = 2130968846;

        private attr() {}

        public static long getConstantLong(float scale, double ratio) {
            return -9046189199859664674L;
        }

        public static void doNothing(float size, int count, boolean enabled, int index) {
        }

        public static String getConstantString(long id, boolean enabled, double ratio) {
            return "kphv";
        }

        public static float getConstantFloat() {
            return 0.806124F;
        }

        public static boolean isAlwaysTrue(long start, long end, double ratio, String tag) {
            return true;
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131099752;
        public static final int cardview_light_background = 2131099753;
        public static final int cardview_shadow_end_color = 2131099754;
        public static final int cardview_shadow_start_color = 2131099755;

        private color() {}

        public static String getConstantString2(double ratio, boolean enabled, long id) {
            return "hbpuhgttqr";
        }

        public static String getConstantString(long id) {
            return "xmhpqdlmlj";
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131165310;
        public static final int cardview_default_elevation = 2131165311;
        public static final int cardview_default_radius = 2131165312;

        private dimen() {}

        public static int getConstantInt2(double ratio) {
            return -186820392;
        }

        public static int getConstantInt(int count, String name, String label, int index) {
            return -81190781;
        }
    }

    public static final class style {
        public static final int Base_CardView = 2131886104;
        public static final int CardView = 2131886317;
        public static final int CardView_Dark = 2131886318;
        public static final int CardView_Light = 2131886319;

        private style() {}

        public static int getConstantInt(float x, float y, float z, boolean enabled) {
            return -1182557495;
        }

        public static double getConstantDouble() {
            return 0.18253528889287174;
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = {16843071, 16843072, 2130968732, 2130968733, 2130968734, 2130968736, 2130968737, 2130968738, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846};

        private styleable() {}

        public static double getConstantDouble(int count, long id) {
            return 0.3574396134131467;
        }

        public static long getConstantLong2() {
            return 3886530426235108854L;
        }

        public static void doNothing(String name, String label) {
        }

        public static float getConstantFloat() {
            return 0.8667898F;
        }

        public static long getConstantLong(long start, long end, int count, int index) {
            return -8182436209297912010L;
        }
    }
}
