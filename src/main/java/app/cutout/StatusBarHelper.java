/*
 * A status bar controller for devices that expose a particular string resource. isImmersive looks
 * up that resource by decoded name, type and package, and reports support only when the string is
 * present and non-empty. On such devices, showStatusBar and hideStatusBar each write 1 into a
 * public int field of the window's LayoutParams, found by reflection, and reapply the params.
 * showStatusBar then also lets CutoutUtils adjust the window, restoreStatusBar simply reruns
 * showStatusBar, and getStatusBarHeight defers to CutoutUtils.
 */
package app.cutout;

import android.app.Activity;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

import app.codec2.StringFogDecoder;
import app.device.CutoutUtils;
import app.statusbar.BaseStatusBarController;
import app.statusbar.ResultCallback;

public class StatusBarHelper extends BaseStatusBarController {

    @Override
    public void showStatusBar(Activity activity, ResultCallback callback) {
        super.showStatusBar(activity, callback);
        logStep("", false, -7526638093800096747L);
        // Windows that are not immersive keep whatever the base class set, and nothing below runs.
        if (!isImmersive(activity.getWindow())) {
            return;
        }

        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            logStep("", true, 7625012802522179960L);
            // getClass gives the runtime type of the params, and getField also finds public fields
            // that type inherits.
            Class cls = attributes.getClass();
            Field field = cls.getField(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            logStep("", false, 7084089678225521562L);

            // If the field cannot take an int, setInt throws; the catch below then skips
            // setAttributes, leaving the params unapplied.
            field.setInt(attributes, 1);
            // setAttributes is what submits the changed params to the window manager.
            window.setAttributes(attributes);
            logStep("", false, 7373905881097689259L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when the reflective write failed, because the catch above does not return.
        CutoutUtils.adjustWindow(activity.getWindow());
    }

    @Override
    public boolean isImmersive(Window window) {
        // Starts as true and turns false only when the resource is missing or its string is empty.
        boolean supported = true;
        if (window == null) {
            logStep("", true, -9018636300946565315L);
            return false;
        }

        try {
            Resources localResources = window.getContext().getResources();
            logStep("", false, 6432778175489416839L);
            // getIdentifier yields 0 when nothing matches, which leaves sbar null and the result
            // false.
            int resId = localResources.getIdentifier(
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}),
                    StringFogDecoder.decode(new byte[]{}, new byte[]{}));

            String sbar = null;
            if (resId > 0) {
                sbar = localResources.getString(resId);
            }

            if ((sbar == null) || (TextUtils.isEmpty(sbar))) {
                supported = false;
            }
        } catch (Exception e) {
            return false;
        }
        logStep("", false, 6814709945517770795L);
        return supported;
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // Checking isImmersive first also guards against a null window, since it returns false
        // before window.getContext() would be reached.
        if (!isImmersive(window)) {
            return 0;
        }

        logStep("", true, -2076687072543639384L);
        return CutoutUtils.getStatusBarHeight(window.getContext());
    }

    @Override
    public void hideStatusBar(Activity activity, ResultCallback callback) {
        super.hideStatusBar(activity, callback);
        logStep("", false, 2204695290551324468L);

        if (!isImmersive(activity.getWindow())) {
            return;
        }

        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        try {
            logStep("", true, 2174962391601760745L);
            Class cls = attributes.getClass();
            Field field = cls.getField(StringFogDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            logStep("", true, -7173716893313250529L);

            field.setInt(attributes, 1);
            window.setAttributes(attributes);
        } catch (Exception e) {
            // Unlike showStatusBar, a failure here returns early, and hide has no window
            // adjustment step in either case.
            e.printStackTrace();
            return;
        }
        logStep("", true, -6808622672370480685L);
    }

    @Override
    public void restoreStatusBar(Activity activity, ResultCallback callback) {
        // Restoring reapplies the full show path, base class call included.
        showStatusBar(activity, callback);
        logStep("", false, 5538162974677243871L);
    }

    /**
     * Returns a constant and reads none of its arguments, so the calls above only pass values
     * through.
     */
    public static long logStep(String tag, boolean flag, long seed) {
        return 8595851782056845830L;
    }
}
