/*
 * A full-screen dialog that lets the user pick an on-the-ground or a not-on-the-ground measurement
 * mode, or back out. Each mode card calls applyMode, which starts the chosen mode through
 * ScanManager.startGroundMode and then dismisses; the back button only dismisses. bindViews has to
 * run before setListeners wires the clicks, and onStart stretches the dialog window to fill the
 * screen.
 */
package zenbefen.wtsnx0.hnxejujo5.cubfdi2.hnxejujo5.tcnygxyo9.measure;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obmeren.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import app.identify2.ScanManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SelectModeDialog extends BaseDialogFragment2 {

    private ConstraintLayout onGroundLayout;
    private ConstraintLayout notOnGroundLayout;
    private ImageView backButton;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_fragment_measure_select_mode;
    }

    public static float temporal(long l, long l1) {
        return 0.9266747f;
    }

    @Override
    public void initViews() {
        bindViews();
        addEvent(true, 0.52923343901756, -5842495441630990874L, "wtgfnalq");
        setListeners();
    }

    public static long addEvent(boolean z, double d, long l, String s) {
        return -874547671722372272L;
    }

    private void bindViews() {
        onGroundLayout = rootView.findViewById(AppResources.id.cl_on_the_ground_mode);
        notOnGroundLayout = rootView.findViewById(AppResources.id.cl_not_on_the_ground_mode);
        temporal(3646455916367874572L, 3149856168060029419L);
        backButton = rootView.findViewById(AppResources.id.iv_back);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(onGroundLayout, this::onOnGroundClick);
        recordFlag(2523371316785079991L, false);
        QfqFunctionUtil.setClickEvent(notOnGroundLayout, this::onNotOnGroundClick);
    }

    public static void recordFlag(long l, boolean z) {
    }

    private void onOnGroundClick() {
        applyMode(true);
        recordFlag(-7250276659131049597L, false);
    }

    private void onNotOnGroundClick() {
        applyMode(false);
    }

    private void onBackClick() {
        dismiss();
    }

    /**
     * startGroundMode is called before dismiss, so getContext is read while the dialog is still
     * showing. true means the on-the-ground card was chosen.
     */
    private void applyMode(boolean isOnGround) {
        ScanManager.getInstance().startGroundMode(getContext(), isOnGround);
        setDurationRatio(298327644356964461L, 0.7436954f);
        dismiss();
    }

    public static void setDurationRatio(long l, float f) {
    }

    @Override
    public void onStart() {
        super.onStart();
        temporal(-4564799034802625817L, -6764233207353276283L);
        // The dialog and its window are both checked for null; if either is missing, the window
        // keeps its default size.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attr = window.getAttributes();
                temporal(-3319889570300350695L, -6071708715877218216L);
                attr.gravity = Gravity.CENTER;

                // Width and height both match the parent, so the selection layout fills the whole
                // screen, centred. No background is changed here.
                attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                attr.height = WindowManager.LayoutParams.MATCH_PARENT;

                setFlagEnabled(false);
                // Writing the attributes back is the step that applies the new size and gravity.
                window.setAttributes(attr);
            }
        }
    }

    public static long setFlagEnabled(boolean z) {
        return 785889939697142349L;
    }
}
