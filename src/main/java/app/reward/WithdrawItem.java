/*
 * Gson model of one withdraw option, with a method that formats its coin amount for display; the
 * static helpers return fixed values.
 */
package app.reward;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WithdrawItem {
    @SerializedName("coin")
    public double coin;
    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("additional")
    public String additional;
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String  alipayEveryDayWithdrawEnumStr;

    public String getCoinText() {
        // BigDecimal.valueOf goes through Double.toString, so 1.50 gives "1.5" and 2.0 gives "2";
        // toPlainString keeps 10.0 as "10" rather than "1E+1". A NaN coin throws
        // NumberFormatException.
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }


    public static String formatAmount(float amount) {
        return "";
    }

    public static double computeRatio() {
        return 0.023587995574930076;
    }

    public static int roundToInt(double offset) {
        return -1029372374;
    }
}
