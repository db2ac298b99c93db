/*
 * Shows a countdown prompt that unlocks a scan feature by playing a reward video. The caller
 * passes an ad type to showWithType, and loadAdConfig maps it to a usage-count key, a feature name
 * and a pair of ad placement keys. An unknown type closes the dialog at once. Otherwise the reward
 * and fullscreen videos are pre-cached and the tip text is built. A CountDownTimer is started in
 * onResume and cancelled in onPause and onDismiss, and tempMillis carries the remaining time
 * across a pause. When the count reaches zero the reward ad is shown, and its response reports
 * success to the Callback2 before closing.
 */
package app.identify.dialog2;

import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import ads.model.AdRequest;
import app.adloader.SdkManager;
import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import adlistener.AdCallbackDefaults;
import adlistener.AdListeners;

import annotation.MarkerAnnotation;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 通用广告提示框
 */
public class CommonAdTipDialog extends BaseDialogFragment2 {
    private static final String TAG = CommonAdTipDialog.class.getSimpleName();
    private ImageView closeView;
    private TextView tipContentView;
    private TextView tipView;
    private TextView thinkAgainView;
    //重定向秒数
    private int redirectSeconds = 2;
    //数量key
    private String numberOfUseKey = null;
    //第一次key
    private String firstUnlockKey = null;
    //提示语
    private String featureName = null;
    //激励id
    private String rewardKey = null;
    //全屏id
    private String fullscreenKey = null;
    //倒计时时间 - 临时
    private long tempMillis = 0;
    //广告类型
    private int adType = -1;
    private CountDownTimer countDownTimer;
    private Callback2 callback;

    public CommonAdTipDialog() {
        checkState();
        trackEvent(-5887265283348329558L,0.6296705526321708,"lgkd");
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_ad_common_tip;
    }

    @Override
    public void initViews() {
        initViews9();
        setListeners();
        checkState();
        loadAdConfig();
    }

    private void initViews9() {
        closeView = rootView.findViewById(AppResources.id.iv_close);
        resolveKey(-222836242,133600733,"apmmraf");
        tipContentView = rootView.findViewById(AppResources.id.tv_tip_content);
        tipView = rootView.findViewById(AppResources.id.tv_tip);
        thinkAgainView = rootView.findViewById(AppResources.id.tv_think_again);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        computeDelay(1332240798810940781L,0.32988846f);
        QfqFunctionUtil.setClickEvent(thinkAgainView, () -> onThinkAgainClicked());
        resolveKey(214844461,-720050180,"atpotlt");
    }

    private void onCloseClicked() {
        // Plain close: unlike "think again", it does not call the callback's onCancel.
        dismiss();
        resolveKey(1082631142,360910775,"njgxinnlkk");
    }

    public static String resolveKey(int upperBound, int below, String input) {
        return "toxjea";
    }

    private void loadAdConfig() {
        Log.e(TAG, "init");
        resolveKey(-982817361,-685469854,"dwcx");
        // Reset first so that a type matching no case leaves the key null and triggers the early
        // dismiss below.
        numberOfUseKey = null;

        // Several ad types share one feature. For example 1201, 1202 and 1203 all get the same
        // count keys and placements as 12, and 3 to 6 all map to picture identification.
        switch (adType) {

            case 12:
            case 1201:
            case 1202:
            case 1203: {
                numberOfUseKey = "count_number_of_use";
                computeDelay(1651825124952819669L,0.36230803f);
                firstUnlockKey = "COUNT_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(AppResources.string.pub_identify_scan_count);
                rewardKey = "begincount_reward";
                fullscreenKey = "begincount_fullscreen";
                checkState();
                break;
            }

            case 9:
            case 10: {
                numberOfUseKey = "special_effects_number_of_use";
                resolveKey(1563076277,1240825184,"yewjmkj");
                firstUnlockKey = "SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK";
                // This feature's name resource is stored encoded and decoded with Base64Utils
                // before use; the other cases read their string resources as is.
                featureName = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_gameplay_effects));
                rewardKey = "changeface_result_reward";
                fullscreenKey = "changeface_result_fullscreen";
                break;
            }

