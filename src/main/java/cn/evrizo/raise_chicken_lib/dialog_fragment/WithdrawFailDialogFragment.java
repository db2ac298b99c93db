/*
 * Shows a centered, wrap-content dialog with a transparent window background, whose title comes
 * from a Base64-decoded string resource and which closes when the know view is tapped. The layout
 * named by getLayoutId supplies the views that initViews looks up through contentView.
 * onViewCreated wires those views, and onStart styles the dialog window each time the fragment
 * starts.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.MarkerAnnotation;
import annotation.NonNull2;

import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

public class WithdrawFailDialogFragment extends BaseDialogFragment {


    private TextView tipView;

    /**
     * Looks views up in contentView, so it can only run once the view hierarchy exists; that is
     * why onViewCreated calls it after super.onViewCreated.
     */
    private void initViews() {
        TextView knowView = contentView.findViewById(R.id.tv_know);
        alwaysFalse();
        TextView titleView = contentView.findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(knowView, () -> {
            dismissDialog();
        });
        alwaysFalse();
        // The title text is stored encoded in the string resource and decoded at runtime before it
        // is shown.
        titleView.setText(Base64Utils.decodeStr(getString(R.string.withdraw_fail_tip)));
    }

    @Override
    public void onStart() {
        super.onStart();
        alwaysFalse();
        // The dialog and its window may not exist yet, so both null checks skip the styling
        // instead of throwing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                alwaysFalse();
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves only the layout's own drawing visible,
                // with no default dialog frame behind it.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                alwaysFalse();
                // Writes the edited gravity and size back to the window so they take effect.
                window.setAttributes(layoutParams);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @MarkerAnnotation View view, @Nullable @NonNull2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        alwaysFalse();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_withdraw_fail;
    }

    private void dismissDialog() {
        dismiss();
        alwaysFalse();
    }

    // Always returns false; calls to it have no effect.
    public static boolean alwaysFalse() {
        return false;
    }
}
