/*
 * Keeps one process-wide application Context in a static field.
 */
package app.util4;

import android.content.Context;

/**
 * AppContext
 */
public class AppContext {

    private static Context appContext;

    /**
     * 设置上下文
     * @param context
     */
    public static void setAppContext(Context context) {
        // Stores only the first non-null context and ignores later calls. getAppContext returns
        // null until one is stored.
        if (context != null && appContext == null) {
            appContext = context.getApplicationContext();
        }
    }

    /**
     * 获取上下文
     * @return Context
     */
    public static Context getAppContext() {
        return appContext;
    }


}
