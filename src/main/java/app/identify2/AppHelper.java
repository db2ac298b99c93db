/*
 * Exposes one shared AppHelper, created by the nested holder class when getInstance first reaches
 * it.
 */
package app.identify2;

import android.content.Context;

public class AppHelper {

    private final static String tagName = "\u3be9";



    private AppHelper() {

    }

    public static AppHelper getInstance() {
        return AppHelperHolder.getInstance();
    }

    public void trackLaunch(Context context, String channel, String wx_pkg) {

    }

    public static class AppHelperHolder {
        /**
         * Built when AppHelperHolder is first initialized, so the instance exists from the first
         * getInstance call on.
         */
        private static AppHelper INSTANCE = new AppHelper();

        private AppHelperHolder() {
        }

        public static AppHelper getInstance() {
            return INSTANCE;
        }
    }
}
