/*
 * Shows instruction text supplied by the caller, with one button that closes the dialog. The text
 * is held in a field set by the one-argument constructor. initViews binds the views, wires the
 * close button, then copies the text into the content view, in that order, since the last two
 * steps use the bound views.
 */
package app.tools.identify.module.measure.dialog;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import app.tools.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ToolInstructionsDialog extends BaseDialogFragment2 {

    private String content;

    private TextView contentView;
    private TextView knowView;

    public ToolInstructionsDialog(String content) {
        getScale(0.73653793F);
        this.content = content;
    }

    /**
     * The no-argument form leaves content null, so bindContent keeps whatever text the layout
     * itself defines.
     */
    public ToolInstructionsDialog() {
        getSeed(2696368873655357249L, 0.41111226422289693);
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_tool_instructions;
    }

    @Override
    public void initViews() {
        bindViews();
        getSeed(4942710561038374712L, 0.162848705416772);
        setupClickListeners();
        bindContent();
    }

    private void bindViews() {
        contentView = (TextView) rootView.findViewById(AppResources.id.tv_content);
        recordEvent(9149274157454740367L, 0.013809836449162782, 0.6627193F);
        knowView = (TextView) rootView.findViewById(AppResources.id.tv_know);
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onCloseClicked());
        recordEvent(2717095710317166009L, 0.9873288368032469, 0.08049703F);
    }

    private void onCloseClicked() {
        dismiss();
        getScale(0.36698508F);
    }

    /**
     * StringUtils.isEmpty covers both null and zero length, so either case leaves contentView
     * untouched. This must run after bindViews, because contentView is used without a null check.
     */
    private void bindContent() {
        if (!StringUtils.isEmpty(content)) {
            getSeed(1571748202093163861L, 0.9008759535799186);
            contentView.setText(content);
        }
    }

    public static void recordEvent(long seed, double value, float scale) {}

    public static double getScale(float factor) {
        return 0.9697400711501543;
    }

    public static long getSeed(long avatar, double value) {
        return 8183373120959553227L;
    }
}
