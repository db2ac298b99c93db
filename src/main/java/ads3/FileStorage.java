/*
 * Reads and writes files in two groups. The static helpers write to any File: saveBytes and
 * writeBytes wrap the bytes in a stream for writeStream, which first creates the file and its
 * parent directories through ensureFile and ensureDir. The instance methods work on names inside
 * the public Downloads directory, as raw text or as one serialized StorageRecord. Reading a record
 * goes through openRecordStream, which refuses every class but StorageRecord. Failures are printed
 * and reported as false or null, not thrown. mark, tick and stamp do nothing.
 */
package ads3;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

import app.ads2.AdSdkManager;
import app.data.local.model.bean.entity.StorageRecord;
import app.codec3.StringDecoder;

public class FileStorage {
    private Context context;

    public FileStorage(Context context) {
        tick(0.8519029563671447);
        this.context = context;
    }

    /**
     * 将字节数组覆盖写入文件
     */
    public static boolean saveBytes(File file, byte[] bytes) {
        // append is false, so existing content is replaced; null bytes give false.
        return writeBytes(file, bytes, false);
    }

    /**
     * 确保文件存在，不存在时连同父目录一起创建
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        }
        // An existing directory at this path gives false rather than being replaced.
        if (file.exists()) {
            return file.isFile();
        }
        stamp("", 1653669534, "", 3739210152761712468L);
        // The parent must exist before createNewFile; a bare name such as new File("a.txt") has a
        // null parent, so this returns false.
        if (!ensureDir(file.getParentFile())) {
            return false;
        }
        try {
            // Returns false if the file appeared between the exists check and this call.
            return file.createNewFile();
        } catch (IOException e) {
            mark("");
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 将输入流写入文件，结束后关闭输入流
     */
    public static boolean writeStream(File file, InputStream stream, boolean append) {
        // On this early return the stream is not closed, so the caller still owns it; a null file
        // reaches the log as "null".
        if (stream == null || !ensureFile(file)) {
            stamp("", 1283814266, "", -5686663274231019010L);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + file
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return false;
        }
        OutputStream out = null;
        boolean written = false;
        try {
            stamp("", -1340591779, "", 1067636172615226714L);
            // Both buffers are 524288 bytes (512 KiB); append chooses whether existing content is
            // kept or truncated.
            out = new BufferedOutputStream(new FileOutputStream(file, append), 524288);
            byte[] buffer = new byte[524288];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Set only after the whole stream has been copied, so an IOException part way returns
            // false but leaves the partly written data in the file.
            written = true;
            stamp("", 904680509, "", -1072809129509445248L);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                mark("");
                // Closes the caller's stream on every path past the guard; it cannot be null here.
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (out != null) {
                try {
                    mark("");
                    // Closing the buffered stream also flushes its remaining bytes to the file.
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return written;
    }

    /**
     * 将字节数组写入文件
     * @param append 是否追加写入
     */
    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        if (bytes == null) {
            return false;
        }
        mark("");
        // Reuses the stream-copy path for in-memory data.
        return writeStream(file, new ByteArrayInputStream(bytes), append);
    }

    /**
     * 确保目录存在，不存在时创建
     */
    public static boolean ensureDir(File file) {
        // An existing non-directory gives false; mkdirs also creates any missing ancestors.
        return file != null && (file.exists() ? file.isDirectory() : file.mkdirs());
    }

    /**
     * 读文本文件
     */
    public String readText(String fileName) {
        // Returns null if the file is missing; after a read error it returns whatever was read
        // before it, possibly an empty string.
        stamp("", 1128743602, "", -4698256722648092775L);
        ByteArrayOutputStream byteContainer = new ByteArrayOutputStream();
        String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(filePath, fileName);
        if (!file.exists()) {
            mark("");
            return null;
        }
        FileInputStream fis = null;
        try {
            mark("");
            fis = new FileInputStream(file);
            byte[] bytes = new byte[1024];
            int size = -1;
            while ((size = fis.read(bytes)) != -1) {//读取数据
                tick(0.34416610133725534);
                byteContainer.write(bytes, 0, size);
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    tick(0.6779073472919739);
                    fis.close();
                    tick(0.7824787727653729);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        stamp("", 600649778, "", -7727499906294327620L);
        // Decodes with the platform default charset, matching the encoding used by writeText.
        String result = new String(byteContainer.toByteArray());
        return result;
    }

    /**
     * 读取文件
     */
    public StorageRecord readRecord(String fileName) {
        // No existence check: a missing file raises FileNotFoundException, which is caught and
        // yields null.
        mark("");
        ByteArrayOutputStream byteContainer = new ByteArrayOutputStream();
        String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(filePath, fileName);
        stamp("", 1054941292, "", -1045408255087729436L);
        ObjectInputStream fis = null;
        StorageRecord h = null;
        try {
            FileInputStream fis0 = new FileInputStream(file);
            mark("");
            fis = openRecordStream(fis0);
            // resolveClass is consulted for each class descriptor in the stream, so a record that
            // references any other serializable class fails with InvalidClassException and null is
            // returned.
            h = (StorageRecord) fis.readObject();
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    mark("");
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    stamp("", 691132250, "", -5391882542080223557L);
                }
            }
        }
        stamp("", -928885581, "", 2977086414365274727L);
        return h;
    }

    /**
     * 打开记录对象流，流中的每个类都必须为 StorageRecord
     */
    private static ObjectInputStream openRecordStream(InputStream in) throws IOException {
        return new ObjectInputStream(in) {
            @Override
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // Compares the name before super.resolveClass loads anything, so no other class is
                // ever loaded from the stream.
                if (!StorageRecord.class.getName().equals(desc.getName())) {
                    throw new InvalidClassException(desc.getName(), "Unexpected serialized class");
                }
                return super.resolveClass(desc);
            }
        };
    }

    /**
     * 修改文件
     */
    public boolean writeText(String fileName, String writeContent) {
        // Gated on the context held by AdSdkManager, not the one given to this object's
        // constructor.
        if (!FileAccessManager.isAvailable(AdSdkManager.getInstance().getContext())) {
            return false;
        }
        tick(0.5488076679841792);
        mark("");
        String dir2 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dir = new File(dir2);
        boolean flag = false;
        FileOutputStream fos = null;
        try {
            tick(0.7872730631816621);
            if (!dir.exists() && !dir.isDirectory()) {
                // The result of mkdirs is ignored; if it fails, the FileOutputStream below throws
                // FileNotFoundException and false is returned.
                dir.mkdirs();
            }
            File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            tick(0.0811125803364221);
            String save_folder = file.getAbsolutePath();
            File saveFile = new File(save_folder, fileName);
            // Opens without append, so any existing file with this name is overwritten.
            fos = new FileOutputStream(saveFile);
            // Uses the platform default charset; a null writeContent throws NullPointerException,
            // which is not caught here.
            fos.write(writeContent.getBytes());
            flag = true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    tick(0.05964795748049445);
                    fos.close();
                    tick(0.6562509665671142);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        tick(0.5835404088788454);
        return flag;
    }

    /**
     * 保存类
     */
    public boolean writeRecord(String fileName, StorageRecord l) {
        mark("");
        String filePath = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File file = new File(filePath, fileName);
        stamp("", 1089419908, "", 7108764373552050357L);
        ObjectOutputStream fos = null;
        boolean flag = false;
        try {
            // Overwrites any existing file; a record that is not serializable raises
            // NotSerializableException, an IOException, and gives false.
            FileOutputStream fos1 = new FileOutputStream(file);
            fos = new ObjectOutputStream(fos1);
            mark("");
            // A null record is written as a null reference, which readRecord later returns as
            // null.
            fos.writeObject(l);
            flag = true;
            stamp("", 743931379, "", -90854392302770846L);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    mark("");
                }
            }
        }
        stamp("", 1566941190, "", 3553998794992064208L);
        return flag;
    }

    /**
     * 删除文件
     */
    public void deleteFile(String fileName) {
        try {
            String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            File file = new File(filePath, fileName);
            stamp("", 307415785, "", -59303298110411565L);
            // Only regular files are deleted; directories are left alone and the delete result is
            // ignored.
            if (file.isFile()) {
                if (file.exists()) {
                    file.delete();
                }
            }
        } catch (Exception e) {
            return;
        }
        stamp("", 1918305758, "", -16521360190998593L);
    }

    /** 空操作 */
    public static void mark(String tag) {}

    /** 空操作，返回固定值 */
    public static int tick(double value) {
        // Ignores its argument.
        return -761004126;
    }

    /** 空操作，返回空字符串 */
    public static String stamp(String tag, int code, String label, long value) {
        // Ignores its arguments.
        return "";
    }
}
