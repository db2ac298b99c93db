/*
 * A two-choice tip dialog: one choice simply dismisses, the other calls the optional
 * CountAdListener's onGoToSee and then dismisses. Views are bound and clicks wired once in
 * initViews, reading from the base class's rootView.
 */
package app.identify.dialog2;

import android.widget.TextView;

import app.dialog.BaseDialogFragment2;

import app.core.identify.AppResources;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountAdTipDialog extends BaseDialogFragment2 {

    private TextView forgetItText;
    private TextView goToSeeText;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }


    @Override
    public void initViews() {
        bindViews();
        setupClickListeners();
    }

    private void bindViews() {
        forgetItText = rootView.findViewById(AppResources.id.tv_forget_it);
        goToSeeText = rootView.findViewById(AppResources.id.tv_go_to_see);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(forgetItText, this::onForgetClick);
        QfqFunctionUtil.setClickEvent(goToSeeText, this::onGoToSeeClick);
    }

    private void onForgetClick() {
        dismiss();
    }

    /**
     * The callback runs before dismiss is requested; with no listener set this choice behaves like
     * the dismiss-only one.
     */
    private void onGoToSeeClick() {
        if (listener!=null){
            listener.onGoToSee();
        }
        dismiss();
    }

    private CountAdListener listener;

    public interface CountAdListener {
        void onGoToSee();
    }

    public void setListener(CountAdListener listener) {
        this.listener = listener;
    }
}
