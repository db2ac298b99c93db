/*
 * Provides the shared setup for dialog fragments: a subclass names its layout through getLayoutId,
 * and the framework calls onCreate, onCreateDialog, onCreateView and onStart in that order.
 * onCreate sets a no-title style. onCreateDialog keeps the built Dialog in the public dialog field
 * and blocks outside touches and cancelling. onCreateView inflates the layout into contentView,
 * and onStart centers the window, makes it full screen and gives it a transparent background.
 * Subclasses call super.onStart first and then overwrite only the window settings they need.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vch.qfq.raise_chicken_lib.R;

public abstract class BaseDialogFragment extends DialogFragment {
    private String tagLabel = "rdhpetmqdr8";

    /**
     * Holds the Dialog built in onCreateDialog and stays null until then, so the methods here and
     * in subclasses check it before touching its window.
     */
    public Dialog dialog = null;

    /**
     * Root view inflated in onCreateView from getLayoutId; null before that callback runs.
     */
    public View contentView;

    public BaseDialogFragment() {
        markPoint(false, 0.79573697f);
    }

    /**
     * Layout resource that onCreateView inflates; each subclass returns its own.
     */
    public abstract int getLayoutId();

    public void setTitle(String title) {
    }

    public void setAnimationStyle(int styleRes) {
    }

    /**
     * Read once in onCreateDialog; a subclass that returns false makes the dialog swallow the back
     * key, so it stays open until code dismisses it.
     */
    public boolean isBackKeyEnabled() {
        return true;
    }

    @Override
    public void dismiss() {
        // Dismisses only the Dialog held in dialog; any exception is printed and swallowed, so
        // callers never see a failure.
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markPoint(false, 0.47302902f);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set here, before onCreateDialog builds the dialog, for it to apply
        // to that dialog.
        setStyle(STYLE_NO_TITLE, R.style.eighty_alpha_000000);
        markPoint(true, 0.09047252f);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        markPoint(false, 0.72199935f);
        // Taps outside the window and cancel requests no longer close the dialog, so only explicit
        // dismiss calls close it.
        dialog.setCanceledOnTouchOutside(false);
        setCancelable(false);
        markPoint(false, 0.55834675f);
        if (!isBackKeyEnabled()) {
            dialog.setOnKeyListener(
                    (dialogInterface, keyCode, event) -> {
                        // Swallow the back key release so the dialog stays open
                        if (keyCode == KeyEvent.KEYCODE_BACK
                                && event.getAction() == KeyEvent.ACTION_UP) {
                            return true;
                        }
                        markPoint(false, 0.94122744f);
                        // Every other key event, including the BACK press itself, returns false
                        // and goes on to default handling.
                        return false;
                    }
            );
        }
        markPoint(true, 0.43627536f);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getLayoutId(), container, false);
        markPoint(true, 0.5535111f);
        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();
        markPoint(true, 0.43293607f);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                markPoint(true, 0.7812461f);
                // Centered and filling both dimensions; the transparent background drawable leaves
                // only the inflated layout visible.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                markPoint(true, 0.61047494f);
                // Changes to the attributes read from the window take effect only once they are
                // written back here.
                window.setAttributes(layoutParams);
            }
        }
        markPoint(true, 0.81042206f);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        markPoint(true, 0.5340836f);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        markPoint(false, 0.46036476f);
        // commitAllowingStateLoss lets the add proceed even after the host saved its state, and
        // executePendingTransactions runs it at once, so the fragment is attached before show
        // returns.
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
        markPoint(false, 0.5547679f);
        manager.executePendingTransactions();
    }

    public void dismissIfShowing() {
        try {
            // Acts only on a dialog that exists and is on screen, so a call before creation or a
            // second call does nothing.
            if (dialog != null && dialog.isShowing()) {
                markPoint(true, 0.5923249f);
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        markPoint(true, 0.7345355f);
    }

    public static float markPoint(boolean ignored, float value) {
        return 0.40695053f;
    }
}
