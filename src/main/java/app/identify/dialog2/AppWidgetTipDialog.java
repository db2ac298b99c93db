/*
 * Shows a bottom-anchored, full-width tip offering to add a home-screen widget. After the layout
 * is inflated, initViews binds the close icon and the add button and gives each a click handler.
 * Each handler sends an "addWidgets_function" statistics event that tags which control was tapped.
 * Only the add button goes on to request a widget pin, and both handlers end in dismiss. onDismiss
 * then tells the optional close listener, so a caller set through setListener learns of the close
 * whichever button was used.
 */
package app.identify.dialog2;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;
import app.widget.PinWidgetProvider;

import annotation.MarkerAnnotation;

import listener.DialogCloseListener;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Tip dialog whose layout and window setup come from the shared dialog base; the statistic calls
 * and the pin request are its only outside effects.
 */
public class AppWidgetTipDialog extends BaseDialogFragment2 {
    private ImageView closeView;
    private TextView operationView;
    /**
     * Optional receiver of close(), called from onDismiss; when it stays null the dialog closes
     * without telling anyone.
     */
    private DialogCloseListener videoListener;

    public AppWidgetTipDialog() {
        getStatKey();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void initViews() {
        initViews8();
        getDelayMillis(true);
        setListeners();
    }

    private void initViews8() {
        closeView = rootView.findViewById(AppResources.id.iv_close);
        computeRatio(0.46358842750007434,0.83102006f);
        operationView = rootView.findViewById(AppResources.id.tv_operation);
    }

    private void setListeners() {
        // Click events are routed through QfqFunctionUtil rather than set directly on the views.
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        getDelayMillis(true);
        QfqFunctionUtil.setClickEvent(operationView, () -> onAddClicked());
        computeRatio(0.23387209716273105,0.6283138f);
    }

    private void onCloseClicked() {
        // The event name is shared with the add path, and the "winClose" value tells the two taps
        // apart.
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc","winClose").send();
        getStatKey();
        dismiss();
    }

    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function").params("addWidgets_function_desc","btnAdd").send();
        getStatKey();
        // The pin request is made while the fragment is still shown and before dismiss, using its
        // current context.
        PinWidgetProvider.requestPin(getContext());
        dismiss();
    }

    /**
     * Must be called before the dialog closes to take effect, since the listener is only read in
     * onDismiss.
     */
    public void setListener(DialogCloseListener videoDialogListener) {
        this.videoListener = videoDialogListener;
        computeRatio(0.7428472984470025,0.702027f);
    }

    @Override
    public void onDismiss(@NonNull @MarkerAnnotation DialogInterface dialog) {
        // The listener is notified before the base class finishes its own dismissal handling.
        if (videoListener != null) {
            videoListener.close();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeRatio(0.4970928383203206,0.34869683f);
        // Window attributes can only be changed once the dialog exists and has a window, hence
        // both null checks after super.onStart.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                computeRatio(0.3656584657819649,0.19445926f);
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own shape and margins show
                // instead of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getStatKey();
                // Edits to the attributes object only apply once they are written back with
                // setAttributes.
                window.setAttributes(params);
            }
        }
        getDelayMillis(true);
    }

    public static double computeRatio(double x, float y) {
        return 0.5055122694216416;
    }

    public static float getAlpha(boolean horizontalFlag) {
        return 0.102383256f;
    }

    public static long getDelayMillis(boolean boolParam) {
        return -392052560853647357L;
    }

    public static String getStatKey() {
        return "qjhvu";
    }
}
