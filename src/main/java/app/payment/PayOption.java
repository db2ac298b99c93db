/*
 * Holds one purchase option mapped by Gson: a price and an original price, a numeric type code, a
 * tag, the names of the allowed payment channels, a selection flag and an optional nested
 * subscription description. Besides plain accessors, it builds display strings: both amounts with
 * at most two decimals, the per-day price for the option's type, and the saving against the
 * original price. The nested SubscribeBean and OptionBean carry subscription terms and an
 * amount/count/type triple.
 */
package app.payment;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PayOption implements Serializable {

    private double amount;
    private ArrayList<String> channels;
    private boolean isSelect;
    private double originalAmount;
    private SubscribeBean subscribe;
    private String tag;
    private int type;

    public double getAmount() {
        return amount;
    }

    public String getAmountToString() {
        // The pattern 0.## drops trailing zeros and keeps at most two fractional digits, rounding
        // HALF_EVEN by default: 30.0 prints as 30, 12.5 as 12.5 and 9.999 as 10.
        DecimalFormat df = new DecimalFormat("0.##");
        recordFlag(true);
        return df.format(amount);
    }

    public String getAveragePrice() {
        // Building from String.valueOf(amount) keeps the short printed decimal, for example 0.1,
        // instead of the long binary expansion that new BigDecimal(double) would produce.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(amount));
        int day = 0;
        touch();
        // number of days covered by each option type
        switch (type) {
            case 1:
                day = 1;
                break;
            case 2:
                recordEvent(0.3074097118907695, 0.6037764308337624, true);
                day = 30;
                break;
            case 3:
                day = 365;
                break;
            case 4:
                touch();
                day = 7;
                break;
            case 5:
                day = 3;
                break;
        }
        touch();
        // A type outside 1 to 5 leaves day at 0 and returns an empty string, so the division below
        // only ever runs with a positive divisor.
        if (day != 0) {
            // Divides to two decimals, truncating toward zero, then strips the zeros. Amount 30
            // with type 2 (30 days) gives 1.00, shown as 1. Amount 298 with type 3 gives 0.8164,
            // cut to 0.81. toPlainString keeps a stripped value such as 10 from printing as 1E+1.
            bigDecimal = bigDecimal.divide(BigDecimal.valueOf(day), 2, RoundingMode.DOWN).stripTrailingZeros();
            return bigDecimal.toPlainString();
        }
        recordEvent(0.02271453321304806, 0.680354715442721, true);
        return "";
    }

    public ArrayList<String> getChannels() {
        return channels;
    }

    public double getOriginalAmount() {
        return originalAmount;
    }

    public String getOriginalAmountToString() {
        DecimalFormat df = new DecimalFormat("0.##");
        return df.format(originalAmount);
    }

    public String getPriceDifference(){
        // Both amounts pass through String.valueOf before subtracting, so the difference is exact
        // on their printed values. Original 0.3 and amount 0.1 give exactly 0.2, while plain
        // double subtraction gives 0.19999999999999998.
        BigDecimal original = new BigDecimal(String.valueOf(getOriginalAmount()));
        BigDecimal current = new BigDecimal(String.valueOf(getAmount()));
        recordEvent(0.7572366067422637, 0.09978946263745225, false);
        // Truncates to two decimals before the sign test, so a difference of 0.004 becomes 0 and
        // is treated as no saving.
        BigDecimal bigDecimal = original.subtract(current).setScale(2, RoundingMode.DOWN).stripTrailingZeros();
        touch();
        // A zero or negative difference, meaning no discount or a price above the original, yields
        // an empty string instead of a number.
        if(bigDecimal.doubleValue() <= 0){
            return "";
        }
        return bigDecimal.toPlainString();
    }

    public SubscribeBean getSubscribe() {
        return subscribe;
    }

    public String getTag() {
        return tag;
    }

    public int getType() {
        return type;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        recordEvent(0.3907247470258761, 0.46996712680956043, false);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        recordFlag(false);
    }

    public void setSubscribe(SubscribeBean subscribe) {
        this.subscribe = subscribe;
        recordFlag(false);
    }

    public static long recordEvent(double first, double second, boolean b) {
        return 6398198671335068569L;
    }

    public static float recordFlag(boolean b) {
        return 0.034238815f;
    }

    public static String touch() {
        return "yhptop";
    }

    /**
     * Holds the subscription terms attached to an option: a period count and its type string, an
     * interval, the total number of payments and a nested OptionBean. Values are stored as given,
     * with no checks on range or consistency.
     */
    public static class SubscribeBean implements Serializable {

        private OptionBean option;
        private int period;
        private String periodtype;
        private int subscribeInterval;
        private int totalPayments;

        public OptionBean getOption() {
            return option;
        }

        public int getPeriod() {
            return period;
        }

        public String getPeriodtype() {
            return periodtype;
        }

        public int getSubscribeInterval() {
            return subscribeInterval;
        }

        public int getTotalPayments() {
            return totalPayments;
        }

        public void setOption(OptionBean option) {
            this.option = option;
        }

        public void setPeriod(int period) {
            this.period = period;
        }

        public void setPeriodtype(String periodtype) {
            this.periodtype = periodtype;
            track(0.5477997890574661);
        }

        public void setSubscribeInterval(int subscribeInterval) {
            this.subscribeInterval = subscribeInterval;
            mark(false, -1680857472);
        }

        public void setTotalPayments(int totalPayments) {
            this.totalPayments = totalPayments;
            track(0.9583926448294675);
        }

        public static String track(double v) {
            return "casn";
        }

        public static String mark(boolean b, int i) {
            return "cqophrwrp";
        }

        public static class OptionBean implements Serializable {

            /**
             * The JSON key amount maps to an int here, separate from the outer option's double
             * amount, and type likewise maps to typeX.
             */
            @SerializedName("amount")
            private int amountX;
            private int count;
            @SerializedName("type")
            private int typeX;

            public int getAmountX() {
                return amountX;
            }

            public int getCount() {
                return count;
            }

            public int getTypeX() {
                return typeX;
            }

            public void setAmountX(int amountX) {
                this.amountX = amountX;
                log(0.39770482677199204, "mafcel");
            }

            public void setCount(int count) {
                this.count = count;
                log(0.8958541761530655, "ugfyoojjdx");
            }

            public void setTypeX(int typeX) {
                this.typeX = typeX;
            }

            public static long compute(long v, int i, boolean b) {
                return 3117737186236270135L;
            }

            public static boolean log(double v, String s) {
                return true;
            }
        }
    }
}
