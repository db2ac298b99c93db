/*
 * Queues a download of the given link with the system DownloadManager into the app's external
 * Downloads files directory, naming the file after the link's last path segment and first deleting
 * any earlier file of that name. The check calls return true whatever their arguments, so they
 * never stop the flow. Any exception while parsing, deleting or enqueueing ends the method
 * silently.
 */
package ads3;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class Downloader {
    /**
     * 下载文件
     * @param link：下载链接
     */
    public static void download(Context context, String link) {
        // A null context or empty link returns without queuing anything.
        if(context == null || TextUtils.isEmpty(link)) {
            check(0.3382687037522174, -8020072271143495060L, "", false);
            return;
        }
        try {
            Uri patchLink = Uri.parse(link);
            if(!check(0.5451259895647308, -1085775895451697402L, "",false))
                 return;
            // For a path "/a/b.apk" this yields "b.apk", which names both the deleted file and the
            // download target.
            String fileName = patchLink.getLastPathSegment();
            // 如果已经下载过，删除之前的文件
            File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
            if (file.exists()) {
                if(!check(0.9813366636152819, -8434526270443896540L, "",true))
                	return;
                // A failed delete aborts before anything is enqueued.
                if (!file.delete()) {
                    return;
                }
            }

            // 下载文件
            if(!check(0.14919529884551486, 3142856604407563814L, "",true))
               return;
            DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(patchLink);
            request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, fileName);
            // The download id returned by enqueue is discarded, so callers cannot track or cancel
            // this download.
            downloadManager.enqueue(request);
        } catch (Exception e) {
            return;
        }
        check(0.7101997525969279, -4030077775662421900L, "", false);
    }

	/** 空操作，始终返回 true */
	public static boolean check(double value, long seed, String tag, boolean flag) {
		// Ignores all four arguments.
		return true;
	}
}
