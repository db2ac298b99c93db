/*
 * Tracks in MMKV whether the thermal-imaging guide still needs to be shown, and opens
 * ThermalImageActivity, clearing that flag on the way. FeatureRouter checks isGuideNeeded to
 * choose between the guide dialog and a direct launch. showThermalGuide is the only code here that
 * turns the flag off, so the guide keeps appearing until it has been called once.
 */
package app.identify2;

import android.content.Context;
import android.content.Intent;

import com.tencent.mmkv.MMKV;

import app.pub.identify.ui.identify.activity.thermal.ThermalImageActivity;

/**
 * 图片测温引导管理类：全局单次展示判断、引导页跳转
 * 单例模式，避免重复创建
 */
public class ThermalGuideManager {

    private static final String KEY_SHOW_GUIDE = "SHOW_THERMAL_IMAGE_GUIDE";

    private ThermalGuideManager() {
    }

    /** 应用内单例，避免每次 new */
    public static class ThermalGuideHolder {
        private static ThermalGuideManager instance = new ThermalGuideManager();

        private ThermalGuideHolder() {
        }

        public static ThermalGuideManager getInstance() {
            return instance;
        }
    }

    public static ThermalGuideManager getInstance() {
        return ThermalGuideHolder.getInstance();
    }

    /**
     * 是否需要引导：只会显示一次
     */
    public boolean isGuideNeeded() {
        // Defaults to true when the key has never been written, so a fresh install shows the
        // guide.
        return MMKV.defaultMMKV().decodeBool(KEY_SHOW_GUIDE, true);
    }

    /**
     * 从引导弹窗跳转到图片页
     */
    public void showThermalGuide(Context context,boolean needLoadInterAd) {
        if (null == context) {
            return;
        }

        // 标记全局显示一次
        MMKV.defaultMMKV().encode(KEY_SHOW_GUIDE, false);

        // 跳转到图片测温界面
        Intent intent = new Intent(context, ThermalImageActivity.class);
        // The caller's needLoadInterAd is forwarded unchanged under an extra of the same name.
        intent.putExtra("needLoadInterAd", needLoadInterAd);
        context.startActivity(intent);
    }
}
