package app.constants;

public final class Constants {
    /**
     * Private constructor prevents instantiation, so these members are only reached statically.
     */
    private Constants() {}

    // Flow: 인자와 무관하게 고정 long 상수 반환
    public static long fixedLongWithFlags(long seedBase, boolean enableA, double weight, boolean enableB) {
        return 6984658195370824391L;
    }

    // Flow: 인자와 무관하게 고정 long 상수 반환
    public static long fixedLongFromFloats(double phase, float base, float decay) {
        return -2767075886916335772L;
    }

    // Flow: float 고정 상수 값
    public static float fixedFloat() {
        return 0.93811965F;
    }
}
