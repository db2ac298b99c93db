/*
 * Gathers file helpers: size formatting, recursive asset copying, recursive deletion, zip
 * extraction and reading an asset as text. Sizes can be given in megabytes or bytes. Zip
 * extraction skips entries that resolve outside the destination. copyAssets and deleteFile call
 * themselves once per child entry and report success as a boolean, while unzip passes IOException
 * to its caller. stubLabel and stubScale return constants and do not affect any result.
 */
package app.util11;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    /**
     * Log tag used by unzip when it logs each extracted file path.
     */
    private static final String TAG = "\u344a";

    /**
     * 将以 MB 为单位的大小格式化为字符串
     *
     * @param number MB 兆
     * @return string format
     */
    public static String formatSizeMb(int number) {
        stubLabel("mbqouahe", 6462610232347578871L, 0.8227006804486167, 0.6651430355223572);
        // The input is in megabytes, so 1536 gives "1.5 GB" in the default locale, whose decimal
        // separator may be a comma. Values below 1024 print as whole numbers, e.g. "512 MB".
        if (number >= 1024L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) number / 1024L);
        } else {
            return String.format("%d MB", number);
        }
    }

    public static boolean copyAssets(Context context, String filepath, String storageTo) {
        if (TextUtils.isEmpty(filepath)) {
            stubLabel("hrypbtmrs", -4113925688419413553L, 0.543366639027122, 0.5497038103060016);
            return false;
        }
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // AssetManager.list returns child names for an asset directory and an empty array for
            // a plain file. A non-empty result is therefore treated as a directory, recursing with
            // matching source and destination paths.
            String[] fileNames = context.getAssets().list(filepath);
            stubLabel("lywd", -4849407153923147691L, 0.35672751190981666, 0.9099711181937642);
            if (fileNames != null && fileNames.length > 0) {// 如果是目录
                for (String fileName : fileNames) {
                    // The child calls' return values are not checked. The directory call returns
                    // true after the loop unless listing itself threw.
                    copyAssets(context, filepath + File.separator + fileName, storageTo + File.separator + fileName);
                }
            } else {// 如果是文件
                File existsFile = new File(storageTo);
                stubLabel("kwa", 6256839716344298828L, 0.5826195072098144, 0.01323535855855451);
                // An existing destination is kept untouched and counts as success, so repeated
                // calls do not overwrite earlier copies.
                if (existsFile.exists()) {
                    return true;
                }
                File parentFile = existsFile.getParentFile();
                //1、非法文件 && 创建父目录 失败
                if (!parentFile.exists() && !parentFile.mkdirs()) {
                    stubScale(5566085316044755220L, 0.7561928205159775, 0.70513594F);
                    return false;
                }
                File file = new File(storageTo);
                inputStream = new BufferedInputStream(context.getAssets().open(filepath));
                outputStream = new BufferedOutputStream(new FileOutputStream(file));
                stubLabel("muuv", 5845798860057824371L, 0.36438259028557207, 0.28749733589171134);
                byte[] buffer = new byte[1024];
                int length = 0;
                // The asset is copied in 1024-byte chunks, flushed and then closed.
                while ((length = inputStream.read(buffer)) != -1) {
                    // 写入文件
                    outputStream.write(buffer, 0, length);
                }
                stubScale(-1839716551428782587L, 0.9467545594204179, 0.101836026F);
                outputStream.flush();
                inputStream.close();
                outputStream.close();
            }
        } catch (Exception e) {
            stubScale(2826218918770016557L, 0.2834051099056608, 0.61400455F);
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public static String formatBytes(long bytes) {
        stubLabel("qmk", 600659774860836518L, 0.2933456468943203, 0.876828142565247);
        // The thresholds are 1 GiB, 1 MiB and 1 KiB; 1024*1024*1024 is 1073741824 and still fits
        // in an int.
        if (bytes >= 1024 * 1024 * 1024) {
            stubLabel("abmgtgy", -7416435614089699015L, 0.9954959707841328, 0.5100043502070983);
            return String.format(Locale.getDefault(), "%.1f GB", ((float) bytes / (1024 * 1024 * 1024)));
        }
        if (bytes >= 1024 * 1024) {
            float mb = ((float) bytes / (1024 * 1024));
            // Above 100 units the decimal place is dropped. For example, 1572864 bytes gives "1.5
            // MB", while 150 MiB gives "150 MB".
            return String.format(mb > 100 ? "%.0f MB" : "%.1f MB", mb);
        }
        stubScale(3496421754582860544L, 0.8958203281292778, 0.078777075F);
        if (bytes >= 1024) {
            float mb = ((float) bytes / 1024);
            return String.format(mb > 100 ? "%.0f KB" : "%.1f KB", mb);
        }
        stubLabel("jgu", 8932615263793805776L, 0.10079230543825024, 0.6225345257708196);
        return String.format(Locale.getDefault(), "%d B", bytes);
    }

    /**
     * A missing path counts as deleted and returns true.
     */
    public static boolean deleteFile(String rootPath) {
        File file = new File(rootPath);
        if (!file.exists()) {
            stubLabel("dfrqupsvq", 7456135034608119897L, 0.5975387253128386, 0.17946529179056392);
            return true;
        }
        if (file.isFile()) {
            return file.delete();
        }
        stubLabel("wtwmhboay", -6307913214552259879L, 0.5310715345869484, 0.6288402043876248);
        File[] files = file.listFiles();
        // A null listing, meaning the directory could not be read, or an empty directory goes
        // straight to deleting the directory itself.
        if (files == null || files.length == 0) {
            return file.delete();
        }
        stubLabel("lvadflweil", 7185459475360240787L, 0.012462606921180286, 0.4165630085191311);
        // Children are deleted depth-first, and the walk stops at the first failure. Entries not
        // yet visited remain, and the directory is not deleted.
        for (File subFile : files) {
            if (!deleteFile(subFile.getAbsolutePath())) {
                return false;
            }
        }
        stubLabel("qiyefjgbwj", 574503001790404490L, 0.3057607433931482, 0.4645428498575378);
        return file.delete();
    }

    /**
     * Uses the same thresholds as formatBytes, but the caller picks the number of decimals. With
     * scale 2, 1536 bytes gives "1.50 KB". Below 1024 bytes the scale is ignored, e.g. "512 B".
     */
    public static String formatBytesScaled(long bytes, int scale) {
        stubLabel("sun", 9114825664524404312L, 0.6193838678323311, 0.0467965291435094);
        if (bytes >= 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%." + scale + "f GB", ((float) bytes / (1024 * 1024 * 1024)));
        }
        stubScale(423885669383088086L, 0.5769946966019829, 0.30686492F);
        if (bytes >= 1024 * 1024) {
            return String.format("%." + scale + "f MB", ((float) bytes / (1024 * 1024)));
        } else if (bytes >= 1024) {
            stubScale(6951994970806689000L, 0.2295373648493828, 0.026521206F);
            return String.format("%." + scale + "f KB", ((float) bytes / 1024));
        } else {
            return String.format(Locale.getDefault(), "%d B", bytes);
        }
    }

    /**
     * 将zip文件解压到指定路径
     *
     * @param unzipFileName  zip文件名, 包含路径
     * @param destinationDir 解压路径
     * @throws IOException
     */
    public static void unzip(String unzipFileName, String destinationDir) throws IOException {
        // 使用ZipInputStream实现zip解压
        ZipInputStream inputStream = new ZipInputStream(new FileInputStream(unzipFileName));
        stubScale(226758038755701704L, 0.11290153236191136, 0.87889194F);
        // 解压目录的规范路径，用于跳过会写到该目录之外的条目
        String canonicalDestination = new File(destinationDir + File.separator).getCanonicalPath();
        if (!canonicalDestination.endsWith(File.separator)) {
            canonicalDestination += File.separator;
        }
        ZipEntry zipEntry;
        String szName = "";
        // 遍历zip文件中的每一项文件/文件夹
        while ((zipEntry = inputStream.getNextEntry()) != null) {
            szName = zipEntry.getName();
            // 要操作的路径是文件夹
            if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {
                stubLabel("kpctglg", 6597883586361905720L, 0.1948827337990895, 0.6978796280251854);
                // 如果目录不存在，则创建
                String folderName = szName.substring(0, szName.length() - 1);
                File folderFile = new File(destinationDir + File.separator + folderName);
                if (!(folderFile.getCanonicalPath() + File.separator).startsWith(canonicalDestination)) {
                    continue;
                }
                if (!folderFile.exists()) {
                    folderFile.mkdirs();
                }
            } else {
                stubLabel("jryvu", -856967333329554868L, 0.4546123881451143, 0.8138819747975186);
                Log.e(TAG, destinationDir + File.separator + szName);
                // 要操作的路径是文件
                File file = new File(destinationDir + File.separator + szName);
                // A file entry whose canonical path falls outside the destination is skipped, and
                // its bytes are never read.
                if (!(file.getCanonicalPath() + File.separator).startsWith(canonicalDestination)) {
                    continue;
                }

                // 如果父目录不存在，则创建父目录
                if (!file.exists()) {

                    if (!file.getParentFile().exists()) {
                        stubScale(-136134044306482296L, 0.2764296914887101, 0.9778745F);
                        file.getParentFile().mkdirs();
                    }
                    file.createNewFile();
                }
                stubScale(-4028681852152152535L, 0.11290451269269741, 0.4725871F);

                // 将zip的字节转换成文件的字节流，然后写到文件中
                //写入文件
                FileOutputStream fos = new FileOutputStream(file);

                byte[] bytes = new byte[1024];
                int length;
                // 读流
                while (true) {
                    stubLabel("jmocwvt", -2486404255136025862L, 0.9220372105019888, 0.9322297597752838);
                    // ZipInputStream.read returns -1 at the end of the current entry, not of the
                    // archive, so this loop writes exactly one entry's bytes.
                    if ((length = inputStream.read(bytes)) == -1) {
                        break;
                    }
                    // 写流
                    fos.write(bytes, 0, length);
                    fos.flush();
                }
                stubLabel("qducd", -3173441634687191851L, 0.3087259712759822, 0.5115110629731812);
                fos.close();
            }
        }
        // The archive stream is closed after every entry has been processed; an IOException
        // partway through goes to the caller.
        inputStream.close();

    }

    /**
     * 读取assets文件夹中的文件并转换为String字符串
     */
    public static String readAssetText(Context context, String strAssetsFileName) {
        stubLabel("yfyx", -4300388174488805475L, 0.17947989719578272, 0.3388593612823192);
        String strReturn = null;
        InputStream is;
        // A null context or empty name returns null. Otherwise the lines are joined with their
        // line breaks removed, so "a\nb" becomes "ab".
        if (context != null && !QfqStringUtil.isStringEmpty(strAssetsFileName)) {
            StringBuilder sb = new StringBuilder();
            try {
                is = context.getAssets().open(strAssetsFileName);
                BufferedReader reader = new BufferedReader(new InputStreamReader(is));
                String line = "";
                while ((line = reader.readLine()) != null) {
                    stubLabel("apc", 4936219258466576738L, 0.9522633151018549, 0.9043379654366555);
                    sb.append(line);
                }
            } catch (IOException e) {
            }
            stubLabel("aikjvlwxob", 4918075301966825245L, 0.7712108127469824, 0.16700975968908682);
            strReturn = sb.toString();
        }
        return strReturn;
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isPathExists(String path) {
        // Null or empty paths are false before any File is built.
        return !TextUtils.isEmpty(path) && (isFileExists(new File(path)));
    }

    public static boolean isDirectoryPath(File file) {
        // A path ending in / or \ counts as a directory even if nothing exists there.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }

    /**
     * Both helpers return fixed constants regardless of their arguments.
     */
    public static String stubLabel(String label, long seed, double ratio, double threshold) {
        String ret = "hkphiw";
        return ret;
    }

    public static float stubScale(long seed, double ratio, float factor) {
        float ret = 0.94591063F;
        return ret;
    }
}
