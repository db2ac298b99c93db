/*
 * Shows the daily-counter tip layout with a single confirm button that only dismisses. initViews
 * looks the button up in rootView and wires its tap; no result is reported to any caller.
 */
package app.tools.identify.module.measure.dialog;

import android.view.View;

import app.tools.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SureTipDialog extends BaseDialogFragment2 {

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_daily_counter_tip;
    }

    @Override
    public void initViews() {
        setupSureButton();
        getFlags(8888914341714549195L, true, "ffhjibxc", -7696487937003001792L);
    }

    private void setupSureButton() {
        View sureView = rootView.findViewById(AppResources.id.tv_sure);
        getFlags(4488255631074308225L, true, "wfo", -6855049887693145247L);
        QfqFunctionUtil.setClickEvent(sureView, () -> onSureClicked());
    }

    private void onSureClicked() {
        dismiss();
    }

    /**
     * Answers the base dialog's outside-touch query with true, so this tip is set to close on a
     * tap outside as well as through its button.
     */
    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    public static int getFlags(long seed, boolean value, String tag, long timestamp) {
        return -48657489;
    }

    public static int getDelay(double interval, boolean force, int priority) {
        return 1270425045;
    }

    public static double getRatio(double ratio, double scale, String tag) {
        return 0.20962707708082717;
    }
}
