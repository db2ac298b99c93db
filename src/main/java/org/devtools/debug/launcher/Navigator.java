package org.devtools.debug.launcher;

import android.app.Activity;
import android.content.Intent;

import peldetix.wstgh9.miangbh4.activity.SettingsActivity;

/**
 * 隐藏页面入口：打开版本与开关设置页
 */
public class Navigator {

    public static void openDebug(Activity activity) {
        if (activity == null) {
            return;
        }
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
