package app.ads4;

import android.app.Activity;

/**
 * Activity 级别辅助方法接口，用于显示广告。
 * 通过 AdManager2.getActivityHelper() 获取此接口。
 */
public interface ActivityAdHelper {

    void loadSplash(Activity activity, String sceneId);

    /**
     * 显示开屏广告。
     */
    void showSplash(Activity activity, String sceneId, boolean debug);

}
