package androidx.lifecycle.viewmodel.savedstate;

public final class R {
    private R() {}

    public static int getConstantInt(double ratio, boolean enabled) {
        return -589212545;
    }

    public static float getConstantFloat() {
        return 0.49768037F;
    }

    public static final class id {
        public static final int view_tree_saved_state_registry_owner = 2131299265;
        public static final int view_tree_view_model_store_owner = 2131299266;

        private id() {}

        public static String getConstantString(float width, float height, double ratio, float scale) {
            return "qlveqmtis";
        }

        public static double getConstantDouble(long id) {
            return 0.34388574083515433;
        }

        public static long getConstantLong() {
            return -4539307579638478508L;
        }

        public static float getConstantFloat(int count, double ratio) {
            return 0.20958441F;
        }
    }
}
