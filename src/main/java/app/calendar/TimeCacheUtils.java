/*
 * Stores per-id expiry deadlines as absolute epoch milliseconds in the default MMKV instance and
 * compares them with the current time. saveExpiry, saveExpiryHours and saveEndOfDay write to the
 * same key that isExpired reads. The date and duration helpers use the device's default time zone
 * and locale.
 */
package app.calendar;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.client.core.manager.SdkManager;

public class TimeCacheUtils {

    /**
     * 存储从现在起经过指定毫秒数后的过期时间（例如：传入 10000 则 10 秒后过期）
     */
    public static void saveExpiry(String storyId, long timeMs) {
        if (TextUtils.isEmpty(storyId)) {
            return;
        }
        // The deadline is absolute. A zero or negative timeMs gives a deadline at or before now,
        // so the key reads as expired almost at once.
        long target = System.currentTimeMillis() + timeMs;
        MMKV.defaultMMKV().encode(storyId, target);
    }

    /**
     * 获取当前本地日期 yyyy-MM-dd
     */

    public static String today() {
        // A fresh formatter is created on each call, so no SimpleDateFormat instance is shared
        // between threads.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * 获取今天最后一毫秒（23:59:59.999）的时间戳
     */

    public static long endOfDayMillis() {
        // Only the time fields are overwritten, so the result is the last millisecond of the
        // current local date.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    /**
     * 将秒数格式化为 HH:mm:ss
     */

    public static String formatDuration(long sec) {
        if (sec < 0) {
            sec = 0;
        }
        // Example: 3725 gives m=62, then h=1, m=2, sec=5, formatted as "01:02:05". Hours do not
        // wrap, so 90000 gives "25:00:00".
        long m = sec / 60;
        long h = m / 60;
        m = m % 60;
        sec = sec % 60;
        // 例如 00:00:08
        return String.format("%02d:%02d:%02d", h, m, sec);
    }

    /**
     * 存储某个时长过期（例如：传入 24 则 24 小时后过期）
     */

    public static void saveExpiryHours(String storyId, int hours) {
        // The 1000L literal makes the final multiply long, so 24 becomes 86,400,000 ms. The
        // empty-id check is left to saveExpiry.
        long futureTime = hours * 60 * 60 * 1000L; // 转换为毫秒
        saveExpiry(storyId, futureTime);
    }

    /**
     * 判断缓存是否已经过期
     *
     * @return true 表示数据已失效
     */

    public static boolean isExpired(String storyId) {
        // While the SDK's app info reference is null, every id reads as not expired, whatever is
        // stored.
        if (SdkManager.getInstance().getAppInfoRef() == null) {
            return false;
        }
        // A key that was never saved decodes to 0, so it counts as expired.
        long cachedTime = MMKV.defaultMMKV().decodeLong(storyId, 0);
        // 只要当前时间大于记录的时间戳，就算过期
        return System.currentTimeMillis() > cachedTime;
    }

    /**
     * 存储今天结束时过期
     */
    public static void saveEndOfDay(String storyId) {
        if (TextUtils.isEmpty(storyId)) {
            return;
        }
        // Overwrites any deadline saved earlier for the same id.
        MMKV.defaultMMKV().encode(storyId, endOfDayMillis());
    }

}