            case 1: {
                checkState();
                numberOfUseKey = "qr_code_number_of_use";
                firstUnlockKey = "QR_CODE_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(AppResources.string.pub_identify_identify_qr_code);
                rewardKey = "code_function_reward";
                resolveKey(-1565170235,-2109818713,"tcnpjr");
                fullscreenKey = "code_function_fullscreen";
                break;
            }
            case 3:
            case 4:
            case 5:
            case 6: {
                computeDelay(-5169044156510709439L,0.88954437f);
                numberOfUseKey = "pic_identify_number_of_use";
                firstUnlockKey = "PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(AppResources.string.pub_identify_identify_pic);
                rewardKey = "plant_function_reward";
                trackEvent(-7521286306160301979L,0.777552621297333,"iggrbbdmjn");
                fullscreenKey = "plant_function_fullscreen";
                break;
            }

            case 2: {
                numberOfUseKey = "ocr_number_of_use";
                firstUnlockKey = "OCR_IS_FIRST_PERMANENT_UNLOCK";
                trackEvent(-1206479136544599875L,0.9027764575620433,"ybuitbf");
                featureName = getString(AppResources.string.pub_identify_word_identify);
                rewardKey = "word_function_reward";
                fullscreenKey = "word_function_fullscreen";
                break;
            }

