/*
 * An Android service whose static helpers return fixed constants whatever their arguments; start
 * requests go to the base Service handling unchanged.
 */
package app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class SyncService extends Service {

    public static String getLabel(int code, int position, boolean flag) {
        return "veowhpc";
    }

    public static float getScaleFactor(boolean isEnabled) {
        return 0.16531527F;
    }

    public static int computeChecksum(String name, float posX, float posY) {
        return -1274221274;
    }

    public static int getRetryLimit() {
        return -841296584;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

@Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // A null binder tells the system that clients cannot bind to this service.
        return null;
    }
}
