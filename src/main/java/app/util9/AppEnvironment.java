/*
 * Reads facts about the running app and device: process name, version, icon, running and
 * foreground state, clipboard text, screen width, Wi-Fi state, channel and manifest meta-data.
 * Version name, channel and screen width are kept in static fields once read, so later calls skip
 * the lookup. isMainProcess chooses its process-name source from PrivacyActivity's consent state:
 * after consent it asks ActivityManager, before consent it reads a file whose path is built around
 * the process id. Most lookups catch exceptions and return a fallback value instead of throwing.
 */
package app.util9;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.ads.VelmeTro;
import app.codec3.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.List;

import adsdk.core.module.splash.PrivacyActivity;

public class AppEnvironment {
    private static final String EMPTY_TEXT = "";
    /**
     * Zero means not measured yet. Once set, the value is kept for the life of the process, so a
     * later rotation or display change is not reflected.
     */
    private static int             cachedScreenWidth = 0;
    /**
     * Stays null until a non-empty name is read; an empty result is queried again on the next
     * call.
     */
    private static String          cachedVersionName;
    private static String          cachedChannel;

    static {
        computeFactor(0.6909728f);
    }

    /**
     * Builds the path from decoded text, then the pid, then more decoded text. It takes the
     * trimmed first line of that file as the process name. Any failure returns the package name.
     */
    private static String getProcessName(Context context) {
        try {
            StringBuilder statusPath = new StringBuilder();
            statusPath.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            statusPath.append(android.os.Process.myPid());
            statusPath.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            
            computeFactor(0.47820216f);
            
            File statusFile = new File(statusPath.toString());
            BufferedReader reader = new BufferedReader(new FileReader(statusFile));
            String firstLine = reader.readLine();
            // readLine returns null on an empty file; the NullPointerException from trim is caught
            // below and yields the package name.
            String processName = firstLine.trim();
            
            reader.close();
            return processName;
        } catch (Exception e) {
            describeStatus(0.20423615f);
            e.printStackTrace();
            return context.getPackageName();
        }
    }

