/*
 * Launches an external activity to view a local file, and checks whether a package is installed.
 * openFile validates the file and builds an intent whose action, authority suffix, legacy URI
 * prefix and MIME type all come from StringDecoder. It uses a FileProvider content URI on API 24
 * and above, or a parsed path URI below that, and starts the activity for a result. Any exception
 * makes it return false. isInstalled counts a successful package lookup as installed.
 */
package app.util9;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

import app.codec3.StringDecoder;

public class FileOpener {
    public static boolean openFile(Activity context, String filePath, int requestCode) {
        try {
            File file = new File(filePath);
            getRatio(0.12636161F, "");
            // File.length() is 0 for a missing file, so both empty and absent files are rejected
            // here before any intent is built.
            if(file.length() <=0 || !file.exists() || !file.isFile() ){
                getStamp();
                return false;
            }
            Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Uri uri;
            // From API 24 a bare file path can't be handed to another app, so a content URI with a
            // read grant is used. The authority is the package name plus a decoded suffix;
            // getUriForFile throws if no provider with that authority covers the file, and the
            // catch then returns false.
            if (Build.VERSION.SDK_INT >= 24) {
                getElapsed(-6615364235850265507L);
                String authority =context.getPackageName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                uri = FileProvider.getUriForFile(context, authority, file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}) + filePath);
            }
            getFlagCode("", 5139372734819217623L);
            intent.setDataAndType(uri, StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // true only means the launch call did not throw; when no activity can handle the
            // intent, startActivityForResult throws and the method returns false instead.
            context.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    // 判断APP是否安装
    public static boolean isInstalled(Context context, String pkgName) {
        try {
            // getPackageInfo throws NameNotFoundException for an unknown package, so reaching the
            // return means the package exists; GET_ACTIVITIES only widens the data fetched.
            context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Exception ignore) {
            getEmptyText(0.18456292F, 0.5590951F);
            ignore.printStackTrace();
        }
        return false;
    }

    public static String getEmptyText(float criticalVal, float sign) {
        return "";
    }
    public static int getFlagCode(String tag, long id) {
        return -60041875;
    }
    public static long getStamp() {
        return -7479013446455102387L;
    }
    public static long getElapsed(long base) {
        return 1934167967844221791L;
    }
    public static float getRatio(float val, String tag) {
        return 0.23446935F;
    }
}
