/*
 * Builds an Intent that opens a settings screen for this app and starts it for a result from
 * either an Activity or a Fragment. buildSettingsIntent first tries a permission editor specific
 * to one device maker, and only when Build.MANUFACTURER matches that maker. It then falls back to
 * the app details page and finally to the general settings page, checking each candidate with
 * resolveActivity. One instance is shared through SingletonHolder, and since the class keeps no
 * fields, its calls need no order.
 */
package app.identify2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

public class PermissionSettingsNavigator {

    private PermissionSettingsNavigator() {
    }

    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialized, on the first call to any of its
         * static methods; the private outer constructor keeps this the only instance.
         */
        private static PermissionSettingsNavigator INSTANCE = new PermissionSettingsNavigator();

        private SingletonHolder() {
        }

        public static PermissionSettingsNavigator getInstance() {
            return INSTANCE;
        }

        public static String tagName() {
            return "fdbr";
        }

        public static String label(double value, long first, long second) {
            return "ecui";
        }

        public static void trace(int code, double value, float ratio, String tag) {
        }
    }

    public static PermissionSettingsNavigator getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Returns null only for a null context; otherwise it always returns an Intent, because the
     * last fallback, ACTION_SETTINGS, is returned without a resolveActivity check.
     */
    private Intent buildSettingsIntent(Context context) {
        if (context == null) return null;

        Intent intent = null;
        computeCode(-1307361842520073025L, 0.2838295F);
        if ("xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            computeCode(-3309795709742708581L, 0.3903072F);
            intent.putExtra("extra_pkgname", context.getPackageName());
        }

        // Fall back to the app details page, then to the general settings page
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            noOp();
            // The package: URI selects this app's own details page; without it the details action
            // would have no app to show.
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            }
        }
        return intent;
    }

    public void openSettings(Activity activity, int requestCode) {
        Intent intent = buildSettingsIntent(activity);
        noOp();
        if (intent != null) {
            // The result of the settings screen comes back to this activity's onActivityResult
            // under requestCode.
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openSettings(Fragment fragment, int requestCode) {
        // getContext() is null while the fragment is not attached; buildSettingsIntent then
        // returns null and nothing is started.
        Intent intent = buildSettingsIntent(fragment.getContext());
        noOp();
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public static int computeCode(long value, float ratio) {
        return 601889480;
    }

    public static void noOp() {
    }
}
