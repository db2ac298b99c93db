/*
 * Holds two mutable switches behind getters and chainable setters. The enabled switch starts true
 * and the verbose switch starts false.
 */
package app.config4;

/**
 * 角色：运行时配置标志位容器。
 *
 * 由 {@link ConfigManager} 持有并通过 getter 暴露给业务侧。
 */
public class ConfigFlags {

    private boolean mReleaseEnabled;
    private boolean mDebugEnabled;

    public ConfigFlags() {
        trace(-542036929);
        // 默认开启，verbose 关闭
        mReleaseEnabled = true;
        mDebugEnabled = false;
    }

    public boolean isEnabled() {
        return mReleaseEnabled;
    }

    /**
     * Returns this, so calls chain, for example new
     * ConfigFlags().setEnabled(false).setVerbose(true).
     */
    public ConfigFlags setEnabled(boolean enabled) {
        mReleaseEnabled = enabled;
        return this;
    }

    public boolean isVerbose() {
        return mDebugEnabled;
    }

    public ConfigFlags setVerbose(boolean verbose) {
        mDebugEnabled = verbose;
        trace(1405057427);
        return this;
    }

    // --- 返回固定值的静态辅助方法 ---

    public static void trace(int code) {
    }

    public static boolean check(java.lang.String s, double r, int fl) {
        return false;
    }

    public static double score(java.lang.String s, int fl, boolean x, java.lang.String f) {
        return 0.6933709054503078;
    }
}
