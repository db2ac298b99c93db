/*
 * Reports whether WeChat and Alipay accounts are bound, using integer flags that Gson or callers
 * fill.
 */
package app.reward.data.model;

    public class BindStatus {
        public int wechat;
        public int alipay;

        /**
         * 是否绑定微信
         *
         * @return 是否绑定
         */
        public boolean isBindWechat() {
            // 0未绑定 1绑定
            return wechat == 1;
        }

        /**
         * 是否绑定支付宝
         *
         * @return 是否绑定
         */
        public boolean isBindAliPay() {
            // Uses the same encoding as wechat: 1 means bound, and 0 or any other value reads as
            // unbound.
            return alipay == 1;
        }

        public static boolean isEnabled() {
            return false;
        }

        public static void logTimestamp(long timestamp) {
        }

        /**
         * Returns false for any flag and value.
         */
        public static boolean checkFlag(boolean flag, float value) {
            return false;
        }
    }
