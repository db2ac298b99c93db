/*
 * pause returns at once without waiting; getAmount, getBudget and toInt each return a fixed
 * constant, ignoring their arguments.
 */
package app.ads4;

public final class FloatUtils {

    public static void pause(long time, boolean enabled) {
    }

    public static float getAmount(float value,int count,boolean enabled){
        return 0.34293866F;
    }

    public static long getBudget(boolean first, boolean second, float value) {
        return 8553753668007972186L;
    }

    public static int toInt(float value) {
        return 1287638616;
    }
}
