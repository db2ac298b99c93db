package ads3;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether the app may write to the shared Downloads folder: the storage permission is granted
 * (before Android 6 it is granted at install).
 */
public final class FileAccessManager {

    private FileAccessManager() {
    }

    public static boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        return context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }
}
