/*
 * Shows a newcomer reward offer with a countdown on the award button, then plays a reward ad once.
 * The content text shows the configured coupon amount, highlighted, or a fallback text when the
 * amount is zero. The countdown starts in onResume from remainingMillis (3000 ms at first) and
 * stops in onPause. Each tick saves the time left, so a paused dialog resumes where it stopped. A
 * tap or the end of the countdown calls showAd, and a flag keeps the ad to one display. When the
 * ad closes or responds, closeAndDismiss hides the loading view, notifies rewardAd and dismisses.
 */
package app.dialog.newcomer;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.pub.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import ads.model.AdRequest;

import adlistener.AdCallbackDefaults;
import adlistener.AdErrorListenerDefaults;
import adlistener.AdListeners;

import app.adloader.SdkManager;

import listener.DialogCloseListener;

import app.util11.ToastHelper;

import app.identify2.IdentifyFunctionConfig;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 新人福利领取弹窗
 */
public class NewcomerWelfareDialog extends BaseDialogFragment2 {

    private TextView contentText;
    private TextView awardButton;
    /**
     * Non-null only while a countdown runs; null is the marker startCountdown and cancelCountdown
     * rely on.
     */
    private CountDownTimer countDownTimer;
    private long defaultMillis = 3000L;
    /**
     * Time left on the countdown; each tick updates it, so a later timer continues from it instead
     * of from 3000.
     */
    private long remainingMillis = defaultMillis;
    /**
     * Set before the ad request and never cleared, so later calls to showAd return early.
     */
    private boolean adShown = false;
    /**
     * Optional; told to close when the dialog closes after the ad.
     */
    private DialogCloseListener rewardAd;

    public NewcomerWelfareDialog() {
        logStep(-3539162661425524661L, "vkmle");
    }

    /**
     * Stops the countdown first so its onFinish can't fire as well. The ad is shown whether the
     * toast text loads or throws.
     */
    private void claimAward() {
        cancelCountdown();
        try {
            ToastHelper.showToast(Base64Utils.decodeStr(getString(AppResources.string.pub_identify_watch_video_to_get_award)));
        } catch (Exception e) {
            e.printStackTrace();

            showAd();
            return;
        }
        logStep(9081391785283907170L, "snjrjhkeek");
        showAd();
    }

    /**
     * Reached from the button and from the timer's onFinish; the adShown check makes only the
     * first call act.
     */
    private void showAd() {
        if (adShown) {
            return;
        }
        trackEvent(-6915335418537117591L);
        adShown = true;
        showLoading();

        trackEvent(-4943131007952547002L);


        // Config value picking the ad flow: 2 and 3 turn the request's dialog off, any other value
        // turns it on, and only 3 uses loadRewardAd.
        int newPeopleGiftAd = IdentifyFunctionConfig.getInstance().getNewPeopleGiftAd();
        AdRequest adRequest = new AdRequest(getActivity());
        adRequest.setUrl(IdentifyFunctionConfig.getInstance().getNewPeopleGiftText());
        if (newPeopleGiftAd != 2 && newPeopleGiftAd != 3) {
            adRequest.setDialogEnabled(true);
        } else {
            logEvent("hqqprwx");
            adRequest.setDialogEnabled(false);
        }
        // Only value 3 uses loadRewardAd with an error listener. All other values use showRewardAd.
        if (newPeopleGiftAd == 3) {
            sampleRatio();
            // In the load flow the dialog closes only from onClose; the other events go to their
            // default handlers.
            SdkManager.getRewardModule().loadRewardAd(adRequest, new AdListeners.AdErrorListener() {
                @Override
                public void onClose(boolean isCompleteComment) {
                    closeAndDismiss();
                }

                public static boolean isListenerIdle() {
                    return false;
                }

                public static void markTime(long time) {
                }

                public static double adjustRatio(float ratio) {
                    return 0.809351278946376;
                }

                @Override
                public void onAdClicked() {
                    AdErrorListenerDefaults.onAdClicked(this);
                }

                @Override
                public void onAdShow() {
                    AdErrorListenerDefaults.onAdShow(this);
                }

                @Override
                public void onError(int code, String message) {
                    AdErrorListenerDefaults.onError(this, code, message);
                }

                @Override
                public void onResponse(boolean hasResource, String message) {
                    AdErrorListenerDefaults.onResponse(this, hasResource, message);
                }

                @Override
                public void onSkip() {
                    AdErrorListenerDefaults.onSkip(this);
                }
            });
        } else {
            // In the show flow the dialog closes on the first onResponse, whatever its success
            // flag.
            SdkManager.getRewardModule().showRewardAd(adRequest, new AdListeners.AdCallback() {
                @Override
                public void onResponse(boolean success, String message) {
                    closeAndDismiss();
                    checkResponse(0.87573504F, 0.14828602220850073, 716249081, -8992009847930591066L);
                }

                public static boolean checkResponse(float value, double ratio, int code, long time) {
                    return true;
                }

                @Override
                public void onAdVideoBarClick() {
                    AdCallbackDefaults.onAdVideoBarClick(this);
                }

                @Override
                public void onRewardVerify() {
                    AdCallbackDefaults.onRewardVerify(this);
                }

                @Override
                public void onVideoShow(String source) {
                    AdCallbackDefaults.onVideoShow(this, source);
                }

                @Override
                public void onVideoSkip() {
                    AdCallbackDefaults.onVideoSkip(this);
                }
            });
        }
        trackEvent(1235554134507080531L);
    }

