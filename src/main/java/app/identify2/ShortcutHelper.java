/*
 * Manages launcher shortcuts for three features: temperature measurement, measure and one-key
 * count. A single instance is reached through InstanceHolder. requestPinShortcut asks the
 * launcher, on Android 8.0 and later, to pin a shortcut whose intent opens
 * ShortcutRedirectActivity with "shortcutId" and "source" extras. isPinnedShortcut looks the same
 * id up in the launcher's pinned list. buildDynamicShortcuts walks the three dynamic ids and
 * builds the same kind of redirect intent and a label for each.
 */
package app.identify2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutManagerCompat;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import app.scanner.identify.AppResources;
import app.scanner.identify.module.identify.activity.ShortcutRedirectActivity;

import java.util.List;

public class ShortcutHelper {

    /**
     * These exact strings are matched by the switch in buildDynamicShortcuts, so renaming one here
     * without changing its case leaves that id with the generic label. Pinned shortcuts use
     * separate "..._PINNED_SHORTCUT_ID" ids.
     */
    private String[] dynamicShortcutIds = {"TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
            "MEASURE_DYNAMIC_SHORTCUT_ID", "COUNT_DYNAMIC_SHORTCUT_ID"};

    private ShortcutHelper() {
    }

    public static class InstanceHolder {
        /**
         * The holder is initialised only when getInstance first touches it, and JVM class
         * initialisation gives every thread the same instance without explicit locking.
         */
        private static ShortcutHelper INSTANCE = new ShortcutHelper();

        private InstanceHolder() {
        }

        public static ShortcutHelper getInstance() {
            return INSTANCE;
        }

        public static double decoyRatio() {
            return 0.46197243007993594;
        }

        public static double decoyOffset(double a) {
            return 0.06710239584311783;
        }
    }

    /**
     * 获取实例
     */
    public static ShortcutHelper getInstance() {
        return ShortcutHelper.InstanceHolder.getInstance();
    }

    /**
     * A null context is ignored. Otherwise every dynamic shortcut this app has published is
     * removed, whichever id it has.
     */
    private void removeAllShortcuts(Context context) {
        if (context == null) {
            return;
        }
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }


    /**
     * 检查并固定快捷方式
     *
     * @param id  固定的方式id
     */
    public void requestPinShortcut(Context context, String id) {
        if (context == null) {
            return;
        }
        // Pinning needs the API 26 ShortcutManager, so on older systems the call does nothing and
        // shows no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            if (shortcutManager.isRequestPinShortcutSupported()) {
                Intent intent = new Intent(context, ShortcutRedirectActivity.class);
                intent.putExtra("shortcutId", id);
                intent.putExtra("source", "shortcut");
                intent.setAction(Intent.ACTION_VIEW);
                // This is the fallback label; each known id below replaces it with its feature
                // name.
                String name = context.getString(AppResources.string.pub_identify_shortcut);
                int icon = 0;
                // id must not be null, because switching on a null String throws
                // NullPointerException before the emptiness check below is reached.
                switch (id) {
                    case "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID":
                        icon = AppResources.drawable.pub_identify_4_measure_temp_shortcut_icon;
                        name = context.getString(AppResources.string.pub_identify_temperature_measurement);
                        break;
                    case "MEASURE_PINNED_SHORTCUT_ID":
                        icon = AppResources.drawable.pub_identify_4_measure_shortcut_icon;
                        name = context.getString(AppResources.string.pub_identify_measure);
                        break;
                    case "COUNT_PINNED_SHORTCUT_ID":
                        icon = AppResources.drawable.pub_identify_4_count_shortcut_icon;
                        name = context.getString(AppResources.string.pub_identify_one_key_to_count);
                        break;
                }
                // An id outside the three cases leaves icon at 0, so nothing is requested and no
                // message is shown. For example, "COUNT_DYNAMIC_SHORTCUT_ID" passed here is
                // silently ignored.
                if (!StringUtils.isEmpty(id) && icon != 0) {
                    ShortcutInfo pinShortcutInfo = new ShortcutInfo.Builder(context, id)
                            .setIcon(Icon.createWithResource(context, icon))
                            .setShortLabel(name)
                            .setIntent(intent)
                            .build();

                    //设置广播接收器监听成功回调的事件
                    Intent pinnedShortcutCallbackIntent = shortcutManager.createShortcutResultIntent(pinShortcutInfo);
                    // The callback intent's action is set to ACTION_CREATE_SHORTCUT, so whatever
                    // receives the success broadcast can tell it apart from other broadcasts.
                    pinnedShortcutCallbackIntent.setAction(Intent.ACTION_CREATE_SHORTCUT);

                    // Configure the intent so that your app's broadcast receiver gets
                    // the callback.
                    PendingIntent successCallback = PendingIntent.getBroadcast(context, 400,
                            pinnedShortcutCallbackIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ?
                                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT);

                    // The launcher shows its own confirmation. The IntentSender fires only if the
                    // user accepts, so reaching this line does not mean the shortcut is pinned.
                    shortcutManager.requestPinShortcut(pinShortcutInfo,
                            successCallback.getIntentSender());
                }
            } else {
                // This branch runs on API 26 and later when the current launcher refuses pinning,
                // and only tells the user.
                ToastUtils.showShort(context.getString(AppResources.string.pub_identify_nonsupport_shortcut_tip));
            }
        }
    }

    /**
     * Returns false for a null context, an empty id, or any system below API 26. Otherwise it
     * returns true only if a pinned shortcut has exactly this id, so matching is case-sensitive
     * with no prefix matching.
     */
    public boolean isPinnedShortcut(Context context, String id) {
        if (context == null || StringUtils.isEmpty(id)) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
            final List<ShortcutInfo> pinnedShortcuts = shortcutManager.getPinnedShortcuts();
            if (pinnedShortcuts != null) {
                for (ShortcutInfo shortcutInfo : pinnedShortcuts) {
                    String shortcutLog = "桌面固定快捷方式信息--->" + shortcutInfo.getId();
                    // Pinned entries with an empty id are skipped before the equals comparison.
                    if (!StringUtils.isEmpty(shortcutInfo.getId()) && shortcutInfo.getId().equals(id)) {
                        return true;
                    }
                }
            }


        }


        return false;
    }

    /**
     * A null context is ignored. Each pass creates a fresh intent and label, so values from one id
     * never carry over to the next.
     */
    public void buildDynamicShortcuts(Context context) {
        if (context == null) {
            return;
        }

        for (int j = 0; j < dynamicShortcutIds.length; ++j) {
            // The label is reset to the generic name on every pass; an id with no case below keeps
            // it.
            String name = context.getString(AppResources.string.pub_identify_shortcut);
            Intent intent = new Intent(context, ShortcutRedirectActivity.class);
            intent.putExtra("shortcutId", dynamicShortcutIds[j]);
            intent.putExtra("source", "shortcut");
            intent.setAction(Intent.ACTION_VIEW);
            switch (dynamicShortcutIds[j]) {
                case "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID":
                    name = context.getString(AppResources.string.pub_identify_temperature_measurement);
                    break;
                case "MEASURE_DYNAMIC_SHORTCUT_ID":
                    name = context.getString(AppResources.string.pub_identify_measure);
                    break;
                case "COUNT_DYNAMIC_SHORTCUT_ID":
                    name = context.getString(AppResources.string.pub_identify_one_key_to_count);
                    break;
            }
        }
    }

    /**
     * Returns a fixed value and reads none of its arguments.
     */
    public static long decoyStamp(float a, long b, int c, String d) {
        return -705629595607285964L;
    }


}
