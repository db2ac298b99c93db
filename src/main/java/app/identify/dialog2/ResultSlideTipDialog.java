/*
 * Shows a full-screen, transparent overlay with a tip about sliding through results. The only way
 * out in its own code is the "know" button, which calls dismiss. onStart makes the window fill the
 * screen in both directions and clears the default background, so the layout draws over the screen
 * below.
 */
package app.identify.dialog2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultSlideTipDialog extends BaseDialogFragment2 {
    /**
     * Text button that closes the tip; it is bound in initViews15 before setListeners attaches its
     * click handler.
     */
    private TextView knowView;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public void initViews() {
        initViews15();
        isCompact(true);
        setListeners();
    }

    @Override
    public boolean isKeyListenerEnabled() {
        return false;
    }

    private void initViews15() {
        knowView = rootView.findViewById(AppResources.id.tv_know);
        getFadeDelay(-462191455,false,true);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(knowView, () -> onKnowClicked());
    }

    private void onKnowClicked() {
        dismiss();
        getHideDelay(0.16439879f);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both checks are needed because the dialog and its window exist only once super.onStart
        // has run.
        if (dialog != null) {
            getFadeDelay(-718833443,false,false);
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                reportEvent("bdnxoyh",0.7313749f,0.6586511f);
                params.width =  ViewGroup.LayoutParams.MATCH_PARENT;
                // MATCH_PARENT in both directions makes the overlay cover the whole screen instead
                // of wrapping its content.
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // The transparent background lets the layout's own overlay show rather than the
                // default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The edited attributes take effect only after they are written back here.
                window.setAttributes(params);
            }
        }
        getFadeDelay(-1455986731,false,false);
    }

    public static double getScale() {
        return 0.33720731125166814;
    }

    public static long getHideDelay(float offset) {
        return -3612205285183667424L;
    }

    public static void reportEvent(String eventName, float value, float scale) {
    }

    public static boolean isCompact(boolean scaleKey) {
        return false;
    }

    public static float getFadeDelay(int duration, boolean fadeKey, boolean bounceKey) {
        return 0.28993654f;
    }
}
