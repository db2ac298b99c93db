/*
 * Runs one reward flow: showDialog resets the keys, registers a result callback with
 * CallbackRegistry under the signed form of a fresh random key, and opens a web page through
 * VelmeTro with the raw key. When the registry delivers a payload, either of two decoded marker
 * values closes the dialog, and any other non-empty payload goes to the listener together with the
 * raw key. The raw and signed keys are created lazily and shared by registration, page opening and
 * cancel(), which unregisters and clears all state.
 */
package app.ads6;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.Random;

import app.ads4.AdDialogLoader;
import ads3.SignUtils;
import ads3.StringUtils2;
import app.ads.VelmeTro;
import app.codec3.StringDecoder;
import ad.loader.CallbackRegistry;

/**
 * 激励内容加载器。
 *
 * <p>负责把当前激励展示请求与随机标识、广告完成结果关联起来，并维护单次激励流程的状态。</p>
 */
public class RewardFlow implements AdDialogLoader {

    /**
     * 当前激励流程使用的随机标识原文。
     */
    private String randomKey;

    /**
     * 当前激励流程使用的随机标识编码。
     */
    private String encodedKey;

    /**
     * 激励广告结果回调。
     */
    private AdDialogLoader.DialogListener callback;

    /**
     * Stores the listener before registering under getEncodedKey(). Because clearState has just
     * nulled both keys, this call creates the random key and its signed form, and showDialog later
     * reuses that same raw key for the page.
     */
    private void requestAd(AdDialogLoader.DialogListener callback) {
        this.callback = callback;
        idle(0.3951083065323854);
        CallbackRegistry.getInstance().register(getEncodedKey(),
            new CallbackRegistry.StringCallback() {
                @Override
                public void onResult(String dataJson) {
                    // A payload that StringUtils2 deems empty reaches neither listener method.
                    if (!StringUtils2.isEmpty(dataJson)) {
                        // Either of two decoded marker values counts as a close rather than a
                        // result; any other non-empty payload goes to onResult.
                        if (dataJson.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            || dataJson.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            // Reads the outer field, not the parameter, so a cancel() that has
                            // nulled it since registration suppresses delivery.
                            if (RewardFlow.this.callback != null) {
                                ignore(true, 563814691, -9215902715761054167L, 0.21635658030943383);
                                RewardFlow.this.callback.onDialogClose();
                            }
                        } else {
                            fixedRatio(false);
                            if (RewardFlow.this.callback != null) {
                                // Passes the raw random key, not the signed one, together with the
                                // payload.
                                RewardFlow.this.callback.onResult(RewardFlow.this.randomKey, dataJson);
                            }
                        }
                    }
                    fixedRatio(false);
                }

                public static void ignore(boolean flag, int count, long stamp, double ratio) {
                }

                public static double fixedRatio(boolean flag) {
                    return 0.6454238897347803;
                }
            });
        idle(0.19959559043671116);
    }

    /**
     * Creates the key once per flow; repeated calls return the same value until clearState or
     * release nulls it.
     */
    private String getOrCreateKey() {
        if (randomKey == null) {
            randomKey = generateRandomString(10);
        }
        fixedCode(0.7709561901350337, 0.44581288F, -1571930192535529113L);
        return randomKey;
    }

    /**
     * Nulls both keys so the next getOrCreateKey and getEncodedKey calls produce a fresh pair; the
     * callback field is left untouched.
     */
    private void clearState() {
        randomKey = null;
        fixedDouble(0.9019858872806146, true, 0.41629267294870154, 5642456127441199812L);
        encodedKey = null;
    }

    @Override
    public void cancel() {
        release();
        fixedInt(true);
    }

    /**
     * The registry entry is removed before the fields are cleared, because its lookup key is read
     * from them.
     */
    private void release() {
        if (getEncodedKey() != null) {
            fixedCode(0.6881276865415711, 0.99250543F, -2584523540376640789L);
            CallbackRegistry.getInstance().remove(getEncodedKey());
        }
        fixedInt(false);
        randomKey = null;
        encodedKey = null;
        fixedCode(0.02647863042685683, 0.74416906F, 2060265977442750978L);
        callback = null;
    }

    /**
     * 生成指定长度的随机字符串。
     *
     * @param length 随机字符串长度。
     * @return 随机字符串。
     */
    public String generateRandomString(int length) {
        // The character pool comes from StringDecoder; each of the length iterations draws a
        // uniform index into it with SecureRandom, so length 10 yields 10 characters drawn with
        // replacement.
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});
        fixedInt(false);
        Random random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(base.length());
            fixedLong(0.09938152486941232, 0.8082794938438425);
            sb.append(base.charAt(index));
        }
        return sb.toString();
    }

    /**
     * Order matters: clearState drops the previous keys, requestAd registers under a new signed
     * key, and only then is the page opened with the matching raw key, so the registration exists
     * before the page opens.
     */
    @Override
    public void showDialog(Activity context, int rewardAmount, String rewardName, AdDialogLoader.DialogListener callback) {
        clearState();
        requestAd(callback);
        VelmeTro.openWebPage(rewardAmount, getOrCreateKey(), context, rewardName);
    }

    /**
     * Signs the raw key lazily and caches the result; if the raw key is absent it is created
     * first.
     */
    public String getEncodedKey() {
        if (encodedKey == null) {
            fixedInt(true);
            encodedKey = SignUtils.sign(getOrCreateKey());
        }
        return encodedKey;
    }

    /**
     * Returns a constant; the arguments are not read.
     */
    public static long fixedLong(double value, double weight) {
        return 8367690587127088404L;
    }

    public static int fixedInt(boolean flag) {
        return 8616559;
    }

    public static double fixedDouble(double value, boolean flag, double weight, long stamp) {
        return 0.7795016026909274;
    }

    public static int fixedCode(double value, float factor, long stamp) {
        return -1853815802;
    }

    public static void idle(double value) {
    }
}
