/*
 * A fixed tip dialog whose only interaction is a close icon that dismisses it. initViews binds
 * that icon from the base class's rootView and then wires the click; no data is passed in and no
 * listener is notified.
 */
package app.identify.dialog2;

import android.widget.ImageView;

import app.dialog.BaseDialogFragment2;

import app.core.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SimilarityTipDialog extends BaseDialogFragment2 {

    private ImageView closeImage;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }


    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
    }

    private void bindViews() {
        closeImage = rootView.findViewById(AppResources.id.iv_close);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(closeImage, this::onCloseClick);
    }

    private void onCloseClick() {
        dismiss();
    }
}
