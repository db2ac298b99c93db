/*
 * Gives default bodies to the onAdShow and onAdError callbacks of QfqAdLoader.QfqFeedCallback, and
 * the class stays abstract so subclasses override only what they need. Each default calls
 * StringDecoder.decode with empty byte arrays and keeps nothing. onAdError also concatenates the
 * error code and message into a local string and calls formatValues, discarding its result. The
 * static helpers return fixed values whatever their arguments.
 */
package app.ads5;

import app.codec3.StringDecoder;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * 信息流广告回调
 */
public abstract class FeedAdCallback implements QfqAdLoader.QfqFeedCallback {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onAdShow() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onAdError(int errorCode, String errorMsg) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{});
        formatValues(0.3120364F, 0.35420694764104677, 0.38611888474475975, false);
    }

    public void logAdEvent() {
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static boolean isWithinRange(long start, float ratio, long end) {
        return false;
    }

    public static double adjustValue(double value, String key) {
        return 0.5568242350691496;
    }

    public static long resolveSeed(boolean first, boolean second) {
        return 5914697365009164710L;
    }

    public static float computeRatio(float base, double factor, boolean clamp) {
        return 0.5480671F;
    }

    public static String formatValues(float ratio, double first, double second, boolean compact) {
        return "";
    }
}
