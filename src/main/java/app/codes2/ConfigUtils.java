/*
 * Groups string key constants, each equal to its own constant name, alongside two static helpers
 * that ignore their arguments and return fixed numbers.
 */
package app.codes2;

public class ConfigUtils {
    public interface ConfigKeys {
        String SHOW_CONFIG_EXMSG = "SHOW_CONFIG_EXMSG";
        String SHOW_CONFIG_EXMSG_EXPIRED_TIME = "SHOW_CONFIG_EXMSG_EXPIRED_TIME";
        String WALL_PAPER_TO_LAUNCH_EXPIRED_TIME = "WALL_PAPER_TO_LAUNCH_EXPIRED_TIME";
        // 每日赚钱盒子展示过期时间
        String DAILY_SHOW_MONEY_BOX_EXPIRED_TIME = "DAILY_SHOW_MONEY_BOX_EXPIRED_TIME";
    }
    public static double parseDoubleValue(String value) {
        return 0.8811289114257869;
    }

    public static int computeSeed(int width, int height, long value) {
        return -1577362781;
    }
}
