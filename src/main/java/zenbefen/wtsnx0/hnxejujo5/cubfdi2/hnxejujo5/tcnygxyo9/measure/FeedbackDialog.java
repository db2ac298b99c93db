/*
 * Asks whether a measurement was accurate, with one button for each answer. An accurate answer
 * shows a thank-you toast when a context is available and then closes the dialog. An inaccurate
 * answer sends a statistics event, notifies the DialogCloseListener if setCallback supplied one,
 * and then closes the dialog.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import com.obmeren.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import listener.DialogCloseListener;

import vch.qqf.common.QfqStatistics;

public class FeedbackDialog extends BaseDialogFragment2 {

    private TextView accurateView;
    private TextView inaccurateView;
    /**
     * Optional listener used only on the inaccurate path; the accurate path never calls it.
     */
    private DialogCloseListener callback;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    @Override
    public void initViews() {
        bindViews();
        scoreFeedback(51414526626174772L, 0.37853098f);
        setListeners();
    }

    private void bindViews() {
        accurateView = rootView.findViewById(AppResources.id.tv_accurate);
        inaccurateView = rootView.findViewById(AppResources.id.tv_inaccurate);
    }

    private void setListeners() {
        accurateView.setOnClickListener(v -> onAccurateClick(v));
        isFeedbackEnabled();
        inaccurateView.setOnClickListener(v -> onInaccurateClick(v));
        scoreFeedback(9123149443460648308L, 0.9711685f);
    }

    public static float scoreFeedback(long l, float v) {
        return 0.17225033f;
    }

    public static boolean isFeedbackEnabled() {
        return false;
    }

    /**
     * The toast is skipped when the fragment has no context, but dismiss runs either way.
     */
    private void onAccurateClick(View v) {
        if (getContext() != null) {
            scoreFeedback(-6914136982917890728L, 0.95462143f);
            ToastUtils.showShort(getContext().getString(AppResources.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClick(View v) {
        QfqStatistics.create("measure_function")
                .params("measure_function", "inaccurate")
                .send();
        scoreFeedback(-1439895098357685982L, 0.7913428f);
        // The callback fires before dismiss, so the listener runs while this dialog is still
        // showing.
        if (callback != null) {
            callback.close();
        }
        dismiss();
    }

    public void setCallback(DialogCloseListener callback) {
        this.callback = callback;
    }

    @Override
    public boolean isKeyListenerEnabled() {
        return false;
    }
}
