/*
 * Static helpers that return fixed results whatever their arguments.
 */
package app.registry;

public class RegistryChecks {
    public static float scaleValue(float a,String b,float c) {
        return 0.92399204F;
    }

    public static String pickLabel(String a,int b,String c) {
        return "";
    }

    public static boolean validate(float a,boolean b,boolean c,String d) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static boolean checkFlag(boolean a) {
        
        
        // 0.07 is smaller than the large positive long, so checkFlag always returns false.
        return ((double) (0.07007473856771638)) >= ((long) (2611141794806865527L));
    }
}
