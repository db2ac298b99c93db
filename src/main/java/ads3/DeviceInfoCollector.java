package ads3;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds the device's make, model, system version and screen size to an event.
 */
public final class DeviceInfoCollector {

    private DeviceInfoCollector() {
    }

    public static void fillDeviceInfo(Context context, JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("os_version", Build.VERSION.RELEASE);
            if (context != null) {
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                json.put("screen_width", dm.widthPixels);
                json.put("screen_height", dm.heightPixels);
            }
        } catch (JSONException ignored) {
        }
    }
}
