/*
 * A two-button confirmation dialog whose tip, confirm and cancel texts are supplied by
 * showWithContent before showing. initViews binds the views, wires the buttons, then writes the
 * stored texts; an optional ConfirmListener hears which button was pressed, and each button
 * dismisses the dialog afterwards.
 */
package app.identify.dialog2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.dialog.BaseDialogFragment2;

import app.core.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ConfirmDialog extends BaseDialogFragment2 {

    private ConstraintLayout parentLayout;
    private ConstraintSet constraintSet;

    private TextView tipText;
    private TextView operationText;
    private TextView cancelText;

    /**
     * Held only between showWithContent and initViews; changing these after the views are built
     * does not update the screen.
     */
    private CharSequence tipContent;
    private CharSequence operationContent;
    private CharSequence cancelContent;

    private static final String LOG_TAG = ConfirmDialog.class.getSimpleName();

    private ConfirmListener listener;

    public ConfirmDialog() {
        super();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }


    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
        updateViews();
    }

    private void bindViews() {
        parentLayout = rootView.findViewById(AppResources.id.cl_parent);
        tipText = rootView.findViewById(AppResources.id.tv_tip);
        operationText = rootView.findViewById(AppResources.id.tv_operation);
        cancelText = rootView.findViewById(AppResources.id.tv_cancel);
        // The set copies the layout's current constraints so updateViews can change visibility
        // through it; it must exist before updateViews runs, which the call order in initViews
        // ensures.
        constraintSet = new ConstraintSet();
        constraintSet.clone(parentLayout);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(operationText, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(cancelText, this::onCancelClick);

    }

    /**
     * The listener is optional; with none set the button only dismisses.
     */
    private void onConfirmClick() {
        if (listener != null) {
            listener.confirm();
        }
        dismiss();
    }

    private void onCancelClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    private void updateViews() {
        tipText.setText(tipContent);
        operationText.setText(operationContent);
        // A null or empty cancel text, for example passing "" as cancelContent, hides the cancel
        // button with GONE so it takes no space and only the confirm button remains; applyTo then
        // pushes the whole set, including this visibility, onto the parent.
        if (StringUtils.isEmpty(cancelContent)) {
            constraintSet.setVisibility(cancelText.getId(), View.GONE);
        } else {
            constraintSet.setVisibility(cancelText.getId(), View.VISIBLE);
            cancelText.setText(cancelContent);
        }
        constraintSet.applyTo(parentLayout);
    }

    // 提供显示方法，传递内容
    public void showWithContent(FragmentManager manager, String tag,
                                CharSequence tipContent,
                                CharSequence operationContent,
                                CharSequence cancelContent
    ) {
        this.tipContent = tipContent;
        this.operationContent = operationContent;
        this.cancelContent = cancelContent;
        super.show(manager, tag);
    }

    public interface ConfirmListener {
        void close();

        void confirm();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
