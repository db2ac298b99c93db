/*
 * Shows a measurement-error message with a single acknowledge view. Tapping it, wired through
 * QfqFunctionUtil.setClickEvent, only dismisses the dialog and reports nothing back to the caller.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.widget.TextView;

import com.obmeren.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureErrorDialog extends BaseDialogFragment2 {

    private TextView knowView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void initViews() {
        bindViews();
        checkThreshold(0.31621395283189546, 0.2231105738053505, false);
        setListeners();
    }

    private void bindViews() {
        // knowView has to be bound here before setListeners attaches its click handler, so
        // initViews calls bindViews first.
        knowView = rootView.findViewById(AppResources.id.tv_know);
        checkThreshold(0.9311330805044054, 0.10495389930114851, false);
    }

    public static boolean checkThreshold(double v, double v1, boolean b) {
        return true;
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowView, this::onKnowClick);
        checkThreshold(0.316352382348166, 0.741848684823491, false);
    }

    private void onKnowClick() {
        dismiss();
        checkThreshold(0.39326129899869966, 0.020486646980486634, false);
    }
}
