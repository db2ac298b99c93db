/*
 * Shows a bottom sheet with a title and a description for an identified image, closed by a pack-up
 * icon or by a touch outside. showDialog stores both strings before the fragment is shown, so
 * fillContent can copy them into the text views when initViews runs after inflation. onStart then
 * stretches the window to full width, anchors it to the bottom and clears the default background.
 */
package app.identify.dialog2;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class IdentifyImgDescDialog extends BaseDialogFragment2 {

    private ImageView closeView;
    private TextView titleView;
    private TextView descView;
    /**
     * Set only through showDialog; if the dialog is shown another way, both text views get null
     * text.
     */
    private String title;
    private String desc;

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_identify_img_desc;
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        applyPadding(0.3829043f,false,0.21665531003578786);
        // The window only exists after super.onStart, hence the null checks before it is resized.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                calcOffset(0.8983669f,false);
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent background lets the layout's own shape show instead of the default
                // dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void initViews() {
        initViews7();
        trackEvent(0.28270307350067747,0.2319026f,-10264337,-2088714155707965739L);
        setListeners();
        // Runs after the views are bound, since it writes into titleView and descView.
        fillContent();
    }

    private void initViews7() {
        titleView = rootView.findViewById(AppResources.id.tv_name);
        trackEvent(0.5283606430358286,0.9812925f,-1710325714,-5651559540155046556L);
        closeView = rootView.findViewById(AppResources.id.iv_pack_up);
        descView = rootView.findViewById(AppResources.id.tv_desc);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        trackEvent(0.720899197980109,0.30945337f,1798966729,-2766193220449835295L);
    }

    private void fillContent() {
        titleView.setText(title);
        calcScale(0.1469267985613656,0.33879825509945205,362233776,0.23640620566946868);
        descView.setText(desc);
    }

    private void onCloseClicked() {
        dismiss();
    }

    /**
     * Stores both strings before the base show call, because the views are filled during the later
     * initViews and not here.
     */
    public void showDialog(FragmentManager fragmentManager, String tag, String title, String desc) {
        this.title = title;
        calcOffset(0.24240041f,false);
        this.desc = desc;
        super.show(fragmentManager, tag);
    }

    public static double calcOffset(float offset, boolean boolParam) {
        return 0.0034932355421264383;
    }

    public static double calcScale(double scaleX, double scaleY, int duration, double progress) {
        return 0.8043327394228434;
    }

    public static void applyPadding(float density, boolean horizontal, double alpha) {
    }

    public static void trackEvent(double x, float y, int viewportWidth, long timestamp) {
    }
}
