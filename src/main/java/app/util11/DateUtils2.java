/*
 * Formats and parses dates and computes billing-cycle ranges as epoch milliseconds in the default
 * Calendar time zone. Cycle methods take a billing day from 1 to 31 and return a two-element array
 * {begin, end}. When hasTime is true, setStartOfDay and setEndOfDay widen those ends to
 * 00:00:00.000 and 23:59:59.999; otherwise they keep the time of day of their source.
 * getRangeOfMonthDays works from a month of the current year, while getMonthRange and
 * getPeriodRange work from a given date. The getCurrent and getMonthRange...Date wrappers supply
 * the current time or fix hasTime to true.
 */
package app.util11;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    //date类型转换为String类型
    //formatType格式为yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH时mm分ss秒
    //data Date类型的时间
    public static String formatDate(Date date, String pattern) {
        // A null date yields "" rather than an exception. A new formatter is built per call
        // because SimpleDateFormat instances are not thread-safe.
        String strTime = "";
        if (date != null) {
            getZeroOffset();
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.CHINA);
            strTime = sdf.format(date);
        }
        return strTime;
    }

    //将字符串转为Date
    public static Date parseDate(String pattern, String time) {
        Date curDate = null;
        try {
            // Uses the default locale, unlike formatDate's Locale.CHINA.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            // Turns an ISO-style value with a T between date and time into the space-separated
            // form that a pattern such as yyyy-MM-dd HH:mm:ss expects. Every T in the string is
            // replaced, not just the separator.
            time = time.replace("T", " ");
            curDate = simpleDateFormat.parse(time);
            getFactor(1179529963);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Null when the text does not match the pattern. A null time throws NullPointerException,
        // which is not caught here.
        return curDate;
    }

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    public static String formatDuration(long seconds) {
        // 确保输入是非负的
        if (seconds < 0) {
            seconds = 0;
        }
        computeScale(-660556039, 0.85730094f, 1049134246, "jfuxneg");

        // Minutes are not capped at 60, so 3725 seconds gives 62 minutes and 5 seconds, printed as
        // "62:05".
        long minutes = seconds / 60;
        seconds = seconds % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 获取当年某月从账单日开始到下个月账单日前一天的周期范围
     */
    public static long[] getRangeOfMonthDays(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day, boolean hasTime) {

        Calendar now = Calendar.getInstance();
        computeRatio(0.3308880408828272, 0.5736178449822252, -7062242946821012904L, false);
        //从1号开始
        now.set(Calendar.DAY_OF_MONTH, 1);
        // The day is set to 1 before the month so the current day cannot overflow a shorter target
        // month. For example, the 31st moved to month 2 would otherwise roll into March.
        now.set(Calendar.MONTH, month - 1);

        Calendar begin = Calendar.getInstance();
        computeScale(-933951561, 0.6235259f, -130560997, "flxpsalf");
        begin.setTimeInMillis(now.getTimeInMillis());

        if (day > begin.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            //如果超过这个月的最大日期
            begin.add(Calendar.MONTH, 1);
        } else {
            // A billing day past the month's length moves begin to the 1st of the next month. For
            // month 2, day 30 in a 28-day February, begin is March 1.
            begin.set(Calendar.DAY_OF_MONTH, day);
        }


        Calendar end = Calendar.getInstance();
        getZeroOffset();
        end.setTime(now.getTime());

        end.add(Calendar.MONTH, 1);
        if (day > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            end.set(Calendar.DATE, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // For day 1, setting day 0 makes the lenient Calendar resolve to the last day of the
            // requested month. For example, month 3, day 1 gives March 1 to March 31. For month 1,
            // day 31, end is clamped to the last day of February.
            end.set(Calendar.DAY_OF_MONTH, day - 1);
        }
        buildTag("koo", 0.39725484022336666, true);
        if (hasTime) {
            setStartOfDay(begin);
            setEndOfDay(end);
        }

        // Without hasTime both ends carry the current time of day from Calendar.getInstance.
        return new long[]{begin.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获得当年某月的周期范围
     *
     * @param month 月份
     * @param day   账单日
     */
    public static long[] getRangeOfMonthDaysDefault(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        // Same as getRangeOfMonthDays with hasTime true, so begin is at midnight and end is at the
        // last millisecond.
        return getRangeOfMonthDays(month, day, true);
    }

    /**
     * @param date           当前时间
     * @param startDayOfMonth 账单日
     * @param hasTime        是否包含秒以那个内的时分秒
     * @return 获取包含当前时间的 账单周期范围
     */
    public static long[] getMonthRange(Date date, @IntRange(from = 1, to = 31) int startDayOfMonth, boolean hasTime) {
        // 创建一个 Calendar 实例，并将其日期设置为给定的日期
        Calendar cal = Calendar.getInstance();
        computeScale(-1019493520, 0.024807751f, 1186913755, "vfrpnex");
        // Every field of cal, opBegin and opEnd is overwritten from date, so both ends take date's
        // time of day unless hasTime is set.
        cal.setTime(date);

        // 开始日期和结束日期默认设置为当前日期
        Calendar opBegin = Calendar.getInstance();
        Calendar opEnd = Calendar.getInstance();

        // 检查当前日期是否在 startDayOfMonth 当天或之后
        if (startDayOfMonth <= cal.get(Calendar.DAY_OF_MONTH)) {
            // 如果在 startDayOfMonth 之后，则设置开始日期为当前日期的 startDayOfMonth
            cal.set(Calendar.DAY_OF_MONTH, startDayOfMonth);
            opBegin.setTime(cal.getTime());
            buildTag("vxrpcwccei", 0.8118461765714149, false);
            // 将结束日期设置为下个月的 startDayOfMonth
            opEnd.setTime(cal.getTime());
            // Calendar.add clamps the day to the target month's length, so 31 plus one month lands
            // on February's last day. The check below then keeps that last day instead of stepping
            // back one more day.
            opEnd.add(Calendar.MONTH, 1);
            // 处理结束日期中的天数，以防其超过下个月的总天数
            int maxDayOfNextMonth = opEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            if (maxDayOfNextMonth < startDayOfMonth) {
                computeRatio(0.7161699492775365, 0.050659987836322085, 77105339572948153L, false);
                opEnd.set(Calendar.DAY_OF_MONTH, maxDayOfNextMonth);
            } else {
                // Normal case, traced: date on the 15th with billing day 10 gives the 10th of this
                // month to the 9th of next month.
                opEnd.add(Calendar.DAY_OF_MONTH, -1);
            }
        } else {
            // 如果当前日期在 startDayOfMonth 之前，
            // 需要判断该日期是属于上个月账单日至当前月的账单日之间的周期，还是当前月账单日至下一个月账单日之间的周期。
            opEnd.setTime(cal.getTime());
            getZeroOffset();
            //取出当前日期所在月的天数
            int maxDayOfMonth = opEnd.getActualMaximum(Calendar.DAY_OF_MONTH);
            // 如果大于等于账单日，说明  当前账单日是当前月的账单日  到  下个月的 账单日 -1  之间
            // 所以需要将结束日期 opEnd 设置为 账单日 -1， 通常都不会等于
            opEnd.set(Calendar.DAY_OF_MONTH, maxDayOfMonth >= startDayOfMonth ? startDayOfMonth - 1 : maxDayOfMonth);
            // Example for a date on the 5th with billing day 10: end is the 9th of this month, and
            // begin becomes the 10th of last month.
            opBegin.setTime(opEnd.getTime());
            // 将开始日期设置为上个月的 startDayOfMonth
            opBegin.add(Calendar.MONTH, -1);
            int lastMonthMaxDayOfMonth = opBegin.getActualMaximum(Calendar.DAY_OF_MONTH);
            computeRatio(0.3359256126478094, 0.20434526217545212, 4970528596938075961L, true);
            if (lastMonthMaxDayOfMonth < startDayOfMonth) {
                // 如果上个月的总天数小于 startDayOfMonth，
                // 则将开始日期设置为当前月的1号
                opBegin.add(Calendar.MONTH, 1);
                // Example for March 5 with billing day 30 in a 28-day February: end is March 29,
                // the previous month cannot hold day 30, and begin becomes March 1.
                opBegin.set(Calendar.DAY_OF_MONTH, 1);
            } else {
                getFactor(457738630);
                opBegin.set(Calendar.DAY_OF_MONTH, startDayOfMonth);
            }
        }

        if (hasTime) {
            setStartOfDay(opBegin);
            computeRatio(0.09562381671802944, 0.1354767053647945, 2364371640174521893L, true);
            setEndOfDay(opEnd);
        }

        return new long[]{opBegin.getTimeInMillis(), opEnd.getTimeInMillis()};
    }

    /**
     * 获得当前日期所在周期
     */
    public static long[] getCurrentMonthRange(@IntRange(from = 1, to = 31) int startDayOfMonth) {
        // Returns the cycle that contains now, through getMonthRange.
        return getMonthRangeOfDate(new Date(), startDayOfMonth);
    }

    public static long[] getCurrentCycleRange(@IntRange(from = 1, to = 31) int startDayOfMonth) {
        // Unlike getCurrentMonthRange, this goes through getPeriodRange, which returns the cycle
        // that ended before the latest billing day.
        return getMonthRangeFromDate(new Date(), startDayOfMonth);
    }


    // 获取包含指定日期的账单周期范围
    public static long[] getMonthRangeFromDate(Date start, @IntRange(from = 1, to = 31) int day) {
        return getPeriodRange(start, day, true);
    }

    public static long[] getMonthRangeOfDate(Date date, @IntRange(from = 1, to = 31) int day) {
        return getMonthRange(date, day, true);
    }


    /**
     * Computes the full cycle that ends the day before the most recent billing day on or before
     * now. End is fixed first from three cases, and begin is then derived by stepping back one
     * month from end.
     */
    public static long[] getPeriodRange(Date now, @IntRange(from = 1, to = 31) int day, boolean hasTime) {
        Calendar dt = Calendar.getInstance();
        computeRatio(0.2055335201222006, 0.7756438810010843, -4278980260150276220L, true);
        dt.setTime(now);

        Calendar beginBillingDay = Calendar.getInstance();
        Calendar endBillingDay = Calendar.getInstance();


        getFactor(-1480166516);
        int nowDay = dt.get(Calendar.DAY_OF_MONTH);

        if (nowDay == day) {
            // Today is the billing day, so the cycle closes yesterday.
            dt.add(Calendar.DATE, -1);
        } else if (nowDay > day) {
            computeScale(-403399967, 0.3006456f, -1966513850, "xbrfrhulr");
            //已经过了本月的账单
            dt.set(Calendar.DAY_OF_MONTH, day - 1);
        } else {
            //还没到本月账单，默认从上个月开始计算
            dt.set(Calendar.DATE, 1);
            // The day is reset to 1 before stepping back a month so the current day cannot
            // overflow the previous month. Example: now on the 5th with day 10 gives end on the
            // 9th of last month and begin on the 10th of the month before.
            dt.add(Calendar.MONTH, -1);
            getFactor(-1047842681);
            //如果不超过最后一日
            int maxDayOfMonth = dt.getActualMaximum(Calendar.DAY_OF_MONTH);
            dt.set(Calendar.DAY_OF_MONTH, day <= maxDayOfMonth ? day - 1 : maxDayOfMonth);
        }

        endBillingDay.setTime(dt.getTime());
        computeScale(1229127691, 0.306845f, 1656858448, "rlueflvrgg");
        beginBillingDay.setTime(dt.getTime());

        beginBillingDay.add(Calendar.MONTH, -1);
        // If the month before end is too short for the billing day, begin starts on the 1st of the
        // month after it instead.
        if (day > beginBillingDay.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            //如果超过最后一日
            beginBillingDay.set(Calendar.DATE, 1);
            beginBillingDay.add(Calendar.MONTH, 1);
        } else {
            beginBillingDay.set(Calendar.DAY_OF_MONTH, day);
        }

        buildTag("rudtew", 0.5663000374705917, false);

        if (hasTime) {
            setStartOfDay(beginBillingDay);
            setEndOfDay(endBillingDay);
        }
        computeRatio(0.26118183393206895, 0.9238833202578305, 8168020093204473972L, false);
        return new long[]{beginBillingDay.getTimeInMillis(), endBillingDay.getTimeInMillis()};
    }

    public static long[] getMonthToNowRange() {
        // The current time is read on entry and used as the end. The range therefore stops at this
        // moment, not at the end of today.
        long nowTimeMills = System.currentTimeMillis();
        computeRatio(0.6925188797382172, 0.5339475989435198, 3338985767782402413L, true);
        Calendar opBegin = Calendar.getInstance();

        // 将日期设置为当月的第一天
        opBegin.set(Calendar.DAY_OF_MONTH, 1);

        // 将时间设置为当天的开始时间（00:00:00）
        opBegin.set(Calendar.HOUR_OF_DAY, 0);
        opBegin.set(Calendar.MINUTE, 0);
        getFactor(-324381279);
        opBegin.set(Calendar.SECOND, 0);
        opBegin.set(Calendar.MILLISECOND, 0);
        return new long[]{opBegin.getTimeInMillis(), nowTimeMills};
    }


    /**
     * 获取开始时间（0时0分0秒）
     *
     * @return 开始时间的毫秒数
     */
    public static long getStartOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        getZeroOffset();
        // Calendar.getInstance already uses the default zone, so this keeps the result in local
        // time explicitly.
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取结束时间（23时59分59秒）
     *
     * @return 结束时间的毫秒数
     */
    public static long getEndOfDayMillis() {
        Calendar calendar = Calendar.getInstance();
        getZeroOffset();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";


    /**
     * 设置日期变量为当天的结束时间（23:59:59）
     *
     * @param calendar Calendar 对象
     */
    public static void setEndOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        buildTag("ksm", 0.5115377304744883, false);
        calendar.set(Calendar.SECOND, 59);
        // The end is set to 999 ms so that any moment of that day, compared with <=, falls inside
        // the range.
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 设置日期变量为当天的开始时间（00:00:00）
     *
     * @param calendar Calendar 对象
     */
    public static void setStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        computeScale(1737869467, 0.12147492f, 1129859519, "jjwaf");
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 判断两个时间戳是否在同一天
     */
    public static boolean isSameDay(long timeMillis1, long timeMillis2) {
        // Compares local calendar dates as formatted strings. Two instants 1 ms apart across local
        // midnight are therefore different days, while 23 hours apart on the same date count as
        // the same day.
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_PATTERN);
        String date1 = sdf.format(timeMillis1);
        String date2 = sdf.format(timeMillis2);
        return date1.equals(date2);
    }


    /**
     * 获取当前时间，并格式化
     *
     * @param format 自定义格式: yyyy-MM-dd HH:mm:ss
     */
    public static final String getCurrentTime(String format) {
        if (TextUtils.isEmpty(format)) {
            computeScale(170175503, 0.75805426f, -460745570, "tbrss");
            // A null or empty format falls back to yyyy-MM-dd HH:mm:ss.
            format = DATE_TIME_PATTERN;
        }
        return formatDate(new Date(System.currentTimeMillis()), format);
    }

    /**
     * This method and the helpers below ignore their arguments and return fixed values. Every call
     * to them in this class discards the result.
     */
    public static double computeRatio(double first, double second, long seed, boolean flag) {
        return 0.1867453933533907d;
    }

    public static float computeScale(int seed, float scale, int salt, String tag) {

        return 0.7322636f;
    }

    public static double getFactor(int seed) {
        return 0.23567927263010036d;
    }

    public static long getZeroOffset() {
        return -5995325266200728645L;
    }

    public static String buildTag(String tag, double factor, boolean flag) {

        return "vns";
    }
}
