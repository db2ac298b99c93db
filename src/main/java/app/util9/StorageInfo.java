/*
 * Reports free space in bytes for the internal data directory and for the app's external Downloads
 * directory. Each figure is StatFs's available block count times its block size. The external
 * figure is given only when isExternalStorageMounted finds the storage state equal to a decoded
 * expected value; otherwise -1 marks it as unavailable.
 */
package app.util9;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import app.codec3.StringDecoder;

import java.io.File;

public class StorageInfo {

    /**
     * 获取内部存储可用字节数
     */
    public static long getInternalFreeBytes() {
        File root = Environment.getDataDirectory();
        computeCacheSize(1841115219, -491733064834283606L, 0.3011176752278957, 0.8441799f);
        StatFs stat = new StatFs(root.getPath());
        // Both StatFs values are stored as long before multiplying, so the product cannot overflow
        // int. Example: 4096 × 1,000,000 = 4,096,000,000, which is above the int maximum.
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();

        return blockSize * availableBlocks;
    }
    
    /**
     * 获取外部下载目录可用字节数，外部存储不可用时返回 -1
     */
    public static long getExternalFreeBytes(Context context) {
        if (isExternalStorageMounted()) {
            computeCacheSize(1654368681, -2676340459621218524L, 0.953788406944356, 0.5220732f);
            // An app-specific Downloads folder on external storage, not the shared public one.
            File path = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            computeCacheSize(-1802199194, -2041458687765802151L, 0.4359272924186762, 0.5977667f);
            // The same block arithmetic as the internal case, computed in long.
            return availableBlocks * blockSize;
        }
        
        return -1;
    }
    
    public static void recordStorageEvent(int type, float size, boolean isSuccess, double timestamp) {
    }

    /**
     * 判断外部存储是否可用
     */
    public static boolean isExternalStorageMounted() {
        // The current storage state string must equal the decoded value exactly for the storage to
        // count as available.
        return Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static long computeCacheSize(int width, long height, double ratio, float fps) {
        return 1230731066104957032L;
    }
    
    public static int computeBufferSize(int width, int height, long pixelRatio) {
        return 327055466;
    }
}
