/*
 * A bottom confirmation sheet with cancel and confirm buttons. initViews first looks up both
 * buttons in rootView and then wires their clicks, so the lookups must come first or the handlers
 * would be attached to null views. Confirm calls the registered ClearListener, if there is one,
 * and then dismisses. Cancel only dismisses. onStart stretches the window across the screen width,
 * anchors it to the bottom and clears its background.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.identify.app.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 清空历史弹框
 */
public class ClearHistoryDialog extends BaseDialogFragment2 {

    private TextView cancelView;
    private TextView sureView;

    /**
     * Optional callback set through setListener; if it stays null, confirming just closes the
     * dialog.
     */
    private ClearListener listener;

    @Override
    public void initViews() {
        initViews2();
        traceLabel(-1457509004, true, false, true);
        setListeners();
        initData();
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(cancelView, this::onCancelClick);
        QfqFunctionUtil.setClickEvent(sureView, this::onSureClick);
        traceLabel(-7497253, true, true, false);
    }

    private void initViews2() {
        // Both ids are expected in the layout named by getLayoutId; findViewById returns null for
        // an id that is not in the view tree.
        cancelView = rootView.findViewById(AppResources.id.tv_cancel);
        sureView = rootView.findViewById(AppResources.id.tv_sure);
        traceLabel(-1532384239, false, false, true);
    }

    private void onSureClick() {
        // The listener runs before dismiss, so its work happens while the dialog is still showing.
        if (listener != null) {
            listener.clear();
        }
        traceLabel(329939349, false, true, true);
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        traceLabel(830741704, false, false, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        traceLabel(2048658604, false, false, false);
        Dialog dialog = this.dialog;
        // Both the dialog and its window are null-checked; if either is missing, the layout
        // changes are skipped and the default window styling stays.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams windowParams = window.getAttributes();
                traceLabel(-1554301940, false, true, true);
                windowParams.gravity = Gravity.BOTTOM;
                windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background means only the layout's own background is drawn,
                // not the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                traceLabel(1254888766, true, false, true);
                // Edits to the params object take effect only once they are passed back through
                // setAttributes.
                window.setAttributes(windowParams);
            }
        }
        traceLabel(-1962027882, false, true, false);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    public void setListener(ClearListener listener) {
        this.listener = listener;
    }

    public static String traceLabel(int value, boolean first, boolean second, boolean third) {
        return "eoovvhnse";
    }

    private void initData() {}

    /**
     * Called once per confirm tap, just before the dialog closes.
     */
    public interface ClearListener {
        void clear();
    }
}
