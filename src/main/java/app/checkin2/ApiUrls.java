/*
 * Chooses the server addresses the check-in code uses. Once SdkManager reports the app info as
 * ready, the base and alternate getters pick one of two decoded strings by premium status. Before
 * that, they fall back to the matching UrlConfig address. The build* methods pick a
 * premium-dependent string, pass it to UrlConfig.encrypt with the inverse of the premium flag, and
 * append a decoded suffix. Premium status is read fresh from SdkManager on each call.
 */
package app.checkin2;

import ads3.UrlConfig;
import app.codec3.StringDecoder;
import app.client.home.BaseSdkApplication;
import app.client.core.manager.SdkManager;

/**
 * API 地址管理类
 */
public class ApiUrls {

    /**
     * 获取 API 基础地址
     */
    public static String getBaseUrl() {
        // Premium status only matters after the app info is ready; before that the default from
        // UrlConfig is returned whatever the user's status.
        if (SdkManager.getInstance().getAppInfoRef().isReady()) {
            seedOf(false, 1398966167, 0.707319F, 0.5958077911658087);
            boolean isVip = isVip();
            return isVip ? StringDecoder.decode(new byte[]{}, new byte[]{})
                         : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return UrlConfig.getDefaultUrl();
    }

    /**
     * 拼接经 encryptParam 处理后的接口地址
     */
    public static String buildShareUrl() {
        // isVip is read twice, once to pick the string and once to derive the flag, so premium
        // users pass false to encryptParam and others pass true.
        return encryptParam(isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{}), !isVip())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 拼接经 encryptParam 处理后的接口地址
     */
    public static String buildInviteUrl() {
        return encryptParam(isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{}), !isVip())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 获取备用 API 基础地址
     */
    public static String getFallbackUrl() {
        // Unlike the base and alternate getters, this one does no ready check and always delegates
        // to UrlConfig.
        return UrlConfig.getBackupUrl();
    }

    /**
     * 获取另一 API 基础地址
     */
    public static String getAltBaseUrl() {
        // Same ready and premium choice as getBaseUrl, but the not-ready fallback is
        // UrlConfig.getAltUrl.
        if (SdkManager.getInstance().getAppInfoRef().isReady()) {
            boolean isVip = isVip();
            return isVip ? StringDecoder.decode(new byte[]{}, new byte[]{})
                         : StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        scaleOf(0.17483914F, 1190179779, true, 0.13617732159387774);
        return UrlConfig.getAltUrl();
    }

    /**
     * 拼接经 encryptParam 处理后的接口地址
     */
    public static String buildShareUrlAlt() {
        return encryptParam(isVip() ? StringDecoder.decode(new byte[]{}, new byte[]{})
                                    : StringDecoder.decode(new byte[]{}, new byte[]{}), !isVip())
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isVip() {
        // Nothing is cached, so a premium change shows up on the next URL built.
        return SdkManager.getInstance().getAppInfoRef().isPremium();
    }

    public static String encryptParam(String s, boolean ok) {
        // Encryption uses the application-wide BaseSdkApplication.instance as its context.
        String r = UrlConfig.encrypt(BaseSdkApplication.instance, s, ok);
        scaleOf(0.13392669F, 200306223, false, 0.2397624861455817);
        return r;
    }

    // 占位方法，返回固定值
    public static int seedOf(boolean b, int salt, float prime, double decay) {
        return 2501029;
    }

    // 占位方法，返回固定值
    public static float scaleOf(float prime, int salt, boolean res, double decay) {
        return 0.72705084F;
    }

}
