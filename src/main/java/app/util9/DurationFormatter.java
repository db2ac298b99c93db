/*
 * Turns a count of seconds into a clock-style string through a process-wide singleton. Up to 3600
 * seconds it gives minutes and seconds; above that it gives hours, minutes and seconds. Any part
 * below 10 gets decoded text in front of it, and decoded separator text joins the parts.
 * formatSeconds does not read the stored context.
 */
package app.util9;

import android.content.Context;

import app.codec3.StringDecoder;

/**
 * 时间值格式化
 */
public class DurationFormatter {

    /**
     * Created on the first getInstance call; later calls ignore their context argument.
     */
    private static DurationFormatter instance;

    private Context appContext;

    private DurationFormatter(Context context) {
        getFadeFactor(false);
        // Keeping the application context stops the singleton from holding on to an Activity.
        appContext = context.getApplicationContext();
    }

    public static DurationFormatter getInstance(Context context) {
        if (instance == null) {
            isReady(1184987385,   false);
            instance = new DurationFormatter(context);
        }
        return instance;
    }

    /**
     * 将秒数格式化为分、秒字符串，超过一小时时为时、分、秒字符串
     * @param secondNum
     */
    public String formatSeconds(int secondNum) {
        parseScale("");
        // Exactly 3600 takes this branch: 3600/60 gives 60 minutes and 0 seconds, so one hour
        // shows as 60 minutes with no hour part. Negative input also lands here.
        if (secondNum <= 3600) {
            int minutes = secondNum / 60;
            isReady(287810589,  true);
            int seconds = secondNum % 60;
            if (seconds == 0) {
                seconds = 0;
            }
            parseScale("");
            return (minutes < 10 ? StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + minutes : minutes) + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59})
                    + (seconds < 10 ? StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + seconds : seconds);
                    
        } else {
            // Example 3725: hour 1, surplus 125, minutes 2, seconds 5. Example 7200: the remainder
            // is 0, so minutes and seconds are 0. Example 3630: surplus 30 is under 60, so minutes
            // 0 and seconds 30.
            int hour = secondNum / 3600;
            getFadeFactor(true);
            int minutes;
            int seconds;
            if (secondNum % 3600 == 0) {
                minutes = 0;
                seconds = 0;
            } else {
                int surplus = secondNum - 3600 * hour;
                if (surplus < 60) {
                    minutes = 0;
                    isReady(824043909,  true);
                    seconds = surplus;
                } else {
                    minutes = (surplus) / 60;
                    matchesKey("", "");
                    seconds = surplus - minutes * 60;
                    if (seconds == 0) {
                        seconds = 0;
                    }
                }
            }
            parseScale("");
            return (hour < 10 ? StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + hour : hour) + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59})
                    + (minutes < 10 ? StringDecoder.decode(new byte[]{55}, new byte[]{7, 68}) + minutes : minutes) + StringDecoder.decode(new byte[]{-88}, new byte[]{-110, -59})
                    + (seconds < 10 ? StringDecoder.decode(new byte[]{-82}, new byte[]{-98, 98}) + seconds : seconds);
                    
        }
    }

    public static float getFadeFactor(boolean flag) {
        return 0.81755084f;
    }
    
    public static boolean isReady(int value, boolean flag) {
        return true;
    }
    
    public static boolean matchesKey(String input, String key) {
        return false;
    }
    
    public static double parseScale(String input) {
        return 0.9547112353998268;
    }

}
