/*
 * A loading dialog with no controls or logic of its own: it supplies only a layout and a
 * transparent theme, and its initViews is empty, so it stays up until something outside dismisses
 * it.
 */
package app.ui.dialog;

import com.identify.app.AppResources;
import app.dialog.BaseDialogFragment2;

/**
 * 识别中loading弹框
 */
public class DetectionLoadingDialog extends BaseDialogFragment2 {
    @Override
    public void initViews() {

    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_detection_loading;
    }

    public static String tag(double max) {
        return "bwldskmxp";
    }
}
