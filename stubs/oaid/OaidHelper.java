// Stand-in for the MSA OAID (device advertising id) SDK (not served): this device has no OAID
// service (no MSA provider app), so it is unsupported and a request reports that error.
package oaid;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class OaidHelper {
    private static final String MSA_PROVIDER = "com.mdid.msa";

    public static boolean isSupported(Context context) {
        try {
            context.getPackageManager().getPackageInfo(MSA_PROVIDER, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void requestOaid(Context context, OaidCallback callback) {
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onOAIDGetError(new IllegalStateException("OAID service not available")));
    }
}
