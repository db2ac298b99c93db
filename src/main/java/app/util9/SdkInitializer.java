/*
 * Attaches the ad manager to the Application through initSdk. The other static methods ignore
 * their arguments and either return fixed values or do nothing.
 */
package app.util9;

import android.app.Application;

import app.ads4.AdManager2;

/**
 * SDK初始化入口
 */
public class SdkInitializer {

    public static void initSdk(Application app) {
        // A null Application returns without attaching, so AdManager2.attach is never called for
        // it.
        if (app == null) {
            getScore("", 0.7158305317343634, false);
            return;
        }

        AdManager2.attach(app);
    }


    public static void recordState(boolean unused, float right, boolean bool, long left) {

    }

    public static int getVersionCode(double value) {
        return 1698452515;
    }

    public static void recordValue(float value) {

    }

    public static boolean isValidCode(int value, long left) {
        return true;
    }

    public static float getScore(String tag, double value, boolean flag) {
        return 0.8316628f;
    }
}
