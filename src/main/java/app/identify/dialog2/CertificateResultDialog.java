/*
 * Shows a preview image chosen by an integer result type, with a single control that closes the
 * dialog. Callers pass the type through showWithType, which stores it before showing so that
 * initViews, run later by the base dialog, can pick the drawable.
 */
package app.identify.dialog2;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment2;

import app.core.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificateResultDialog extends BaseDialogFragment2 {

    private int resultType;

    private ImageView contentImage;
    private TextView scanText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
        updateImagePreview();
    }

    private void bindViews() {
        contentImage = rootView.findViewById(AppResources.id.iv_content);
        scanText = rootView.findViewById(AppResources.id.tv_scan);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(scanText, this::onCloseClick);
    }

    /**
     * Type 101 selects the bank-card preview and 100 the ID-card preview; any other value,
     * including the default 0 left when plain show is used, keeps whatever image the layout
     * declares.
     */
    private void updateImagePreview() {
        if (resultType == 101) {
            contentImage.setImageDrawable(getResources().getDrawable(AppResources.drawable.pub_identify_4_bank_card_preview));
        } else if (resultType == 100) {
            contentImage.setImageDrawable(getResources().getDrawable(AppResources.drawable.pub_identify_4_id_card_preview));
        }
    }

    private void onCloseClick() {
        dismiss();
    }

    public void showWithType(FragmentManager manager, String tag, int resultType) {
        this.resultType = resultType;
        super.show(manager, tag);
    }

}
