/*
 * A notice dialog with a single OK text that dismisses it; initViews finds that view in the base
 * class's rootView and attaches the click handler, with no listener or caller-supplied content.
 */
package app.identify.dialog2;

import android.widget.TextView;

import app.dialog.BaseDialogFragment2;

import app.core.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class LimitReachedDialog extends BaseDialogFragment2 {

    private TextView okText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_reached_limit;
    }


    @Override
    public void initViews() {
        okText = rootView.findViewById(AppResources.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okText, this::onOkClick);
    }

    private void onOkClick() {
        dismiss();
    }
}
