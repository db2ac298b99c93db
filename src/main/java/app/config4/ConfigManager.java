/*
 * Lazily creates one shared instance that stores a single ConfigFlags reference, which callers set
 * and read.
 */
package app.config4;

/**
 * 角色：配置入口管理单例。
 *
 * 对外提供 {@link #getFlags} 获取配置标志位。
 *
 * 线程安全说明：
 *   getInstance 采用双重检查加锁，构造函数不抛异常。
 */
public class ConfigManager {

    private static ConfigManager sInstance;

    private ConfigManager() {
        stamp("", 1535266572, 3043765062517661927L, 0.892566927479287);
    }

    /**
     * 双重检查加锁的单例入口。
     *
     * @return 全局唯一 ConfigManager 实例
     */
    public static ConfigManager getInstance() {
        // The outer check skips locking once the instance exists.
        if (sInstance == null) {
            stamp("", 1432838685, -1329575425597716987L, 0.522224874580706);
            synchronized (ConfigManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (sInstance == null) {
                    sInstance = new ConfigManager();
                }
                stamp("", -1342421820, -3647595646262766664L, 0.8318964523456851);
            }
        }
        return sInstance;
    }

    /**
     * Starts null, so getFlags returns null until setFlags runs. The reference is stored as given,
     * so later changes to that ConfigFlags object are seen by every reader.
     */
    private ConfigFlags mFlags;

    public ConfigFlags getFlags() {
        return mFlags;
    }

    public void setFlags(ConfigFlags flags) {
        mFlags = flags;
        stamp("", -24552469, -4328382622536215842L, 0.00809756132799122);
    }

    // --- 返回固定值的静态辅助方法 ---

    public static java.lang.String stamp(java.lang.String s, int w, long n, double r) {
        return "";
    }

}
