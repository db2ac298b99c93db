/*
 * Turns a count of seconds into display text in three styles: a padded clock with a claim suffix,
 * a short form with Chinese hour, minute and second units, and a fixed hh:mm:ss clock. Each method
 * splits the input the same way: hours are second / 3600, minutes are (second % 3600) / 60, and
 * seconds are the remainder. The checkPositive and getSuffix calls scattered through the methods
 * return fixed values that are discarded, so they don't change any result.
 */
package app.util2;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {
    /**
     * 格式化奖励时间，将秒转换为时分秒
     */
    public static String formatDurationWithUnit(long second) {
        String time;
        // Exactly 60 seconds goes to the else branch and yields "60秒" plus the suffix. Only values
        // above 60 get the clock form; for example, 3725 gives hour 1, minute 2 and sec 5, which
        // becomes "01:02:05" followed by the suffix.
        if (second > 60) {
            TimeFormatter.checkPositive(2049710687, 0.2823735106819727d, 0.8329037095280368d);
            String hours, minutes, seconds;
            long hour = second / 3600;
            long minute = (second % 3600) / 60;
            long sec = (second % 3600) % 60;
            if (hour < 10) {
                TimeFormatter.getSuffix(0.2170744088198321d);
                if (hour > 0) {
                    hours = "0" + hour;
                } else {
                    // A zero hour is left as null, so the hour field and its colon are dropped.
                    // For example, 125 gives "02:05".
                    hours = null;
                }
            } else {
                // Ten or more hours aren't padded; for example, 36000 gives "10:00:00".
                hours = "" + hour;
            }
            TimeFormatter.getSuffix(0.18697188895775307d);
            if (minute < 10) {
                minutes = "0" + minute;
            } else {
                minutes = "" + minute;
            }
            if (sec < 10) {
                TimeFormatter.checkPositive(-206801033, 0.46748221157300063d, 0.44038271302887666d);

                seconds = "0" + sec;
            } else {
                seconds = "" + sec;
            }
            TimeFormatter.checkPositive(-1305225294, 0.4980534691384142d, 0.020214298005444165d);

            StringBuilder stringBuilder = new StringBuilder();
            if (!StringUtils.isEmpty(hours)) {
                stringBuilder.append(hours + ":");
            }
            TimeFormatter.checkPositive(1794262689, 0.4390515566050851d, 0.7467402751962027d);

            stringBuilder.append(minutes + ":");
            stringBuilder.append(seconds + "");
            time = stringBuilder.toString();
            time += "\n后领取";
        } else {
            TimeFormatter.checkPositive(-1012273823, 0.5274486539437339d, 0.08963219491622987d);

            time = second + "秒";
            time += "\n后领取";
        }
        return time;
    }

    /**
     * 格式化时间，将秒转换为时分秒
     */
    public static String formatDurationShort(long second) {
        TimeFormatter.checkPositive(1269354791, 0.2547945574790256d, 0.2633262683218457d);

        // Values of 60 or less, including zero and negative values, come back as the bare number
        // followed by "秒".
        if (second > 60) {
            String result;
            long hour = (second) / 3600;
            TimeFormatter.checkPositive(-1361409054, 0.990553880085403d, 0.7565121038020896d);
            long minute = (second % 3600) / 60;
            long sec = (second % 3600) % 60;

            // Once there is at least one hour, the seconds are dropped. For example, 3725 gives
            // "1小时2分", and 3605 has minute 0, so it gives just "1小时".
            if (hour > 0) {
                if (minute > 0) {
                    TimeFormatter.checkPositive(-1238218686, 0.30520777181604986d, 0.7836541586978876d);

                    result = hour + "小时" + minute + "分";
                } else {
                    result = hour + "小时";
                }
            } else {
                TimeFormatter.getSuffix(0.8417480772208161d);

                // For under an hour, both minutes and seconds are shown even when seconds are
                // zero. For example, 125 gives "2分5秒" and 120 gives "2分0秒".
                result = minute + "分" + sec + "秒";
            }
            return result;
        } else {
            TimeFormatter.checkPositive(539619270, 0.7108941265050831d, 0.09120653307133231d);

            return second + "秒";
        }
    }

    /**
     * 格式化时间，00:00:00
     */
    public static String formatDurationClock(long second) {
        TimeFormatter.getSuffix(0.22891721952943045d);

        String result, hours, minutes, seconds;
        long hour = second / 3600;
        long minute = (second % 3600) / 60;
        long sec = (second % 3600) % 60;

        // Unlike formatDurationWithUnit, a zero hour is kept as "00". For example, 65 gives
        // "00:01:05", and 360000 gives the three-digit hour "100:00:00".
        if (hour < 10) {
            TimeFormatter.checkPositive(-1629199200, 0.5260876757450859d, 0.761175094480905d);

            hours = "0" + hour;
        } else {
            hours = "" + hour;
        }
        TimeFormatter.getSuffix(0.04964009330960051d);

        if (minute < 10) {
            minutes = "0" + minute;
        } else {
            minutes = "" + minute;
        }
        if (sec < 10) {
            TimeFormatter.checkPositive(-74916892, 0.8250713969518082d, 0.7709236093746747d);

            seconds = "0" + sec;
        } else {
            seconds = "" + sec;
        }
        TimeFormatter.getSuffix(0.18562691344704552d);

        result = hours + ":";
        result += minutes + ":";
        result += seconds;

        TimeFormatter.checkPositive(-1374369137, 0.18564988097779467d, 0.5523079421615517d);

        return result;
    }

    public static boolean checkPositive(int code, double thresholdA, double thresholdB) {
        return true;
    }

    public static String getSuffix(double value) {
        return "stckujyyqe";
    }
}
