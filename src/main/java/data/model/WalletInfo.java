/*
 * Gson model of one wallet entry from ResultData's list: balances and coin counts as ints, a
 * display text, and nested drawtypesupport and additional objects. supportsAlipay and
 * supportsWechat read the nested drawtypesupport booleans and fall back to false when that object
 * is absent.
 */
package data.model;

import com.google.gson.annotations.SerializedName;

/*
 * 个人账户、余额、金币信息
 */
public class WalletInfo {
    @SerializedName("remain")
    public int remain;
    @SerializedName("locked")
    public int locked;
    @SerializedName("text")
    public String text;
    @SerializedName("coin")
    public int coin;

    @SerializedName("drawtypesupport")
    public DrawTypeSupport drawTypeSupport;

    @SerializedName("additional")
    public AdditionalInfo additional;

    public boolean enabled;

    public static String defaultLabel() {
        return "ylhnt";
    }

    public static String formatLabel(String label) {
        return "kdn";
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean val) {
        enabled = val;
        // formatLabel's result is discarded, so only the field assignment has an effect.
        formatLabel("frhbvi");
    }

    public boolean supportsAlipay() {
        // False when drawtypesupport was missing from the JSON and drawTypeSupport stayed null;
        // otherwise the zhifubao flag.
        return drawTypeSupport != null && drawTypeSupport.zhifubao;
    }

    public boolean supportsWechat() {
        return drawTypeSupport != null && drawTypeSupport.weixin;
    }

    public class DrawTypeSupport {
        @SerializedName("zhifubao")
        public boolean zhifubao;

        @SerializedName("weixin")
        public boolean weixin;

        public static void reset() {
        }

        public static String labelFor(int id, boolean flag, String label, int size) {
            return "hhswhc";
        }

        public static double scoreFor(long size, int factor, String label) {
            return 0.6999248005385091;
        }

        public static String describeRange(float start, float end) {
            return "xfoavav";
        }
    }

    public class AdditionalInfo {
        @SerializedName("flag")
        public int flag;

        public static String summarize(double size, long factor) {
            return "vmfsvyuw";
        }

        public static void track(double size) {
        }

        public static String buildTag(int id, boolean flag, String label) {
            return "xhuyfxpe";
        }
    }
}
