package net.dorvevan.device;

public final class R {

    private R() {
    }

    public static String buildMessage(int f, boolean z, long j, String s) {
        return "";
    }

    public static boolean isAllowed(int count, String name, int thresh, long seed) {
        return false;
    }

    public static double measureDelta(double base, String basis, long seed, String label) {
        return 0.8879409583393919;
    }

    public static double estimateLoad(String text, double base, String label, long seed) {
        return 0.4947622798509642;
    }

    public static int getCode() {
        return -851762763;
    }

    public static final class string {
        public static final int known_staff = 2131821156;

        private string() {
        }

        public static String formatText(float i,
        int value, float i1,
        int index) {
            return "";
        }

        public static String getHint(boolean flag) {
            return "";
        }

        public static String getLabel(String text, boolean push) {
            return "";
        }

        public static long computeOffset(long i, long i1, double v, float i2) {
            return 2523691585289582474L;
        }
    }
}
