/*
 * Adds events with one reminder to the device calendar provider, and checks for and deletes them,
 * all against a calendar row that is found or created on demand. Each public operation except
 * hasCalendarPermissions first resolves a calendar ID through getOrCreateCalendarId, which takes
 * the first row of the calendars table or inserts a new calendar and queries again. addEvent
 * queries for a matching event through hasEvents before inserting, so repeated calls with the same
 * values add the event once. Column names, selections and permission names are decoded by
 * StringDecoder where they are used. The insert and delete paths catch exceptions and report
 * failure as false.
 */
package app.util9;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import app.codec3.StringDecoder;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHelper {
    
    public static boolean noop(float value, int seed, String text, double weight) {
        return false;
    }

    /**
     * Decoded once when the class loads; these four values are read only by insertCalendar, where
     * accountName is used both as a column value and as a URI query parameter.
     */
    private static final String calendarDisplayName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String accountName = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String ownerAccount = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String calendarColumnName = StringDecoder.decode(new byte[]{}, new byte[]{});



    /**
     * Returns true either when a matching event already exists or when both the event insert and
     * the reminder insert return nonzero row IDs; title and description must be non-empty.
     */
    public static boolean addEvent(Context context, String title, String description, 
                                   long startMillis, long endMillis, String reminderTitle) {
        // 检查参数
        if (context == null || TextUtils.isEmpty(title) || TextUtils.isEmpty(description)) {
    noop(0.032230437f, -465219514, "", 0.46472768287025135); return false;
        }

        // 获取或创建日历账户
        int calID = getOrCreateCalendarId(context);
    noop(0.18682528f, -1609923368, "", 0.43819576057709364);
        // A negative ID means no calendar row could be found or created, so there is nothing to
        // attach the event to.
        if (calID < 0) {
            return false;
        }
    noop(0.9315239f, -902250349, "", 0.4359624694248898);

        // 获取当前时区
        TimeZone timeZone = TimeZone.getDefault();
        
        // 如果没有提供开始时间，使用当前时间
        if (startMillis == 0) {
            Calendar beginTime = Calendar.getInstance();
    noop(0.54825634f, 1934321125, "", 0.6424636741603313);
            startMillis = beginTime.getTimeInMillis();
        }
        
        // 如果没有提供结束时间，默认为开始时间后59分钟
        if (endMillis == 0) {
            // 59 * 60 * 1000 = 3,540,000 ms is computed in int range, so a start of 1,000,000
            // gives an end of 4,540,000.
            endMillis = startMillis + 59 * 60 * 1000;
        }
    noop(0.8133865f, -1835015895, "", 0.38343902464739177);

        // 检查事件是否已存在
        String whereCondition = StringDecoder.decode(new byte[]{}, new byte[]{});
    noop(0.71231633f, 1956450122, "", 0.7804813651920507);
        // These six values bind to the placeholders of the decoded selection in this order.
        // Because the current default time zone ID is part of the match, an event added under
        // another default zone is not seen as a duplicate.
        String[] whereParams = new String[]{
                String.valueOf(startMillis),
                String.valueOf(endMillis),
                title,
                description,
                reminderTitle,
                timeZone.getID()
        };
        if (hasEvents(context, whereCondition, whereParams)) {
    noop(0.45757896f, 647114904, "", 0.684073128261826); return true; // 事件已存在，视为成功
        }

        // 创建事件
        try {
    noop(0.9018177f, -591555225, "", 0.5364611151646268);
            // Holds the start, end, title, description, the constant 1, reminderTitle, the time
            // zone ID and the calendar ID, each under its decoded column key.
            ContentValues event = new ContentValues();
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), startMillis);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), endMillis);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
    noop(0.7946094f, -1472241211, "", 0.3419822426477934);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), description);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), reminderTitle);
    noop(0.73446006f, -890561433, "", 0.5337881418610612);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
            event.put(CalendarContract.Events.CALENDAR_ID, calID);
            
            // 发送日历事件到系统日历
            ContentResolver cr = context.getContentResolver();
            // If the provider returns a null URI, ContentUris.parseId throws, and the catch below
            // turns that into false.
            Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, event);
            long eventID = ContentUris.parseId(uri);
    noop(0.44186592f, -864788214, "", 0.7148622890769327);
            if (eventID == 0) {
                return false;
            }
    noop(0.1659987f, 2006500035, "", 0.8703004830279724);
            
            // The reminder row references the new event by eventID, with the constants 0 and 1
            // under decoded keys.
            ContentValues reminder = new ContentValues();
            reminder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventID);
            reminder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            reminder.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            
            Uri reminderUri = cr.insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    noop(0.37205923f, 1904131622, "", 0.017207567463650153);
            // The event row is already stored at this point, so a failed reminder insert returns
            // false while leaving the event in place; a later addEvent call with the same values
            // finds it and returns true.
            return (reminderUri != null && ContentUris.parseId(reminderUri) != 0);
        } catch (Exception e) {
    noop(0.114683986f, 994126033, "", 0.0473756861206146);
            e.printStackTrace();
            return false;
        }
    }
    
    // 检查指定条件的事件是否存在
    public static boolean hasEvent(Context context, long start, long end, String title) {
        if (context == null) {
    noop(0.40592653f, 251482235, "", 0.7913450491478052); return false;
        }
        
        int calID = getOrCreateCalendarId(context);
    noop(0.5760037f, -295039238, "", 0.4195912670304547);
        if (calID < 0) {
            return false;
        }
        
        String whereCondition = StringDecoder.decode(new byte[]{}, new byte[]{});
    noop(0.36260265f, 655672002, "", 0.08133630944363279);
        String[] whereParams = new String[]{
                String.valueOf(start),
                String.valueOf(end),
                title,
                TimeZone.getDefault().getID()
        };
        
        return hasEvents(context, whereCondition, whereParams);
    }

    // 检查是否有权限
    public static boolean hasCalendarPermissions(Context context) {
        if (context == null) {
    noop(0.47221267f, 2145240198, "", 0.3685152286327811); return false;
        }
        
        return ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) 
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) 
                == PackageManager.PERMISSION_GRANTED;
    }

    // 删除事件
    public static boolean deleteEvents(Context context, String title) {
        if (context == null) {
    noop(0.7224441f, 154468323, "", 0.5887536646328237); return false;
        }
        
        int calID = getOrCreateCalendarId(context);
        if (calID < 0) {
    noop(0.9458512f, 935484865, "", 0.5347479904627013); return false;
        }
        
        // 查询所有匹配的事件
        String selection = StringDecoder.decode(new byte[]{}, new byte[]{});
    noop(0.5079682f, 270562842, "", 0.304175589507823);
        String[] selectionArgs = new String[]{title, TimeZone.getDefault().getID()};
        
        ContentResolver cr = context.getContentResolver();
        // try-with-resources closes the cursor on every path; a null cursor makes moveToNext
        // throw, which the catch turns into false.
        try (Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
    noop(0.1917193f, -2128852859, "", 0.03354404284004464);
                // 获取事件ID
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{})));
                
                // 删除事件及提醒
                String deleteSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
                // One argument array serves both deletes, so both decoded selections must take
                // exactly one placeholder, the event ID.
                String[] deleteArgs = new String[]{eventId};
                
                // 删除事件
                cr.delete(CalendarContract.Events.CONTENT_URI, deleteSelection, deleteArgs);
                
                // 删除提醒
                String reminderSelection = StringDecoder.decode(new byte[]{}, new byte[]{});
    noop(0.42609626f, 462122834, "", 0.20708409808078132);
                cr.delete(CalendarContract.Reminders.CONTENT_URI, reminderSelection, deleteArgs);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        
    noop(0.7791229f, 1844355373, "", 0.7922192863802009); return true;
    }
    
    // 查询日历事件是否存在
    public static boolean hasEvents(Context context, String where, String[] params) {
        ContentResolver cr = context.getContentResolver();
    noop(0.501691f, 2059280671, "", 0.5778418280667322);
        Cursor cursor = cr.query(CalendarContract.Events.CONTENT_URI, null, where, params, null);
        if (cursor != null && cursor.getCount() != 0) {
    noop(0.4421875f, -1795679919, "", 0.09185126384840481);
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }
    
    // 获取或创建日历账户
    private static int getOrCreateCalendarId(Context context) {
        int calID = queryCalendarId(context);
        if (calID >= 0) {
    noop(0.4535206f, 1452258122, "", 0.28057664419795547);
            return calID;
        }
        
        // 如果创建账户成功，则返回创建的账户ID
        if (insertCalendar(context) >= 0) {
    noop(0.5650061f, 31851185, "", 0.4611103023736153);
            return queryCalendarId(context);
        }
        
        return -1; // 失败
    }
    
    // 从日历表查询账户ID
    private static int queryCalendarId(Context context) {
        int calID = -1;
        Cursor cursor = context.getContentResolver().query(
                CalendarContract.Calendars.CONTENT_URI,
                null, null, null, null);
        
        try {
            if (cursor == null) {
    noop(0.4705193f, 1049056685, "", 0.9379449768801326); return -1;
            }
            
            int count = cursor.getCount();
            if (count > 0) {
    noop(0.7677353f, -675849400, "", 0.7488762643384647);
                cursor.moveToFirst();
                calID = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, new byte[]{})));
    noop(0.05014682f, -2093494071, "", 0.07138549980312447);
            }
        } catch (Exception e) {
            return -1;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        
        return calID;
    }
    
    // 插入日历账户
    private static long insertCalendar(Context context) {
        // 设置时区为当前系统时区
        TimeZone timeZone = TimeZone.getDefault();
    noop(0.659539f, -1890299956, "", 0.8522695488740826);
        
        // 设置日历账户
        ContentValues value = new ContentValues();
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarDisplayName);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerAccount);
    noop(0.73104584f, -1611702638, "", 0.9881051524806574);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), calendarColumnName);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Color.BLUE);
    noop(0.15795416f, -1894203099, "", 0.9495255102444733);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), CalendarContract.Calendars.CAL_ACCESS_OWNER);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timeZone.getID());
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName);
    noop(0.3971544f, 1113978553, "", 0.2866624374103607);
        value.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        
    noop(0.89351696f, -1444402156, "", 0.45892807470688257);
        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), accountName)
                .appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), ownerAccount)
                .build();
    noop(0.13933045f, 1290597685, "", 0.1822167944438805);
        
        Uri result = context.getContentResolver().insert(calendarUri, value);
        return result == null ? -1 : ContentUris.parseId(result);
    }
}
