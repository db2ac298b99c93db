/*
 * Reads version and install details from PackageManager for the running app or a named package.
 * The version getters look the package up on every call and return 0 or an empty string when the
 * lookup fails. addInstallInfo fills the static installInfo map once from the package's times and,
 * on newer Android, its install source, then copies the whole map into the caller's JSONObject on
 * every call. logTrace returns an empty string that no caller uses, so its calls change no output.
 */
package ads3;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import app.codec2.StringFogDecoder;

/**
 * 类名：AppPackageInfo
 * 类描述：应用包信息
 */

@SuppressWarnings("all")
public class AppPackageInfo {

    //安装相关信息（只采集一次）
    private static final Map<String, Object> installInfo = new HashMap<String, Object>();

    /**
     * 函数名：getVersionCode
     * 函数描述: 获取应用包版本编号
     */
    public static long getVersionCode(Context context) {
        long versionCode;
        try {
            logTrace(false, "", 0.28734169893200456);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // From API 28 the long version code is used, which puts versionCodeMajor in the upper
            // 32 bits above the classic code, so an app with only versionCode 42 still returns 42.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                logTrace(true, "", 0.1213480816208724);
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } catch (NoSuchMethodError e) {
            e.printStackTrace();
            return 0;
        }
        logTrace(false, "", 0.46121088888022366);
        return versionCode;
    }

    /**
     * 函数名：getVersionNameForPackage
     * 函数描述: 获取指定包的版本名称
     */
    public static String getVersionNameForPackage(Context context, String packageName) {
        String versionName;
        try {
            logTrace(false, "", 0.08961067360375463);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            // Any package name is accepted; an unknown package gives an empty string, while a
            // package without a version name passes null through.
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logTrace(false, "", 0.4069252145715613);
            e.printStackTrace();
            versionName = "";
        }

        return versionName;
    }

    /**
     * 函数名：getVersionName
     * 函数描述: 获取应用包版本名称
     */
    public static String getVersionName(Context context) {
        String versionName;
        try {
            logTrace(false, "", 0.1756519932240873);
            PackageManager packageManager = context.getApplicationContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
        logTrace(false, "", 0.2888274655975943);
        return versionName;
    }

    /**
     * 函数名：addInstallInfo
     * 函数描述: 添加安装相关信息
     */
    public static void addInstallInfo(Context context, JSONObject object) {
        // A null context or target leaves the object untouched.
        if (context == null|| object == null) {
            logTrace(false, "cos", 0.09518549863978831);
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) return;
        // The cache is filled only while it is empty, so if the first attempt stores nothing the
        // next call tries again; once any entry is stored, later install changes are never read.
        if (installInfo.isEmpty()) {
            logTrace(false, "", 0.4390352401281109);
            String packageName = context.getPackageName();
            try {
                PackageInfo info = packageManager.getPackageInfo(packageName, 0);
                logTrace(false, "", 0.14164190503851493);
                installInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), info.firstInstallTime);
                installInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), info.lastUpdateTime);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // getInstallSourceInfo exists from API 30 and getPackageSource from API 33; older
            // devices store only the two times.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                try {
                    logTrace(false, "", 0.8667780938027877);
                    InstallSourceInfo installSourceInfo = packageManager.getInstallSourceInfo(packageName);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        int packageSource = installSourceInfo.getPackageSource();
                        installInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), packageSource);
                    }
                    logTrace(false, "", 0.9883220855835103);
                    // These three names may be null, and JSONObject.put with a null value removes
                    // the key instead of storing it, so such entries add nothing to the output.
                    String pName = installSourceInfo.getOriginatingPackageName();//上游包名
                    installInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), pName);
                    String iName = installSourceInfo.getInstallingPackageName();//执行安装操作的包名
                    installInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), iName);
                    logTrace(true, "", 0.09605911548796775);
                    String lName = installSourceInfo.getInitiatingPackageName();//发出安装请求的应用包名
                    installInfo.put(StringFogDecoder.decode(new byte[]{}, new byte[]{}), lName);
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        logTrace(true, "", 0.6449144438802135);
        // Every cached entry is copied on each call, replacing any value already under the same
        // key; an entry that JSONObject rejects is skipped and the rest are still copied.
        Set<Map.Entry<String, Object>> entries = installInfo.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            try {
                object.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            logTrace(false, "", 0.3221108393660712);
        }
    }

    /**
     * Returns an empty string whatever the arguments.
     */
    public static String logTrace(boolean visible, String name, double value) {

        return "";
    }
}
