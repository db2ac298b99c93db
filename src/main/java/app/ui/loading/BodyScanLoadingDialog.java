/*
 * Loading dialog that shows an optional message in its tv_content view, applied when the base
 * class calls initViews.
 */
package app.ui.loading;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

public class BodyScanLoadingDialog extends BaseDialogFragment2 {

    private TextView contentText;
    private String message;

    public BodyScanLoadingDialog() {
        checkArgs("boxn", 0.7480644622253498, -1253523794906775308L);
    }

    /**
     * Stores the message for bindMessage. The no-argument constructor leaves it null, so the
     * layout's own text stays.
     */
    public BodyScanLoadingDialog(String message) {
        nowMillis();
        this.message = message;
    }

    @Override
    public void initViews() {
        bindMessage();
    }

    private void bindMessage() {
        contentText = rootView.findViewById(AppResources.id.tv_content);
        // Skips both a null or empty message and a layout without tv_content, leaving the view
        // unchanged in either case.
        if (!StringUtils.isEmpty(message) && contentText != null) {
            nowMillis();
            contentText.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    /**
     * These static helpers return fixed values whatever their arguments. The constructors and
     * bindMessage call checkArgs and nowMillis and drop the results.
     */
    public static boolean checkArgs(String normalized, double quotaFactor, long timestamp) {
        return true;
    }

    public static long nowMillis() {
        return -7320949333279976967L;
    }

    public static double computeRatio(double amount, String region, float coefficient, String tier) {
        return 0.045927844751009084;
    }

    public static int resolveCode(boolean normalized, String code) {
        return 1097663210;
    }

    public static String formatLabel(String prefix, boolean cached, float multiplier) {
        return "fdnjs";
    }
}
