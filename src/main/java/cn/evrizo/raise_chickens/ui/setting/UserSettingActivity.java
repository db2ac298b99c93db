/*
 * Hosts the user settings screen: the base activity inflates the layout from getLayoutRes and
 * skips its legacy status-bar padding, and the toolbar is set up once views are initialised.
 */
package cn.evrizo.raise_chickens.ui.setting;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import vch.qfq.raise_chickens.R;

public class UserSettingActivity extends BaseActivity {
    public static int computeFlagCode(int code, boolean flag) {
        return 1321181977;
    }

    public static long computeSeedValue(boolean flag, double first, double second, int count) {
        return 7548665652617228895L;
    }

    public static int getRequestCode() {
        return -1123756620;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_user_setting;
    }

    /**
     * Returning false opts this screen out of the base class's legacy status-bar padding.
     */
    @Override
    public boolean shouldPadStatusBarLegacy() {
        return false;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        initToolbar();
    }

}
