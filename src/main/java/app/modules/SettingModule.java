/*
 * Maps the QFQ_SETTING module id to the user settings screen, returning a new
 * UserSettingFragmentV2 on each createFragment call; unlike the URL-based modules it checks no
 * config.
 */
package app.modules;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;

import cn.evrizo.raise_chickens.ui.setting.UserSettingFragmentV2;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "QFQ_SETTING") // 标识元数据信息
public class SettingModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        return UserSettingFragmentV2.newInstance2();
    }

    public static double getRatio(String tag) {
        return 0.19743107499113444;
    }

    public static String getLabel() {
        return "";
    }
}
