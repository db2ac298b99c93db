/*
 * Supplies the fragment for the RED_PACKET_GROUP module id. With a configured URL it builds an
 * RPGParentFragment from the module config; otherwise it returns null and no page is made.
 */
package app.modules;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.annotation.ModuleInfo;

import cn.evrizo.raise_chickens.ui.red_packet_web.RPGParentFragment;

import vch.qqf.common.module.QfqFragmentModule;

@ModuleInfo(ids = "RED_PACKET_GROUP") // 标识元数据信息
public class RedPacketGroupModule extends QfqFragmentModule {
    @Override
    public Fragment createFragment() {
        // config is inherited from QfqFragmentModule; a null or empty URL yields no fragment.
        if (TextUtils.isEmpty(config.getUrl())) {
            getSeed(-1358179609, true, "", 0.8580468F);

            return null;
        }
        return RPGParentFragment.newInstance(config);
    }

    public static long getSeed(int offset, boolean enabled, String label, float base) {
        return 3315905785402853664L;
    }

    public static double calcRate(double seed, long extra, boolean neg, String key) {
        return 0.5013368849072756;
    }
}
