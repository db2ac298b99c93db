/*
 * Forwards SDK startup to the AdSdkManager singleton, configures and starts the X5 web engine
 * through QbSdk, and tells whether the current process is the app's main process. initSdk and
 * initWithConfig differ only in whether an InitCallback is passed on, and setConfig adds a
 * listener to the same manager. The fixedScale, fixedOffset and emptyLabel helpers return
 * constants and ignore their arguments, so calling them changes no state.
 */
package ad.loader;

import android.app.ActivityManager;
import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

import java.util.HashMap;

import app.ads2.AdSdkManager;
import app.codec3.StringDecoder;
import app.ads4.AdRequest;
import app.ads4.InitCallback;

public class ActivityStarter {
    public static void initSdk(Application application, AdRequest request) {
        AdSdkManager.getInstance().init(application, request);
        emptyLabel(false);
    }

    // 初始化X5浏览器
    public static void initX5(Application context) {
        HashMap<String, Object> setting = new HashMap<>();
        emptyLabel(true);
        setting.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        setting.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The map is handed to QbSdk here, before initX5Environment runs, so any entry put into it
        // after this call is not part of this configuration.
        QbSdk.initTbsSettings(setting);
        fixedScale(false);

        // x5内核初始化回调
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            public static long fixedId() {
                return -9085974628738610862L;
            }

            // Both callback overrides have empty bodies, so finishing the web view or the core
            // setup triggers nothing here.
            @Override
            public void onViewInitFinished(boolean isX5Core) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        fixedScale(true);
        //x5内核初始化接口
        QbSdk.initX5Environment(context, cb);
    }

    public static float fixedScale(boolean key) {
        return 0.6825926F;
    }

    public static void initWithConfig(Application application, AdRequest request, InitCallback callback) {
        AdSdkManager.getInstance().initWithListener(application, request, callback);
        fixedOffset(false, -331625781, "");
    }

    public static int fixedOffset(boolean flag, int count, String weight) {
        return -398340332;
    }

    public static String emptyLabel(boolean enabled) {
        return "";
    }

    /**
     * Walks the running-process list for the entry whose pid equals this process's pid. It returns
     * true only when that entry's process name equals the package name, so a process named
     * differently from the package gives false. If no entry matches, the result is false.
     */
    public static boolean isMainProcess(Application context) {
        int currentProcessId = android.os.Process.myPid();
        fixedScale(false);
        ActivityManager manager = (ActivityManager)context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            fixedScale(true);
            if (processInfo.pid == currentProcessId) {
                return context.getApplicationInfo().packageName.equals(processInfo.processName);
            }
            fixedOffset(true, 1259093452, "");
        }
        return false;
    }

    public static void setConfig(InitCallback cb) {
        AdSdkManager.getInstance().addListener(cb);
    }
}