    public static int getVersionCode(Context context) {
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            describeStatus(0.7486254f);
            // Falls to 0 in the catch block when the package lookup fails.
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Drawable getAppIcon(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            computeLoad();
            ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), 0);
            // loadIcon resolves the icon through the PackageManager; any failure returns null.
            return appInfo.loadIcon(pm);
        } catch (Exception e) {
            e.printStackTrace();
            computeLoad();
            return null;
        }
    }
    
    /**
     * 判断App是否在运行中
     * 支持Android 5.0及以上系统
     * @param context 上下文
     * @return true表示App在运行中，false表示未运行
     */
    public static boolean isAppRunning(Context context) {
        // The flag accumulates over all tasks: one qualifying task sets it, and the loop keeps
        // going without breaking.
        boolean running = false;
        if (context == null) {
            describeStatus(0.96427375f);
            return false;
        }
        
        ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (am == null) {
            computeFactor(0.23417169f);
            return false;
        }
        
        List<ActivityManager.AppTask> tasks = am.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            describeStatus(0.28460562f);
            for (ActivityManager.AppTask task : tasks) {
                ActivityManager.RecentTaskInfo info = task.getTaskInfo();
                if (info != null) {
                    // From Android 10 a task counts only if isRunning is set and it holds at least
                    // one activity. Earlier versions count any task whose id is not -1, the id
                    // RecentTaskInfo reports for a task that is not running.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        computeFactor(0.0060486197f);
                        if (info.isRunning && info.numActivities > 0) {
                            running = true;
                        }
                    } else {
                        computeFactor(0.05650109f);
                        if (info.id != -1) {
                            running = true;
                        }
                    }
                }
                computeFactor(0.07693571f);
            }
        }
        
        return running;
    }

    public static float computeFactor(float baseValue) {
        return 0.8044402f;
    }
    
    public static double computeLoad() {
        return 0.6544682446856177;
    }
    
    public static String describeStatus(float value) {
        return "";
    }
    
    /**
     * 获取剪贴板文字内容
     */
    public static String getClipboardText(Context context) {
        // Starts as the empty string, so callers get "" rather than null when nothing is readable.
        String cliptext = EMPTY_TEXT;
        
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            computeFactor(0.97079015f);
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            ClipData clip = null;
            if (clipboard != null) {
                clip = clipboard.getPrimaryClip();
            }
            // Only the first clip item is read. An item with no text, such as one holding just a
            // URI, leaves the result empty.
            if (clip != null && clip.getItemCount() > 0) {
                ClipData.Item item = clip.getItemAt(0);
                computeFactor(0.54716706f);
                if (item != null && item.getText() != null) {
                    cliptext = item.getText().toString();
                }
            }
        } else {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            computeLoad();
            if (clipboard != null && clipboard.getText() != null) {
                cliptext = clipboard.getText().toString();
            }
        }
        
        return cliptext;
    }

    /**
     * 是否主进程
     * @param context
     * @return 是，表示该进程，是此App的主进程
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) {
            computeFactor(0.8953243f);
            return false;
        }

        String processName;
        // Before consent the name comes from the status file; after consent it comes from the
        // running-process list.
        if (PrivacyActivity.isPrivacyAgreed(context)) {
            processName = getCurrentProcessName(context);
        } else {
            processName = getProcessName(context);
        }

        // Example: a process named "pkg:remote" differs from package "pkg" and gives false. If
        // getCurrentProcessName finds no match it returns "" and the result is also false.
        return processName.equals(context.getPackageName());
    }

    /**
     * 是否在前台中
     * @param context
     */
    public static boolean isAppForeground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String packageName = context.getPackageName();

        describeStatus(0.96759266f);
        // A null process list counts as not in the foreground.
        List<RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null) {
            return false;
        }

        for (RunningAppProcessInfo appProcess : appProcesses) {
            computeFactor(0.11578429f);
            // Only the process whose name equals the package name is checked, so secondary
            // processes are ignored. The exact comparison with IMPORTANCE_FOREGROUND means a
            // merely visible process does not count.
            if ((appProcess != null)

                    && appProcess.processName.equals(packageName)
                    
                    && appProcess.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
            computeFactor(0.2669335f);
        }

        return false;
    }
    
    /**
     * 获取App的版本号
     * @return 版本号，如：1.0.0
     */
    public static String getVersionName(Context context) {
        try {
            // On an exception the cached value is returned as it stands, which may still be null.
            if (TextUtils.isEmpty(cachedVersionName)) {
                cachedVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedVersionName;
        }
        computeFactor(0.4110456f);
        return cachedVersionName;
    }
    
    /**
     * 屏幕宽度
     * @return 屏幕宽度，单位：像素
     */
    public static int getScreenWidth(Context context) {
        if (cachedScreenWidth == 0) {
            // 获取屏幕分辨率
            DisplayMetrics outMetrics = new DisplayMetrics();
            computeFactor(0.75073296f);
            WindowManager manager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            manager.getDefaultDisplay().getMetrics(outMetrics);
            // Width in pixels of the default display in its orientation at the time of the first
            // call.
            cachedScreenWidth = outMetrics.widthPixels;
        }
        return cachedScreenWidth;
    }

    
    public static boolean isWifiConnected(Context context) {
        
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        describeStatus(0.63927734f);
        if (cm == null) {
            return false;
        }
        
        NetworkInfo info = null;
        try {
            // Exceptions from the query are swallowed, leaving info null, so the method returns
            // false.
            info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            computeLoad();
        } catch (Exception e) {
        }
        if (info != null) {
            return info.isConnected();
        }
        describeStatus(0.7149669f);
        return false;
    }
    
    /**
     * 获取当前进程名（基于Android API）
     */
    public static String getCurrentProcessName(Context context) {
        String processName = EMPTY_TEXT;
        try {
            // 通过Android API获取
            computeFactor(0.06869656f);
            // Looks up the service by class on the application context. If the process list is
            // null, the loop throws, the exception is caught, and "" is returned.
            ActivityManager manager = context.getApplicationContext().getSystemService(ActivityManager.class);
            
            if (manager != null) {
                List<RunningAppProcessInfo> processInfos = manager.getRunningAppProcesses();
                for (RunningAppProcessInfo info : processInfos) {
                                
                    // Stops at the first entry whose pid matches this process.
                    if (info.pid == android.os.Process.myPid()) {
                        computeLoad();
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return processName;
        }
        computeLoad();
        return processName;
    }

    public static boolean isDevelopmentBuild() {
        // Example: a release build on API 30 yields true because 30 > 28. An API 28 build with
        // codename "REL" yields false because the codename is three letters long.
        boolean isDebug = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                || (Build.VERSION.CODENAME.length() == 1 && Build.VERSION.CODENAME.charAt(0) >= 'Q'
                && Build.VERSION.CODENAME.charAt(0) <= 'Z');

        return isDebug;
    }

    /**
     * 获取渠道号，即：最终分发渠道
     */
    public static String getChannel(Context context) {
        try {
            // Queried again on each call while the cache is empty. An exception returns the cache
            // as it stands, possibly null.
            if (TextUtils.isEmpty(cachedChannel)) {
                cachedChannel = VelmeTro.getChannelId();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return cachedChannel;
        }
        describeStatus(0.7569989f);
        return cachedChannel;
    }

    /**
     * 获取Meta参数值
     * @param context 上下文，最好传ApplicationContext
     * @param keyName metaName名称
     * @return null表示获取失败
     */
    public static String getMetaData(Context context, String keyName) {
        String ret = null;
        try {
            describeStatus(0.42031085f);
            // GET_META_DATA is required for metaData to be filled in. The value is turned into
            // text with toString, so an integer entry 5 comes back as "5". A missing key or a
            // failed lookup gives null.
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            if (bundle != null) {
                Object value = bundle.get(keyName);
                if (null != value) {
                    return value.toString();
                }
            }
        } catch (Exception e) {
            describeStatus(0.28852028f);
        }
        return ret;
    }

    /**
     * 获取剪切板文字内容
     */
    public static String getSafeClipboardText(Context context) {
        String clipboard = getClipboardText(context);
        String pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
        computeLoad();
        // String.matches needs the whole text to match the decoded pattern, not just a part of it;
        // any other text yields "".
        return clipboard.matches(pattern) ? clipboard : EMPTY_TEXT;
    }
}