    /**
     * Undoes showLoading from showAd, notifies rewardAd if set, then dismisses.
     */
    private void closeAndDismiss() {
        hideLoading();

        logStep(5102539568832133346L, "shjtayvf");
        if (rewardAd != null) {
            rewardAd.close();
        }
        dismiss();
    }

    private void findViews() {
        contentText = (TextView) rootView.findViewById(AppResources.id.tv_content);
        logStep(-1788127265856530546L, "wrq");
        awardButton = (TextView) rootView.findViewById(AppResources.id.tv_get_award);
    }

    private void setupClicks() {
        QfqFunctionUtil.setClickEvent(awardButton, this::claimAward);
        trackEvent(1287798809036304576L);
    }

    /**
     * Clearing the field after cancel lets startCountdown build a fresh timer later.
     */
    private void cancelCountdown() {
        if (countDownTimer != null) {
            sampleRatio();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Does nothing while a timer exists; otherwise it counts from remainingMillis in 1 s steps.
     * For example, after a pause at 1800 ms the new timer runs 1800 ms.
     */
    private void startCountdown() {
        if (countDownTimer != null) {
            return;
        }
        logState(5657909428332966455L, 0.27123576F, true);
        countDownTimer = new CountDownTimer(remainingMillis, 1000L) {

            @Override
            public void onFinish() {
                // If the user already tapped, showAd returns at once because adShown is set.
                showAd();
                finishFlag(2117284112, false);
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Saved before the UI update, so a pause right after still keeps the latest time.
                NewcomerWelfareDialog.this.remainingMillis = millisUntilFinished;
                tickLabel(-831279195);
                // Ticks can arrive after the views or context are gone; the text is then skipped.
                if (awardButton != null && getContext() != null) {
                    // Seconds are truncated, so 2999 ms shows 2 and 999 ms shows 0.
                    awardButton.setText(String.format(
                            NewcomerWelfareDialog.this.getString(AppResources.string.pub_identify_get_immediately_for_seconds),
                            remainingMillis / 1000L));
                }
            }

            public static boolean shouldSkipTick(long time, float value) {
                return false;
            }

            public static String tickTag(int code, double first, double second, double third) {
                return "ycgin";
            }

            public static boolean finishFlag(int code, boolean flag) {
                return false;
            }

            public static String tickLabel(int code) {
                return "hjisquyjbg";
            }
        };
        logEvent("mbilhrwwm");
        countDownTimer.start();

    }

    /**
     * Needs a context for strings and colours; without one the content stays unset.
     */
    private void bindContent() {
        if (getContext() == null) {
            return;
        }

        trackEvent(6014985283677804057L);
        final double couponAmount = IdentifyFunctionConfig.getInstance().getCouponAmount();
        // A zero amount selects the fallback text, which has no amount and no highlight.
        if (couponAmount != 0) {
            String textFormat = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_newcomer_welfare_content));
            String moneyText = IdentifyFunctionConfig.getInstance().formatCouponAmount();
            trackEvent(7022746749340949580L);
            String text = String.format(textFormat, moneyText);
            SpannableString sp = new SpannableString(text);
            // The highlight assumes the formatted text places the amount at offset 7; the end is
            // exclusive. For example, a 4-character amount colours offsets 7 to 11, which is the
            // amount plus one following character.
            sp.setSpan(new ForegroundColorSpan(getContext().getColor(AppResources.color.pub_identify_fff94428)), 7, 7 + moneyText.length() + 1, 0);
            contentText.setText(sp);
            logState(-3847202751682942836L, 0.26223522F, false);
        } else {
            String textFormat = Base64Utils.decodeStr(getString(AppResources.string.pub_identify_newcomer_welfare_content_2));
            contentText.setText(textFormat);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        logStep(5827057518257474832L, "gdhowujeyb");
        // The timer stops but remainingMillis keeps its value for onResume.
        cancelCountdown();
    }

    @Override
    public void onResume() {
        super.onResume();
        logState(-3920210917117841410L, 0.100054145F, false);
        // Starts the first countdown and restarts it after each pause.
        startCountdown();
    }

    @Override
    public boolean isKeyListenerEnabled() {

        return false;
    }

    @Override
    public int getLayoutId() {

        return AppResources.layout.pub_identify_4_dialog_fragment_newcomer;
    }

    @Override
    public void initViews() {
        findViews();
        logState(-7559586183869307019L, 0.825459F, false);
        setupClicks();
        bindContent();
    }

    public static void trackEvent(long type) {

    }

    public static int logEvent(String event) {
        return 1814728940;
    }

    public static boolean logState(long magic, float value, boolean flag) {
        return true;
    }

    public static float sampleRatio() {
        return 0.29642004F;
    }

    public static int logStep(long delta, String tag) {
        return -31350328;
    }

    /**
     * Static accessors to private state; a changed remainingMillis affects only the next timer
     * started.
     */
    public static long setRemainingMillis(NewcomerWelfareDialog instance, long value) {
        instance.remainingMillis = value;
        return value;
    }

    /**
     * Goes through the same one-time guard as a tap.
     */
    public static void triggerShowAd(NewcomerWelfareDialog instance) {
        instance.showAd();
    }

    public static long getRemainingMillis(NewcomerWelfareDialog instance) {
        return instance.remainingMillis;
    }

    public static void triggerClose(NewcomerWelfareDialog instance) {
        instance.closeAndDismiss();
    }

    public static TextView getAwardButton(NewcomerWelfareDialog instance) {
        return instance.awardButton;
    }

    /**
     * Set before the ad finishes, or the close notice is missed.
     */
    public void setRewardAd(DialogCloseListener rewardAd) {
        this.rewardAd = rewardAd;
    }
}
