package androidx.lifecycle.runtime;

public final class R {
    private R() {}

    public static String getConstantString() {
        return "spqbyl";
    }

    public static boolean isAlwaysFalse2(String name) {
        return false;
    }

    public static long getConstantLong(double ratio, String name) {
        return 3725469022818812894L;
    }

    public static boolean isAlwaysFalse(long id, boolean enabled, float scale, long id2) {
        return false;
    }

    public static double getConstantDouble(boolean enabled) {
        return 0.05593092526125898;
    }

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131299264;

        private id() {}

        public static long getConstantLong(boolean enabled, long id, float scale) {
            return 3652579243239101256L;
        }

        public static void doNothing(float scale, boolean enabled, double ratio, double ratio2) {
        }
    }
}
