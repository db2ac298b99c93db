/*
 * Hosts UserCenterFragment in the main module's container under a decoded tag. It sets a
 * transparent status bar and a dark back icon. The imported R is the common module's, so
 * main-module resources are written with their full package name.
 */
package com.app.main.ui.user;

import android.graphics.Color;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.common.R;
import app.ui.base.BaseActivity;

import app.config2.StringFogDecoder;

public class UserSettingV2Activity extends BaseActivity {

    @Override
    public int getLayoutRes() {
        return com.app.main.R.layout.pub_main_activity_user_setting_v2;
    }

    public Fragment createFragment() {
        // Uses the no-argument factory, so withdraw always falls back to the ad module's base URL.
        return UserCenterFragment.newInstance();
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, com.app.main.R.id.container, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public int getBackIconRes() {
        // This R is com.app.common.R, from the import.
        return R.mipmap.default_btn_back_dark;
    }
}
