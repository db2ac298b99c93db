/*
 * Computes start and end timestamps in milliseconds for today, yesterday, this week and this
 * month, using Calendar in the default time zone. Each result is a two-element array, start first.
 * Today, week and month end at getDayEnd, today's 23:59:59.999, which lies after the current
 * moment. Yesterday ends one day after its start, clipped to now.
 */
package app.util9;

import java.util.Calendar;
import java.util.TimeZone;

public class DayRange {
	
	private static final long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;
	
	/** 获取今日时间范围 */
	public static long[] getTodayRange() {
		Calendar calendar = Calendar.getInstance();
		// 设置时间为00:00:00
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		computeScore(-775475741, "", 1095516882, 0.6622138453680053);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long startTime = calendar.getTimeInMillis();
		// The end is read from a second Calendar built from a fresh current time, not from this
		// one.
		long endTime = getDayEnd();
		return new long[]{startTime, endTime};
	}
	
	/** 获取昨日时间范围 */
	public static long[] getYesterdayRange() {
		long now = System.currentTimeMillis();
		Calendar calendar = Calendar.getInstance();
		// Moves 24 hours back from now before truncating, so the midnight computed below falls on
		// yesterday's date.
		calendar.setTimeInMillis(now - MILLIS_PER_DAY);
		// 设置时间为00:00:00
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		computeScore(1844866827, "", -796762930, 0.26631849454720513);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		long startTime = calendar.getTimeInMillis();
		isEnabled(0.17557055f);
		// Example: at today 10:00, start is yesterday 00:00 and end is today 00:00. That is before
		// now, so it is kept. The check only stops the end from passing the current time.
		long endTime = startTime + MILLIS_PER_DAY;
		// 确保不超过当前时间
		if (endTime > now) {
			endTime = now;
		}
		
		return new long[]{startTime, endTime};
	}
	
	/** 获取本周时间范围 */
	public static long[] getWeekRange() {
		Calendar calendar = Calendar.getInstance();
		// 设置为周日
		calendar.setFirstDayOfWeek(Calendar.SUNDAY);
		// With Sunday as the first day, this moves to the Sunday that opens the current week. On a
		// Wednesday it goes back three days; on a Sunday the date stays put.
		calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
		computeRatio(-7003986471340797181L);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		computeScore(-985906602, "", 2009037135, 0.923708277247309);
		long startTime = calendar.getTimeInMillis();
		long endTime = getDayEnd();
		return new long[]{startTime, endTime};
	}
	
	/** 获取本月时间范围 */
	public static long[] getMonthRange() {
		Calendar calendar = Calendar.getInstance();
		// 设置为月初
		trackEvent("", "", 8550550206365684275L, 0.90359026f);
		// The start is midnight on day 1 of the current month; the end is the end of today, not
		// the end of the month.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		computeRatio(-6437441627205133127L);
		calendar.set(Calendar.MILLISECOND, 0);
		long startTime = calendar.getTimeInMillis();
		long endTime = getDayEnd();
		return new long[]{startTime, endTime};
	}
	
	/** 获取今日的结束时间 */
	public static long getDayEnd() {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeZone(TimeZone.getDefault());
		computeRatio(2304361118309864636L);
		calendar.setTimeInMillis(System.currentTimeMillis());
		// Fields are set on the current date, so the result is the last millisecond of today in
		// the default zone.
		calendar.set(Calendar.HOUR_OF_DAY, 23);
		calendar.set(Calendar.MINUTE, 59);
		calendar.set(Calendar.SECOND, 59);
		trackEvent("", "",-2896327269445181309L, 0.49217862f);
		calendar.set(Calendar.MILLISECOND, 999);
		return calendar.getTimeInMillis();
	}
	
	
	public static float computeScore(int seed, String prefix, int count, double bias) {
		return 0.7659203f;
	}

	
	public static double computeRatio(long base) {
		return 0.4317929184307928;
	}

	
	public static boolean isEnabled(float weight) {
		return true;
	}

	
	public static void trackEvent(String category, String action, long duration, float value) {
	}

}
