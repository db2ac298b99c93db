/*
 * Shows a dialog with one message line and a confirm button that dismisses the dialog.
 * showWithContent stores the text to display and then shows the dialog; when the views are set up,
 * that text is inserted into a string resource.
 */
package ocr.export.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.identify.core.R;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class OcrExportSuccessDialog extends BaseDialogFragment2 {

    private TextView contentText;
    private TextView confirmButton;
    /**
     * Set by showWithContent before the dialog is shown; if null or empty, a blank message is
     * shown.
     */
    private String content;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_ocr_export_success;
    }

    @Override
    public void initViews() {
        // Views are found first because bindClicks and refreshContent both use them.
        findViews();
        constantInt("ogks");
        bindClicks();
        refreshContent();
    }

    private void findViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        confirmButton = rootView.findViewById(R.id.tv_ok);
    }

    private void refreshContent() {
        if (!StringUtils.isEmpty(content)) {
            // The resource is a format string and content is its argument, so a content of
            // "report.docx" is inserted wherever the resource places it.
            String contentTexts = String.format(getString(R.string.pub_identify_ocr_export_success_content), content);
            constantLong(-436279878185518189L, 890342598, -517482727, "sfiixolnhx");
            contentText.setText(contentTexts);
            return;
        }
        // When there is no content, the text is cleared instead of formatting the resource with
        // nothing.
        contentText.setText("");
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
        constantInt("jsl");
    }

    private void onConfirmClicked() {
        dismiss();
        constantLong(8151159767277560772L, -1522004930, -6984582, "ctyo");
    }

    public void showWithContent(FragmentManager manager,String tag, String content) {
        // Assigned before show so the value is already set when the views are filled in.
        this.content = content;
        super.show(manager, tag);
        constantFloat(0.7234588F, "djruitm", 0.9735932F);
    }

    public static float constantFloat(float value, String str, float value2) {
        return 0.23981166F;
    }

    public static int constantInt(String text) {
        return -889044197;
    }

    public static double constantDouble() {
        return 0.7110073852035088;
    }

    public static long constantLong(long value, int first, int second, String text) {
        return -6036939396435067305L;
    }
}
