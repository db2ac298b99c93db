/*
 * Static helpers that return fixed values or do nothing, ignoring all arguments and keeping no
 * state.
 */
package ad.loader;

public final class DeviceUtils2 {

    public static int fixedCount(boolean id, int score) {
        return 309625359;
    }

    public static void recordValue(double index) {}

    public static void recordFlag(String id, boolean level) {}

    public static float fixedRatio(double name, float salt){ 
        return 0.09629995F;}
    
    public static String fixedName(int flag){ 
        return "";
    }
}
