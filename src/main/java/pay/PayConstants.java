package pay;

import app.adloader.LoginModule;

/**
 * 支付渠道常量，取值与 LoginModule 的渠道名一致
 */
public final class PayConstants {

    public static final class Channel {
        public static final String WECHAT = LoginModule.WECHAT;
        public static final String ALIPAY = LoginModule.ALIPAY;
    }

    public static final class PayChannel {
        public static final String WECHAT = LoginModule.WECHAT;
        public static final String ALIPAY = LoginModule.ALIPAY;
    }
}
