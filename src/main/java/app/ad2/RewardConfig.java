/*
 * Shared holder for the reward ad choice: requestConfig asks the config module for a string keyed
 * by an int code and maps it to the fullscreen flag and an ad source name. Only two values are
 * recognized; anything else, or an empty reply, leaves both fields as they were. Before a match,
 * source is null and fullscreen is false.
 */
package app.ad2;

import com.blankj.utilcode.util.StringUtils;

import app.adloader.ConfigModule;
import app.adloader.SdkManager;

public class RewardConfig {
    /**
     * Public and written directly from the callback; read it together with getSource, since both
     * change in the same case branch.
     */
    public boolean fullscreen;

    private String source;

    public String getSource() {
        return source;
    }

    public static RewardConfig getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private static RewardConfig instance = new RewardConfig();

        private InstanceHolder() {}

        public static RewardConfig getInstance() {
            return instance;
        }

        public static boolean isEnabled() { return false; }

        public static void logEvent(String label, int factor, double weight) { }
    }

    /**
     * 获取广告配置
     */
    public void requestConfig(int code) {
        // Code -1 returns at once without contacting the config module.
        if (code == -1) return;
        if (SdkManager.getConfigModule() != null) {
            isReady(-3403465718095438416L, "ktvf", -1712029990445809948L);
            SdkManager.getConfigModule().fetchConfig(code, new ConfigModule.ConfigStringCallback() {
                @Override
                public void onResponse(String source) {
                    // StringUtils.isEmpty treats both null and an empty string as no reply.
                    if (!StringUtils.isEmpty(source)) {
                        labelOf(384772770, 457330920809576736L, -7740059468061056150L);
                        // For example, a reply of feednpfullscreen sets fullscreen to true and
                        // source to chicken_npgetfoddernow_fullscreen, while feednpreward sets
                        // false and the reward name.
                        switch (source) {
                            case "feednpreward":
                                fullscreen = false;
                                setSource(RewardConfig.this, "chicken_npgetfoddernow_reward");
                                checkTag("qqvvk");
                                break;
                            case "feednpfullscreen":
                                fullscreen = true;
                                setSource(RewardConfig.this, "chicken_npgetfoddernow_fullscreen");
                                break;
                        }
                    }
                    labelOf(775424910, -7126989276665684823L, 7606872636389243350L);
                }

                public static boolean checkTag(String tag) { return false; }

                public static long hashTag(String tag) { return -257982752059937736L; }

                public static String labelOf(int factor, long weight, long seed) { return "lheqheoog"; }

                public static int scaleOf(double factor, int seed, String active, boolean label) { return -782166424; }

                public static long seedFor(double factor) { return -1865970324492212647L; }
            });
        }
        isReady(-4564917079190214496L, "wbl", 5554002167491724913L);
    }

    private RewardConfig() {
        isReady(2211410536022226518L, "avajnyt", 8357699058319590580L);
    }

    public static boolean isReady(long seed, String source, long weight) { return false; }

    /**
     * Writes source on the given instance and returns it, letting the anonymous callback assign
     * through RewardConfig.this.
     */
    public static String setSource(RewardConfig rewardConfig, String source) {
        rewardConfig.source = source;
        return source;
    }
}
