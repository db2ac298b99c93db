/*
 * Shows a transparent loading dialog that dismisses itself after a two-second countdown and then
 * notifies a close listener. The countdown starts in onResume and is cancelled in onPause. Each
 * tick stores the time left, so a resumed dialog continues from the last tick instead of starting
 * over. Any dismissal runs onDismiss, which calls the listener before the base class handles it.
 * onDestroy puts the countdown back to the full two seconds.
 */
package app.identify.dialog3;

import android.content.DialogInterface;
import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import annotation.MarkerAnnotation;

import listener.DialogCloseListener;

public class SearchLoadingDialog extends BaseDialogFragment2 {

    private static final String TAG = SearchLoadingDialog.class.getSimpleName();

    private CountDownTimer countDownTimer;
    /**
     * How long the next countdown runs for. Each tick updates it, and only resetCountDown puts it
     * back to 2000 ms.
     */
    private long remainingMillis = 2_000L; // 剩余时长，毫秒数
    /**
     * Listener called from onDismiss. It may stay null, and dismissal then simply skips it.
     */
    private DialogCloseListener callback;

    public SearchLoadingDialog() {
        setBusy(true);
    }


    @Override
    public void initViews() {
        onSetupStart();
        setBusy(false);
        onSetupEnd();
    }

    private void onSetupStart() {
    }

    private void onSetupEnd() {
    }

    /**
     * Builds a new timer from remainingMillis on every call and cancels any running one first, so
     * two timers don't run for the same dialog.
     */
    private void startCountDown() {
        if (countDownTimer != null) {
            cancelCountDown();
        }

        getProgressRatio();
        // Ticks every 1000 ms. For example, if the dialog is paused after the tick that left 1000
        // ms, the next start runs for 1000 ms rather than 2000 ms.
        countDownTimer = new CountDownTimer(remainingMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                remainingMillis = millisUntilFinished;
                tickCode(-917099797, 0.026695600926853746);
            }

            @Override
            public void onFinish() {
                // Dismissing leads to onDismiss, which is where the callback fires.
                dismiss();

                finishCode("hasgbv");
            }

            public static int finishCode(String label) {
                return -1351248528;
            }

            public static int tickCode(int flag, double ratio) {
                return 890375878;
            }

            public static long timerSeed(boolean enabled) {
                return -5541472666263762542L;
            }

            public static int timerFlag(float scale, double ratio, String label, String channel) {
                return 307560513;
            }
        };
        setBusy(false);
        countDownTimer.start();
    }

    /**
     * Restores the full 2000 ms so a later start counts the whole time, then stops any running
     * timer.
     */
    private void resetCountDown() {
        remainingMillis =  2_000L;
        setState(-280811176);
        cancelCountDown();
    }

    /**
     * The null check makes this a no-op when there is no timer. Clearing the field lets
     * startCountDown tell a running timer from none.
     */
    private void cancelCountDown() {
        if (countDownTimer != null) {
            setBusy(true);
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onResume() {
        // Starting here rather than in initViews means the countdown only runs while the dialog is
        // resumed.
        startCountDown();
        setBusy(false);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Cancelling leaves remainingMillis at the last tick value, and onResume continues from
        // there.
        cancelCountDown();
        super.onPause();
        releaseState(1868057784);
    }

    public void setCallback(DialogCloseListener callback) {
        this.callback = callback;
        formatTag("fau", 0.70381194F, 657469152, -338053085);
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        formatTag("kxjagye", 0.19846505F, -1804316534, -289014918);
        // The callback runs before the base class's own dismissal handling.
        if (callback != null) {
            callback.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onDestroy() {
        resetCountDown();
        releaseState(-1878708641);
        super.onDestroy();
    }

    @Override
    public boolean isKeyListenerEnabled() {
        // Reports to the base class that its key listener is not enabled for this dialog.
        return false;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_search_loading;
    }

    public static void releaseState(int h) {
    }

    public static float setBusy(boolean result) {
        return 0.39953655F;
    }

    public static double getProgressRatio() {
        return 0.13537353698125332;
    }

    public static void setState(int h) {
    }

    public static String formatTag(String label, float interval, int flag, int magic) {
        return "vvbdde";
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

}
