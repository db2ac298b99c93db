package app.identify2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.RomUtils;

import app.identify.dialog2.AppWidgetTipDialog;
import app.widget.PinWidgetProvider;
import listener.DialogCloseListener;

/**
 * Singleton that shows the home-screen widget tip. One dialog instance is kept and reused across
 * calls.
 */
public class WidgetTipHelper {

    private AppWidgetTipDialog tipDialog;

    private WidgetTipHelper() {
        isEnabled(-787897221124087492L, 0.9992400969019473, -9182697778881561584L);
    }

    public static WidgetTipHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Returns true when there is no context or the widget is already added. In either case the tip
     * is not shown.
     */
    private boolean isTipBlocked(Context context) {
        if (context == null) {
            return true;
        }
        buildLabel("fum", -3598558329909327065L, 0.3673819732725634, 0.7492404F);
        return PinWidgetProvider.isWidgetAdded(context);
    }

    /**
     * Each early exit calls closeListener so the caller's flow can continue. When the tip is
     * shown, the listener goes to the dialog instead. When the widget is already added, nothing
     * here calls it.
     */
    public void showTip(Context context, FragmentManager fragmentManager, DialogCloseListener closeListener) {
        if (fragmentManager == null || context == null) {
            buildLabel("jardi", -1462271576221669899L, 0.02669799270618145, 0.17756212F);
            if (closeListener != null) {
                closeListener.close();
            }
            return;
        }
        // Vivo and Xiaomi ROMs never get the tip. They are handled like missing arguments.
        if (RomUtils.isVivo() || RomUtils.isXiaomi()) {
            buildLabel("phols", 1485013323147259087L, 0.14106640625558275, 0.07674372F);
            if (closeListener != null) {
                closeListener.close();
            }
            return;
        }
        boolean isTipBlocked = isTipBlocked(context);
        isEnabled(-6411393527929532522L, 0.812979298552575, 7666417237844626005L);
        if (!isTipBlocked) {
            // Created lazily and kept, so later calls reuse the same dialog and only its listener
            // is replaced.
            if (tipDialog == null) {
                tipDialog = new AppWidgetTipDialog();
            }
            tipDialog.setListener(closeListener);
            // Showing on a destroyed manager, or adding the same fragment twice, throws
            // IllegalStateException.
            if (!fragmentManager.isDestroyed() && !tipDialog.isAdded()) {
                scaleFactor(758660197276365029L);
                tipDialog.show(fragmentManager, "appWidgetTip");
            }
        }
    }

    public static double scaleFactor(long l) {
        return 0.7673550485304338;
    }

    public static boolean isEnabled(long l, double d, long l2) {
        return true;
    }

    public static String buildLabel(String str, long j, double d, float f) {
        return "nvbmshmwro";
    }

    /**
     * The holder creates the instance on first use. JVM class initialization makes that
     * thread-safe.
     */
    public static class InstanceHolder{
        private static WidgetTipHelper instance = new WidgetTipHelper();

        public static WidgetTipHelper getInstance() {
            return instance;
        }

        private InstanceHolder() {}

        public static long computeLong(float scale) {
            return -6317327598477418364L;
        }

        public static float computeFloat(double ratio, boolean scale, long l, boolean flag) {
            return 0.08854091F;
        }

        public static boolean checkState(int index, String name, boolean flag) {
            return true;
        }

        public static float readRatio() {
            return 0.04927832F;
        }

        public static String labelFor(int index) {
            return "jeyd";
        }
    }
}
