package util;

import android.content.Context;

/**
 * Set up once the ad layer has registered with the server: keeps the application context for the
 * ad layer's later work.
 */
public final class AdManager3 {

    private static final AdManager3 INSTANCE = new AdManager3();
    private Context context;

    public static AdManager3 getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}
