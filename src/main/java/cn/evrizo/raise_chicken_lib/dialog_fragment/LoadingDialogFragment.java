/*
 * Shows a full-screen loading view over a transparent window. onStart repeats the base window
 * setup, centering the window and making it match the parent in both dimensions, and getLayoutId
 * names the loading layout to inflate. It keeps the default isBackKeyEnabled of true, so the base
 * installs no back-key listener for it.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class LoadingDialogFragment extends BaseDialogFragment {

    @Override
    public void onStart() {
        super.onStart();
        pickDuration(0.38674206f);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                isVisibleState(
                        7164962211066415862L,
                        0.8473793f,
                        0.07287132656388551,
                        0.24520254f
                );
                // Same placement the base onStart set, so the window stays centered and fills the
                // screen.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                scaleFactor(-1252196507);
                // Replacing the window background with a transparent drawable leaves only the
                // inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        scaleFactor(1763943824);
    }

    /**
     * Inflated by the base onCreateView into contentView.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_loading_view;
    }

    public static long pickDuration(float unused) {
        return -3504551449391011476L;
    }

    public static boolean isVisibleState(
            long unused1,
            float unused2,
            double unused3,
            float unused4
    ) {
        return true;
    }

    public static float scaleFactor(int unused) {
        return 0.51997244f;
    }

    public static long computeInterval(boolean unused1, boolean unused2, int unused3) {
        return -7652300055078539110L;
    }

    public static boolean isTimedOut(long unused) {
        return false;
    }
}
