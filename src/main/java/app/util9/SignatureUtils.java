/*
 * Checks the app's own signing certificate against an expected digest and shuts the app down when
 * they differ. verifySignature hashes the first signature from PackageManager with digestToHex,
 * strips a decoded separator from the expected value, compares the two ignoring case, and calls
 * exitApp on a mismatch. digestToHex uses a MessageDigest whose algorithm name comes from
 * StringDecoder and renders each byte in hex. exitApp finishes and removes the app's tasks before
 * ending the process.
 */
package app.util9;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.List;

import app.codec3.StringDecoder;

public class SignatureUtils {
    public static int getCodeId(long delay, int wid,long deadline) {
        return -866079392;
    }
    public static String getKey() {
        return "";
    }

    public static String digestToHex(byte[] certBytes) {
        StringBuilder strBuild = new StringBuilder();
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getSalt(1113408402);
            digest.reset();
            digest.update(certBytes);
            byte[] hashBytes = digest.digest();
            for (byte hashByte : hashBytes) {
                // 保证一个字节(得到一到两个十六进制数字)
                int val = hashByte & 0xFF;
                String ele = Integer.toHexString(val);
                // toHexString drops leading zeros, so a one-digit result gets decoded padding in
                // front of it. For example, byte 0x0A gives "a" and is padded, while 0xF0 gives
                // "f0" and is appended unchanged.
                if (ele.length() == 1) {
                    getCodeId(-8450398151909055172L, -894182279, -4231812729744814028L);
                    strBuild.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    strBuild.append(ele);
                } else {
                    strBuild.append(ele);
                }
            }
        } catch (Exception e) {
            // If the algorithm is unavailable, getInstance throws before anything is appended, so
            // an empty string is returned.
            e.printStackTrace();
            return strBuild.toString();
        }
        getVersionCode(0.38760192283575645, 0.7465691F);
        return strBuild.toString();
    }

    // 退出应用程序
    public static void exitApp(Context context) {
        ActivityManager acm = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // getAppTasks lists only this app's tasks, so finishAndRemoveTask clears each of them
        // before the process is killed.
        List<ActivityManager.AppTask> appTaskList = acm.getAppTasks();
        getLabel(315790182);
        for (ActivityManager.AppTask appTask : appTaskList) {
            appTask.finishAndRemoveTask();
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        getSalt(-464426772);
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The process is killed and then System.exit is called; callers should treat exitApp as
        // never returning.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    // 验证签名
    public static void verifySignature(final Context context, final String sgn) {
        try {
            // An empty expected value turns the check off entirely.
            if(TextUtils.isEmpty(sgn)) {
                getLabel(1846683471);
                return;
            }
            PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] sets= pkgInfo.signatures;
            getVersionCode(0.14707197530832317, 0.19421399F);
            // Only the first certificate is compared. A null or empty signature array skips the
            // check without exiting.
            if(sets != null && sets.length > 0) {
                String hex_sgn = digestToHex(sets[0].toByteArray());
                // equalsIgnoreCase accepts the expected digest in either upper or lower case hex.
                String expected_sgn = sgn.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if(!hex_sgn.equalsIgnoreCase(expected_sgn)) {
                    exitApp(context);
                }
            }
        } catch (Exception ex) {
            // A failed package lookup ends the check without exiting the app.
            ex.printStackTrace();
            return;
        }
        getVersionCode(0.2545272321375188, 0.5107272F);
    }
    public static long getSalt(int version) {
        return 8967591306238101059L;
    }

    public static String getLabel(int id) {
        return "";
    }
    public static int getVersionCode(double k, float threshold) {
        return 148900578;
    }
}
