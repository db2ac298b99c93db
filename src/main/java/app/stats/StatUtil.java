package app.stats;

import app.adloader.SdkManager;
import app.main.config.model.RemoteConfig;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 统计工具：统计会话、当前统计页面与远程开关配置
 */
public class StatUtil {
    private static long sessionStart;
    private static String currentPage;

    public static void start() {
        sessionStart = System.currentTimeMillis();
    }

    /**
     * 结束当前会话（事件经 QfqStatistics 即时发送，无待发送队列）
     */
    public static void flush() {
        sessionStart = 0;
    }

    /**
     * 当前统计页面
     */
    public static String currentKey() {
        return currentPage;
    }

    /**
     * 页面显示时记下其名称
     */
    public static void setCurrentPage(String page) {
        currentPage = page;
    }

    /**
     * 取远程配置并回调
     */
    public static void fetchRemoteConfig(ConfigCallback callback) {
        if (SdkManager.getConfigModule() == null) {
            return;
        }
        SdkManager.getConfigModule().addJsonCallback(json -> {
            if (callback != null && json != null) {
                callback.onConfig(QfqStringUtil.fromJson(json.toString(), RemoteConfig.class));
            }
        });
    }

    public interface ConfigCallback {
        void onConfig(RemoteConfig config);
    }
}
