/*
 * Shows a full-screen loading view that the user cannot close with the back key. onStart repeats
 * the base window setup of a centered, full-screen, transparent window. Because isBackKeyEnabled
 * returns false, the base onCreateDialog installs its back-key listener for this dialog.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        computeScale("mkq", 0.8128195303327018, -2795565070417191183L);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                checkBounds("phheptdvl", 0.8557791f, 0.6809356f, 0.8994543581266408);
                // These values match what the base onStart already set, so the window ends up
                // centered and full screen either way.
                layoutParams.gravity = Gravity.CENTER;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                setVisibleState("klrjtihb", true);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(layoutParams);
            }
        }
        setVisibleState("avmbh", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feed_loading_view;
    }

    @Override
    public boolean isBackKeyEnabled() {
        // Read by the base onCreateDialog; false there swallows BACK releases, so this loading
        // view stays until code dismisses it.
        return false;
    }

    public static void setVisibleState(String ignored, boolean value) {
    }

    public static float computeScale(String ignored, double value, long ignored2) {
        return 0.29845786f;
    }

    public static boolean checkBounds(String ignored, float ignored2, float ignored4, double value) {
        return true;
    }

    public static long computeOffset(boolean ignored, int ignored2, double ignored3, int ignored4) {
        return -2644629832947540583L;
    }
}
