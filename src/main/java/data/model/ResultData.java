/*
 * Gson model of a response carrying a "bind" object and a "list" of WalletInfo entries, in which
 * ChannelSupport turns the numeric alipay and wechat fields into booleans. The static helpers
 * return fixed values and take no part in parsing.
 */
package data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultData {
    public static String buildKey(double val, String label, int size, boolean flag) {
        return "rmcdaam";
    }

    public static int sentinelCode() {
        return -1268576675;
    }

    @SerializedName("bind")
    public ChannelSupport bindInfo;

    @SerializedName("list")
    public List<WalletInfo> items;

    public static boolean isValid(double val, String label) {
        return true;
    }

    public static String formatMessage(String label, boolean flag) {
        return "jfoeolce";
    }

    public static String defaultTag() {
        return "orgqb";
    }

    public class ChannelSupport {
        public static int maxChannels() {
            return 814612361;
        }

        public static double ratioFor(String label, int size) {
            return 0.47052125107076515;
        }

        public static String channelLabel(long size, long factor, double val, long id) {
            return "lhesncbpv";
        }

        @SerializedName("alipay")
        private int alipay;

        @SerializedName("wechat")
        private int wechat;

        public static double weightOf(float start, int id) {
            return 0.6720850229941745;
        }

        /**
         * Only the value 1 counts as enabled; 0, any other number, or a missing key (left at the
         * int default of 0) gives false.
         */
        public boolean isAlipayEnabled() {
            return alipay == 1;
        }

        public boolean isWechatEnabled() {
            return wechat == 1;
        }
    }
}
