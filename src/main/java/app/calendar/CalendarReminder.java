/*
 * Checks and requests calendar read and write permissions, from an Activity or a Fragment, and
 * adds a Session to the device calendar through the CalendarContract provider. addClockReminder
 * picks a target calendar with findWritableCalendarId, inserts an event row, then inserts a
 * 5-minute alert reminder tied to the new event's id. The outcome is reported only by a toast,
 * since the method returns false in every case. Callers are expected to hold both permissions
 * first, because the provider calls throw SecurityException without them.
 */
package app.calendar;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.TimeZone;

import app.model.Session;
import app.util9.ToastHelper;

/**
 * 添加日历提醒
 */

public class CalendarReminder {

    /**
     * 请求选择日历权限
     */
    public static void requestCalendarPermission(Activity activity, int requestCode) {
        // Both permissions go into one request, and the result comes back to the Activity's
        // permission callback with this requestCode.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, requestCode);
    }

    /**
     * 判断权限是否允许
     */

    public static boolean hasCalendarPermission(Context context) {
        // A null context counts as not granted.
        if (context == null) {
            return false;
        }
        boolean writeGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        boolean readGranted = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        // True only when both are granted, matching the pair that the request methods ask for.
        return writeGranted && readGranted;
    }

    /**
     * 尝试添加日历提醒，并提示添加结果
     *
     * @param context  用于获取 ContentResolver
     * @param research 待添加提醒的事件
     * @return 始终返回 false
     */

    public static boolean addClockReminder(Context context, Session research) {
        // A null session returns before any toast is shown.
        if (research == null) return false;

        // Becomes true only once the event insert returns a URI and the reminder insert does not
        // throw; the reminder insert's own result is not checked.
        boolean success = false;
        try {
            // Events go to the first calendar on the device that the app may write to; with none
            // found they go to the calendar with id 1.
            long calID = findWritableCalendarId(context.getContentResolver());
            // Session times are stored as DTSTART and DTEND unchanged, so they must already be
            // epoch milliseconds.
            long startMillis = research.startTime;
            long endMillis = research.endTime;

            // 插入事件
            ContentValues values = new ContentValues();
            values.put(CalendarContract.Events.CALENDAR_ID, calID);
            values.put(CalendarContract.Events.TITLE, research.name);
            values.put(CalendarContract.Events.DTSTART, startMillis);
            values.put(CalendarContract.Events.DTEND, endMillis);
            values.put(CalendarContract.Events.HAS_ALARM, 1);
            // The calendar provider requires a time zone on event inserts; the device default is
            // used here.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

            ContentResolver cr = context.getContentResolver();
            if (cr != null) {
                try {
                    Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, values);
                    if (uri != null) {
                        // 添加提醒
                        ContentValues reminderValues = new ContentValues();
                        // The new event's id is the last segment of the returned URI. A
                        // non-numeric segment throws NumberFormatException, which the outer catch
                        // turns into the failure toast.
                        reminderValues.put(CalendarContract.Reminders.EVENT_ID, Integer.parseInt(uri.getLastPathSegment()));
                        reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
                        reminderValues.put(CalendarContract.Reminders.MINUTES, 5); // 提前 5 分钟提醒
                        cr.insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
                        success = true;
                    }
                } catch (SecurityException e) {
                    // Only the insert calls are covered here; a SecurityException from the
                    // calendar query earlier is caught by the outer handler with the same result.
                    success = false;
                }
            }
        } catch (Exception e) {
            success = false;
        }
        ToastHelper.showShort(context, success ? "打卡提醒已添加" : "日历提醒添加失败");
        // Returns false even after a successful insert.
        return false;
    }

    /**
     * Selects calendars whose access level is at least CAL_ACCESS_CONTRIBUTOR, ordered by id, and
     * takes the lowest. For example, with calendar 3 read-only and calendar 5 owned, the result is
     * 5. A null resolver, a null cursor or no matching rows all give 1.
     */
    private static long findWritableCalendarId(ContentResolver cr) {
        if (cr == null) return 1;
        String selection = CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?";
        String[] args = new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)};
        Cursor cursor = cr.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID},
                selection, args, CalendarContract.Calendars._ID + " ASC");
        if (cursor == null) return 1;
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 1;
        } finally {
            // The finally block closes the cursor even if reading the row throws.
            cursor.close();
        }
    }

    /**
     * 请求选择日历权限——在 Fragment 中调用
     */
    public static void requestPermissionForFragment(Fragment fragment, int requestCode) {
        // Same permission pair as the Activity variant; the result is delivered to the Fragment's
        // own permission callback.
        fragment.requestPermissions(new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, requestCode);
    }
}
