/*
 * Hosts UserSettingFragment in R.id.container. onInitView adds it under a decoded tag, and onStart
 * calls initToolbar every time the activity starts. shouldApplyPadding returns false to turn off
 * the base activity's padding.
 */
package com.app.main.ui.user;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import com.app.main.R;

import app.ui.base.BaseActivity;

import app.config2.StringFogDecoder;

public class UserSettingActivity2 extends BaseActivity {

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    /**
     * createFragment is a public hook. onInitView adds nothing when it returns null.
     */
    public Fragment createFragment() {
        return UserSettingFragment.newInstance();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pub_main_activity_user_setting;
    }

    @Override
    public void onInitView(@Nullable Bundle savedInstanceState) {
        Fragment fragment = createFragment();
        if (fragment != null) {
            FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.container, StringFogDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initToolbar();
    }
}
