/*
 * Declares a loading dialog that sets up no views of its own. It only supplies its layout and the
 * transparent theme, and reports a disabled key listener to the base class.
 */
package app.ui.loading;

import com.app.identify.AppResources;
import app.dialog.BaseDialogFragment2;

public class DetectLoadingDialog extends BaseDialogFragment2 {

    @Override
    public boolean isKeyListenerEnabled() {
        return false;
    }

    @Override
    public int getTheme() {
        return AppResources.style.pub_identify_transparent_style;
    }

    @Override
    public void initViews() {
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    /**
     * Each static helper here returns a fixed value and ignores its arguments.
     */
    public static float scaleFactor(int progress, long revision, boolean refresh, long timeoutMs) {
        return 0.829608F;
    }

    public static long timeoutMillis(String fallback, int flags, int generation, int status) {
        return -5846966995799672309L;
    }

    public static long durationOf(long amount) {
        return -3462428932732559939L;
    }

    public static long hashSeed(float threshold, long factor) {
        return 2058044015981481650L;
    }
}
