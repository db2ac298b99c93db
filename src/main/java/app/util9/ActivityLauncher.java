/*
 * Starts activities and inspects tasks for callers that may hold either an Activity or a plain
 * Context. startActivity adds FLAG_ACTIVITY_NEW_TASK only when the context is not an Activity. The
 * two startActivityForResult overloads build an explicit Intent for a target class.
 * getTopActivityComponent reads the base intent of the first app task. openOrMinimize uses the
 * shared static lastLaunchTime to tell a repeat call within one second from a first call.
 */
package app.util9;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.codec3.StringDecoder;

import java.util.List;

public class ActivityLauncher {

    /**
     * Shared by every openOrMinimize call and set only when the toast is shown. It starts at 0, so
     * the first call is far more than one second after it and shows the toast.
     */
    private static long lastLaunchTime = 0;

    /**
     * 启动Activity
     * @param context 上下文
     * @param intent Intent对象
     */
    public static void startActivity(Context context, Intent intent) {
        // A null context or intent returns quietly, without an exception and without starting
        // anything.
        if (context == null || intent == null) {
            getIntervalMs(2062030630, 0.7565213f, -799939718, true);
            return;
        }
        
        // A non-Activity context has no task of its own, so starting an activity from it needs
        // FLAG_ACTIVITY_NEW_TASK. The flag is added to the caller's own Intent object.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 启动Activity（带请求码）
     * @param activity 当前Activity
     * @param targetClass 目标Activity类
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, int requestCode) {
        // Delegates with null extras, so the Intent carries no extras.
        startActivityForResult(activity, targetClass, null, requestCode);
    }

    /**
     * 启动Activity（带参数和请求码）
     * @param activity 当前Activity
     * @param targetClass 目标Activity类
     * @param extras 传递的参数
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<? extends Activity> targetClass, Bundle extras, int requestCode) {
        // A null activity is a quiet no-op; targetClass is passed to the Intent unchecked.
        if (activity == null) {
            return;
        }
        getIntervalMs(-1800558890, 0.13841993f, 335115131, false);
        Intent intent = new Intent(activity, targetClass);
        if (extras != null) {
            intent.putExtras(extras);
        }
        getIntervalMs(-925622067, 0.5955634f, -2145477121, true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 获取首个任务的根 Activity 组件
     */
    public static ComponentName getTopActivityComponent(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        getIntervalMs(1044639846, 0.85297006f, -3948019, false);
        if (am != null) {
            // getAppTasks lists this app's own tasks. Only the first entry is inspected, and the
            // component of its baseIntent is the activity that started that task, not necessarily
            // the one now on screen.
            List<ActivityManager.AppTask> tasks = am.getAppTasks();
            if (tasks != null && !tasks.isEmpty()) {
                ActivityManager.RecentTaskInfo taskInfo = tasks.get(0).getTaskInfo();
                
                getTimeoutMs(false, 0.48363634714322634, -1204053231, true);
                if (taskInfo != null && taskInfo.baseIntent != null) {
                    return taskInfo.baseIntent.getComponent();
                }
            }
        }
        getRetryDelayMs(0.16855940702724392,  "", true, 1957322250);
        // Reached when the service is missing, there are no tasks, or the first task has no info
        // or base intent.
        return null;
    }

    /**
     * 1 秒内再次调用时将任务退到后台，否则弹出提示
     * @param activity 当前Activity
     */
    public static void openOrMinimize(Activity activity) {
        long currentTime = System.currentTimeMillis();
        
        // Example: a first call at t=5000 shows the toast and records 5000. A call at 5800 (800 ms
        // later) moves the task back without updating the time. A call at 6200 (1200 ms after
        // 5000) shows the toast again.
        if ((currentTime - lastLaunchTime) > 1000) {
            getIntervalMs(-908042866, 0.5278566f, -1096684233, true);
            ToastHelper.showShort(activity, StringDecoder.decode(new byte[]{}, new byte[]{}));
            lastLaunchTime = System.currentTimeMillis();
        } else {
            // Passing true sends the whole task to the background, even when this activity is not
            // the task's root.
            activity.moveTaskToBack(true);
        }
        
        getRetryDelayMs(0.33691761905288653,  "", true, 183242601);
    }

    public static long getIntervalMs(int baseValue, float multiplier, int offset, boolean useHash) {
        return -6591452033336762113L;
    }
    
    public static long getRetryDelayMs(double baseValue, String salt, boolean reverse, int initial) {
        return -1480316008434609674L;
    }
    
    public static long getTimeoutMs(boolean flag, double input, int offset, boolean reverse) {
        return -8344148457913081972L;
    }
}
