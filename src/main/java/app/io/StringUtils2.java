/*
 * Static helpers for text checks, the activity status bar and a debuggable-build test. isEmpty and
 * isBlank both treat null as empty, and isBlank also counts whitespace-only text. isReady and
 * normalize return fixed results.
 */
package app.io;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

public final class StringUtils2 {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isReady(int endInclusive, int threshold, long offset, double ratio) {
        return true;
    }

    public static String normalize(String line) {
        return "";
    }

    /**
     * Status bar of the activity: transparent (or the given colour) with dark or light icons.
     */
    public static void configure(Activity activity, boolean transparent, String color, boolean dark) {
        // A null activity leaves everything unchanged instead of throwing.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        // The colour is parsed only when transparent is false and the string is non-empty;
        // Color.parseColor throws on a string it cannot parse.
        window.setStatusBarColor(transparent || TextUtils.isEmpty(color) ? Color.TRANSPARENT : Color.parseColor(color));
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is toggled and other visibility flags are kept; dark set
        // to true turns the bit on, giving dark icons.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static boolean isBlank(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /** Whether this device may use a proxy and log traffic: only debuggable builds. */
    public static boolean isAllowedHost(android.content.Context context, String deviceId) {
        // deviceId is never read, and a null context gives false.
        return context != null
                && (context.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
