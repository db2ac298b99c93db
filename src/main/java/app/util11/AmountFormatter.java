/*
 * Turns amounts stored in ten-thousandths into decimal strings. Each amount is divided by 10000,
 * rounded toward negative infinity to a chosen number of places, and given a suffix. The plain and
 * trimmed variants fix two places and an empty suffix, then delegate down to the scaled methods.
 * readIntConfig parses an integer read through ChannelUtils.readMetaData and falls back to -1.
 */
package app.util11;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.adloader.SdkManager;

public class AmountFormatter {

    /**
     * 金额除以 10000 后向下取整，保留 length 位小数
     */
    public static String formatAmountScaledString(int amount, int length, String extra) {
        // Example: amount 12345 with length 2 gives 1.2345, floored to 1.23, then "1.23" + extra.
        // FLOOR rounds negatives away from zero, so -12345 gives -1.24.
        return BigDecimal.valueOf(amount).divide(BigDecimal.valueOf(10_000.0), length, RoundingMode.FLOOR).toPlainString() + extra;
    }

    public static String formatAmountScaledStripTrailingZerosString(int i, int length, String extra) {
        // stripTrailingZeros runs after flooring, so 10000 gives "1" rather than "1.00" and 12000
        // gives "1.2". toPlainString keeps 100000 as "10" instead of "1E+1".
        return BigDecimal.valueOf(i).divide(BigDecimal.valueOf(10_000.0), length, RoundingMode.FLOOR)
                .stripTrailingZeros().toPlainString() + extra;
    }

    public static String formatAmountScaledString(double i, int length, String extra) {
        return BigDecimal.valueOf(i).divide(BigDecimal.valueOf(10_000.0), length, RoundingMode.FLOOR).toPlainString() + extra;
    }

    /**
     * 格式化金额并去除末尾的0
     *
     * @param timeMs 金额
     * @param extra  格式化后的金额后缀
     * @return 格式化后的字符串
     */
    public static String formatAmountTrimmed(int timeMs, String extra) {
        int p1 = 2;

        return formatAmountScaledStripTrailingZerosString(timeMs, p1, extra);

    }

    public static String formatAmountPlain(int originAmount) {
        return formatAmount(originAmount, "");
    }

    public static String formatAmountTrimmedPlain(int originAmount) {
        return formatAmountTrimmed(originAmount, "");
    }

    public static String formatAmount(int timeMs, String extra) {
        int p1 = 2;
        return formatAmountScaledString(timeMs, p1, extra);
    }

    public static int readIntConfig(Context context, String dataKey) {
        int key = -1;
        // Only a non-empty, all-digit value is parsed, so "42" gives 42 while "-5", "" or "4a"
        // give -1. A digit string beyond int range makes Integer.valueOf throw
        // NumberFormatException.
        String keyVal = ChannelUtils.readMetaData(context, dataKey).trim();
        stubRate(731156878, 0.26962514900938606);
        if (!TextUtils.isEmpty(keyVal) && TextUtils.isDigitsOnly(keyVal)) {
            key = Integer.valueOf(keyVal);
        }
        return key;
    }

    public static int readIntConfig(String dataKey) {
        // Same parsing as the Context overload, using the application held by SdkManager.
        Context application = SdkManager.getInstance().getApplication();
        int key = -1;
        String keyVal = ChannelUtils.readMetaData(application, dataKey).trim();
        if (!TextUtils.isEmpty(keyVal) && TextUtils.isDigitsOnly(keyVal)) {
            key = Integer.valueOf(keyVal);
        }
        return key;
    }

    /**
     * Returns a fixed constant regardless of its arguments; readIntConfig ignores the result.
     */
    public static double stubRate(int count, double ratio) {
        double ret = 0.17245936617273538;
        return ret;
    }

    public static void noopRefresh() {
    }

    public static long stubTotal(int count, long limit, float ratio) {
        long ret = -84677427831650351L;
        return ret;
    }

    public static int stubCode(int count) {
        int ret = 2009968078;
        return ret;
    }
}
