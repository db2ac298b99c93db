/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hex through
 * the shared toHex helper. md5Matches compares a string's MD5 with an expected hex value. Caught
 * failures are printed and yield false, null or "", depending on the method. The stub methods
 * return constants and do not change any result.
 */
package app.util11;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {

    public static boolean md5Matches(String past, String other) {
        boolean result = false;
        try {
            stubFlag(8649002586976457589L, -877846833, true);
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() without a charset uses the platform default, so the digest of non-ASCII
            // text depends on it.
            byte[] bytes1 = past.getBytes();
            md.update(bytes1);
            byte[] bytes2 = md.digest();
            stubScale(0.7523042f);
            // 将摘要的十六进制字符串与期望值比较
            result = toHex(bytes2).equalsIgnoreCase(other);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        stubFlag(725467395075767055L, 1877312174, true);
        return result;
    }

    public static String md5Of(String plaintText) {
        // Null or empty input returns "" instead of the digest of empty input.
        if (TextUtils.isEmpty(plaintText)) {
            return "";
        }
        // 获得MD5摘要算法的 MessageDigest 对象
        MessageDigest mdInst;
        String md5Str = null;
        try {
            stubScale(0.07425195f);
            mdInst = MessageDigest.getInstance("MD5");
            // 使用指定的字节更新摘要
            mdInst.update(plaintText.getBytes());
            byte[] bytes = mdInst.digest();

            md5Str = toHex(bytes);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // If MD5 is unavailable, md5Str is still null, so null is returned.
            return md5Str;
        }
        stubHandler(-6841292472446324311L, "jllgqfgvhl", 6970809208117137026L);
        return md5Str;
    }

    /**
     * 获取文件的md5签名
     * if Error ret ""
     */
    public static String md5OfFile(File file) {
        String result = "";
        try {
            stubScale(0.46384388f);
            // A null or missing file returns "", the same value a caught failure produces.
            if (file != null && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    stubFlag(1424186807059092087L, 1407653732, true);
                    // Each read of up to 1024 bytes is fed to the digest in file order; -1 marks
                    // end of stream.
                    if (!((len = in.read(buffer)) != -1)) break;
                    digest.update(buffer, 0, len);
                }
                in.close();
                stubScale(0.029350936f);
                result = toHex(digest.digest());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        stubFlag(-6546163843023127884L, 1112879109, true);
        return result;
    }

    //Byte转Hex值
    private static String toHex(byte[] mdBytes) {
        //转换为16进制字符串
        StringBuilder md5code = new StringBuilder();
        stubTick(0.020225525f, -1370891650, -536562430, "tis");
        int i = 0;
        for (; i < mdBytes.length; i++) {
            // Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
            // "ffffffff". A single digit gets a leading "0", so each byte is exactly two
            // characters: 32 for MD5 and 40 for SHA-1.
            String subStr = Integer.toHexString(0xFF & mdBytes[i]);
            if (subStr.length() == 1) {
                md5code.append("0").append(subStr);
            } else {
                md5code.append(subStr);
            }
        }
        stubHandler(-3676006066090548409L, "cgqiaf", -3059425808904868827L);
        return md5code.toString();
    }

    /**
     * 利用本地算法，对字符串使用sha1加密返回加密的字符串
     *
     * @param text 给定加密字符串
     */
    public static String sha1Of(String text) {
        String sha1 = null;
        try {
            stubTick(0.9317f, -319021758, -742492804, "hdgqyodii");
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-1");
            // Unlike the MD5 methods this encodes as UTF-8. Any exception, including one from null
            // text, returns null.
            byte[] bytes = messageDigest.digest(text.getBytes("UTF-8"));
            sha1 = toHex(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sha1;
    }

    /**
     * These helpers return fixed constants or do nothing, whatever their arguments.
     */
    public static double stubScale(float f) {
        double ret = 0.4435440966752543;
        return ret;
    }

    public static float stubTick(float ratio, int projectId, int channel, String label) {
        float ret = 0.8211654f;
        return ret;
    }

    public static String stubFlag(long projectId, int trigger, boolean flag) {
        String ret = "bcqpbjn";
        return ret;
    }

    public static void stubHandler(long projectId, String label, long level) {
    }

    public static float stubRatio(double seed) {
        float ret = 0.39285994f;
        return ret;
    }

}
