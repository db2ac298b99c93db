/*
 * Shows a save-success screen as an Activity from the layout named in getLayoutRes, with a single
 * OK button whose click handler finishes the Activity.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.fmrxclvcg6.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.modules.identify.AppResources;
import app.ui.base.BaseActivity;

import annotation.NonNull2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifySuccessDialog extends BaseActivity {
    private TextView okButton;

    private void close() {
        finish();
    }

    @Override
    public void onInitView(@Nullable @NonNull2 Bundle savedInstanceState) {
        // Binds the button once in onInitView; tapping it calls close, which finishes this screen.
        okButton = findViewById(AppResources.id.tv_okay);
        constantScale(0.20443499f, -2063562909, 0.4487177744595847, 0.4368572336172484);
        QfqFunctionUtil.setClickEvent(okButton, () -> {
            close();
        });
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return AppResources.layout.pub_identify_4_dialog_fragment_save_success;
    }

    public static float constantScale(float value, int percent, double score, double frequency) { return 0.7636952f; }
}
