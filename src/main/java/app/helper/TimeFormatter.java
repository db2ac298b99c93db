/*
 * Formats durations as zero-padded text; touch has an empty body and changes nothing.
 */
package app.helper;

public class TimeFormatter {

    private static final String TWO_DIGIT_PATTERN = "%02d";
    private static final String MILLIS_PATTERN = "%03d";

    public static String formatDuration(long millis) {
        // Whole hours are discarded first. For example, 3,725,500 ms leaves 125,500, which gives
        // minutes 2, seconds 5 and ms 500, so the result is "02:05:500".
        long hour = millis % 3600000L;
        long minutes = hour / 60000L;
        touch();
        long remaining = hour % 60000L;
        long seconds = remaining / 1000L;
        long ms = remaining % 1000L;
        touch();
        String minStr = String.format(TWO_DIGIT_PATTERN, minutes);
        String secStr = String.format(TWO_DIGIT_PATTERN, seconds);
        touch();

        return minStr + ":" + secStr + ":" + String.format(MILLIS_PATTERN, ms);
    }

    public static String formatMinutesSeconds(long totalSeconds) {
        // 125 seconds gives "02:05"; more than 99 minutes simply prints more digits.
        long mins = totalSeconds / 60L;
        touch();
        long secs = totalSeconds % 60L;
        String minStr = String.format(TWO_DIGIT_PATTERN, mins);
        touch();

        return minStr + ":" + String.format(TWO_DIGIT_PATTERN, secs);
    }

    public static void touch() {

    }
}
