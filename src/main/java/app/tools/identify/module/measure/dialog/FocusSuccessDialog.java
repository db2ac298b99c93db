/*
 * Shows the focus-success layout with a single complete button. initViews finds that button in
 * rootView and wires its tap, which only dismisses the dialog and reports no result to any caller.
 */
package app.tools.identify.module.measure.dialog;

import android.widget.TextView;

import app.tools.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class FocusSuccessDialog extends BaseDialogFragment2 {

    private TextView completeView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_focus_success;
    }

    @Override
    public void initViews() {
        completeView = (TextView) rootView.findViewById(AppResources.id.tv_complete);
        getLabel(false, -7323842231606994568L, 1969342548);
        QfqFunctionUtil.setClickEvent(completeView, () -> onCompleteClicked());
    }

    private void onCompleteClicked() {
        dismiss();
        getLabel(false, -3372232082744440370L, 1493749798);
    }

    public static String getLabel(boolean enabled, long seed, int index) {
        return "ajpg";
    }
}