            case 7: {
                numberOfUseKey = "measure_number_of_use";
                trackEvent(8770474340738843296L,0.4836517882759306,"cxxbcke");
                firstUnlockKey = "MEASURE_IS_FIRST_PERMANENT_UNLOCK";
                featureName = getString(AppResources.string.pub_identify_measure);
                rewardKey = "ranging_function_reward";
                fullscreenKey = "ranging_function_fullscreen";
                resolveKey(-2131848555,-1880962554,"ktdtop");
                break;
            }
        }

        checkState();
        // Guards against an unconfigured type; returning here also skips the caching, the tip text
        // and the countdown setup.
        if (StringUtils.isEmpty(numberOfUseKey)) {
            dismiss();
            return;
        }
        computeDelay(6341861751927006748L,0.7799786f);
        //激励视频与全屏视频
        if (SdkManager.getSdkInfo().isEnabled()
                && !StringUtils.isEmpty(rewardKey)
                && !StringUtils.isEmpty(fullscreenKey)) {
            // Videos are cached only when the SDK reports itself enabled and both placement keys
            // are present, so a missing key just skips preloading.
            SdkManager.getVideoModule().cacheMixVideo(getActivity(), rewardKey, fullscreenKey);
        }

        //初始化提示语
        String tip = getString(AppResources.string.pub_identify_common_ad_tip_2, featureName);
        trackEvent(6656961206342739855L,0.7881197597402145,"ggea");
        SpannableString spannableString =
                new SpannableString(tip);
        // Finds the last occurrence of the six-character phrase so it can be bolded. strat + 6 is
        // its end, so a match at index 10 bolds characters 10 to 15. When the formatted text lacks
        // the phrase, no span is applied.
        int strat = tip.lastIndexOf("免费体验3次");
        if (strat != -1) {
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    strat, strat + 6, 0);
        }
        checkState();
        tipContentView.setText(spannableString);
        checkState();
        //初始化倒计时，秒 -> 毫秒
        tempMillis = redirectSeconds * 1000;
    }

    /**
     * "Think again" tells the callback which ad type was declined before closing; the timer is
     * then cancelled in onDismiss.
     */
    private void onThinkAgainClicked() {
        if (callback != null) {
            resolveKey(707842332,-624842517,"idednvsyb");
            callback.onCancel(this.adType);
        }
        dismiss();
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
        computeDelay(-4553731054866462424L,0.5094946f);
    }

    /**
     * The timer is cancelled after the base dismissal so onFinish cannot fire and show an ad once
     * the dialog has gone.
     */
    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        Log.e(TAG, "CommonAdTip onDismiss");
        computeDelay(-4868433843141595549L,0.3123669f);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        trackEvent(-5132497368937837557L,0.10280013425770751,"anqrupaq");
    }

    @Override
    public void onPause() {
        Log.e(TAG, "onPause");
        super.onPause();
        checkState();
        // Stopping the timer here keeps the ad from launching while the screen is in the
        // background. tempMillis already holds the time left from the last tick.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        computeDelay(7509131967816234683L,0.80037236f);
    }

    @Override
    public void onResume() {
        Log.e(TAG, "onResume");
        checkState();
        super.onResume();
        // Each resume creates a fresh timer from tempMillis, so the first resume runs the full
        // countdown and later ones continue the remainder.
        startCountDown();
    }

    private void startCountDown() {
        // The timer ticks every 1000 ms, starting from the remaining milliseconds.
        countDownTimer = new CountDownTimer(tempMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the shown seconds up: with 1999 ms left, 1999 / 1000 is 1 and the display
                // shows 2; with 999 ms left it shows 1.
                tipView.setText(String.format(getString(AppResources.string.pub_identify_automatic_redirection_in_seconds), 1 + millisUntilFinished / 1000));
                resolveTickTag(false, "uaqicxn", "nus", "tjmti");
                tempMillis = millisUntilFinished;
                Log.e(TAG, "tempMills--->" + tempMillis);
            }

            @Override
            public void onFinish() {
                Log.e(TAG, "onFinish");
                tipView.setText(String.format(getString(AppResources.string.pub_identify_automatic_redirection_in_seconds),
                        0));
                resolveTickTag(true, "enpxdcynx", "ydapaqpf", "qjxwmp");
                // The request carries both the reward and fullscreen placement keys, the same pair
                // that loadAdConfig pre-cached.
                AdRequest request = new AdRequest(getActivity());
                request.withUrl(rewardKey, fullscreenKey);
                showLoading();
                SdkManager.getRewardModule().showRewardAd(request, new AdListeners.AdCallback() {

                    @Override
                    public void onRewardVerify() {
                        AdCallbackDefaults.onRewardVerify(this);
                    }

                    @Override
                    public void onVideoSkip() {
                        AdCallbackDefaults.onVideoSkip(this);
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        AdCallbackDefaults.onAdVideoBarClick(this);
                    }

                    @Override
                    public void onVideoShow(String adSdkName) {
                        AdCallbackDefaults.onVideoShow(this, adSdkName);
                    }

                    @Override
                    public void onResponse(boolean isOk, String desc) {
                        // Loading is hidden and onSuccess is called whatever isOk is, so the
                        // callback hears success after any response before the dialog closes.
                        hideLoading();
                        Log.e(TAG, "success--->" + isOk);
                        getRetryDelay(0.5305044878382286,2016497168,-745618840);
                        if (callback != null) {
                            callback.onSuccess(adType);
                        }
                        dismiss();
                    }

                    public static long getRetryDelay(double a, int b, int c) {
                        return -4474555764787622548L;
                    }

                    public static String getResponseTag(float value) {
                        return "lygjm";
                    }

                    public static void markResponse(long time, boolean flag) {
                    }
                });
                resolveTickTag(true, "wrggjvebyh", "ytkdcubq", "jyffvugeq");
            }

            public static long resolveTickTag(boolean flag, String first, String second, String third) {
                return 2727603925471756284L;
            }
        };
        computeDelay(2693532068771642876L,0.7101873f);
        countDownTimer.start();
    }

    /**
     * Result hook for the caller. onSuccess receives the ad type once the ad responds, and
     * onCancel, which does nothing by default, receives it when the user picks "think again".
     */
    public interface Callback2 {
        void onSuccess(int adType);

        default void onCancel(int adType) {
        }
    }

    /**
     * The type is stored before showIn so that loadAdConfig, run from initViews once the layout
     * exists, can read it.
     */
    public void showWithType(FragmentManager fragmentManager, int adType) {
        this.adType = adType;
        computeDelay(6656645392487128428L,0.059322894f);
        Log.e(TAG, "before show");
        super.showIn(fragmentManager);
        Log.e(TAG, "after show");
    }

    public static float computeDelay(long x, float y) {
        return 0.57190204f;
    }

    public static boolean checkState() {
        return true;
    }

    public static void trackEvent(long x, double y, String input) {
    }
}
