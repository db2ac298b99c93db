/*
 * Shows a save-success dialog from its layout, with a single action: the okay text closes it.
 * onInitView binds that view, then attaches a click handler that calls finish, and getTag returns
 * a fixed string.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity;

import app.scanner.identify.R;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessActivity extends BaseActivity {
    public static String getTag() {
        return "bdwwyt";
    }


    private TextView okayView;

    private void init() {
    }

    /**
     * Must run before bindClickEvents, which passes okayView to setClickEvent.
     */
    private void initViews() {
        okayView = (TextView) findViewById(R.id.tv_okay);
        getTag();
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(okayView, this::closeDialog);
    }

    private void closeDialog() {
        finish();
        getTag();
    }


    @Override
    public int getLayoutRes() {
        return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        initViews();
        getTag();
        bindClickEvents();
        init();
    }
}
