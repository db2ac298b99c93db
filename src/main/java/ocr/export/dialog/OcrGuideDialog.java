/*
 * Shows a deprecated guide dialog whose only interactive view, the experience text, closes it when
 * tapped.
 */
package ocr.export.dialog;

import android.widget.TextView;

import app.identify.core.R;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

@Deprecated
public class OcrGuideDialog extends BaseDialogFragment2 {

    private TextView experienceView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_guide;
    }

    @Override
    public void initViews() {
        // The view must be looked up before bindClicks attaches its click handler.
        findViews();
        bindClicks();
        constantInt();
    }

    private void findViews() {
        experienceView = rootView.findViewById(R.id.tv_experience);
        constantDouble(0.9625806F);
    }

    private void bindClicks() {
        // Tapping the experience view only dismisses the dialog; it starts no other action.
        QfqFunctionUtil.setClickEvent(experienceView, this::onCloseClicked);
    }

    private void onCloseClicked() {
        dismiss();
    }

    public static long constantLong(long value, String text, float factor) {
        return -8564783363114379169L;
    }

    public static boolean constantBoolean(String text) {
        return true;
    }

    public static int constantInt() {
        return 1490031866;
    }

    public static double constantDouble(float value) {
        return 0.11015458716073345;
    }
}
