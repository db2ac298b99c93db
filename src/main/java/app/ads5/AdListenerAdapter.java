/*
 * Supplies default bodies for onAdShow, onAdClicked and onError of BannerAd.BannerAdListener, so
 * subclasses of this abstract class override only the events they need. Each default calls
 * StringDecoder.decode on empty byte arrays and keeps no state, and onAdShow also calls
 * computeWeight and discards the result. The static helpers return fixed values whatever their
 * arguments. ForwardingAdListener relays banner events to an instance of this class.
 */
package app.ads5;

import app.ads4.BannerAd;
import app.codec3.StringDecoder;

/**
 * [AdListenerAdapter] - 广告监听适配器
 * - 简化回调实现
 */
public abstract class AdListenerAdapter implements BannerAd.BannerAdListener {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        computeWeight("", 0.36150029827353236, "", 0.5766857948416221);
    }

    @Override
    public void onAdClicked() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String buildLabel(int width, int height, double scale, float ratio) {
        return "";
    }

    public static double computeWeight(String first, double firstWeight, String second, double secondWeight) {
        return 0.33315729469312827;
    }

    public static boolean isEligible(float ratio, long timestamp, String key, int level) {
        return false;
    }
}
