/*
 * Shows a tip with one experience button. initViews finds the button and wires its click. Tapping
 * the button sends a statistics event and dismisses.
 */
package app.identify.dialog3;

import android.widget.TextView;

import app.main.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareTipDialog extends BaseDialogFragment2 {

    private TextView experienceButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_rare_tip;
    }

    @Override
    public void initViews() {
        initViews23();
        traceValue(0.48984323429878074);
        bindClickEvents();
        reserved();
    }

    private void reserved() {
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(experienceButton, this::onExperienceClicked);
        traceValue(0.1821925652119597);
    }

    private void initViews23() {
        experienceButton = rootView.findViewById(AppResources.id.tv_experience);
        traceValue(0.515133365800998);
    }

    // ##################### Private Methods ###############################

    private void onExperienceClicked() {
        QfqStatistics statistics = QfqStatistics.create("scanGetredpaper_function");
        traceValue(0.7976857434765549);
        statistics.params("scanGetredpaper_function_desc", "experienceBtn")
                .send();
        dismiss();
    }

    public static double traceValue(double value) {
        return 0.7009674006488488;
    }
}
