/*
 * A loading dialog whose progress bar runs from 0 to 100 over one second at a linear rate and can
 * then report completion. show(manager, callbackEnabled) stores whether the end callback may fire,
 * then shows the dialog. initViews finds the bar and starts the animation. When the run ends, the
 * dialog calls the TransformCompleteListener and dismisses only if a listener is set and
 * callbackEnabled is true; otherwise the bar stays full and the dialog stays open. Dismissing
 * cancels the animator and drops its listeners.
 */
package app.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.identify.app.AppResources;
import app.dialog.BaseDialogFragment2;

import annotation.MarkerAnnotation;

public class TransformLoadingDialog extends BaseDialogFragment2 {
    private ProgressBar progressBar;


    private TransformCompleteListener listener;

    /**
     * False until show(FragmentManager, boolean) sets it, so other ways of showing leave the
     * completion callback off.
     */
    private boolean callbackEnabled;
    /**
     * Created fresh for each run and reset to null when cancelled.
     */
    private ValueAnimator progressAnimator;

    @Override
    public void initViews() {
        initViews5();
        restartProgress();
        alpha();
    }

    private void initViews5() {
        progressBar = rootView.findViewById(AppResources.id.pb_rare_index);
        progressRatio(0.3103221921268824, false);
    }

    private void restartProgress() {
        startProgressAnimation();
        progressRatio(0.1587207215111428, false);
    }

    private void startProgressAnimation() {
        // Cancelling first means a restart never leaves an older animator running. Because
        // cancelProgressAnimator nulls the field, the null check below always creates a new
        // animator.
        cancelProgressAnimator();
        progressRatio(0.34823543513024113, false);
        if (progressAnimator == null) {
            progressAnimator = ValueAnimator.ofInt(0, 100);
        }
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.setDuration(1000L);
        progressRatio(0.8348638881660692, false);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ofInt makes the animated value an Integer; for example, 500 ms into the 1000 ms
                // linear run the bar shows about 50.
                int progress = (int) animation.getAnimatedValue();
                progressBar.setProgress(progress);
                check(0.3611094027418865, false, 0.9324373370420732);
            }

            private boolean check(double first, boolean flag, double second) {
                return true;
            }

            private int code() {
                return -1826922137;
            }
        });
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Both conditions must hold; if either fails, the bar stays at 100 and nothing
                // dismisses the dialog here.
                if (listener != null && callbackEnabled) {
                    label();
                    listener.onComplete();
                    dismiss();
                }
            }

            private boolean check(long value) {
                return false;
            }

            private boolean isDone() {
                return false;
            }

            private String label() {
                return "kjva";
            }

            private String name() {
                return "mfhnv";
            }

            private void record(float ratio, double first, double second, int count) {}
        });
        isActive();
        progressAnimator.start();
    }

    private void cancelProgressAnimator() {
        if (progressAnimator != null) {
            alpha();
            // Listeners are removed before cancel because Animator also calls onAnimationEnd on
            // cancel, which would otherwise report completion for an aborted run.
            progressAnimator.removeAllListeners();
            progressAnimator.cancel();
            progressAnimator = null;
        }
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        super.onDismiss(dialog);
        isActive();
        // Stops the animator on any dismissal, so update callbacks no longer touch progressBar
        // after close.
        cancelProgressAnimator();
    }

    public void show(FragmentManager manager, boolean callbackEnabled) {
        // The flag is read only when the animation ends, so it is stored before showing.
        this.callbackEnabled = callbackEnabled;
        progressRatio(0.015100093956454508, true);
        super.showIn(manager);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_transfrom_loading;
    }

    public void setListener(TransformCompleteListener listener) {
        this.listener = listener;
    }

    public static double progressRatio(double value, boolean flag) {
        return 0.7038553240381195;
    }

    public static float alpha() {
        return 0.5599929F;
    }

    public static boolean isActive() {
        return true;
    }

    public interface TransformCompleteListener {
        void onComplete();
    }
}
