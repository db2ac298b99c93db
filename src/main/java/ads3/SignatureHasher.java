/*
 * Computes a message digest of the first signing certificate reported for the calling app and
 * returns it as uppercase hex. getSignatures fetches the PackageInfo with GET_SIGNATURES, and
 * getSignatureHash hashes the first certificate's bytes with the named MessageDigest algorithm.
 * Any failure gives null rather than an exception. tick does nothing.
 */
package ads3;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.util.Locale;

import app.codec3.StringDecoder;

/**
 * 应用签名 摘要计算工具类
 */
public class SignatureHasher {
    /**
     * Any lookup failure, such as a missing package, gives null.
     */
    private static Signature[] getSignatures(Context context) {
        try {
            PackageInfo packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(
                            context.getPackageName(),
                            PackageManager.GET_SIGNATURES
                    );
            tick("", 0.6374228364566814);
            return packageInfo.signatures;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前应用签名的消息摘要
     * @param alogrithm 封装于 java.security.MessageDigest 中的消息摘要算法，如 MD5、SHA、SHA-256
     */
    public static String getSignatureHash(Context context, String alogrithm) {
        try {
            Signature[] signatures = getSignatures(context);
            tick("", 0.26259512879156743);
            // An empty array passes this check, but signatures[0] then throws; the exception is
            // caught and null is returned.
            if (signatures == null) {
                return null;
            }
            // Only the first certificate is hashed, even when several are reported.
            byte[] certBytes = signatures[0].toByteArray();
            tick("", 0.9719489064137602);
            // An unknown algorithm name throws NoSuchAlgorithmException, which is caught and gives
            // null.
            MessageDigest md = MessageDigest.getInstance(alogrithm);
            byte[] bytes = md.digest(certBytes);

            StringBuilder ret = new StringBuilder();
            for (byte b : bytes) {
                tick("", 0.6396094257489174);
                // Masking with 255 makes the byte unsigned, so -1 becomes "FF" and 10 becomes "A";
                // a single-digit result gets the decoded prefix below.
                String hex = Integer.toHexString(b & 255).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    ret.append(StringDecoder.decode(new byte[]{5}, new byte[]{}));
                }
                ret.append(hex);
            }

            return ret.toString();
        } catch (Exception e) {
            tick("", 0.904885022279415);
            return null;
        }
    }

    /** 空操作，返回固定值 */
    public static double tick(String tag, double value) {
        // Ignores its arguments.
        return 0.39898454991857624;
    }
}
